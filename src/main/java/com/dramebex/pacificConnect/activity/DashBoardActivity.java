package com.dramebex.pacificConnect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.fragment.ConnectFragment;
import com.dramebex.pacificConnect.fragment.HomeFragment;
import com.dramebex.pacificConnect.fragment.JobsFragment;
import com.dramebex.pacificConnect.fragment.WalletFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The job seeker's home: a bottom bar switches the fragment in R.id.flFragment between Home,
 * Jobs, My Applications (ConnectFragment) and Wallet. It opens on Home, or on Wallet when started
 * with the extra "open_fragment" = "wallet" (also when an existing dashboard is brought forward
 * with that extra).
 */
public class DashBoardActivity extends AppCompatActivity {

    private static final String EXTRA_OPEN_FRAGMENT = "open_fragment";
    private static final String FRAGMENT_WALLET = "wallet";

    private BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        View main = findViewById(R.id.main);
        // The bottom bar keeps its own bottom inset.
        ViewCompat.setOnApplyWindowInsetsListener(main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });

        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });

        // After a re-creation the fragment manager and the bar restore what was showing.
        if (savedInstanceState == null) {
            openRequestedTab(getIntent());
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openRequestedTab(intent);
    }

    private void openRequestedTab(Intent intent) {
        boolean wallet = FRAGMENT_WALLET.equals(intent.getStringExtra(EXTRA_OPEN_FRAGMENT));
        // Selecting the item runs the listener, which shows its fragment.
        bottomNavigationView.setSelectedItemId(wallet ? R.id.nav_wallet : R.id.nav_home);
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_jobs) {
            fragment = new JobsFragment();
        } else if (itemId == R.id.nav_applications) {
            fragment = new ConnectFragment();
        } else if (itemId == R.id.nav_wallet) {
            fragment = new WalletFragment();
        } else {
            fragment = new HomeFragment();
        }
        FragmentManager fm = getSupportFragmentManager();
        // A screen a tab pushed (e.g. Home's notifications) is dropped when the tab changes.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction()
                .replace(R.id.flFragment, fragment)
                .commit();
    }
}
