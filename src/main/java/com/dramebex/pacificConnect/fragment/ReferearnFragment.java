/*
 * Shows a promoter's referral link and lets them copy it, send it through WhatsApp or view it as a
 * QR code, next to an image slider that advances by itself. onCreateView reads the user id from
 * the "MyPrefs" preferences, wires the buttons, then starts two separate network calls: one for
 * the slider and one for the referral. The referral reply is kept in a field. The three share
 * actions check that field through referralLoaded before using it, so a tap before the reply
 * arrives only shows a toast. The slider Runnable reposts itself on a main-looper Handler;
 * onDestroyView removes it and clears the binding, which every view-touching callback tests first.
 */
package com.dramebex.pacificConnect.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.adapter.sliderAdapterSignup;
import com.dramebex.pacificConnect.databinding.DialogQrCodeBinding;
import com.dramebex.pacificConnect.databinding.FragmentReferearnBinding;
import com.dramebex.pacificConnect.model.ReferralResponse;
import com.dramebex.pacificConnect.model.SliderItem;
import com.dramebex.pacificConnect.model.sliderBody;
import com.dramebex.pacificConnect.model.userBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The promoter's refer & earn tab: the referral link from getReferralcode.php with copy, WhatsApp
 * invite and QR code, the promoter slider, and the per-referral amounts of the paid plans when the
 * promoter is on the free plan.
 */
public class ReferearnFragment extends Fragment {

    /**
     * Sent both as the "profiletype" extra to UpgradeActivity and as the profile type of the
     * slider request.
     */
    private static final int PROFILE_TYPE_PROMOTER = 3;

    private FragmentReferearnBinding binding;
    private String user_id;
    private ReferralResponse referral;
    private List<SliderItem> sliderList;
    private int currentPage = 0;
    /**
     * Bound to the main looper so the slider Runnable runs on the UI thread, where it may change
     * the pager.
     */
    private final Handler sliderHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentReferearnBinding.inflate(inflater, container, false);

        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // "0" is the fallback when no id is stored, so fetchReferralCode then asks for user 0.
        user_id = sharedPreferences.getString("USER_ID", "0");

        // The free-plan tips stay hidden and the link stays blank until the referral reply decides
        // what to show.
        binding.layoutFreePlan.setVisibility(View.GONE);
        binding.referralLink.setText("");

