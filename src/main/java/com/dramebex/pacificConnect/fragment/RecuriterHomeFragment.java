/*
 * Shows a recruiter's home dashboard: a slider, a horizontal list of walk-in interviews and one of
 * job vacancies, all loaded for one city through fetchDashboardData. The city starts as the value
 * saved in preferences. It is then replaced by the reverse-geocoded device location, and the user
 * can change it through search dialogs backed by place autocomplete and geocoding requests, which
 * reload the dashboard once a new city is set. In parallel, startup requests check the recruiter's
 * profile, look up the recruiter id and then the profile, and check the subscription, whose expiry
 * flag is shared with the walk-in adapter. Taps on list items come back through the two adapter
 * callbacks, pass a server-side time-window check, and then open a status picker whose choice is
 * posted to the walk-in or vacancy endpoint. Every request runs asynchronously through Retrofit,
 * so callbacks write the fragment's fields and views in whatever order the responses arrive.
 */
package com.dramebex.pacificConnect.fragment;

import static android.content.ContentValues.TAG;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.Utils.SessionManager;
import com.dramebex.pacificConnect.activity.GetJobVacanyListActivity;
import com.dramebex.pacificConnect.activity.GetWalkInListActivity;
import com.dramebex.pacificConnect.activity.HelpActivity;
import com.dramebex.pacificConnect.activity.PostJobVacancyActivity;
import com.dramebex.pacificConnect.activity.PostWalkinInterviewActivity;
import com.dramebex.pacificConnect.activity.RecruiterUpgradeUiActivity;
import com.dramebex.pacificConnect.activity.UpdateStatusSuccessActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.adapter.DashSliderAdapter;
import com.dramebex.pacificConnect.adapter.JobVacancyAdapter;
import com.dramebex.pacificConnect.adapter.WalkindataAdapter;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.DashboardResponse;
import com.dramebex.pacificConnect.model.GeocodeResponse;
import com.dramebex.pacificConnect.model.GetDashboardDataBody;
import com.dramebex.pacificConnect.model.GetJobStatusData;
import com.dramebex.pacificConnect.model.GetJobStatusModel;
import com.dramebex.pacificConnect.model.GetStatusJobResponseBody;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.IdRequestModel;
import com.dramebex.pacificConnect.model.Job;
import com.dramebex.pacificConnect.model.JobIdModel;
import com.dramebex.pacificConnect.model.LocationData;
import com.dramebex.pacificConnect.model.LocationResponse;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.PlaceDetailsResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.RecruiterDataModel;
import com.dramebex.pacificConnect.model.RecruiterDetailsResponse;
import com.dramebex.pacificConnect.model.RecruiterProfileResponseModel;
import com.dramebex.pacificConnect.model.SelectedPlace;
import com.dramebex.pacificConnect.model.UpdateJobStatusRequestModel;
import com.dramebex.pacificConnect.model.UserIdRequest;
import com.dramebex.pacificConnect.model.checkSubscriptionModel;
import com.dramebex.pacificConnect.model.updateCityBody;
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse;
import com.dramebex.pacificConnect.model.updateVacancyjobstatusRequestModel;
import com.dramebex.pacificConnect.model.updateVacancyjobstatuseResponse;
import com.dramebex.pacificConnect.model.userBody;
import com.dramebex.pacificConnect.model.user_idBody;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements both adapter callbacks itself; fetchDashboardData registers this fragment as the
 * listener on each new adapter it builds.
 */
public class RecuriterHomeFragment extends Fragment implements WalkindataAdapter.InterfaceButtonClicked, JobVacancyAdapter.OnWalkInSelectedListener {
    /**
     * Opened as "MyPrefs" in onCreateView; read for USER_ID and city_id, and written with the
     * profile id after each successful dashboard load.
     */
    SharedPreferences sharedPreferences;
    private JobVacancyAdapter jobVacancyAdapter;
    /**
     * Replaced on every successful dashboard load; checkUsersubscription updates the current one
     * if it already exists, so it can still be null when that check returns first.
     */
    private WalkindataAdapter walkinDataAdapter;
    private RecyclerView rcvStandardJobs, rcvHighPriorityJobs;
    private SliderView sliderView;
    private DashSliderAdapter sliderAdapter;

    private SessionManager sessionManager;

    TextView txtViewAll,txtViewallStandard;
    private ProgressBar progressBar;
    private String city_name;
    RecruiterProfileResponseModel recruiterProfileResponseModel;

    LinearLayout layoutHighPJobs,layoutStdJobs,layoutNoJobs;
    RelativeLayout relativeStdjobLayout,relativeHighpjobLayout;
    TextView tvWelcome,txtCityNameToolbar;
    TextView txtStdjobs,txtHighPjobs,txtcombined_message,HighpJobText,StdJobText;
    TextView textviewCity,textviewLocality;
    /**
     * Spinner labels for the status dialogs. Index 0 holds the placeholder, so a label at position
     * p matches status_id at p - 1. Both dialog builders clear and refill these same lists.
     */
    private List<String> status=new ArrayList<>();
    private List<String> status_id=new ArrayList<>();
    /**
     * Id picked in the open status dialog; -1 while the placeholder is selected. Shared by the
     * walk-in and vacancy dialogs.
     */
    private int statusId=-1;
    ImageView img_notif,profileImg;
    TextView tv_notif_count;
    /**
     * Messages from the last dashboard response, shown in the welcome line and the empty-state
     * layouts.
     */
    String walkinmsg="",vacanmsg="",combinemsg="",welcomemessage="";

    Button btnpostjob,btnpostwalkin,btn_explore,btn_exploreStdJObs,btn_exploreHighpJObs;

    /**
     * City sent with every dashboard request. Starts as the "city_id" preference, then is
     * overwritten by the geocoded locality, a city taken from the location dialog, or the city_id
     * value returned by updateCityLocality.
     */
    String cityNameDashBoard;
    /**
     * Progress dialog created by showDialog and closed by hideDialog and onDestroyView; only one
     * is tracked at a time, since each showDialog call replaces the field.
     */
    Dialog dialog;
    FusedLocationProviderClient fusedLocationClient;
    /**
     * Request code that ties the result in onRequestPermissionsResult to the request made in
     * getUserCurrentLocation.
     */
    private static final int LOCATION_REQUEST = 101;
    String localityNameDashboard;
    /**
     * Full address line shown in the toolbar and prefilled into the search dialog; empty until a
     * location lookup or a pick sets it.
     */
    String fullAddressDashboard="";
    /**
     * District, state and country from the last geocode of a picked city, sent with
     * updateCityLocality; null until fetchPlaceDetails succeeds.
     */
    String districtStr;
    String stateStr;
    String countryStr;
    /**
     * Query of the latest city search; city responses for any other query are dropped, so a slower
     * earlier reply cannot overwrite the list.
     */
    private String latestCityQuery = "";
    /**
     * User id parsed from preferences; 0 when the stored value is missing (default "0") or is not
     * a number.
     */
    int USER_ID;
    /**
     * Set together with profid by fetchDashboardData; profile_id goes to the adapters, profid to
     * the view-all screens. Both stay 0 until a load succeeds.
     */
    private int profile_id;
    BottomSheetDialog bottomSheetDialog;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * City id from the last updateCityLocality response, or "0" when the response had none.
     */
    String updatedcityIDDashbOard;
    String strcity_id;
    /**
     * Set when the city search sheet opens; city and place-detail responses update whichever
     * adapter it holds at that moment.
     */
    PlacesCityListAdapter placesCityListAdapter;
FrameLayout fab_help;
    private int profid;
    /**
     * Passed to each new walk-in adapter, and pushed to the existing one when the subscription
     * check reports expiry.
     */
    private boolean isSubscriptionExpired = false; // Default state

