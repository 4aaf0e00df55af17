package com.dramebex.pacificConnect.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.fragment.PromoterHomeFragment;
import com.dramebex.pacificConnect.fragment.ReferearnFragment;
import com.dramebex.pacificConnect.fragment.WalletPromoterFragment;

/**
 * The promoter's host: a bottom bar switches flFragment between home, refer & earn and the
 * wallet. The home screen's Refer & Earn tile calls openReferEarnFragment.
 */
public class PromoterDashboardActivity extends AppCompatActivity {

    private BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoter_dashboard);
        View main = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });

        // After a re-creation the fragment manager and the bar restore what was showing.
        if (savedInstanceState == null) {
            bottomNavigationView.setSelectedItemId(R.id.nav_promoter_home);
        }
    }

    /**
     * Selecting the tab runs the bar's listener, which shows the fragment.
     */
    public void openReferEarnFragment() {
        bottomNavigationView.setSelectedItemId(R.id.nav_promoter_refer);
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_promoter_refer) {
            fragment = new ReferearnFragment();
        } else if (itemId == R.id.nav_promoter_wallet) {
            fragment = new WalletPromoterFragment();
        } else {
            fragment = new PromoterHomeFragment();
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flFragment, fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Back from another tab returns to home first.
        if (bottomNavigationView.getSelectedItemId() != R.id.nav_promoter_home) {
            bottomNavigationView.setSelectedItemId(R.id.nav_promoter_home);
        } else {
            super.onBackPressed();
        }
    }
}
