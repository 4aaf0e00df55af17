/*
 * Runs the promoter home screen: when the view is created it starts three server loads (slider
 * banners, wallet and referral summary, profile welcome message) and a device-location lookup
 * whose address fills the toolbar. Tapping the toolbar opens a Places autocomplete dialog whose
 * pick replaces that address. The wallet and referral tiles open a transaction-history dialog and
 * a referral bottom sheet. The referral sheet reads the totals that the summary call stored in
 * fields, so it shows them only once that call has returned. A self-rescheduling runnable pages
 * the slider every three seconds until the view is destroyed.
 */
package com.dramebex.pacificConnect.fragment;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.activity.PromoterProfileActivity;
import com.dramebex.pacificConnect.activity.WebViewActivity;
import com.dramebex.pacificConnect.adapter.ReferralCashbackAdapter;
import com.dramebex.pacificConnect.adapter.sliderAdapterSignup;
import com.dramebex.pacificConnect.model.CashbackSummaryResponse;
import com.dramebex.pacificConnect.model.FeatureItem;
import com.dramebex.pacificConnect.model.MonthlyTransaction;
import com.dramebex.pacificConnect.model.MyWalletBody;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.PromoterResponse;
import com.dramebex.pacificConnect.model.ReferEarnResponse;
import com.dramebex.pacificConnect.model.ReferralCashback;
import com.dramebex.pacificConnect.model.SliderItem;
import com.dramebex.pacificConnect.model.Transaction;
import com.dramebex.pacificConnect.model.WalletResponse;
import com.dramebex.pacificConnect.model.sliderBody;
import com.dramebex.pacificConnect.model.userBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network and location callbacks here can arrive after the view or fragment is gone, which is why
 * most of them first check isAdded() and getContext() before touching the UI.
 */
public class PromoterHomeFragment extends Fragment {


    ProgressBar progressBar;
    private RecyclerView recyclerView;
    private ViewPager mPager;
    /**
     * Index of the slider page last shown; sliderRunnable advances it and wraps it around the
     * current slider list size.
     */
    private int currentPage = 0;
    /**
     * Carries the slider's delayed posts; onDestroyView and onDestroy remove any pending
     * sliderRunnable so it stops paging a destroyed pager.
     */
    private Handler sliderHandler = new Handler();
    /**
     * Read from SharedPreferences in onCreateView and may be null; only the profile call is
     * guarded against that, the other requests send it as it is.
     */
    private String user_id;
    sliderAdapterSignup sliderAdapter;
    /**
     * emptyView is bound again to the transaction dialog's view each time loadTransactionHistory
     * runs, so the wallet callback always updates the most recently opened dialog.
     */
    LinearLayout referalConverted,referalCashback,emptyView,walletbalance;
    TextView txtWalletBalance,txtcashBack,txtReferconverted,txtWelcomemsg,txtCityNameToolbar;
    PromoterResponse candidateResponse;
    ImageView profileImg,imgnoRecord;
    /**
     * Cached from the summary response and passed into the referral sheet; until that response
     * arrives they stay 0 and null, and a null amount makes the sheet show ₹0.00.
     */
    int dtotalReferal;String dtotalEarned;


    /**
     * Replaced by each slider response; sliderRunnable reads its size to wrap the page index.
     */
    List<SliderItem> sliderList;
    PlacesClient placesClient;
    FusedLocationProviderClient fusedLocationClient;

    /**
     * Request code that onRequestPermissionsResult matches to resume the location lookup after the
     * user answers.
     */
    private static final int LOCATION_REQUEST = 101;

    /**
     * The field outlives the view, so onCreateView clears it before adding its three entries;
     * otherwise each view recreation would append duplicates.
     */
    ArrayList<FeatureItem> viewed_job = new ArrayList<>();

    /**
     * The three location strings stay empty until geocoding or a dialog pick fills them; only
     * fullAddressDashboard is shown, and the dialog prefills its search field with it.
     */
    String fullAddressDashboard = "";
    String cityNameDashBoard = "";
    String localityNameDashboard = "";