    /**
     * Builds the view and starts every startup request. initViews must run before
     * fetchDashboardData and the swipe listener, which use the progress bar and refresh layout it
     * finds. setupRecyclerViews gives both lists layout managers before any adapter arrives. The
     * dashboard may load twice: first for the stored city and again once the device location
     * resolves.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recuriter_home_new, container, false);
        View toolBar = view.findViewById(R.id.toolbar);

        // Pads the toolbar by the status bar height so its content sits below the bar; the insets
        // are returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(toolBar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(0, systemBars.top, 0, 0);
            return insets;
        });

        Connectivity.isConnected(getContext());
        sessionManager = new SessionManager(getActivity());
        sharedPreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The id is stored as a string; the default "0" parses to 0, and a non-numeric value also
        // falls back to 0 below.
        String userId =sharedPreferences.getString("USER_ID", "0");
        try {
            USER_ID = Integer.parseInt(userId); // Convert here
        } catch (NumberFormatException e) {
            USER_ID = 0; // fallback or error handling
        }

        cityNameDashBoard=sharedPreferences.getString("city_id","");

        initViews(view);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // Either requests permission or reads the last known location; in both cases the result
        // arrives later, so the load below still uses the stored city.
        getUserCurrentLocation();
        setupRecyclerViews();
        // A pull to refresh reloads for the current city value, which may differ from the startup
        // one after a location change.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchDashboardData(cityNameDashBoard);
            }
        });
        fetchDashboardData(cityNameDashBoard);
        // These three requests are independent of each other and of the dashboard load, and can
        // finish in any order.
        checkRecruiterprofile(USER_ID);
        fetchRecruiterDetails(USER_ID);
        checkUsersubscription(USER_ID);

        return view;
    }

    /**
     * Binds every view the dashboard callbacks use and wires the toolbar, help, view-all, post and
     * explore buttons. In-app navigation swaps a fragment into the flFragment container and adds
     * it to the back stack, so back returns here.
     */
    private void initViews(View view) {

        fab_help = view.findViewById(R.id.fab_help);
        tv_notif_count=view.findViewById(R.id.tv_notif_count);
        tvWelcome = view.findViewById(R.id.tvWelcome);
        txtCityNameToolbar = view.findViewById(R.id.txtCityNameToolbar);
        img_notif = view.findViewById(R.id.img_notif);
        profileImg=view.findViewById(R.id.profileImg);
        relativeStdjobLayout = view.findViewById(R.id.relativeStdjobLayout);
        relativeHighpjobLayout = view.findViewById(R.id.relativeHighpjobLayout);
        btn_exploreStdJObs = view.findViewById(R.id.btn_exploreStdJObs);
        btn_exploreHighpJObs = view.findViewById(R.id.btn_exploreHighpJObs);
        btn_explore = view.findViewById(R.id.btn_explore);
        txtcombined_message = view.findViewById(R.id.txtcombined_message);
        btnpostwalkin = view.findViewById(R.id.btnpostwalkin);
        btnpostjob = view.findViewById(R.id.btnpostjob);
        txtStdjobs = view.findViewById(R.id.txtStdjobs);
        txtHighPjobs = view.findViewById(R.id.txtHighPjobs);
        HighpJobText = view.findViewById(R.id.HighpJobText);
        StdJobText = view.findViewById(R.id.StdJobText);
        layoutStdJobs = view.findViewById(R.id.layoutStdJobs);
        layoutNoJobs = view.findViewById(R.id.layoutNoJobs);
        layoutHighPJobs = view.findViewById(R.id.layoutHighPJobs);
        sliderView = view.findViewById(R.id.sliderHome);
        progressBar = view.findViewById(R.id.progressBar);
        rcvHighPriorityJobs = view.findViewById(R.id.rcv_highPriorityJobs);
        rcvStandardJobs = view.findViewById(R.id.rcv_standardjobvacancies);
        txtViewAll = view.findViewById(R.id.txtViewAll);
        txtViewallStandard = view.findViewById(R.id.txtViewallstandard);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW); // loading indicator colors

        // Location click listener
        txtCityNameToolbar.setOnClickListener(v -> showLocationDialog());
        // Opens the profile fragment in place of this one.
        profileImg.setOnClickListener(view1 -> {
            Fragment newFragment = new RecuriterProfileFragment();
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            transaction.replace(R.id.flFragment, newFragment);
            transaction.addToBackStack(null);  // optional
            transaction.commit();
        });
        // The notification screen receives profiletype 2 in its arguments.
        img_notif.setOnClickListener(view2 -> {
            Fragment newFragment = new NotificationFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("profiletype", 2);
            newFragment.setArguments(bundle);

            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            transaction.replace(R.id.flFragment, newFragment);
            transaction.addToBackStack(null);  // optional
            transaction.commit();
        });

