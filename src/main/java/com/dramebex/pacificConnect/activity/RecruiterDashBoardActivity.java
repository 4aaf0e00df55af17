package com.dramebex.pacificConnect.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationBarView;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.databinding.ActivityRecruiterDashBoardBinding;
import com.dramebex.pacificConnect.fragment.ApplicationFragment;
import com.dramebex.pacificConnect.fragment.PostJobFragment;
import com.dramebex.pacificConnect.fragment.RecuriterHomeFragment;
import com.dramebex.pacificConnect.fragment.RecuriterProfileFragment;
import com.dramebex.pacificConnect.fragment.RecuriterResponseFragment;

/**
 * The recruiter's host. The bottom navigation puts one tab's fragment into flFragment; the
 * fragments themselves also replace flFragment (profile, notifications, post job) with a back
 * stack entry, and the selected tab follows whatever fragment is shown.
 */
public class RecruiterDashBoardActivity extends AppCompatActivity {

    private ActivityRecruiterDashBoardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecruiterDashBoardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragments pad their own toolbars by the status bar, so only the sides and the
        // bottom are padded here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.bottomNavigationView.getMenu().clear();
        binding.bottomNavigationView.inflateMenu(R.menu.recruiter_bottom_nav_menu);
        binding.bottomNavigationView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            Fragment fragment = fragmentForTab(item.getItemId());
            if (fragment == null) {
                return false;
            }
            showTab(fragment);
            return true;
        });
        binding.bottomNavigationView.setOnItemReselectedListener(item -> {
            // Reselecting a tab leaves a screen opened from it (e.g. notifications) and shows the
            // tab's own fragment again.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                showTab(fragmentForTab(item.getItemId()));
            }
        });
        getSupportFragmentManager().addOnBackStackChangedListener(this::syncSelectedTab);

        if (savedInstanceState == null) {
            showTab(new RecuriterHomeFragment());
        }
    }

    private Fragment fragmentForTab(int itemId) {
        if (itemId == R.id.nav_recruiter_home) {
            return new RecuriterHomeFragment();
        } else if (itemId == R.id.nav_recruiter_post) {
            return new PostJobFragment();
        } else if (itemId == R.id.nav_recruiter_applications) {
            return new ApplicationFragment();
        } else if (itemId == R.id.nav_recruiter_responses) {
            return new RecuriterResponseFragment();
        } else if (itemId == R.id.nav_recruiter_profile) {
            return new RecuriterProfileFragment();
        }
        return null;
    }

    /**
     * A tab starts from an empty back stack, so Back from a tab never walks through screens
     * opened from another tab.
     */
    private void showTab(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
                .replace(R.id.flFragment, fragment)
                .commit();
    }

    /**
     * Checks the tab of the fragment now in flFragment. MenuItem.setChecked does not call the
     * selection listener, so nothing is replaced here.
     */
    private void syncSelectedTab() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.flFragment);
        int itemId = 0;
        if (current instanceof RecuriterHomeFragment) {
            itemId = R.id.nav_recruiter_home;
        } else if (current instanceof PostJobFragment) {
            itemId = R.id.nav_recruiter_post;
        } else if (current instanceof ApplicationFragment) {
            itemId = R.id.nav_recruiter_applications;
        } else if (current instanceof RecuriterResponseFragment) {
            itemId = R.id.nav_recruiter_responses;
        } else if (current instanceof RecuriterProfileFragment) {
            itemId = R.id.nav_recruiter_profile;
        }
        if (itemId != 0) {
            binding.bottomNavigationView.getMenu().findItem(itemId).setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        // A screen opened inside a tab goes back to the tab; any tab but home goes back to home;
        // home leaves the app's recruiter side.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else if (binding.bottomNavigationView.getSelectedItemId() != R.id.nav_recruiter_home) {
            binding.bottomNavigationView.setSelectedItemId(R.id.nav_recruiter_home);
        } else {
            super.onBackPressed();
        }
    }
}