    /**
     * Order matters: the user id is read first because the three requests at the end send it, and
     * Places is initialised before any search can start from the toolbar tap.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promoterhome, container, false);

        // The id is stored as a string; getProfile needs it as an int, so it is parsed there.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        user_id=sharedPreferences.getString("USER_ID", null);


        progressBar=view.findViewById(R.id.progressBar);
        txtWelcomemsg=view.findViewById(R.id.txtWelcomemsg);
        txtCityNameToolbar=view.findViewById(R.id.txtCityNameToolbar);
        fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireActivity());
        // When permission is missing this only asks for it and returns; the lookup runs again from
        // onRequestPermissionsResult once access is granted.
        getUserCurrentLocation();

        // Places.initialize must run before createClient; the guard skips it when the SDK is
        // already set up in this process.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), getString(R.string.google_maps_key));
        }
        placesClient = Places.createClient(requireContext());
        txtCityNameToolbar.setOnClickListener(v -> {

            showLocationDialog();

        });
        mPager=view.findViewById(R.id.pager);
        profileImg=view.findViewById(R.id.profileImg);
        txtWalletBalance=view.findViewById(R.id.txtWalletBalance);
        txtcashBack=view.findViewById(R.id.txtcashBack);
        txtReferconverted=view.findViewById(R.id.txtReferconverted);
        walletbalance=view.findViewById(R.id.walletbalance);
        referalConverted=view.findViewById(R.id.referalConverted);
        referalCashback=view.findViewById(R.id.referalCashback);
        CardView cardAbout = view.findViewById(R.id.cardAbout);
        CardView cardMarketing = view.findViewById(R.id.cardMarketing);
        CardView cardAcademy = view.findViewById(R.id.cardAcademy);
        CardView referEarn = view.findViewById(R.id.referEarn);

        // The converted-referrals tile and the cashback tile both fetch the same cashback list and
        // open the same sheet.
        referalConverted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchReferralCashback(user_id);
            }
        });
        referalCashback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchReferralCashback(user_id);
            }
        });

        // Opens the history dialog, which then fills itself from the wallet request.
        walletbalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTransactionHistory();
            }
        });
        // Only a PromoterDashboardActivity host can switch to the refer-and-earn screen; under any
        // other host the tap does nothing.
        referEarn.setOnClickListener(v -> {
            if (getActivity() instanceof com.dramebex.pacificConnect.activity.PromoterDashboardActivity) {
                ((com.dramebex.pacificConnect.activity.PromoterDashboardActivity) getActivity()).openReferEarnFragment();
            }
        });


        // Each card opens the in-app web screen, passing its title and page address as intent
        // extras.
        cardAbout.setOnClickListener(v ->
                openWeb("About Harbor Link", "https://portal.example/about-company.php")
        );

        cardMarketing.setOnClickListener(v ->
                openWeb("Marketing Kit", "https://portal.example/promotion-kit.php")
        );

        cardAcademy.setOnClickListener(v ->
                openWeb("Promoter Academy", "https://portal.example/promoter-academy.php")
        );

        viewed_job.clear();
        viewed_job.add(new FeatureItem("Company Profile", R.drawable.company_profile,false));
        viewed_job.add(new FeatureItem("Refer & Earn",R.drawable.earn,false));
        viewed_job.add(new FeatureItem("Wallet",R.drawable.wallet,false));



        // Opens the profile screen and finishes the host activity, so Back from the profile does
        // not come back to this screen.
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(), PromoterProfileActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });


        // The value 3 is sent as the profile type in the slider request body.
        getSliderData(3);
        fetchReferralSummary(user_id);
        // Integer.parseInt(null) would throw, so the profile is loaded only when an id is stored;
        // a non-numeric id would still throw here.
        if (user_id != null) {
            getProfile(Integer.parseInt(user_id));
        }

        return view;
    }

    /**
     * Gets the last known fix from the fused client and turns it into an address on a worker
     * thread, because Geocoder.getFromLocation blocks. A null fix, for example when the device has
     * no cached location, leaves the toolbar unchanged.
     */
    private void getUserCurrentLocation() {

        // Checks only fine location but requests both fine and coarse; a grant of fine access is
        // what the retry in onRequestPermissionsResult waits for.
        if (ActivityCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    LOCATION_REQUEST
            );
            return;
        }

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {

                    if (location != null) {
                        // The application context is taken on the main thread before the worker
                        // starts, so the background code never calls requireContext(), which
                        // throws once the fragment is detached.
                        Context appContext = requireContext().getApplicationContext();
                        new Thread(() -> {
                        try {
                            Geocoder geocoder =
                                    new Geocoder(appContext, Locale.getDefault());

                            // Asks for at most one result; only the first address is used.
                            List<Address> addresses =
                                    geocoder.getFromLocation(
                                            location.getLatitude(),
                                            location.getLongitude(),
                                            1
                                    );
                            if (addresses != null && !addresses.isEmpty()) {

                                Address address = addresses.get(0);
                                // Fields and views are set on the main looper because views may
                                // only be changed from the UI thread.
                                new Handler(Looper.getMainLooper()).post(() -> {

                                 fullAddressDashboard = address.getAddressLine(0);
                                cityNameDashBoard = address.getLocality();
                                localityNameDashboard = address.getSubLocality();

                                // Fallback safety
                                if (cityNameDashBoard == null)
                                    cityNameDashBoard = address.getSubAdminArea();

                                // The locality falls back to the feature name when no sub-locality
                                // is given.
                                if (localityNameDashboard == null)
                                    localityNameDashboard = address.getFeatureName();
                                txtCityNameToolbar.setText(fullAddressDashboard);
                                Log.d("PROMOTER_LOCATION", fullAddressDashboard);
                                });
                            }

                        } catch (Exception e) {
                            // Geocoder failures, such as no backend service or no network, are
                            // only printed, and the toolbar keeps its previous text.
                            e.printStackTrace();
                        }
                        }).start();
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults[0] is the fine-location answer because that permission comes first in the
        // request; a denial or an empty result (the request was cancelled) ends the flow silently.
        if (requestCode == LOCATION_REQUEST &&
                grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            getUserCurrentLocation();
        }
    }
    /**
     * Builds the location search dialog. Its width is the screen width minus 12dp on each side: at
     * density 3 the margin is 36px, so a 1080px-wide screen gives a 1008px dialog.
     */
    private void showLocationDialog() {

        Dialog dialog = new Dialog(requireContext());

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_search_location, null);

        dialog.setContentView(view);

        /* Transparent background + margins */
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT)
            );

            int margin = (int) (12 *
                    getResources().getDisplayMetrics().density);

            window.setLayout(
                    getResources().getDisplayMetrics().widthPixels - (margin * 2),
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.CENTER);
        }

        EditText edit = view.findViewById(R.id.editLocation);
        TextView clear = view.findViewById(R.id.txtClear);
        TextView close = view.findViewById(R.id.txtClose);

        RecyclerView recycler = view.findViewById(R.id.rvLocations);

        LinearLayout current = view.findViewById(R.id.layoutCurrentLocation);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Reuses HomeFragment's list adapter. A pick stores the text as the full address and
        // updates the toolbar; the city and locality fields keep their geocoded values.
        HomeFragment.PlacesLocalityListAdapter adapter =
                new HomeFragment.PlacesLocalityListAdapter(
                        new ArrayList<>(),
                        place -> {

                            fullAddressDashboard = place;

                            txtCityNameToolbar.setText(place);
                            // Setting the field fires the watcher, which can make the list visible
                            // and start another search; the list is hidden on the next line and
                            // the dialog is then closed.
                            edit.setText(place);
                            recycler.setVisibility(View.GONE);

                            dialog.dismiss();
                        });

        recycler.setAdapter(adapter);

        // Set existing location text
        edit.setText(fullAddressDashboard);

        // The watcher is attached after the field is prefilled, so the existing address does not
        // set off a search when the dialog opens.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Searching starts only at three or more characters: "Pu" hides the list, "Pun"
                // sends a query. Every further edit sends a new request.
                if (s.length() > 2) {

                    recycler.setVisibility(View.VISIBLE);

                    searchPlaces(s.toString(), adapter);

                } else {

                    recycler.setVisibility(View.GONE);
                }
            }
        });

        // Clearing empties the field, and the watcher then hides the list.
        clear.setOnClickListener(v -> edit.setText(""));

        close.setOnClickListener(v -> dialog.dismiss());

        // Starts a fresh lookup and closes the dialog at once; the toolbar updates later, when
        // geocoding finishes.
        current.setOnClickListener(v -> {

            getUserCurrentLocation();
            dialog.dismiss();
        });

        dialog.show();
    }
    /**
     * Searches only within the country code "IN". Each prediction becomes a Prediction holding the
     * full unstyled text (null means no highlight style) and the place id, and that list replaces
     * the adapter's contents. On failure the error is only logged and the list keeps its old
     * entries.
     */
    private void searchPlaces(String query,
                              HomeFragment.PlacesLocalityListAdapter adapter) {

        FindAutocompletePredictionsRequest request =
                FindAutocompletePredictionsRequest.builder()
                        .setCountries("IN")
                        .setQuery(query)
                        .build();

        placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(response -> {

                    ArrayList<Prediction> list = new ArrayList<>();

                    for (AutocompletePrediction p :
                            response.getAutocompletePredictions()) {

                        Prediction model = new Prediction();
                        model.setDescription(p.getFullText(null).toString());
                        model.setPlaceId(p.getPlaceId());

                        list.add(model);
                    }

                    adapter.updateList(list);
                })
                .addOnFailureListener(e ->
                        Log.e("PLACES_ERROR", e.getMessage()));
    }
    /**
     * Builds a new Retrofit service for each tap and asks for the user's cashback entries. If the
     * HTTP call succeeds and the body reports status true, the sheet opens with those entries and
     * the cached summary totals. Otherwise a toast shows the HTTP message.
     */
    private void fetchReferralCashback(String userid) {

        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiService = retrofitClient.start().create(APIInterface.class);


        MyWalletBody body = new MyWalletBody(userid);


        Call<ReferEarnResponse> call = apiService.getReferralCashback(body);

        call.enqueue(new Callback<ReferEarnResponse>() {
            @Override
            public void onResponse(Call<ReferEarnResponse> call, Response<ReferEarnResponse> response) {
                // The response can arrive after the fragment has left its activity; without this
                // check getContext() would be null for the sheet and the toast.
                if (!isAdded() || getContext() == null) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {

                    List<ReferralCashback> cashbackList = response.body().getData();

                    showReferralDialog(cashbackList, dtotalReferal, dtotalEarned);
                } else {

                    Toast.makeText(getContext(), "Failed: " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ReferEarnResponse> call, Throwable t) {
                if (isAdded() && getContext() != null) {
                    Toast.makeText(getContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Fills a full-height bottom sheet with the referral count, the total earned and the cashback
     * rows. The totals come from the parameters, which are the values cached from the summary
     * call, not from the list itself.
     */
    private void showReferralDialog(List<ReferralCashback> cashbackList, int dtotalReferal, String dtotalEarned) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogThemee);
        View view = getLayoutInflater().inflate(R.layout.dialog_referral_cashback, null);

        TextView tvTotalReferrals = view.findViewById(R.id.tvTotalReferrals);
        TextView tvTotalEarned = view.findViewById(R.id.tvTotalEarned);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewReferral);
        ImageView imgBack = view.findViewById(R.id.imgBack);
        LinearLayout emptyView = view.findViewById(R.id.emptyView);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The empty view is only ever shown here, never hidden, because each call inflates a fresh
        // layout.
        if (cashbackList == null || cashbackList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        }

        // Concatenating with "" turns the int count into text.
        tvTotalReferrals.setText( "" + dtotalReferal);

        double totalEarned = 0.0;
        if (cashbackList != null) {
            for (ReferralCashback item : cashbackList) {
                try {
                    totalEarned += Double.parseDouble(item.getAmount());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // Parses the cached total and shows two decimals, so "1250.5" becomes ₹1250.50. A null
        // total (summary not loaded) makes parseDouble throw NullPointerException, and text that
        // is not a number throws NumberFormatException; both show ₹0.00. String.format here uses
        // the default locale's decimal separator.
        try {
            double totalEarneds = Double.parseDouble(dtotalEarned);

            tvTotalEarned.setText( String.format("₹%.2f", totalEarneds));
        }
        catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            tvTotalEarned.setText("₹0.00");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ReferralCashbackAdapter(getContext(), cashbackList));

        dialog.setContentView(view);





        // Sizing runs in the show listener, once the dialog's container views are in place: the
        // sheet frame is found by the Material library's id and opened fully expanded.
        dialog.setOnShowListener(dialogInterface -> {

            FrameLayout bottomSheet =
                    ((BottomSheetDialog) dialogInterface)
                            .findViewById(com.google.android.material.R.id.design_bottom_sheet);

            if (bottomSheet != null) {

                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                BottomSheetBehavior<View> behavior =
                        BottomSheetBehavior.from(bottomSheet);

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // With collapsing skipped, dragging the sheet down dismisses it instead of
                // stopping at a half-open state.
                behavior.setSkipCollapsed(true);
            }

            if (dialog.getWindow() != null) {

                Window window = dialog.getWindow();

                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );

                // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, and the
                // transparent status bar lets the sheet show through it.
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                );

                window.setStatusBarColor(Color.TRANSPARENT);
            }
        });

        dialog.show();
    }
    /**
     * Calls the wallet-balance endpoint for the summary tiles. It writes the wallet balance, total
     * cashback and referral count, and caches the referral count and amount that the referral
     * sheet reads later.
     */
    private void fetchReferralSummary(String userid) {

        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiService = retrofitClient.start().create(APIInterface.class);

        MyWalletBody body = new MyWalletBody(userid);

        Call<CashbackSummaryResponse> call = apiService.getWalletbalance(body);

        call.enqueue(new Callback<CashbackSummaryResponse>() {
            @Override
            public void onResponse(Call<CashbackSummaryResponse> call, Response<CashbackSummaryResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    CashbackSummaryResponse data = response.body();

                    // Amounts are shown exactly as the server returns them, after a rupee sign,
                    // with no number formatting.
                    txtWalletBalance.setText("₹" + data.getWallet_balance());
                    txtcashBack.setText("₹" + data.getTotal_cashback_earned());
                    txtReferconverted.setText(String.valueOf(data.getTotal_referrals()));
                    dtotalReferal=data.getTotal_referrals();
                    dtotalEarned=data.getTotal_referral_amount();

                } else if (isAdded() && getContext() != null) {
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CashbackSummaryResponse> call, Throwable t) {
                if (isAdded() && getContext() != null) {
                    Toast.makeText(getContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * Loads the promoter profile and shows its welcome message. The whole response is kept in
     * candidateResponse; a body without data leaves the message unchanged.
     */
    private void getProfile(int userid) {
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiService = retrofitClient.start().create(APIInterface.class);
        userBody body = new userBody(userid);
        Call<PromoterResponse> call = apiService.getPromoterprofile(body);

        call.enqueue(new Callback<PromoterResponse>() {
            @Override
            public void onResponse(Call<PromoterResponse> call, Response<PromoterResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    candidateResponse = response.body();

                    if (candidateResponse.getData() != null) {

                        txtWelcomemsg.setText(candidateResponse.getData().getWelcome_message());


                    }
                }
            }
            @Override
            public void onFailure(Call<PromoterResponse> call, Throwable throwable) {
                // TAG is the constant statically imported from ContentValues, so failures are
                // logged under that tag.
                Log.e(TAG, "API Call Failed", throwable);
            }
        });
    }

    /**
     * Opens a full-screen white dialog, then binds the fragment's emptyView and recyclerView
     * fields to views inside it before starting the wallet request. The request's callback reads
     * those fields, so they must point at this dialog first.
     */
    public void loadTransactionHistory() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.transaction_history, null);
        builder.setView(dialogView);

        AlertDialog dialog = builder.create();

        // The full-screen size is applied in the show listener, after the dialog window has been
        // set up.
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        });

        // Setting the white background before show() as well keeps the first frame from drawing
        // the default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        dialog.show();

        ImageView imgBack = dialogView.findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        emptyView =dialogView.findViewById(R.id.emptyView);
        imgnoRecord=dialogView.findViewById(R.id.imgnoRecord);
        recyclerView =  dialogView.findViewById(R.id.rcvMywallet);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Retrofit delivers this callback on the main thread after the request completes, by which
        // time the views above are bound.
        fetchWalletTransactions(user_id);
    }

    /**
     * Loads wallet transactions keyed by a group label and turns each map entry into one
     * MonthlyTransaction section, in the map's iteration order. The sections are shown with
     * WalletPromoterFragment's grouped adapter.
     */
    private void fetchWalletTransactions(String userid) {

        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiService = retrofitClient.start().create(APIInterface.class);

        MyWalletBody walletBody = new MyWalletBody(userid);
        Call<WalletResponse> call = apiService.getMyWallet(walletBody);

        call.enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    WalletResponse wallet = response.body();

                    // A null or empty map shows the empty view and sets no adapter.
                    if (wallet.getTransactions() == null || wallet.getTransactions().isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);

                    } else {

                        WalletResponse walletResponse = response.body();

                        List<MonthlyTransaction> groupedList = new ArrayList<>();

                        Map<String, List<Transaction>> transactionMap =
                                response.body().getTransactions();

                        for (Map.Entry<String, List<Transaction>> entry :
                                transactionMap.entrySet()) {

                            groupedList.add(
                                    new MonthlyTransaction(
                                            entry.getKey(),
                                            entry.getValue()));
                        }

                        WalletPromoterFragment.TransactionGroupAdapter adapter =
                                new WalletPromoterFragment.TransactionGroupAdapter(groupedList);

                        recyclerView.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                // A failed call is only logged; the dialog stays open with an empty list and the
                // empty view hidden.
                Log.e("API Error", "Failed to fetch data", t);
            }
        });
    }


    /**
     * Starts the web view screen with the page title and address as intent extras.
     */
    private void openWeb(String title, String url) {
        Intent i = new Intent(requireContext(), WebViewActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        startActivity(i);
    }

    /**
     * Moves the slider forward one page and schedules itself again 3000 ms later. When there is no
     * adapter or the list is null or empty it does not reschedule, which ends the loop.
     */
    private final Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            if (sliderAdapter != null && sliderList != null && !sliderList.isEmpty()) {
                // The index wraps: with 4 slides, starting at 0, the pages go 1, 2, 3, 0, 1 and so
                // on.
                currentPage = (currentPage + 1) % sliderList.size();
                mPager.setCurrentItem(currentPage, true);
                sliderHandler.postDelayed(this, 3000);
            }
        }
    };

    /**
     * Shows the progress bar and requests the banners for the given profile type. On success it
     * stores the list, sets the pager adapter and starts auto-paging, but only while the fragment
     * is attached and the pager exists. Failures hide the progress bar.
     */
    private void getSliderData(int profiletype) {
        progressBar.setVisibility(View.VISIBLE);
        StartRetrofit retrofitClient = new StartRetrofit();
        APIInterface apiService = retrofitClient.start().create(APIInterface.class);
        sliderBody body = new sliderBody(profiletype);
        Call<SliderItem> call = apiService.getSliderData(body);
        call.enqueue(new Callback<SliderItem>() {
            @Override
            public void onResponse(Call<SliderItem> call, Response<SliderItem> response) {
                SliderItem apiResponse = response.body();

                if (response.isSuccessful() && response.body() != null) {
                    // The list is stored even when the fragment is detached, so sliderRunnable
                    // reads the newest list.
                    sliderList = response.body().getSlider();
                    if (isAdded() && getContext() != null && mPager != null) {
                        sliderAdapter = new sliderAdapterSignup(getContext(), sliderList);
                        mPager.setAdapter(sliderAdapter);
                        // The first page change comes 3000 ms after the adapter is set; the
                        // runnable then keeps rescheduling itself.
                        sliderHandler.postDelayed(sliderRunnable, 3000);
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    // The toast needs a context, so it is skipped once the fragment has left its
                    // activity.
                    if (isAdded() && getContext() != null) {
                        Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                    }

                }
            }
            @Override
            public void onFailure(Call<SliderItem> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
                // Only the progress bar is hidden on a network failure; no message is shown to the
                // user.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Removes the pending slide post so the runnable never pages the pager of a destroyed view;
     * onDestroy repeats the removal for the case where the fragment itself goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sliderHandler.removeCallbacks(sliderRunnable);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        sliderHandler.removeCallbacks(sliderRunnable);
    }

}