        binding.btnCopy.setOnClickListener(v -> copyLink());
        binding.btnInviteWhatsapp.setOnClickListener(v -> inviteOnWhatsapp());
        binding.btnShowQr.setOnClickListener(v -> showQrDialog());
        binding.btnUpgrade.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), UpgradeActivity.class);
            intent.putExtra("profiletype", PROFILE_TYPE_PROMOTER);
            startActivity(intent);
        });

        // Both requests are asynchronous, so their replies may arrive in either order; each one
        // fills separate views.
        getSliderData();
        fetchReferralCode();
        return binding.getRoot();
    }

    private void fetchReferralCode() {
        int userid;
        try {
            // A stored id that is not a number, such as "abc", falls back to 0 instead of
            // throwing.
            userid = Integer.parseInt(user_id);
        } catch (NumberFormatException e) {
            userid = 0;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getReferralcode(new userBody(userid)).enqueue(new Callback<ReferralResponse>() {
            @Override
            public void onResponse(Call<ReferralResponse> call, Response<ReferralResponse> response) {
                // The view may be destroyed while the request is in flight; onDestroyView nulls
                // binding, so this stops the callback from writing to a discarded layout.
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                ReferralResponse body = response.body();
                // The referral field is set only on a successful reply with status true, so after
                // any failure the share actions stay blocked.
                if (response.isSuccessful() && body != null && body.isStatus()) {
                    referral = body;
                    binding.referralLink.setText(body.getReferralLink());
                    // The tips show what a paid plan would earn per referral.
                    if ("free".equals(body.getPlan_access())) {
                        binding.layoutFreePlan.setVisibility(View.VISIBLE);
                        // With a basic amount of 50 from the reply, this tip reads "₹50 /
                        // Referral".
                        binding.tvTip2.setText("₹" + body.getBasic_referral_amount() + " / Referral");
                        binding.tvTip3.setText("₹" + body.getPremium_referral_amount() + " / Referral");
                    } else {
                        binding.layoutFreePlan.setVisibility(View.GONE);
                    }
                } else {
                    // Uses the server's own message when a body came back with status false, and a
                    // fixed text otherwise.
                    String message = body != null && body.getMessage() != null ? body.getMessage() : "Failed to load referral link";
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReferralResponse> call, Throwable t) {
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                Log.e("ReferearnFragment", "getReferralcode failed", t);
                // isAdded guards the toast, because getContext returns null once the fragment is
                // detached.
                if (isAdded()) {
                    Toast.makeText(getContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Each action below needs the referral reply; before it arrives they only say so.
     */
    private boolean referralLoaded() {
        // A reply whose link is null counts as not loaded, even though the referral field is set.
        if (referral == null || referral.getReferralLink() == null) {
            Toast.makeText(getContext(), "Referral link not loaded yet", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void copyLink() {
        if (!referralLoaded()) return;
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the link on the clipboard as a plain-text clip labelled "Referral link".
        clipboard.setPrimaryClip(ClipData.newPlainText("Referral link", referral.getReferralLink()));
        Toast.makeText(getContext(), "Link copied", Toast.LENGTH_SHORT).show();
    }

    private void inviteOnWhatsapp() {
        if (!referralLoaded()) return;
        // Falls back to the bare link when the server sends no share text, whether that text is
        // null or empty.
        String text = referral.getWhatsappShareText();
        if (text == null || text.isEmpty()) {
            text = referral.getReferralLink();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // setPackage limits the send to WhatsApp; if WhatsApp is absent, startActivity throws
        // ActivityNotFoundException, which is caught below.
        intent.setPackage("com.whatsapp");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "WhatsApp not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    private void showQrDialog() {
        if (!referralLoaded()) return;
        Dialog dialog = new Dialog(requireContext());
        // The binding lives only in this method, so each tap inflates a new dialog.
        DialogQrCodeBinding qrBinding = DialogQrCodeBinding.inflate(getLayoutInflater());
        dialog.setContentView(qrBinding.getRoot());
        qrBinding.txtReferralCode.setText(referral.getMyReferralCode());
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(referral.getQrCodeUrl()).into(qrBinding.imgQrCode);
        dialog.show();
    }

    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding != null && sliderList != null && !sliderList.isEmpty()) {
                // Wraps around: with 4 slides, page 3 moves to (3 + 1) % 4 = 0.
                currentPage = (currentPage + 1) % sliderList.size();
                binding.pager.setCurrentItem(currentPage, true);
                // Reposts only while the guard holds, so the loop ends once the binding is cleared
                // or the list is empty.
                sliderHandler.postDelayed(this, 3000);
            }
        }
    };

    /**
     * The promoter slider (profile type 3), advancing every 3 seconds as on the home tab.
     */
    private void getSliderData() {
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        apiService.getSliderData(new sliderBody(PROFILE_TYPE_PROMOTER)).enqueue(new Callback<SliderItem>() {
            @Override
            public void onResponse(Call<SliderItem> call, Response<SliderItem> response) {
                if (binding == null || !isAdded()) return;
                if (response.isSuccessful() && response.body() != null) {
                    sliderList = response.body().getSlider();
                    binding.pager.setAdapter(new sliderAdapterSignup(getContext(), sliderList));
                    // Removing any pending post first keeps only one 3-second loop running.
                    sliderHandler.removeCallbacks(sliderRunnable);
                    sliderHandler.postDelayed(sliderRunnable, 3000);
                }
            }

            @Override
            public void onFailure(Call<SliderItem> call, Throwable t) {
                // A failure is only logged, and the pager is left without an adapter.
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the slider loop so the Handler no longer holds the Runnable, which refers to this
        // fragment, after the view is gone.
        sliderHandler.removeCallbacks(sliderRunnable);
        binding = null;
    }
}
