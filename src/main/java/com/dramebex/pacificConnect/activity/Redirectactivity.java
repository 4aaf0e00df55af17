package com.dramebex.pacificConnect.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.databinding.ActivityRedirectactivityBinding;
import com.dramebex.pacificConnect.fragment.WalletFragment;
import com.dramebex.pacificConnect.fragment.WalletPromoterFragment;

/**
 * Opened by a "Referral_Cashback" notification (a tap in the list or on the system
 * notification) with open_fragment "MyTargetFragment": it shows the signed-in user's wallet,
 * handing on the notification id ("app_id", absent from a system notification) so the wallet can
 * mark it read.
 */
public class Redirectactivity extends AppCompatActivity {

    private ActivityRedirectactivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedirectactivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        if (savedInstanceState == null) {
            String openFragment = getIntent().getStringExtra("open_fragment");
            Log.d("Redirectactivity", "open_fragment: " + openFragment);

            // The promoter's wallet for promoters ("3"), the job seeker's for everyone else.
            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            Fragment wallet = "3".equals(sharedPreferences.getString("loginType", ""))
                    ? new WalletPromoterFragment()
                    : new WalletFragment();
            Bundle args = new Bundle();
            args.putString("app_id", getIntent().getStringExtra("app_id"));
            wallet.setArguments(args);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flFragment, wallet)
                    .commit();
        }
    }
}