        // Help opens with profiletype 1, and the host activity is finished right after it starts.
        fab_help.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), HelpActivity.class);
            intent.putExtra("profiletype", 1);
            startActivity(intent);
            getActivity().finish();
        });

        // Both view-all screens get profid, which is 0 until a dashboard load has succeeded.
        txtViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GetWalkInListActivity.class);
                intent.putExtra("profileid",profid );
                startActivity(intent);
                Log.d("profileidIntent", String.valueOf((profid)));
            }
        });
        txtViewallStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GetJobVacanyListActivity.class);
                intent.putExtra("profileid",profid );
                startActivity(intent);
                Log.d("profileidIntent", String.valueOf((profid)));
            }
        });

        btnpostjob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), PostJobVacancyActivity.class);
                startActivity(intent);
            }
        });
        btnpostwalkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(getActivity(), PostWalkinInterviewActivity.class);
                startActivity(intent);
            }
        });

        // The explore buttons first ask the server about plan limits, and that answer decides
        // between the limit dialog, the upgrade screen and the posting screen.
        btn_exploreHighpJObs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkRecruiterPremiumSubscription(USER_ID);
            }
        });

        btn_exploreStdJObs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              checkRecruiterSubscriptionStandard(USER_ID);
            }
        });

        // Opens the job posting fragment in the same container.
        btn_explore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment newFragment = new PostJobFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.flFragment, newFragment);
                transaction.addToBackStack(null);  // optional
                transaction.commit();
            }
        });
    }

    /**
     * Resolves the device location into a city and address. Only the fine permission is checked.
     * If it is missing, both fine and coarse are requested and the method returns;
     * onRequestPermissionsResult calls it again after a grant. With permission, the last known fix
     * is read; a null fix, an empty geocoder result or any exception leaves the current city
     * untouched.
     */
    private void getUserCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            }, LOCATION_REQUEST);
            return;
        }

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    // The last known location can be null, for example when no fix has been
                    // recorded yet; nothing is updated then.
                    if (location != null) {
                        Context appContext = requireContext().getApplicationContext();
                        // Geocoder lookups block, so the lookup runs on a new thread. It uses the
                        // application context captured beforehand rather than the fragment's.
                        new Thread(() -> {
                        try {
                            // Use Geocoder to get address
                            Geocoder geocoder = new Geocoder(appContext, Locale.getDefault());
                            // At most one address is requested, and only that first entry is used.
                            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                Address address = addresses.get(0);
                                // Fields and views are written on the main thread, since the
                                // toolbar text view may only be touched there.
                                new Handler(Looper.getMainLooper()).post(() -> {

                                String fullAddress = address.getAddressLine(0); // Complete address
                                // If the address has no locality but a sub-admin area "X", the
                                // null check below turns the city into "X" and the dashboard
                                // reloads for "X".
                                cityNameDashBoard = address.getLocality();  // City / Town
                                localityNameDashboard = address.getSubLocality(); // Locality / Area
                                // Fall back to alternative values if null
                                if (cityNameDashBoard == null) cityNameDashBoard = address.getSubAdminArea();

                                if (localityNameDashboard == null) localityNameDashboard = address.getFeatureName();

                                fullAddressDashboard = fullAddress;

                                // UI update
                                txtCityNameToolbar.setText(fullAddressDashboard);
                                // Reloads the dashboard for the resolved city; when permission was
                                // already granted, this is the second load after startup.
                                fetchDashboardData(cityNameDashBoard);
                                Log.d("REC_LOCATION", fullAddressDashboard + " / " + cityNameDashBoard);
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        }).start();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of the result, the fine permission, is checked before retrying.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getUserCurrentLocation();
        }
    }


    /**
     * Opens a centered search dialog for picking an address. Typing two or more characters queries
     * place suggestions limited to India. Picking one updates the toolbar, derives locality and
     * city from the text and reloads the dashboard. The current-location row re-runs the device
     * lookup instead.
     */
    private void showLocationDialog() {
        Dialog dialog = new Dialog(requireContext());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_search_location, null);
        dialog.setContentView(dialogView);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());

            // The dialog is the screen width minus 12dp on each side. At density 3 on a 1080px
            // wide screen, the margin is 36px and the width is 1080 - 72 = 1008px.
            int margin = (int) (12 * getResources().getDisplayMetrics().density); // 12dp gap from left & right
            params.width = getResources().getDisplayMetrics().widthPixels - (margin * 2);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
        }


        EditText edit = dialogView.findViewById(R.id.editLocation);
        TextView clear = dialogView.findViewById(R.id.txtClear);
        TextView close = dialogView.findViewById(R.id.txtClose);
        LinearLayout current = dialogView.findViewById(R.id.layoutCurrentLocation);
        RecyclerView recycler = dialogView.findViewById(R.id.rvLocations);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Prefilled with the last full address, which is empty until one has been set.
        edit.setText(fullAddressDashboard);

        // The locality list adapter from HomeFragment is reused here; the picked suggestion text
        // arrives as selectedAddress.
        HomeFragment.PlacesLocalityListAdapter adapter = new HomeFragment.PlacesLocalityListAdapter(new ArrayList<>(), selectedAddress -> {
            // Update UI
            fullAddressDashboard = selectedAddress;
            txtCityNameToolbar.setText(fullAddressDashboard);

            // Split address into city and locality
            String[] parts = selectedAddress.split(",");
            // The picked text is split on commas. "Andheri, Mumbai, Maharashtra, India" gives
            // locality "Andheri" and city "Mumbai", the part before the state and country. With
            // fewer than three parts, only the locality changes and the dashboard reloads with the
            // previous city.
            if (parts.length > 0) localityNameDashboard = parts[0].trim();
            // parts.length - 3 is read only with three or more parts. With exactly three it is
            // parts[0], so locality and city become the same text.
            if (parts.length > 2) cityNameDashBoard = parts[parts.length - 3].trim();
            fetchDashboardData(cityNameDashBoard);

            dialog.dismiss();
        });

        recycler.setAdapter(adapter);

        edit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Single characters and cleared text send no request and leave the previous
                // suggestions in the list.
                if (s.length() > 1) {
                    recycler.setVisibility(View.VISIBLE);
                    fetchlocalitiesPlaces(s.toString(), "country:IN", adapter);
                }
            }
        });

        // Clearing the text fires the watcher with an empty string, which sends no request.
        clear.setOnClickListener(v -> edit.setText(""));
        close.setOnClickListener(v -> dialog.dismiss());

        // getUserCurrentLocation finishes asynchronously, so the text set below is the previous
        // address, and the toolbar changes only when the new lookup posts back.
        current.setOnClickListener(v -> {
            // Refresh current location
            getUserCurrentLocation();
            edit.setText(fullAddressDashboard);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Builds the city and locality sheet. It assigns textviewCity, textviewLocality and
     * progressBar, which the city and locality sheets and updateCityLocality then use. After it
     * runs, progressBar refers to the sheet's own bar, so later dashboard loads toggle that view
     * rather than the one from initViews.
     */
    private void showBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(getContext(),R.style.BottomSheetDialogTheme);
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_layout_location, null);
        textviewCity = bottomSheetView.findViewById(R.id.textviewCity);
        progressBar = bottomSheetView.findViewById(R.id.progressBar);
        textviewLocality = bottomSheetView.findViewById(R.id.textviewLocality);
        Button buttonCancel = bottomSheetView.findViewById(R.id.buttonCancel);
        Button buttonUpdate = bottomSheetView.findViewById(R.id.buttonUpdate);

        textviewCity.setText(cityNameDashBoard);
        textviewLocality.setText(localityNameDashboard);

        textviewCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open Places city List bottom sheet
                showPlacesCityBottomSheet();
            }
        });
        textviewLocality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocalityPlacesBottomSheet("");
            }
        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        // Sends whatever text the two views hold; after a new city pick the locality is a single
        // space until one is chosen.
        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String city = textviewCity.getText().toString();
                String locality = textviewLocality.getText().toString();
                updateCityLocality(USER_ID, city, locality);
            }
        });
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();

    }

    /**
     * Saves city, locality and the district, state and country captured by fetchPlaceDetails for
     * the user, then reloads the dashboard with the city value the server returns. The sheet is
     * dismissed on success, error and failure alike. If the geocode has not returned yet, the
     * three region values go out as null.
     */
    private void updateCityLocality(int userid, String city_id, String locality_id) {
        progressBar.setVisibility(View.VISIBLE);
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);
        updateCityBody body = new updateCityBody(userid, city_id, locality_id,districtStr,stateStr,countryStr);
        Call<LocationResponse> call = api.updateCity(body);
        Log.d("msg", "############# url: " + call.request().url());
        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                progressBar.setVisibility(View.GONE);
                bottomSheetDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("msg", "############# code: " + response.code());

                    LocationData location = response.body().getData();
                    Log.d("msg", "############# raw response: " + new Gson().toJson(response.body()));
                    if (location != null) {
                        // A missing city_id becomes "N/A" for display and for the dashboard
                        // reload, and "0" for the stored city id; a missing locality_id also
                        // becomes "N/A".
                        cityNameDashBoard = location.getCity_id() != null ? location.getCity_id() : "N/A";
                        localityNameDashboard = location.getLocality_id() != null ? location.getLocality_id() : "N/A";
                        updatedcityIDDashbOard=location.getCity_id()!=null?location.getCity_id():"0";
                        txtCityNameToolbar.setText(cityNameDashBoard);
                        fetchDashboardData(cityNameDashBoard);
                        Log.d("msg", "############# updatedcityName: " + cityNameDashBoard);
                        Log.d("msg", "############# updatedlocalityName: " + localityNameDashboard);
                    }
                } else {
                    Log.e("msg", "############# failed: empty body or unsuccessful response");
                }
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                bottomSheetDialog.dismiss();
                Log.e("msg", "############# failed: " + t.getMessage(), t);
            }
        });
    }

    ////////////// City Bottom Sheet Start Below ///////////////////////////
    private void showPlacesCityBottomSheet() {
        // Opens a searchable list of Indian cities. Picking one writes it into the location sheet,
        // blanks the locality and closes this sheet. It then opens the locality sheet for that
        // city and starts the geocode that fills districtStr, stateStr and countryStr for the
        // later update. textviewCity and textviewLocality must already be set by showBottomSheet.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        // Views are looked up through the dialog after setContentView, so they resolve from the
        // inflated sheet.
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(getContext()));
        close_btn.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(),
                new PlacesCityListAdapter.OnCityClickListener() {
                    @Override
                    public void onCityClick(String strcityId, String strcityname) {
                        // Handle city selection: Open Locality Bottom Sheet
                        textviewCity.setText(strcityname); // Update city text
                        // A single space rather than empty text; updateCityLocality sends it as is
                        // if no locality is chosen.
                        textviewLocality.setText(" ");
                        bottomSheetDialog.dismiss();
                        showLocalityPlacesBottomSheet(strcityname); // Open locality list
                        fetchPlaceDetails(strcityname);
                    }
                });
        recyclerViewCities.setAdapter(placesCityListAdapter);


        // Every text change, including deletions down to an empty string, triggers a new city
        // query.
        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fetchIndianCities(s.toString());
            }
        });
        // The empty query fills the list as soon as the sheet opens. Every keystroke then sends
        // its own request, and only the response for the latest query fills the list.
        fetchIndianCities(""); // Fetch initial data
        bottomSheetDialog.show();
    }

    /**
     * Geocodes a picked city name and keeps its district, state and country for
     * updateCityLocality. Only the first result is read. A level-2 area names the district unless
     * its name contains "division" in any case. Otherwise the first level-3 area is used, and as a
     * last resort the city name plus " District", so "Pune" with neither gives "Pune District".
     * With an empty result list, all three stay null.
     */
    private void fetchPlaceDetails(String cityName) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
        Call<GeocodeResponse> call = apiService.getGeocode(cityName, "YOUR_GOOGLE_API_KEY");
        call.enqueue(new Callback<GeocodeResponse>() {
            @Override
            public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                // Responses that arrive after the fragment is detached are dropped before any
                // field is written.
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    String district = null;
                    String state = null;
                    String country = null;
                    List<GeocodeResponse.Result> results = response.body().getResults();
                    if (!results.isEmpty()) {
                        // Each component is tested against the three types in order with else-if,
                        // so a component tagged with more than one of them counts only for the
                        // first match.
                        for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                            if (component.getTypes().contains("administrative_area_level_2")) {
                                district = component.getLongName();
                                if (district != null && district.toLowerCase().contains("division")) {
                                    district = null; // Reject "Konkan Division"
                                }
                            } else if (component.getTypes().contains("administrative_area_level_1")) {
                                state = component.getLongName();
                            } else if (component.getTypes().contains("country")) {
                                country = component.getLongName();
                            }
                        }
                        // Fallback to administrative_area_level_3 or city-based logic
                        if (district == null) {
                            for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                if (component.getTypes().contains("administrative_area_level_3")) {
                                    district = component.getLongName();
                                    break;
                                }
                            }
                        }
                        if (district == null) {
                            district = cityName + " District"; // Last fallback
                        }
                    }

                    // The SelectedPlace feeds only the log line; the values that are kept are
                    // copied to the fields below.
                    SelectedPlace selectedPlace = new SelectedPlace(cityName, district, state, country);
                    Log.d("SelectedPlace", "City: " + selectedPlace.getCity() + ", District: " + selectedPlace.getDistrict() + ", State: " + selectedPlace.getState() + ", Country: " + selectedPlace.getCountry());
                    districtStr = district;
                    stateStr = state;
                    countryStr = country;
                }
            }

            @Override
            public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                Log.e("Geocode", "Error fetching details", t);
            }
        });
    }

    /**
     * Requests city suggestions limited to India for the query and shows them in the city sheet.
     * The query is saved first so the callback can tell whether a newer search has started, and
     * only the latest one fills the list. For each prediction, a details request fills in its
     * district, state and country afterwards.
     */
    private void fetchIndianCities(String query) {
        latestCityQuery = query;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceAutocompleteResponse> call = apiService.getPlaceSuggestions(
                query,
                "YOUR_GOOGLE_API_KEY",
                "country:IN",
                "(cities)"
        );
        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (!isAdded() || getContext() == null) return;
                // A response for an older query, such as "Pu" arriving after "Pun" was sent, fails
                // the equals test and is ignored.
                if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                    List<Prediction> newPredictions = response.body().getPredictions();
                    // Detail requests start before the list update; their callbacks set fields on
                    // the same Prediction objects the adapter then holds, and refresh the whole
                    // list.
                    for (Prediction prediction : newPredictions) {
                        fetchPlaceDetailsForPrediction(prediction); // Fetch district
                    }
                    placesCityListAdapter.updateList(newPredictions);

                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("LocationSearch", "Failed to fetch", t);
            }
        });
    }

    /**
     * Looks up one prediction by place id and stores its level-2 area, state and country on it.
     * Unlike fetchPlaceDetails, there is no division filter or fallback, so district stays null
     * when no level-2 area is present. It ends with a full adapter refresh, which rebinds every
     * row and so starts each row's own geocode again.
     */
    private void fetchPlaceDetailsForPrediction(Prediction prediction) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceDetailsResponse> call = apiService.getPlaceDetails(prediction.getPlaceId(), "YOUR_GOOGLE_API_KEY");
        call.enqueue(new Callback<PlaceDetailsResponse>() {
            @Override
            public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    String district = null;
                    String state = null;
                    String country = null;
                    for (PlaceDetailsResponse.AddressComponent component : response.body().getResult().getAddressComponents()) {
                        if (component.getTypes().contains("administrative_area_level_2")) {
                            district = component.getLongName();
                        } else if (component.getTypes().contains("administrative_area_level_1")) {
                            state = component.getLongName();
                        } else if (component.getTypes().contains("country")) {
                            country = component.getLongName();
                        }
                    }
                    prediction.setDistrict(district);
                    prediction.setState(state);
                    prediction.setCountry(country);
                    placesCityListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<PlaceDetailsResponse> call, Throwable t) {
                Log.e("PlaceDetails", "Error fetching details", t);
            }
        });
    }

    /**
     * Opens a locality search for the given city. Each text change queries suggestions for the
     * typed text followed by ", " and the city name. Opened from the location sheet directly, the
     * city is the empty string.
     */
    private void showLocalityPlacesBottomSheet(String strcityname) {
        Log.d("cityname", strcityname);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_locality_list, null);
        dialog.setContentView(view);

        ImageView imgclose = view.findViewById(R.id.imgclose);
        TextView txtlocality = view.findViewById(R.id.txtlocality);
        txtlocality.setText("Select Locality for - " + strcityname);
        EditText searchLocality = view.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocalities = view.findViewById(R.id.recycler_view_locality);
        recyclerViewLocalities.setLayoutManager(new LinearLayoutManager(getContext()));

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        HomeFragment.PlacesLocalityListAdapter adapter = new HomeFragment.PlacesLocalityListAdapter(
                new ArrayList<>(),
                new HomeFragment.PlacesLocalityListAdapter.OnLocalityClickListener() {
                    @Override
                    public void onlocalityClick(String selectedLocality) {
                        // Only the part before the first comma is kept: "Andheri East, Mumbai,
                        // Maharashtra, India" shows as "Andheri East".
                        textviewLocality.setText(selectedLocality.split(",")[0].trim());
                        dialog.dismiss();
                    }
                }
        );
        recyclerViewLocalities.setAdapter(adapter);
        // Setup text watcher
        searchLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Combine search text with the current city
                String currentCity = s.toString() + ", " + strcityname;
                if (!currentCity.isEmpty()) {
                    fetchlocalitiesPlaces(currentCity, "country:IN", adapter);
                } else {
                    adapter.updateList(new ArrayList<>()); // Clear list if no input
                }
            }
        });
        dialog.show();
    }

    /**
     * Queries geocode-type suggestions with the given component filter and puts them into the
     * given adapter. Predictions typed locality or sublocality are kept; if none are, the
     * unfiltered list is shown instead, so the user still sees results.
     */
    private void fetchlocalitiesPlaces(String query, String components, HomeFragment.PlacesLocalityListAdapter adapter) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(query, "YOUR_GOOGLE_API_KEY", components, "geocode"); // geocode for localities
        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<Prediction> allPredictions = response.body().getPredictions();
                    List<Prediction> localityPredictions = new ArrayList<>();
                    // The inner loop breaks after the first match, so a prediction with both types
                    // is added only once.
                    for (Prediction prediction : allPredictions) {
                        for (String type : prediction.getTypes()) {
                            if (type.equals("sublocality") || type.equals("locality")) {
                                localityPredictions.add(prediction);
                                break;
                            }
                        }
                    }
                    // if filtering is empty, show full list
                    if (localityPredictions.isEmpty()) {
                        localityPredictions = allPredictions;
                    }
                    adapter.updateList(localityPredictions);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("API", "Error fetching places", t);
            }
        });
    }

    /**
     * Reads the user's saved city and locality names from the server and shows the city in the
     * toolbar; it does not reload the dashboard. It reads the name fields, while
     * updateCityLocality reads the id fields of the same LocationData type.
     */
    private void getCurrentCityLocality(int userid) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);
        userBody body = new userBody(userid);
        Call<LocationResponse> call = api.getUserCitys(body);
        Log.d("msg", "############# url: " + call.request().url());
        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());
                    LocationData location = response.body().getData();
                    cityNameDashBoard = location.getCity_name();
                    localityNameDashboard = location.getLocality_name();
                    txtCityNameToolbar.setText(cityNameDashBoard);
                    Log.d("msg", "############# cityName: " + cityNameDashBoard);
                } else {
                    Log.d("msg", "############# failedd: " + "");
                }
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                Log.d("msg", "############# failed: " + t);
            }
        });
    }

    /**
     * Both lists scroll horizontally; their adapters are attached later by each dashboard load.
     */
    private void setupRecyclerViews() {
        rcvStandardJobs.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rcvHighPriorityJobs.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    /**
     * Asks the subscription endpoint whether the recruiter may post a walk-in. A limit flag of
     * "true" shows the limit dialog with the post-limit message. Otherwise an upgrade flag of
     * "true" opens the upgrade screen, and failing both the walk-in posting screen opens. A failed
     * or empty response shows a toast; a network failure is only logged.
     */
    private void checkRecruiterPremiumSubscription(int userid) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        user_idBody body = new user_idBody(userid);
        Call<ApiResponse> call = api.checkUsersubscription(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getStatus();
                    String message = model.getMessage();
                    String postmessage = model.getPost_limit_message();
                    String walkin_limit_dialog = model.getWalkin_limit_dialog();
                    String walkin_upgrade_dialog = model.getWalkin_upgrade_dialog();

                    // Flags arrive as strings and are compared with "true"; any other value, such
                    // as "false" or "1", counts as not set.
                    if (walkin_limit_dialog.equals("true")) {
                        // Show limit dialog
                        showRecruiterJobPostingDialog(postmessage);
                    } else if (walkin_upgrade_dialog.equals("true")) {
                        // Open upgrade screen
                        Intent intent = new Intent(getContext(), RecruiterUpgradeUiActivity.class);
                        startActivity(intent);
                    } else {
                        // Open walk-in posting screen
                        Intent intent = new Intent(getContext(), PostWalkinInterviewActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Makes the same decision as the walk-in check, driven by the vacancy flags and ending at the
     * vacancy posting screen.
     */
    private void checkRecruiterSubscriptionStandard(int userid) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        user_idBody body = new user_idBody(userid);
        Call<ApiResponse> call = api.checkUsersubscription(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getStatus();
                    String message = model.getMessage();
                    String postmessage = model.getPost_limit_message();
                    String vacancy_limit_dialog = model.getVacancy_limit_dialog();
                    String vacancy_upgrade_dialog = model.getVacancy_upgrade_dialog();

                    if (vacancy_limit_dialog.equals("true")) {
                        // Show limit dialog
                        showRecruiterJobPostingDialog(postmessage);
                    } else if (vacancy_upgrade_dialog.equals("true")) {
                        // Open upgrade screen
                        Intent intent = new Intent(getContext(), RecruiterUpgradeUiActivity.class);
                        startActivity(intent);
                    } else {
                        // Open vacancy posting screen
                        Intent intent = new Intent(getContext(), PostJobVacancyActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Shows the plan-limit message in a non-cancelable dialog, so it closes only through its two
     * buttons; Renew opens the upgrade screen first and then dismisses.
     */
    public void showRecruiterJobPostingDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.limitreached_layout, null);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // The view was inflated before show, so these lookups find their views whether they run
        // before or after it.
        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        tvMessage.setText(msg);

        Button btnRenew = dialogView.findViewById(R.id.btnRenew);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        btnRenew.setOnClickListener(v -> {
            // Navigate to the upgrade page
            Intent intent = new Intent(v.getContext(), RecruiterUpgradeUiActivity.class);
            v.getContext().startActivity(intent);
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Runs at startup. A status of "false" shows the server message in the blocking profile
     * dialog; any other status shows nothing.
     */
    private void checkRecruiterprofile(int userid) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        userBody body = new userBody(userid);
        Call<ApiResponse> call = api.checkRecruiterprofile(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getStatus();
                    String message = model.getMessage();
                    // The dialog is shown only while the fragment is still attached, because
                    // showSubscriptionDialog calls requireContext.
                    if (status.equals("false")) {

                        if (isAdded() && getContext() != null) {
                        showSubscriptionDialog(message);
                    }
                }
                } else {
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Non-cancelable dialog whose Renew button moves to the profile fragment and whose Cancel
     * button only closes it.
     */
    public void showSubscriptionDialog(String msg) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.kycpending_layout, null);

        builder.setView(dialogView);

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        tvMessage.setText(msg);

        Button btnRenew = dialogView.findViewById(R.id.btnRenew);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        // The click can come after the fragment has been detached, so attachment is checked before
        // the fragment manager is touched.
        btnRenew.setOnClickListener(v -> {
            if (!isAdded() || getActivity() == null || getContext() == null ||  isDetached()) return;

            try {
                Fragment newFragment = new RecuriterProfileFragment();
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                // The same container as the toolbar profile icon.
                transaction.replace(R.id.flFragment, newFragment);
                transaction.addToBackStack(null);
                // commitAllowingStateLoss lets the swap go through even after the activity state
                // has been saved, where commit would throw; the transaction may then be lost if
                // the activity is recreated.
                transaction.commitAllowingStateLoss();

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                Log.e("FragmentCrash", "Crash prevented", e);
            }
        });


        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * First step of a two-request chain: gets the recruiter id for the user and passes it to
     * getRecruiterProfile. When the body has no data, the chain still continues with id "0".
     */
    private void fetchRecruiterDetails(int userId) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        UserIdRequest request = new UserIdRequest(userId);
        Call<RecruiterDetailsResponse> call = apiService.getRecruiterDetails(request);

        call.enqueue(new Callback<RecruiterDetailsResponse>() {
            @Override
            public void onResponse(Call<RecruiterDetailsResponse> call, Response<RecruiterDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    RecruiterDetailsResponse recruiterResponse = response.body();
                    String recruiterId;
                    if (recruiterResponse != null && recruiterResponse.getData() != null) {
                        recruiterId = String.valueOf(recruiterResponse.getData().getRecruiterId());
                        Log.d("msg", "RecruiterId: " + recruiterId);
                    } else {
                        recruiterId = "0";
                        Log.e("msg", "Recruiter data is null in response");
                    }
                    // The id goes across as a string and is parsed back to an int in
                    // getRecruiterProfile; "0" parses to 0.
                    getRecruiterProfile(recruiterId);
                    Log.d(TAG, "Recruiter ID: " + recruiterId);
                } else {
                    Log.e(TAG, "Response Failed: " + response.errorBody());
                    Toast.makeText(requireContext(), "Error fetching details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RecruiterDetailsResponse> call, Throwable t) {
                Log.e(TAG, "API Call Failed", t);
            }
        });
    }

    /**
     * Checks the plan status at startup. When status is "true" and subscription_status is
     * "expired" in any case, it sets isSubscriptionExpired, shows the upgrade dialog and tells the
     * current walk-in adapter. The dashboard load may finish before or after this: the adapter
     * update here covers the first order, and the constructor argument in fetchDashboardData
     * covers the second.
     */
    private void checkUsersubscription(int user_id) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        user_idBody body = new user_idBody(user_id);
        Call<checkSubscriptionModel> call = api.checkUsersubscriptionPlan(body);
        call.enqueue(new Callback<checkSubscriptionModel>() {
            @Override
            public void onResponse(Call<checkSubscriptionModel> call, Response<checkSubscriptionModel> response) {
                checkSubscriptionModel model = response.body();
                    if (model.getStatus().equals("true")) {
                        String subscriptionStatus = model.getSubscription_status();
                        if ("expired".equalsIgnoreCase(subscriptionStatus) && subscriptionStatus != null) {
                            isSubscriptionExpired = "expired".equalsIgnoreCase(subscriptionStatus);
                            showUpgradeDialog();
                            if (walkinDataAdapter != null) {
                                walkinDataAdapter.updateSubscriptionStatus(isSubscriptionExpired);
                            }
                        }
                    }
                }

            @Override
            public void onFailure(Call<checkSubscriptionModel> call, Throwable t) {
                // A failure after the fragment is gone, or while its activity is finishing or
                // destroyed, is only logged, so the toast never runs without a context.
                if (!isAdded() || getContext() == null || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                    Log.e("API_FAILURE", "Fragment detached, ignoring callback");
                    return;
                }
                try {
                    Log.e("RetrofitError", "Error: " + t.getMessage(), t);
                    Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("FragmentCrash", "Crash prevented", e);
                }
            }
        });
    }

    /**
     * Returns early when the fragment is not attached, since requireContext would throw. Upgrade
     * starts the upgrade screen with profiletype 1; Cancel just closes the dialog.
     */
    private void showUpgradeDialog() {

        if (!isAdded() || getContext() == null || getActivity() == null) {
            Log.e("FragmentCrash", "Fragment not attached");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Subscription Expired");
        builder.setIcon(R.drawable.ic_warning_triangle);
        builder.setMessage("Your subscription has expired. Please upgrade to continue.");
        builder.setPositiveButton("Upgrade", (dialog, which) -> {
            Intent intent = new Intent(requireContext(), UpgradeActivity.class);
            intent.putExtra("profiletype", 1);
            startActivity(intent);
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }

    /**
     * Loads the recruiter profile by id and keeps the response in recruiterProfileResponseModel. A
     * null data block or a failed response produces a toast; a null id inside the data is only
     * logged.
     */
    private void getRecruiterProfile(String recruiterId) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        IdRequestModel request = new IdRequestModel(Integer.parseInt(recruiterId));
        Call<RecruiterProfileResponseModel> call = apiService.getRecruiter_profile(request);
        call.enqueue(new Callback<RecruiterProfileResponseModel>() {
            @Override
            public void onResponse(Call<RecruiterProfileResponseModel> call, Response<RecruiterProfileResponseModel> response) {
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    recruiterProfileResponseModel = response.body();
                    if (recruiterProfileResponseModel.getData() != null) {
                        RecruiterDataModel recruiter = recruiterProfileResponseModel.getData();
                        Integer id = recruiter.getId();
                        if (id == null) {
                            Log.e(TAG, "Recruiter ID is null");
                        }
                    } else {
                        Log.e(TAG, "Recruiter data is null");
                        if (isAdded()) {
                            Toast.makeText(requireContext(), "Recruiter profile not available", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Log.e(TAG, "Response unsuccessful or body null");
                    if (isAdded()) {
                        Toast.makeText(requireContext(), "Error fetching details", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RecruiterProfileResponseModel> call, Throwable t) {
                Log.e(TAG, "API Call Failed", t);
                if (isAdded()) {
                    Toast.makeText(requireContext(), "Error: " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Loads walk-ins, vacancies, sliders, messages and the profile id for a city, then rebuilds
     * the whole dashboard. The body carries USER_ID, a constant "1", the city and an empty string.
     * A status other than "success" leaves the screen as it was, and a non-successful response
     * shows a toast.
     */
    private void fetchDashboardData(String city) {
        progressBar.setVisibility(View.VISIBLE);
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        sessionManager.getUserDetails();
        GetDashboardDataBody body = new GetDashboardDataBody(USER_ID, "1", city, "");
        Call<DashboardResponse> call = api.getJobRecruiterVacancies(body);
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                // The spinners are stopped before the attachment check, so a late response still
                // clears them even when nothing else is updated.
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();
                    if (status.equals("success")) {
                        List<Job> walkinIntModelsList = response.body().getWalkin_interviews();
                        List<Job> jobList = response.body().getJob_vacancies();
                        // Saved in preferences as a string under "profileid"; profile_id also
                        // feeds the adapters built below.
                        profile_id = response.body().getProfileData().getProfile_id();
                        profid = response.body().getProfileData().getProfile_id(); // passed to list screens
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("profileid", String.valueOf(profile_id));
                        editor.apply();
                        city_name = response.body().getProfileData().getCity_name();

                        walkinmsg = response.body().getWalkin_message();
                        vacanmsg = response.body().getVacancy_message();
                        combinemsg = response.body().getCombined_message();
                        welcomemessage = response.body().getWelcome_message();

                        tvWelcome.setText(welcomemessage);
                        tv_notif_count.setText(response.body().getUnread_notification_count());

                        // With walk-ins, the header and view-all link show and the empty message
                        // hides. With none, the empty message shows walkinmsg and the header and
                        // view-all link hide.
                        if (!walkinIntModelsList.isEmpty()) {
                            txtViewAll.setVisibility(View.VISIBLE);
                            HighpJobText.setVisibility(View.VISIBLE);
                            layoutHighPJobs.setVisibility(View.GONE);
                        } else {
                            layoutHighPJobs.setVisibility(View.VISIBLE);
                            txtHighPjobs.setText(walkinmsg);
                            txtViewAll.setVisibility(View.GONE);
                            HighpJobText.setVisibility(View.GONE);
                        }

                        // The vacancy list follows the same rules, with vacanmsg and its own
                        // header and view-all link.
                        if (!jobList.isEmpty()) {
                            txtViewallStandard.setVisibility(View.VISIBLE);
                            StdJobText.setVisibility(View.VISIBLE);
                            layoutStdJobs.setVisibility(View.GONE);
                        } else {
                            layoutStdJobs.setVisibility(View.VISIBLE);
                            txtStdjobs.setText(vacanmsg);
                            txtViewallStandard.setVisibility(View.GONE);
                            StdJobText.setVisibility(View.GONE);
                        }
                        if (jobList.isEmpty()) {
                            txtViewallStandard.setVisibility(View.GONE);
                            StdJobText.setVisibility(View.GONE);
                        }

                        // When both lists are empty, a single combined message replaces the two
                        // separate empty messages, so layoutNoJobs is the only one visible.
                        if (jobList.isEmpty() && walkinIntModelsList.isEmpty()) {
                            Log.d("API", "No job vacancies or walk-ins available.");
                            layoutNoJobs.setVisibility(View.VISIBLE);
                            txtcombined_message.setText(combinemsg);
                            StdJobText.setVisibility(View.GONE);
                            HighpJobText.setVisibility(View.GONE);
                            layoutHighPJobs.setVisibility(View.GONE);
                            layoutStdJobs.setVisibility(View.GONE);
                        } else {
                            layoutNoJobs.setVisibility(View.GONE);
                        }
                        // Both section containers are shown after any successful load; the inner
                        // views chosen above decide what each one displays.
                        relativeHighpjobLayout.setVisibility(View.VISIBLE);
                        relativeStdjobLayout.setVisibility(View.VISIBLE);

                        // New adapters are built from the response lists on each load. The
                        // fragment registers itself as their listener, so item taps reach
                        // onWalkInSelected and onButtonClicked.
                        jobVacancyAdapter = new JobVacancyAdapter(profile_id, getActivity(), response.body().getJob_vacancies());
                        // The expiry flag is read here when the adapter is built; if the
                        // subscription check has not returned yet it is false, and
                        // checkUsersubscription updates this adapter later.
                        walkinDataAdapter = new WalkindataAdapter(profile_id, getActivity(), response.body().getWalkin_interviews(), isSubscriptionExpired); // Initial state for all items
                        sliderAdapter = new DashSliderAdapter(getContext(), response.body().getSliders());
                        jobVacancyAdapter.setOnWalkInSelectedListener(RecuriterHomeFragment.this);
                        walkinDataAdapter.setInterfaceButtonClicked(RecuriterHomeFragment.this);
                        rcvStandardJobs.setAdapter(jobVacancyAdapter);
                        rcvHighPriorityJobs.setAdapter(walkinDataAdapter);
                        walkinDataAdapter.notifyDataSetChanged();
                        jobVacancyAdapter.notifyDataSetChanged();

                        // The slider advances to the right every 3 seconds.
                        sliderView.setSliderAdapter(sliderAdapter);
                        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
                        sliderView.setScrollTimeInSec(3);
                        sliderView.setAutoCycle(true);
                        sliderView.startAutoCycle();
                    }
                } else {
                    Toast.makeText(getContext(), "Dashboard data loading failed", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Gets the list of status options and opens the walk-in status dialog for jobId. The request
     * body is the constant (1, 1), independent of jobId; jobId is only carried on to the dialog.
     */
    private void fetchJobStatusForUpdate(int jobId) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        GetJobStatusModel request = new GetJobStatusModel(1, 1);
        Call<GetStatusJobResponseBody> call = api.getJobStatus(request);
        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                progressBar.setVisibility(View.GONE);
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    showUpdateStatusDialog(getContext(), jobId, response.body().getData());
                } else {
                    Toast.makeText(getContext(), "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
            }
        });
    }

    /**
     * Builds the walk-in status dialog from the fetched options and submits the chosen id. The
     * placeholder row is disabled and greyed in the drop-down. The selection listener translates a
     * spinner position into an id through status_id.
     */
    private void showUpdateStatusDialog(Context context, int id, List<GetJobStatusData> jobStatusData) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_update_status);
        dialog.setTitle("Update Job Status");
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Populate dropdown with job statuses
        status.clear();
        // Clearing first matters because these are fields shared with the vacancy dialog; without
        // it, options from an earlier dialog would stay in the list.
        status_id.clear();
        status.add("Choose Job Status"); // Add placeholder
        for (GetJobStatusData data : jobStatusData) {
            status.add(data.getName());
            status_id.add(String.valueOf(data.getId()));
        }

        AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
        AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);

        ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, status) {
            @Override
            public boolean isEnabled(int position) {
                // A disabled row cannot be picked from the drop-down, yet the spinner starts on
                // position 0, which is why the submit button checks the position again.
                return position != 0; // Disable the first item (placeholder)
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        statuslist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(statuslist);

        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
                if (position == 0) {
                    statusId = -1; // Default invalid ID
                } else {
                    // With options 4 "Closed" and 7 "Hired", the spinner shows placeholder,
                    // Closed, Hired; position 2 reads status_id.get(1) and sets statusId to 7.
                    statusId = Integer.parseInt(status_id.get(position - 1)); // Adjust for placeholder
                }
                Log.d("selectedstatusId", String.valueOf(statusId));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Position 0 is rejected here, so submitStatusData never receives the placeholder's -1.
        btn_submit.setOnClickListener(view -> {
            if (spinner_status.getSelectedItemPosition() == 0) {
                Toast.makeText(context, "Please select a valid status!", Toast.LENGTH_SHORT).show();
            } else {
                submitStatusData(id, statusId, dialog);
            }
        });

        dialog.show();
    }

    /**
     * Posts the walk-in status change; a statusId of 0 is refused with a toast. On success the
     * status dialog closes and the success screen opens with the server message, the job id and
     * the new status id. Otherwise a toast or log line is the only result.
     */
    private void submitStatusData(int id, int statusId, Dialog parentDialog) {
        if (statusId == 0) {
            Toast.makeText(getActivity(), "Please select a valid option", Toast.LENGTH_SHORT).show();
            return;
        }

        // Show progress bar
        progressBar.setVisibility(View.VISIBLE);

        // Create API call
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        UpdateJobStatusRequestModel request = new UpdateJobStatusRequestModel(id, statusId);
        Call<updateRecruiterProfileResponse> call = api.updateWalkininterviewstatus(request);
        call.enqueue(new Callback<updateRecruiterProfileResponse>() {
            @Override
            public void onResponse(Call<updateRecruiterProfileResponse> call, Response<updateRecruiterProfileResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    parentDialog.dismiss();
                    // Pass message directly to the success activity
                    Intent intent = new Intent(getActivity(), UpdateStatusSuccessActivity.class);
                    intent.putExtra("status_message", response.body().getMessage());
                    intent.putExtra("job_id", id);
                    intent.putExtra("new_status_id", statusId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Failed to update status!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<updateRecruiterProfileResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e("API_ERROR", "Error updating status: " + t.getMessage());
            }
        });
    }

    /**
     * Vacancy counterpart of fetchJobStatusForUpdate: it sends the same options request and opens
     * the vacancy dialog.
     */
    private void fetchJobStatusForUpdateStandard(int jobId) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        GetJobStatusModel request = new GetJobStatusModel(1, 1);
        Call<GetStatusJobResponseBody> call = api.getJobStatus(request);
        call.enqueue(new Callback<GetStatusJobResponseBody>() {
            @Override
            public void onResponse(Call<GetStatusJobResponseBody> call, Response<GetStatusJobResponseBody> response) {
                progressBar.setVisibility(View.GONE);
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    showUpdateStatusDialogStandard(getContext(), jobId, response.body().getData());
                } else {
                    Toast.makeText(getContext(), "Failed to retrieve status options!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetStatusJobResponseBody> call, Throwable t) {
                Log.e("API_ERROR", "Error fetching job statuses: " + t.getMessage());
            }
        });
    }

    /**
     * Same dialog as showUpdateStatusDialog, but submission goes to the vacancy endpoint through
     * submitStatusDataStandard.
     */
    private void showUpdateStatusDialogStandard(Context context, int id, List<GetJobStatusData> jobStatusData) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_update_status);
        dialog.setTitle("Update Job Status");
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Populate dropdown with job statuses
        status.clear();
        // These are the same shared lists as in the walk-in dialog, cleared for the same reason.
        status_id.clear();
        status.add("Choose Job Status"); // Add placeholder
        for (GetJobStatusData data : jobStatusData) {
            status.add(data.getName());
            status_id.add(String.valueOf(data.getId()));
        }

        AppCompatSpinner spinner_status = dialog.findViewById(R.id.spinner_status);
        AppCompatButton btn_submit = dialog.findViewById(R.id.btn_submit);

        ArrayAdapter<String> statuslist = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, status) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0; // Disable the first item (placeholder)
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        statuslist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(statuslist);

        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
                if (position == 0) {
                    statusId = -1; // Default invalid ID
                } else {
                    statusId = Integer.parseInt(status_id.get(position - 1)); // Adjust for placeholder
                }
                Log.d("selectedstatusId", String.valueOf(statusId));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btn_submit.setOnClickListener(view -> {
            if (spinner_status.getSelectedItemPosition() == 0) {
                Toast.makeText(context, "Please select a valid status!", Toast.LENGTH_SHORT).show();
            } else {
                submitStatusDataStandard(id, statusId, dialog);
            }
        });

        dialog.show();
    }

    /**
     * Vacancy counterpart of submitStatusData: it posts to the vacancy status endpoint and checks
     * attachment before touching the views.
     */
    private void submitStatusDataStandard(int id, int statusId, Dialog parentDialog) {
        if (statusId == 0) {
            Toast.makeText(getActivity(), "Please select a valid option", Toast.LENGTH_SHORT).show();
            return;
        }

        // Show progress bar
        progressBar.setVisibility(View.VISIBLE);

        // Create API call
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        updateVacancyjobstatusRequestModel request = new updateVacancyjobstatusRequestModel(id, statusId);
        Call<updateVacancyjobstatuseResponse> call = api.updateVacancyjobstatus(request);
        call.enqueue(new Callback<updateVacancyjobstatuseResponse>() {
            @Override
            public void onResponse(Call<updateVacancyjobstatuseResponse> call, Response<updateVacancyjobstatuseResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    parentDialog.dismiss();
                    // Pass message directly to the success activity
                    Intent intent = new Intent(getActivity(), UpdateStatusSuccessActivity.class);
                    intent.putExtra("status_message", response.body().getMessage());
                    intent.putExtra("job_id", id);
                    intent.putExtra("new_status_id", statusId);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "Failed to update status!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<updateVacancyjobstatuseResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Log.e("API_ERROR", "Error updating status: " + t.getMessage());
            }
        });
    }

    /**
     * Replaces the tracked progress dialog with a new non-cancelable one, so the user cannot
     * dismiss it while a check is running.
     */
    private void showDialog() {
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Expects showDialog to have run first; both check methods call showDialog before their
     * request.
     */
    private void hideDialog() {
        dialog.dismiss();
    }

    /**
     * Called by WalkindataAdapter for a tapped walk-in; starts the walk-in time-window check.
     */
    @Override
    public void onButtonClicked(int jobId) {
        // Walk-In job status update logic
        cehck24hrswalkinjobstatus(jobId);
    }

    /**
     * Called by JobVacancyAdapter; starts the vacancy time-window check.
     */
    @Override
    public void onWalkInSelected(int jobId) {
        // Standard job vacancy status update logic
        checkStandardjobpoststatus(jobId);
    }

    /**
     * Asks whether a vacancy's status may be changed yet. A can_update of "true" moves on to the
     * status options, "false" shows the message and the time remaining, and any other value does
     * nothing more. A response that arrives after detachment returns before hideDialog, and
     * onDestroyView then dismisses the dialog.
     */
    private void checkStandardjobpoststatus(int jobid) {
        showDialog();
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        JobIdModel body = new JobIdModel(jobid);
        Call<ApiResponse> call = api.check24hrsvacancyjobstatus(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getCan_update();
                    String message = model.getMessage();
                    String timeRemaining = model.getTime_remaining();
                    if (status.equals("true")) {

                        fetchJobStatusForUpdateStandard(jobid);
                    } else if (status.equals("false")) {
                        showjobpostDialog(message, timeRemaining);
                    }
                    // This runs once the next request has only been queued, so the progress dialog
                    // closes before the status options arrive.
                    hideDialog();
                } else {
                    hideDialog();
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                hideDialog();
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Walk-in version of the same check, using the walk-in endpoint and the walk-in status flow.
     */
    private void cehck24hrswalkinjobstatus(int jobid) {
        showDialog();
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        JobIdModel body = new JobIdModel(jobid);
        Call<ApiResponse> call = api.cehck24hrswalkinjobstatus(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse model = response.body();
                if (!isAdded() || getContext() == null) return;
                if (response.isSuccessful() && response.body() != null) {
                    String status = model.getCan_update();
                    String message = model.getMessage();
                    String timeRemaining = model.getTime_remaining();
                    if (status.equals("true")) {

                        fetchJobStatusForUpdate(jobid);
                    } else if (status.equals("false")) {
                        showjobpostDialog(message, timeRemaining);
                    }
                    hideDialog();
                } else {
                    hideDialog();
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                hideDialog();
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Non-cancelable dialog that shows the server message as its title and the remaining time
     * below it; only Cancel closes it.
     */
    public void showjobpostDialog(String msg, String timeRemaining) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.jobpost_time_layout, null);

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView tvTitle = dialogView.findViewById(R.id.tvTitle); // Header shows the message
        tvTitle.setText(msg);

        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        // timeRemaining is shown as the server sent it; a null value appears as the text "null"
        // through string concatenation.
        tvMessage.setText("Time Left to Complete: " + timeRemaining);

        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Dismisses the tracked progress dialog so it does not outlive the fragment's view; the other
     * dialogs are not tracked here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Lists city predictions and, for each bound row, geocodes the city name to show district,
     * state and country under it. Row taps report the prediction's place id and the city part of
     * its description to the listener.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {
        /**
         * The constructor replaces this with the caller's list, and updateList clears and refills
         * that same list object.
         */
        private List<Prediction> data = new ArrayList<>();
        private OnCityClickListener listener;

        public PlacesCityListAdapter(List<Prediction> data, OnCityClickListener listener) {
            this.data = data;
            this.listener = listener;
        }

        @Override
        public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CityViewHolder holder, int position) {
            // Each bind shows "Loading..." and starts a fresh geocode, so a rebind caused by a
            // list refresh requests the address again.
            Prediction item = data.get(position);
            String cityName = getCityFromDescription(item.getDescription());
            holder.cityName.setText(cityName);
            holder.full_add.setText("Loading...");
            // The tag records which city the row currently shows. A geocode reply checks it and is
            // dropped if the holder has since been recycled, so a row bound to "Pune" and then
            // rebound to "Nagpur" ignores the Pune reply.
            holder.itemView.setTag(cityName);

            // Fetch address from Geocode for this row
            fetchPlaceDetailsForRow(cityName, holder);

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCityClick(item.getPlaceId(), cityName);
                }
            });
        }

        /**
         * Applies the same district rules as fetchPlaceDetails, but writes the result into the row
         * instead of into fragment fields.
         */
        private void fetchPlaceDetailsForRow(String cityName, CityViewHolder holder) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(StartRetrofit.MAPS_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            GooglePlacesAPI apiService = retrofit.create(GooglePlacesAPI.class);
            Call<GeocodeResponse> call = apiService.getGeocode(cityName, "YOUR_GOOGLE_API_KEY");

            call.enqueue(new Callback<GeocodeResponse>() {
                @Override
                public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                    if (!cityName.equals(holder.itemView.getTag())) return;
                    if (response.isSuccessful() && response.body() != null) {
                        String district = null;
                        String state = null;
                        String country = null;

                        List<GeocodeResponse.Result> results = response.body().getResults();
                        if (!results.isEmpty()) {
                            for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                if (component.getTypes().contains("administrative_area_level_2")) {
                                    district = component.getLongName();
                                    if (district != null && district.toLowerCase().contains("division")) {
                                        district = null; // Reject "Konkan Division"
                                    }
                                } else if (component.getTypes().contains("administrative_area_level_1")) {
                                    state = component.getLongName();
                                } else if (component.getTypes().contains("country")) {
                                    country = component.getLongName();
                                }
                            }
                            // Fallback to administrative_area_level_3 or city-based logic
                            if (district == null) {
                                for (GeocodeResponse.AddressComponent component : results.get(0).getAddressComponents()) {
                                    if (component.getTypes().contains("administrative_area_level_3")) {
                                        district = component.getLongName();
                                        break;
                                    }
                                }
                            }
                            if (district == null) {
                                district = cityName + " District"; // Last fallback
                            }
                        }

                        // Display full address on the row
                        String fullAddress = "";
                        // Present parts are joined with ", " and null ones are skipped: district
                        // "X", no state and country "India" give "X, India". An empty result list
                        // leaves all three null and the address line blank.
                        if (district != null) fullAddress += district;
                        if (state != null) fullAddress += (fullAddress.isEmpty() ? "" : ", ") + state;
                        if (country != null) fullAddress += (fullAddress.isEmpty() ? "" : ", ") + country;

                        holder.full_add.setText(fullAddress);
                    }
                }

                @Override
                public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                    if (!cityName.equals(holder.itemView.getTag())) return;
                    holder.full_add.setText("Error");
                }
            });
        }

        /**
         * Keeps the text before the first comma; a description with no comma is returned whole,
         * trimmed.
         */
        private String getCityFromDescription(String description) {
            String[] parts = description.split(",");
            return parts[0].trim(); // City name only
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Elements are copied into the adapter's list, but they are the same Prediction objects,
         * so later detail updates on them show after a refresh.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        public interface OnCityClickListener {
            void onCityClick(String placeId, String cityName);
        }

        /**
         * An inner class, so each holder keeps a reference to its adapter; it binds the city name
         * and address line views of item_city.
         */
        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName, full_add;

            public CityViewHolder(View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }

    }
}
