/*
 * Builds the jobseeker home dashboard. It wires the toolbar, search and shortcut controls to other
 * screens, then works out a city and locality and loads the job sections for them from the
 * backend. The city and locality come from one of four places: the device's last GPS fix,
 * reverse-geocoded off the main thread; a place picked in the search dialog; the stored values
 * reread on pull-to-refresh; or the ids returned by the city update request. Each source writes
 * the shared cityNameDashBoard and localityNameDashboard fields before calling getDashboardData,
 * which rebuilds the premium walk-in list, the standard vacancy list, the slider and the
 * empty-state messages from one response. Place-search dialogs and bottom sheets query
 * autocomplete and geocoding endpoints and feed nested list adapters, whose click callbacks write
 * back into the fragment's fields.
 */
package com.dramebex.pacificConnect.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.Utils.DeviceInfo;
import com.dramebex.pacificConnect.activity.AddupiActivity;
import com.dramebex.pacificConnect.activity.BlogsActivity;
import com.dramebex.pacificConnect.activity.CVactivity;
import com.dramebex.pacificConnect.activity.HelpActivity;
import com.dramebex.pacificConnect.activity.JobsActivity;
import com.dramebex.pacificConnect.activity.JobseekerProfileActivity;
import com.dramebex.pacificConnect.activity.MyApplicationsActivity;
import com.dramebex.pacificConnect.activity.MyWalletActivity;
import com.dramebex.pacificConnect.activity.StandardJobDetailViewActivity;
import com.dramebex.pacificConnect.activity.UpgradeActivity;
import com.dramebex.pacificConnect.activity.UpgradeUIScreenActivity;
import com.dramebex.pacificConnect.activity.VideoActivity;
import com.dramebex.pacificConnect.activity.ViewAllActivity;
import com.dramebex.pacificConnect.activity.ViewDetailStandardJobs;
import com.dramebex.pacificConnect.activity.ViewDetailsActivity;
import com.dramebex.pacificConnect.adapter.CityListAdapter;
import com.dramebex.pacificConnect.adapter.DashSliderAdapterJobSeeker;
import com.dramebex.pacificConnect.adapter.LocalityListAdapter;
import com.dramebex.pacificConnect.model.ApiResponse;
import com.dramebex.pacificConnect.model.CandidateResponse;
import com.dramebex.pacificConnect.model.FeatureItem;
import com.dramebex.pacificConnect.model.GeocodeResponse;
import com.dramebex.pacificConnect.model.GetLocalityBodyModel;
import com.dramebex.pacificConnect.model.GetLocalityResponseModel;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.GooglePlacesAPI;
import com.dramebex.pacificConnect.model.JobVacancy;
import com.dramebex.pacificConnect.model.JobvisitlogBody;
import com.dramebex.pacificConnect.model.LocationData;
import com.dramebex.pacificConnect.model.LocationResponse;
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse;
import com.dramebex.pacificConnect.model.PlaceDetailsResponse;
import com.dramebex.pacificConnect.model.Prediction;
import com.dramebex.pacificConnect.model.SelectedPlace;
import com.dramebex.pacificConnect.model.SliderItem;
import com.dramebex.pacificConnect.model.WalkinIntModel;
import com.dramebex.pacificConnect.model.ggetDashboardDataBody;
import com.dramebex.pacificConnect.model.updateCityBody;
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
 * Fragment hosted in the activity's flFragment container, which the notification button replaces.
 * Its fields hold the view references found in onCreateView plus the location state shared by the
 * dialogs and network callbacks. Retrofit callbacks arrive on the main thread and write to these
 * views directly.
 */
public class HomeFragment extends Fragment {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult. Results
     * with any other code only reach the superclass.
     */
    private static final int LOCATION_REQUEST = 101;
    ImageView img_notif, profileImg;
    private RecyclerView rcv_highPriorityJobs, rcv_standardjobvacancies;
    TextView textHighPJob, textstdjobs;
    LinearLayout layoutHighPJobs, layoutStdJobs, layoutNoJobs;
    Button btn_exploreStdJObs, btn_exploreHighpJObs, btn_explore;
    FusedLocationProviderClient fusedLocationClient;
    TextView txtCityNameToolbar;
    SliderView sliderView;
    private DashSliderAdapterJobSeeker sliderAdapter;
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager linearLayoutManager2;
    private WalkindataAdapter walkindataAdapter;
    private JobVacancyAdapter jobVacancyAdapter;
    SharedPreferences sharedPreferences;
    TextView tv_notif_count, txtcombined_message, textViewHighPJobs, textViewStdJobs, txtWelcomemsg;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Current city and locality sent with every dashboard request. Depending on the last writer,
     * cityNameDashBoard holds a place name (from GPS, the search dialog or a refresh) or the city
     * id string returned by updateCityLocality. The same value goes to the "View all" screens
     * under the key "cityId".
     */
    String cityNameDashBoard, updatedcityIDDashbOard, localityNameDashboard;
    BottomSheetDialog bottomSheetDialog;
    TextView textviewCity, textviewLocality, search_text;
    LocalityListAdapter localityListAdapter;
    PlacesCityListAdapter placesCityListAdapter;
    /**
     * Full address line shown in the toolbar and prefilled in the search dialog. When it is
     * non-empty, getCurrentCityLocality shows it instead of the bare city name, so once GPS or the
     * search dialog has set it, a refresh keeps the address text.
     */
    String fullAddressDashboard = "";
    CityListAdapter cityListAdapter;
    /**
     * USER_ID is read from preferences in onCreateView and rewritten on every walk-in row bind.
     * city_id is the server id of the city picked in showCityBottomSheet and is sent with every
     * locality query. It stays 0 until a city is picked there.
     */
    int USER_ID, locality_id = 0, city_id = 0;
    String deviceinfo;
    /**
     * Found in onCreateView, but showBottomSheet reassigns this field to the progress bar inside
     * its sheet. From then on, getDashboardData and updateCityLocality show and hide that bar
     * instead.
     */
    ProgressBar progressBar;
    RecyclerView recycler_view, recycler_view_viewed_job;
    List<GetTalukaResponseModel.Data.Taluka> talukaList = new ArrayList<>();
    List<GetLocalityResponseModel.Locality> localityList = new ArrayList<>();
    TextView txtViewAll, txtViewallstandard;
    /**
     * Empty-state texts copied from the last successful dashboard response. They fill the premium,
     * standard and combined empty layouts.
     */
    String walkinmsg = "", vacanmsg = "", combinemsg = "";
    /**
     * Tiles of the three-column shortcut grid. ViewedJobAdapter decides what a tap does by
     * comparing the tile title with fixed strings, so each title here must match the string in
     * that click handler exactly.
     */
    ArrayList<FeatureItem> viewed_job = new ArrayList<>();
    CandidateResponse candidateResponse;
    FrameLayout fab_help;
    /**
     * District, state and country of the last city geocoded by fetchPlaceDetails.
     * updateCityLocality sends whatever they hold at that moment, which is null until a geocode
     * response has arrived.
     */
    String districtStr,stateStr,countryStr,fullAddress="";
    /**
     * Query of the newest city search. fetchIndianCities stores it before each request and drops
     * any response whose query no longer matches, so a slow reply for "Pu" cannot replace the list
     * for "Pune".
     */
    private String latestCityQuery = "";


    /**
     * Inflates the layout, reads the stored user id, finds the views and attaches all click
     * handlers. It fills the shortcut grid at once and starts two asynchronous loads: the GPS
     * location, which in turn loads the dashboard, and the welcome message.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        DeviceInfo deviceInfo = DeviceInfo.getInstance(getContext());


        // Device text attached to every visit log sent by addJobvisitlogsData. Each value is
        // followed directly by the next label, with no separator in between.
        String deviceDetails = "Brand: " + deviceInfo.getBrand() + "Model: " + deviceInfo.getModel() + "Android Version: " + deviceInfo.getAndroidVersion();

        deviceinfo = deviceDetails;

        boolean isConnected = Connectivity.isConnected(getContext());
        sharedPreferences = getContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The stored USER_ID must parse as an int. Otherwise Integer.parseInt throws
        // NumberFormatException and onCreateView fails before returning a view.
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        String loginType = sharedPreferences.getString("loginType", "");
        String getcityName = sharedPreferences.getString("city_id", "");

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // set up colors
        swipeRefreshLayout.setColorSchemeColors(
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.YELLOW
        );


        fab_help = (FrameLayout) view.findViewById(R.id.fab_help);
        tv_notif_count = (TextView) view.findViewById(R.id.tv_notif_count);
        txtWelcomemsg = (TextView) view.findViewById(R.id.txtWelcomemsg);
        search_text = (TextView) view.findViewById(R.id.search_text);
        layoutHighPJobs = (LinearLayout) view.findViewById(R.id.layoutHighPJobs);
        layoutStdJobs = (LinearLayout) view.findViewById(R.id.layoutStdJobs);
        layoutNoJobs = (LinearLayout) view.findViewById(R.id.layoutNoJobs);
        btn_exploreStdJObs = (Button) view.findViewById(R.id.btn_exploreStdJObs);
        btn_exploreHighpJObs = (Button) view.findViewById(R.id.btn_exploreHighpJObs);
        btn_explore = (Button) view.findViewById(R.id.btn_explore);
        img_notif = (ImageView) view.findViewById(R.id.img_notif);
        profileImg = (ImageView) view.findViewById(R.id.profileImg);
        textHighPJob = (TextView) view.findViewById(R.id.txtHighPjobs);
        textstdjobs = (TextView) view.findViewById(R.id.txtStdjobs);
        textViewHighPJobs = (TextView) view.findViewById(R.id.textViewHighPJobs);
        textViewStdJobs = (TextView) view.findViewById(R.id.textViewStdJobs);
        txtCityNameToolbar = (TextView) view.findViewById(R.id.txtCityNameToolbar);
        // The client must exist before getUserCurrentLocation runs. The location result arrives
        // later and is posted to the main thread, so views found below this call (progress bar,
        // job lists, slider) are already assigned when getDashboardData first runs.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        getUserCurrentLocation();

        txtcombined_message = (TextView) view.findViewById(R.id.txtcombined_message);

        sliderView = (SliderView) view.findViewById(R.id.sliderHome);
        txtViewAll = (TextView) view.findViewById(R.id.txtViewAll);
        txtViewallstandard = (TextView) view.findViewById(R.id.txtViewallstandard);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Each RecyclerView needs its own LayoutManager instance, so the two horizontal job lists
        // get one each. linearLayoutManager goes to the standard list and linearLayoutManager2 to
        // the premium list.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Create a new instance of LinearLayoutManager
        linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        rcv_highPriorityJobs = (RecyclerView) view.findViewById(R.id.rcv_highPriorityJobs);
        rcv_standardjobvacancies = (RecyclerView) view.findViewById(R.id.rcv_standardjobvacancies);
        rcv_standardjobvacancies.setLayoutManager(linearLayoutManager);
        rcv_highPriorityJobs.setLayoutManager(linearLayoutManager2);

        recycler_view_viewed_job = (RecyclerView) view.findViewById(R.id.rcv_options);

        // viewed_job is a field, and onCreateView runs again whenever the view is recreated, for
        // example on returning from the back stack after NotificationFragment. Clearing it first
        // keeps the grid at six tiles instead of appending a second set.
        viewed_job.clear();
        // The third argument is the GIF flag read by ViewedJobAdapter. It is false for every tile,
        // so each icon is loaded as a plain image.
        viewed_job.add(new FeatureItem("Find Jobs", R.drawable.job_search, false));
        viewed_job.add(new FeatureItem("Build CV", R.drawable.resume, false));
        viewed_job.add(new FeatureItem("My Applications", R.drawable.myapplication, false));
        viewed_job.add(new FeatureItem("Blogs", R.drawable.blogg, false));
        viewed_job.add(new FeatureItem("Video", R.drawable.videoh, false));
        viewed_job.add(new FeatureItem("Upgrade", R.drawable.upgradeh, false));

        img_notif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaces this fragment in flFragment and adds the transaction to the back stack,
                // so Back returns to the home screen with its view recreated.
                Fragment newFragment = new NotificationFragment();

                // Pass profiletype to the new fragment
                Bundle bundle = new Bundle();
                bundle.putInt("profiletype", 1);
                newFragment.setArguments(bundle);

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.flFragment, newFragment);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });


        fab_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like most navigation handlers here, it starts the next activity and then
                // finishes the host activity, so Back from the opened screen does not come back to
                // this dashboard.
                Intent intent = new Intent(getContext(), HelpActivity.class);
                intent.putExtra("profiletype", 2);
                startActivity(intent);
                getActivity().finish();
            }
        });


        search_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JobsActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        btn_exploreHighpJObs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ViewAllActivity.class);
                intent.putExtra("title", "Premium Jobs");
                startActivity(intent);
                getActivity().finish();
                // The visit log is enqueued after finish(), so its callback may arrive once the
                // fragment is detached; the error toast in addJobvisitlogsData checks getContext()
                // for that reason. List-level visits send job id 0, while rows send the job's own
                // id. Listing type 1 is used for premium and 2 for standard, matching the row
                // adapters.
                addJobvisitlogsData(USER_ID, 0, 1, deviceinfo);
            }
        });

        btn_exploreStdJObs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ViewDetailStandardJobs.class);
                intent.putExtra("title", "Standard Jobs");
                startActivity(intent);
                getActivity().finish();
                addJobvisitlogsData(USER_ID, 0, 2, deviceinfo);
            }
        });

        btn_explore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), JobsActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), JobseekerProfileActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });


        txtViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ViewAllActivity.class);
                intent.putExtra("title", "Premium Jobs");
                // Passes cityNameDashBoard under the key "cityId". Depending on which step set it
                // last, it is a place name or a server city id, and it is null if no location has
                // been resolved yet.
                intent.putExtra("cityId", cityNameDashBoard);
                startActivity(intent);
                getActivity().finish();
            }
        });

        txtViewallstandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ViewDetailStandardJobs.class);
                intent.putExtra("title", "Standard Jobs");
                intent.putExtra("cityId", cityNameDashBoard);
                startActivity(intent);
                getActivity().finish();
            }
        });

        txtCityNameToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search dialog. Picking a place there replaces the toolbar text and
                // reloads the dashboard.
                showLocationSearchDialog();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh rereads the stored city and locality from the server, and that
                // request then reloads the dashboard. The spinner is cleared when
                // getDashboardData completes, or when this request fails.
                getCurrentCityLocality(USER_ID);
            }
        });
        // The shortcut grid is built from viewed_job immediately. The welcome message is filled in
        // later, when getJobSeekerProfileMsg's response arrives.
        setViewedRecyclerView();
        getJobSeekerProfileMsg(USER_ID);

        return view;
    }


    /**
     * Loads the dashboard from the device's last known location. If fine location is not granted,
     * it requests both location permissions and returns; onRequestPermissionsResult calls this
     * method again on a grant. getLastLocation gives null when no fix is cached, and then nothing
     * is updated and no dashboard request is made.
     */
    private void getUserCurrentLocation() {

        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    LOCATION_REQUEST
            );
            return;
        }

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {

                    if (location != null) {
                        // The application context is taken on the main thread before the worker
                        // starts, because requireContext() throws once the fragment is detached
                        // and the worker may outlive it.
                        Context appContext = requireContext().getApplicationContext();
                        // Geocoder.getFromLocation blocks while it looks the address up, so it
                        // runs on a plain background thread. Results go back through a main-looper
                        // Handler because views may only be touched on the main thread.
                        new Thread(() -> {
                        try {
                            Geocoder geocoder = new Geocoder(appContext, Locale.getDefault());

                            // Asks for at most one address and uses its first address line as the
                            // toolbar text.
                            List<Address> addresses = geocoder.getFromLocation(
                                    location.getLatitude(),
                                    location.getLongitude(),
                                    1
                            );

                            if (addresses != null && !addresses.isEmpty()) {

                                Address address = addresses.get(0);

                                String fullAddress = address.getAddressLine(0);
                                String city = address.getLocality();
                                String locality = address.getSubLocality();

                                // fallback if city/locality null
                                if (city == null) city = address.getSubAdminArea();
                                // Fallbacks for missing fields: the sub-admin area stands in for
                                // the city and the feature name for the locality. Either can still
                                // be null, and null is then sent to the dashboard request.
                                if (locality == null) locality = address.getFeatureName();
                                // Lambdas may only capture effectively final locals, and city and
                                // locality were reassigned above, so final copies are made for the
                                // main-thread post.
                                String finalCity = city;
                                String finalLocality = locality;
                                new Handler(Looper.getMainLooper()).post(() -> {
                                cityNameDashBoard= finalCity;
                                localityNameDashboard=finalLocality;

                                fullAddressDashboard = fullAddress;

                                txtCityNameToolbar.setText(fullAddressDashboard);

                                Log.d(
                                        "LOCATION_DATA",
                                        "FULL = " + fullAddress +
                                                "\nCITY = " + finalCity +
                                                "\nLOCALITY = " + finalLocality
                                );
                                // Profile id 2 is passed on every dashboard call in this fragment.
                                getDashboardData(USER_ID, 2,cityNameDashBoard,localityNameDashboard);
                                });
                            }

                        } catch (Exception e) {
                            // Geocoder failures, such as an IOException when the lookup service is
                            // unavailable, are only printed. The toolbar keeps its old text and
                            // the dashboard is not loaded from GPS.
                            e.printStackTrace();
                        }
                        }).start();
                    }
                });
    }


    /**
     * Only the first grant result is checked, which is fine location because it comes first in the
     * requested array. On denial nothing happens, so the dashboard waits for a refresh or a search
     * pick.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == LOCATION_REQUEST) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                getUserCurrentLocation(); // retry after permission granted
            }
        }
    }

    /**
     * Fetches the candidate profile, keeps the whole response in candidateResponse and puts its
     * welcome message in the header. Non-success responses, a null data object and failures all
     * leave the header text unchanged.
     */
    private void getJobSeekerProfileMsg(int userid) {
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        userBody body = new userBody(userid);
        Call<CandidateResponse> call = apiService.getCandidateProfile(body);
        call.enqueue(new Callback<CandidateResponse>() {
            @Override
            public void onResponse(Call<CandidateResponse> call, Response<CandidateResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Handle the API response here
                    candidateResponse = response.body();

                    // Check if data is not null
                    if (candidateResponse.getData() != null) {
                        // Set the welcome message to the TextView
                        txtWelcomemsg.setText(candidateResponse.getData().getWelcome_message());


                    }
                }
            }

            @Override
            public void onFailure(Call<CandidateResponse> call, Throwable t) {
                // Handle the failure here
                Log.e("ContentValues", "API Call Failed", t);
            }
        });
    }


    /**
     * Shows the centred place-search dialog. Typing two or more characters searches places in
     * India. Tapping a suggestion splits its description into locality and city, updates the
     * toolbar and reloads the dashboard, while the current-location row reruns the GPS path
     * instead.
     */
    private void showLocationSearchDialog() {
        Dialog dialog = new Dialog(requireContext());
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_search_location, null);

        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null){
            // A fully transparent window background lets only the inflated layout draw, without
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            // Dialog width is the screen width minus a 12dp margin on each side. For example, at
            // density 3 the margin is 36px, so on a 1080px-wide screen the dialog is 1080 - 72 =
            // 1008px wide.
            int margin = (int) (12 * getResources().getDisplayMetrics().density); // 12dp
            params.width = getResources().getDisplayMetrics().widthPixels - (2 * margin);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER); // Center it
        }

        EditText editLocation = view.findViewById(R.id.editLocation);
        TextView txtClear = view.findViewById(R.id.txtClear);
        TextView  txtClose = view.findViewById(R.id.txtClose);
        LinearLayout current = view.findViewById(R.id.layoutCurrentLocation);
        RecyclerView recycler = view.findViewById(R.id.rvLocations);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Prefilled before the TextWatcher is attached, so this text alone does not trigger a
        // search.
        editLocation.setText(fullAddressDashboard);

         // The adapter passes the full description of the chosen prediction.
         PlacesLocalityListAdapter adapter = new PlacesLocalityListAdapter(new ArrayList<>(), cityName -> {
                fullAddressDashboard = cityName;
                editLocation.setText(cityName);
                // Split full address
                String[] parts = cityName.split(",");

                // Locality = first part
                if (parts.length > 0) {
                    // The first comma-separated segment becomes the locality. The segment before
                    // the state and country becomes the city. With fewer than three segments the
                    // city keeps its previous value.
                    localityNameDashboard = parts[0].trim();
                }

                // City = third part from the end ("Kothrud, Pune, Maharashtra, India" and
                // "Pune, Maharashtra, India" both give Pune)
                if (parts.length > 2) {
                    cityNameDashBoard = parts[parts.length - 3].trim();
                }
                txtCityNameToolbar.setText(fullAddressDashboard);
                // Reloads with the names just split. For "Kothrud, Pune, Maharashtra, India" the
                // request gets city "Pune" and locality "Kothrud", and the toolbar shows the whole
                // description.
                getDashboardData(USER_ID, 2,cityNameDashBoard,localityNameDashboard);
                dialog.dismiss();

            });
        recycler.setAdapter(adapter);

        // Search filter
        editLocation.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or one-character text triggers nothing, so the previous suggestions stay
                // listed. Two or more characters show the list and send one request per change,
                // limited to India by the components filter.
                if (s.length() > 1) { // Avoid unnecessary API calls
                    recycler.setVisibility(View.VISIBLE);
                    // No latest-query check is made on this path, unlike fetchIndianCities, so the
                    // list shows whichever response arrives last.
                    fetchlocalitiesPlaces(s.toString(), "country:IN",adapter);
                }
            }
        });

        // Clearing leaves the text at length 0, which the watcher ignores, so the old suggestions
        // remain until new text is typed.
        txtClear.setOnClickListener(v -> editLocation.setText(""));
        txtClose.setOnClickListener(v -> dialog.dismiss());

        // getUserCurrentLocation only starts an asynchronous lookup, so the search box receives
        // the address from before the new fix; the toolbar and dashboard update later, when the
        // geocode completes. The setText call also fires the watcher, which may send one search
        // just before the dialog closes.
        current.setOnClickListener(v -> {
            getUserCurrentLocation();
            editLocation.setText(fullAddressDashboard);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Bottom sheet for editing the stored city and locality. It stores itself in the
     * bottomSheetDialog field, which safelyDismissBottomSheet closes. Its textviewCity and
     * textviewLocality fields are the views the city and locality pickers write into, so this
     * sheet must have been built before those pickers run.
     */
    private void showBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogTheme);

        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_layout_location, null);

        textviewCity = bottomSheetView.findViewById(R.id.textviewCity);
        // Replaces the fragment-wide progressBar reference with this sheet's bar; later show/hide
        // calls elsewhere act on it.
        progressBar = bottomSheetView.findViewById(R.id.progressBar);

        textviewLocality = bottomSheetView.findViewById(R.id.textviewLocality);
        Button buttonCancel = bottomSheetView.findViewById(R.id.buttonCancel);
        Button buttonUpdate = bottomSheetView.findViewById(R.id.buttonUpdate);

        // Starts from the dashboard's current values, which are names or, after a successful
        // update, the ids returned by the server.
        textviewCity.setText(cityNameDashBoard);
        textviewLocality.setText(localityNameDashboard);

        textviewCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the displayed texts, not ids. After a city pick, the locality view holds a
                // single space until a locality is chosen, and that space is sent as is.
                String city = textviewCity.getText().toString();
                String locality1 = textviewLocality.getText().toString();
                updateCityLocality(USER_ID, city, locality1);
            }
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }



    /**
     * Rereads the user's saved city and locality from the server and reloads the dashboard with
     * them. Every branch that does not reach getDashboardData stops the refresh spinner itself.
     */
    private void getCurrentCityLocality(int userid) {

        new StartRetrofit();
        // start2() serves the location endpoints in this class (getUserCitys, getCitys,
        // getLocality, updateCity). The dashboard, profile, visit-log and subscription calls go
        // through start().
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);

        userBody body = new userBody(userid);
        Call<LocationResponse> call = api.getUserCitys(body);
        Log.d("msg", "############# url: " + call.request().url());

        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());

                    // A successful response is expected to carry a body with data. Its city and
                    // locality names go straight into the shared fields.
                    LocationData location = response.body().getData();
                    cityNameDashBoard = location.getCity_name();
                    localityNameDashboard = location.getLocality_name();
                    // Set to the city name here, while updateCityLocality stores the returned city
                    // id in it.
                    updatedcityIDDashbOard = location.getCity_name();

                    if (fullAddressDashboard != null && !fullAddressDashboard.isEmpty()) {
                        txtCityNameToolbar.setText(fullAddressDashboard);
                    } else {
                        txtCityNameToolbar.setText(cityNameDashBoard);
                    }

                    getDashboardData(USER_ID, 2,cityNameDashBoard,localityNameDashboard);

                    Log.d("msg", "############# cityName: " + cityNameDashBoard);
                    Log.d("msg", "############# localityName: " + localityNameDashboard);
                    Log.d("msg", "############# cityIddd: " + location.getCity_id());

                } else {
                    Log.d("msg", "############# failedd: ");
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
                Log.d("msg", "############# failed: " + t);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * City picker backed by place autocomplete limited to Indian cities. Picking a row writes the
     * name into the edit sheet from showBottomSheet and blanks its locality. It then opens the
     * locality picker for that city and geocodes the city, so district, state and country are
     * ready for updateCityLocality.
     */
    private void showPlacesCityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(getContext()));

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Kept in a field because fetchIndianCities and fetchPlaceDetailsForPrediction update the
        // list through this field. Reopening the sheet therefore sends later responses to the new
        // adapter.
        placesCityListAdapter = new PlacesCityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            textviewCity.setText(cityName);
            textviewLocality.setText(" ");
            bottomSheetDialog.dismiss();
            showLocalityPlacesBottomSheet(cityName);
            fetchPlaceDetails(cityName);
        });

        recyclerViewCities.setAdapter(placesCityListAdapter);

        // Search filter
        searchCity.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke sends one autocomplete request plus one details request per
                // prediction (see fetchIndianCities). Responses can land out of order, and only
                // the one for the latest query fills the list.
                fetchIndianCities(s.toString());
            }
        });

        // An empty query is sent once so the list fills before anything is typed.
        fetchIndianCities("");
        bottomSheetDialog.show();
    }

    /**
     * Geocodes a city name and stores its district, state and country for the next
     * updateCityLocality. The first result's components are scanned once: level 2 becomes the
     * district unless its name contains "division" in any case, level 1 becomes the state, and
     * "country" the country. Types are tested in that order, so a component carrying several of
     * them counts only for the first.
     */
    private void fetchPlaceDetails(String cityName) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY")
                .enqueue(new Callback<GeocodeResponse>() {
                    @Override
                    public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {

                            String district = null;
                            String state = null;
                            String country = null;
                            List<GeocodeResponse.Result>  results = response.body().getResults();
                            if (!results.isEmpty()) {
                                for (GeocodeResponse.AddressComponent c : results.get(0).getAddressComponents()) {
                                    if (c.getTypes().contains("administrative_area_level_2")) {
                                        district = c.getLongName();
                                        // ✅ Clean invalid district values
                                        if (district != null && district.toLowerCase().contains("division")) {
                                            district = null;
                                        }
                                    } else if (c.getTypes().contains("administrative_area_level_1")) {
                                        state = c.getLongName();
                                    } else if (c.getTypes().contains("country")) {
                                        country = c.getLongName();
                                    }
                                }

                                // ✅ If district missing → try level_3
                                if (district == null) {
                                    for (GeocodeResponse.AddressComponent c : results.get(0).getAddressComponents()) {
                                        if (c.getTypes().contains("administrative_area_level_3")) {
                                            district = c.getLongName();
                                            break;
                                        }
                                    }
                                }

                                // ✅ Fallback: use city name + "District"
                                if (district == null) {
                                    // Example: for "Nashik", a level-2 name containing "Division"
                                    // is dropped, and with no level-3 component the district
                                    // becomes "Nashik District".
                                    district = cityName + " District";
                                }
                            }

                            // Build SelectedPlace object
                            SelectedPlace selectedPlace = new SelectedPlace(cityName, district, state, country);

                            // Log the object
                            Log.d("SelectedPlace",
                                    "City: " + selectedPlace.getCity() +
                                            ", District: " + selectedPlace.getDistrict() +
                                            ", State: " + selectedPlace.getState() +
                                            ", Country: " + selectedPlace.getCountry());
                            // Written whenever the response arrives, even when the result list was
                            // empty and all three are null. If Update is pressed before the
                            // response arrives, updateCityLocality sends the previous values.
                            districtStr=district;
                            stateStr=state;
                            countryStr=country;
                        }
                    }

                    @Override
                    public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                        Log.e("Geocode", "Error fetching details", t);
                    }
                });
    }


    /**
     * Requests city suggestions for the query, limited to India and the cities type. On a current
     * response, each prediction gets its own details request and the list is replaced with the
     * same Prediction objects. Details that arrive later fill in those objects and then only need
     * notifyDataSetChanged.
     */
    private void fetchIndianCities(String query) {
        latestCityQuery = query;
        // A new Retrofit instance is built on every call, as in the other place lookups in this
        // class.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
        api.getPlaceSuggestions(query, "YOUR_GOOGLE_MAPS_API_KEY", "country:IN", "(cities)")
                .enqueue(new Callback<PlaceAutocompleteResponse>() {
                    @Override
                    public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                        if (response.isSuccessful() && response.body() != null && query.equals(latestCityQuery)) {
                            List<Prediction> newList = response.body().getPredictions();

                            // Fetch district, state info for each item
                            for (Prediction p : newList) {
                                fetchPlaceDetailsForPrediction(p);
                            }

                            // updateList copies the predictions into the adapter's own list, but
                            // the Prediction objects themselves are shared, which lets
                            // fetchPlaceDetailsForPrediction update them in place. Each
                            // notifyDataSetChanged rebinds the visible rows, and every bind starts
                            // another geocode request in PlacesCityListAdapter.
                            placesCityListAdapter.updateList(newList);
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                        Log.e("LocationSearch", "Failed to fetch", t);
                    }
                });
    }

    /**
     * Fills a prediction's district, state and country from a place-details lookup by place id,
     * then notifies whichever adapter the placesCityListAdapter field holds at that moment. Unlike
     * fetchPlaceDetails, it applies no "division" filter and no fallbacks, so a missing component
     * leaves that value null. A response without a result or address components is logged and
     * ignored.
     */
    private void fetchPlaceDetailsForPrediction(Prediction prediction) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        api.getPlaceDetails(prediction.getPlaceId(), "YOUR_GOOGLE_MAPS_API_KEY")
                .enqueue(new Callback<PlaceDetailsResponse>() {
                    @Override
                    public void onResponse(Call<PlaceDetailsResponse> call, Response<PlaceDetailsResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
            String district = null;
            String state = null;
            String country = null;
            // ✅ SAFETY CHECK
            PlaceDetailsResponse body = response.body();
            if (body.getResult() == null || body.getResult().getAddressComponents() == null) {
                Log.e("PlaceDetails", "Result or AddressComponents is NULL");
                return;
            }

                            for (PlaceDetailsResponse.AddressComponent c : response.body().getResult().getAddressComponents()) {
                                if (c.getTypes().contains("administrative_area_level_2")) {
                                    district = c.getLongName();
                                } else if (c.getTypes().contains("administrative_area_level_1")) {
                                    state = c.getLongName();
                                } else if (c.getTypes().contains("country")) {
                                    country = c.getLongName();
                                }
                            }

                            // ✅ Update the original Prediction
                            prediction.setDistrict(district);
                            prediction.setState(state);
                            prediction.setCountry(country);

                            // Refresh adapter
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
     * Locality picker for one city. Each typed query gets ", " and the city name appended, so
     * typing "Kothrud" for city "Pune" searches "Kothrud, Pune". Picking a row writes only the
     * part before the first comma into textviewLocality in the edit sheet.
     */
    private void showLocalityPlacesBottomSheet(String cityName) {
        Log.d("cityname", cityName);
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_locality_list, null);
        dialog.setContentView(view);

        ImageView imgclose = view.findViewById(R.id.imgclose);
        TextView txtlocality = view.findViewById(R.id.txtlocality);
        txtlocality.setText("Select Locality for - " + cityName);
        EditText searchLocality = view.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocalities = view.findViewById(R.id.recycler_view_locality);
        recyclerViewLocalities.setLayoutManager(new LinearLayoutManager(getContext()));

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Reuses PlacesLocalityListAdapter. Its callback delivers the full description, and only
        // the text before the first comma is kept.
        PlacesLocalityListAdapter adapter = new PlacesLocalityListAdapter(
                new ArrayList<>(),
                new PlacesLocalityListAdapter.OnLocalityClickListener() {
                    @Override
                    public void onlocalityClick(String cityName) {
                        textviewLocality.setText(cityName.split(",")[0].trim());
                        dialog.dismiss();
                    }
                }
        );

        recyclerViewLocalities.setAdapter(adapter);

        // Search filter
        searchLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString() + ", " + cityName;

                // Emptying the search box clears the list instead of sending a request for the
                // city name alone.
                if (!s.toString().isEmpty()) {
                    fetchlocalitiesPlaces(query, "country:IN", adapter);
                } else {
                    adapter.updateList(new ArrayList<>());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        dialog.show();
    }

    /**
     * Sends an autocomplete request with the geocode type and the given components filter, then
     * keeps only predictions tagged exactly "sublocality" or "locality". If none qualifies, all
     * predictions are shown instead. Non-success responses and failures leave the list unchanged.
     */
    private void fetchlocalitiesPlaces(String query, String components, PlacesLocalityListAdapter adapter) {
        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);

        // Call API with query, components, and types=geocode
        Call<PlaceAutocompleteResponse> call = api.getPlaceSuggestions(
                query,
                "YOUR_GOOGLE_MAPS_API_KEY",
                components,
                "geocode"
        );

        call.enqueue(new Callback<PlaceAutocompleteResponse>() {
            @Override
            public void onResponse(Call<PlaceAutocompleteResponse> call, Response<PlaceAutocompleteResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<Prediction> all = response.body().getPredictions();

                    // Filter results to show only cities/localities
                    List<Prediction> citiesOnly = new ArrayList<>();
                    // The break stops at the first matching type, so a prediction carrying both
                    // tags is added once. Types are compared exactly: types [route, locality] keep
                    // a prediction, while [route] alone or only "sublocality_level_1" drop it.
                    for (Prediction prediction : all) {
                        List<String> types = prediction.getTypes();
                        for (String type : types) {
                            if (type.equals("sublocality") || type.equals("locality")) {
                                citiesOnly.add(prediction);
                                break;
                            }
                        }
                    }

                    // If filtered list is empty, show all results as fallback
                    if (citiesOnly.isEmpty()) {
                        citiesOnly = all;
                    }

                    adapter.updateList(citiesOnly);
                }
            }

            @Override
            public void onFailure(Call<PlaceAutocompleteResponse> call, Throwable t) {
                Log.e("API", "Error fetching places", t);
            }
        });
    }

    /**
     * City picker backed by the backend's city list from getCityList. Picking a row stores its id
     * in city_id, which later scopes getLocalityList, writes the name into the edit sheet and
     * opens the server-backed locality picker. Nothing is listed until the user types.
     */
    private void showCityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_city_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(getContext()));

        cityListAdapter = new CityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            // placeId must be a decimal string here; Integer.parseInt throws NumberFormatException
            // otherwise.
            city_id = Integer.parseInt(placeId); // ✅ store selected city ID
            textviewCity.setText(cityName);
            textviewLocality.setText(" ");
            bottomSheetDialog.dismiss();
            showLocalityBottomSheet();
        });

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        recyclerViewCities.setAdapter(cityListAdapter);

        // Search filter
        searchCity.requestFocus();
        // Asks for the soft keyboard for the focused search box. SHOW_IMPLICIT is only a request,
        // so the keyboard may stay hidden.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchCity, InputMethodManager.SHOW_IMPLICIT);

        searchCity.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getCityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Fetches cities matching the text and replaces the picker's list through cityListAdapter, so
     * the city sheet must have created that adapter first. A response without data, or a failure,
     * only logs and leaves the previous list shown.
     */
    private void getCityList(String string) {
        talukaList = new ArrayList<>();
        new StartRetrofit();
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);

        GetTalukaBodyModel body = new GetTalukaBodyModel(string);
        Call<GetTalukaResponseModel> call = api.getCitys(body);
        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# string: " + string);

        call.enqueue(new Callback<GetTalukaResponseModel>() {
            @Override
            public void onResponse(Call<GetTalukaResponseModel> call, Response<GetTalukaResponseModel> response) {
                if (response.isSuccessful()) {
                    Log.d("msg", "############# code: " + response.code());

                    GetTalukaResponseModel model = response.body();
                    if (model != null && model.getData() != null && model.getData().getTaluka() != null) {
                        talukaList = model.getData().getTaluka();
                        String message = model.getMessage();

                        // ✅ update adapter
                        cityListAdapter.updateList(talukaList);

                        Log.d("msg", "############# success: " + message);
                    } else {
                        Log.e("ResponseError", "Data or Taluka list is null");
                    }

                } else {
                    Log.d("msg", "############# failedd: ");
                }
            }

            @Override
            public void onFailure(Call<GetTalukaResponseModel> call, Throwable t) {
                Log.d("msg", "############# failed: " + t);
            }
        });
    }


    /**
     * Locality picker backed by the server list for city_id. It loads the full list at once with
     * an empty query and filters again on each change. Picking a row stores its id in locality_id
     * and writes its name into the edit sheet.
     */
    private void showLocalityBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_locality_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        LinearLayout close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewLocality = bottomSheetDialog.findViewById(R.id.recycler_view_locality);
        recyclerViewLocality.setLayoutManager(new LinearLayoutManager(getContext()));

        localityListAdapter = new LocalityListAdapter(new ArrayList<>(), (placeId, cityName) -> {
            locality_id = Integer.parseInt(placeId);
            textviewLocality.setText(cityName);
            bottomSheetDialog.dismiss();
        });

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        recyclerViewLocality.setAdapter(localityListAdapter);
        getLocalityList("");

        // Search filter
        searchCity.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchCity, InputMethodManager.SHOW_IMPLICIT);

        searchCity.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getLocalityList(s.toString());
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Sends the text together with the current city_id, which is 0 if no city was picked in
     * showCityBottomSheet. On success the adapter always gets a list, empty when the response has
     * none. Failures are dropped without logging.
     */
    private void getLocalityList(String string) {
        localityList = new ArrayList<>();
        new StartRetrofit();
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);

        GetLocalityBodyModel body = new GetLocalityBodyModel(string, city_id);
        Call<GetLocalityResponseModel> call = api.getLocality(body);

        Log.d("msg", "############# url: " + call.request().url());
        Log.d("msg", "############# stringLocality: " + string);

        call.enqueue(new Callback<GetLocalityResponseModel>() {
            @Override
            public void onResponse(Call<GetLocalityResponseModel> call, Response<GetLocalityResponseModel> response) {
                if (response.isSuccessful()) {
                    GetLocalityResponseModel model = response.body();

                    if (model != null && model.getLocalities() != null) {
                        // Update the locality list with the received data
                        localityList = model.getLocalities();
                    } else {
                        // No localities found - set empty list
                        localityList = new ArrayList<>();
                        Log.d("msg", "############# No localities found");
                    }

                    // Always update the adapter (even with empty list)
                    localityListAdapter.updateList(localityList);

                    Log.d("msg", "############# success: " + (model != null ? model.getStatus() : "No status"));
                } else {
                    Log.d("msg", "############# API request failed");
                }
            }

            @Override
            public void onFailure(Call<GetLocalityResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Saves the chosen city and locality for the user, together with the geocoded district, state
     * and country, and reloads the dashboard on success. showBottomSheet passes the displayed city
     * and locality texts into the city_id and locality_id parameters. The progress bar is hidden
     * and the edit sheet dismissed on every outcome.
     */
    private void updateCityLocality(int userid, String city_id, String locality_id) {
        progressBar.setVisibility(View.VISIBLE);

        new StartRetrofit();
        APIInterface api = StartRetrofit.start2().create(APIInterface.class);

        updateCityBody body = new updateCityBody(userid, city_id, locality_id,districtStr,stateStr,countryStr);

        Call<LocationResponse> call = api.updateCity(body);
        Log.d("msg", "############# url: " + call.request().url());

        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {

                // Hidden before any branching, so neither an error path nor the early return
                // leaves it showing.
                progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {

                    LocationData location = response.body().getData();

                    if (location == null) {
                        Log.e("msg", "Location data is null");
                        safelyDismissBottomSheet();
                        return;
                    }

                    // Both ids must be present. The returned ids, not names, then become
                    // cityNameDashBoard and localityNameDashboard, appear in the toolbar and go to
                    // getDashboardData. If either is null, the shared fields keep their previous
                    // values.
                    String updatedCityId = location.getCity_id();
                    String updatedLocalityId = location.getLocality_id();

                    if (updatedCityId != null && updatedLocalityId != null) {

                        cityNameDashBoard = updatedCityId;
                        localityNameDashboard = updatedLocalityId;
                        updatedcityIDDashbOard = updatedCityId;

                        safelyDismissBottomSheet();
                        txtCityNameToolbar.setText(cityNameDashBoard);

                        getDashboardData(USER_ID, 2,cityNameDashBoard,localityNameDashboard);

                        Log.d("msg", "############# updatedcityName: " + cityNameDashBoard);
                        Log.d("msg", "############# updatedlocalityName: " + localityNameDashboard);

                    } else {
                        Log.e("msg", "City or locality id is null");
                        safelyDismissBottomSheet();
                    }

                } else {
                    Log.e("msg", "API failed or body null");
                    safelyDismissBottomSheet();
                }
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {

                progressBar.setVisibility(View.GONE);

                Log.e("msg", "############# failed", t);

                safelyDismissBottomSheet();
            }
        });
    }

    /**
     * Closes only the sheet in the bottomSheetDialog field, the one opened by showBottomSheet; the
     * picker sheets keep their own local references and are unaffected. Does nothing if that sheet
     * was never created or is already closed.
     */
    private void safelyDismissBottomSheet() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Posts a visit record (user, job id, listing type, device text) to the backend. The result is
     * ignored except that a non-success response shows a toast while the fragment is attached;
     * network failures are only logged.
     */
    private void addJobvisitlogsData(int userid, int jobId, int joblistingType, String deviceInfo) {

        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);

        JobvisitlogBody body = new JobvisitlogBody(userid, jobId, joblistingType, deviceInfo);
        Call<ApiResponse> call = api.addJobvisitlogs(body);
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse response1 = response.body();

                if (response.isSuccessful() && response.body() != null) {
                    // Handle the response data
                    String status = response1.getStatus();
                    String msg = response1.getMessage();
                    // Status arrives as a string and is compared with "true" and "false"; both
                    // branches are empty.
                    if (status.equals("true")) {
                        // success
                    } else if (status.equals("false")) {
                        // failure
                    }

                } else {
                    // Handle the error
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Handle failure
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });

    }


    /**
     * Loads the dashboard for a city and locality and rebuilds every section. Non-success
     * responses and failures only hide the progress bar and stop the refresh spinner, so the
     * previous lists stay on screen.
     */
    private void getDashboardData(int userid, int profileid, String city_id, String localityid) {

        // Shown before the request and hidden again on every outcome in the callback.
        progressBar.setVisibility(View.VISIBLE);

        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);

        ggetDashboardDataBody body = new ggetDashboardDataBody(userid, profileid, city_id, localityid);
        Call<ApiResponse> call = api.getJobseekerDashboard(body);
        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                List<JobVacancy> jobList;

                if (response.isSuccessful() && response.body() != null) {
                    // Only the exact status "success" fills the screen; any other status just
                    // hides the spinners. The visit-log and subscription calls compare against
                    // "true" instead.
                    String status = response.body().getStatus();
                    String msg = response.body().getMessage();

                    // Handle the response data
                        if (status.equals("success")) {

                            // success

                            List<WalkinIntModel> walkinIntModelsList;
                            // Both the walk-in and vacancy lists are expected to be non-null,
                            // since each is checked with isEmpty below.
                            walkinIntModelsList = response.body().getWalkin_interviews();
                            jobList = response.body().getJob_vacancies();
                            List<SliderItem> sliderList;
                            sliderList = response.body().getSliders();

                            walkinmsg = response.body().getWalkin_message();
                            vacanmsg = response.body().getVacancy_message();
                            combinemsg = response.body().getCombined_message();

                            tv_notif_count.setText(response.body().getUnread_notification_count());

                            // High Priority Jobs Section
                            if (walkinIntModelsList.isEmpty()) {
                                // Each section either shows its list with a heading and "View
                                // all", or hides those and shows its empty layout with the
                                // server's message. For example, with 0 walk-ins and 3 vacancies,
                                // the premium empty layout shows walkinmsg, the standard list
                                // shows and layoutNoJobs stays hidden.
                                layoutHighPJobs.setVisibility(View.VISIBLE);
                                textHighPJob.setText(walkinmsg);
                                txtViewAll.setVisibility(View.GONE);
                                textViewHighPJobs.setVisibility(View.GONE);
                            } else {
                                txtViewAll.setVisibility(View.VISIBLE);
                                textViewHighPJobs.setVisibility(View.VISIBLE);
                                layoutHighPJobs.setVisibility(View.GONE);
                            }

                            // Standard Jobs Section
                            if (jobList.isEmpty()) {
                                layoutStdJobs.setVisibility(View.VISIBLE);
                                textstdjobs.setText(vacanmsg);
                                txtViewallstandard.setVisibility(View.GONE);
                                textViewStdJobs.setVisibility(View.GONE);
                            } else {
                                txtViewallstandard.setVisibility(View.VISIBLE);
                                textViewStdJobs.setVisibility(View.VISIBLE);
                                layoutStdJobs.setVisibility(View.GONE);
                            }

                            // Combined Check: No jobs available at all
                            if (jobList.isEmpty() && walkinIntModelsList.isEmpty()) {
                                // When both lists are empty, the per-section empty layouts are
                                // hidden again and only the combined message shows, so the screen
                                // has one empty state rather than two.
                                Log.d("API", "No job vacancies or walk-ins available.");
                                layoutNoJobs.setVisibility(View.VISIBLE);
                                txtcombined_message.setText(combinemsg);

                                textViewStdJobs.setVisibility(View.GONE);
                                textViewHighPJobs.setVisibility(View.GONE);
                                layoutHighPJobs.setVisibility(View.GONE);
                                layoutStdJobs.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            } else {
                                layoutNoJobs.setVisibility(View.GONE);
                            }

                            // New adapters are created on every load and replace the old ones, so
                            // each reload redraws both lists from scratch. getActivity() is the
                            // context the adapters use to start detail screens on tap.
                            jobVacancyAdapter = new JobVacancyAdapter(getActivity(), jobList);
                            walkindataAdapter = new WalkindataAdapter(getActivity(), walkinIntModelsList);
                            rcv_standardjobvacancies.setAdapter(jobVacancyAdapter);
                            rcv_highPriorityJobs.setAdapter(walkindataAdapter);
                            // Slider
                            sliderAdapter = new DashSliderAdapterJobSeeker(getContext(), sliderList);
                            // The slider moves right every 3 seconds, and auto-cycling is started
                            // again on each load with the new items.
                            sliderView.setSliderAdapter(sliderAdapter);
                            sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
                            sliderView.setScrollTimeInSec(3);
                            sliderView.setAutoCycle(true);
                            sliderView.startAutoCycle();

                            progressBar.setVisibility(View.GONE);
                            // The pull-to-refresh spinner is also stopped on every other outcome.
                            swipeRefreshLayout.setRefreshing(false);

                        } else {
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                        }

                } else {
                    // Handle the error
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Handle failure
                Log.e("RetrofitError", "Error: " + t.getMessage());
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Rows of the premium walk-in list. Each row shows job text, a KYC badge, the company logo and
     * a tier frame. A tap opens ViewDetailsActivity and logs the visit with listing type 1.
     */
    public class WalkindataAdapter extends RecyclerView.Adapter<WalkindataAdapter.ViewHolder> {
        Context context;
        private List<WalkinIntModel> jobList;

        public WalkindataAdapter(Context context, List<WalkinIntModel> jobList) {
            this.context = context;
            this.jobList = jobList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_walkin, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            WalkinIntModel job = jobList.get(position);

            // Refresh the user id from preferences
            SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            // Rereads the user id from preferences on every bind, with "0" as the default, and
            // writes it into the fragment's USER_ID. Taps in both job adapters therefore use the
            // latest stored id.
            USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", "0"));


            // Text fields
            holder.txtjob_position.setText(safeText(job.getJob_position()));
            holder.companyName.setText(safeText(job.getCompany_name()));
            // Null parts become empty strings, so a job with only a city "Pune" shows ", Pune".
            holder.location.setText(safeText(job.getLocality()) + ", " + safeText(job.getCity()));

            Drawable icon = ContextCompat.getDrawable(context, R.drawable.mapmarker_icon_small);  // drawable in res/drawable
            holder.location.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

            // Shows both ends as returned. For example, from 15000 and to 25000 give "₹15000 -
            // 25000 /Month".
            holder.txtsalary.setText("₹" + safeText(String.valueOf(job.getSalary_from())) + " - "
                    + safeText(String.valueOf(job.getSalary_to())) + " /Month");
            holder.txtJobtype.setText(safeText(job.getJob_type()));
            holder.txtWorkmodel.setText(safeText(job.getWork_model()));
            holder.txtworkshift.setText(safeText(job.getWork_shift()));

            // KYC Verified
            if ("true".equalsIgnoreCase(safeText(job.getKyc_verified()))) {
                // Shown when the value is "true" in any letter case; null becomes an empty string
                // and hides the badge.
                holder.kycVerified.setVisibility(View.VISIBLE);
            } else {
                holder.kycVerified.setVisibility(View.GONE);
            }

            // ✅ Company Logo
            if (job.getCompany_logo() != null && !job.getCompany_logo().isEmpty()) {
                // A time-based signature makes every bind a cache miss, so the logo is fetched
                // again each time the row is bound. Rows without a logo URL have the ImageView
                // cleared.
                Glide.with(context)
                        .load(job.getCompany_logo())
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .into(holder.imgCompanyLogo);
            } else {
                Glide.with(context).clear(holder.imgCompanyLogo);
            }

            // Null becomes an empty string, which falls into the default branch below.
            String plandStatus = safeText(job.getPlan_display_status());

            // "1", "2" and "3" select the bronze, silver and gold frame and label. Any other value
            // restores the default frame and label and empties the label text.
            if (plandStatus.equals("1")) {
                // Bronze
                holder.img_container.setBackgroundResource(R.drawable.bg_bronze_border);
                holder.tv_member.setBackgroundResource(R.drawable.bg_bronze_label);
                holder.tv_member.setText(R.string.bronze);

            } else if (plandStatus.equals("2")) {
                // Silver
                holder.img_container.setBackgroundResource(R.drawable.bg_silver_border);
                holder.tv_member.setBackgroundResource(R.drawable.bg_silver_label);
                holder.tv_member.setText(R.string.silver);

            } else if (plandStatus.equals("3")) {
                // Gold
                holder.img_container.setBackgroundResource(R.drawable.bg_gold_border);
                holder.tv_member.setBackgroundResource(R.drawable.bg_gold_label);
                holder.tv_member.setText(R.string.gold);
            } else {
                // Default / others
                holder.img_container.setBackground(holder.defaultContainerBg);
                // Recycled holders may still carry a tier background from an earlier row. The
                // defaults captured in the ViewHolder constructor are therefore put back on both
                // the container and the label.
                holder.tv_member.setBackground(holder.defaultMemberBg);
                holder.tv_member.setText("");
            }

            // The shine animation is loaded and started again on every bind.
            Animation shineAnim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.slide_anim);
            holder.shine_overlay.startAnimation(shineAnim);


            // The walk-in id is passed as "walkin_id". The visit log uses whatever USER_ID holds
            // at tap time.
            holder.cardview.setOnClickListener(v -> {
                Intent intent = new Intent(context, ViewDetailsActivity.class);
                intent.putExtra("walkin_id", job.getId());
                context.startActivity(intent);
                addJobvisitlogsData(USER_ID, job.getId(), 1, deviceinfo);
            });
        }

        /**
         * Turns null into an empty string and trims surrounding spaces, so missing fields show as
         * blank.
         */
        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }

        @Override
        public int getItemCount() {
            return jobList.size();
        }

        /**
         * Holds the row's views. The container and label backgrounds are read before any bind can
         * change them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgCompanyLogo, shine_overlay;
            CardView cardview;

            TextView txtjob_position, txtsalary, txtJobtype, txtworkshift, txtWorkmodel, kycVerified;
            TextView companyName, location, tv_member;

            FrameLayout img_container;
            Drawable defaultContainerBg, defaultMemberBg;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_member = itemView.findViewById(R.id.tv_member);
                img_container = itemView.findViewById(R.id.img_container);
                // Captured once from the freshly inflated layout; these are the backgrounds
                // restored for rows with no tier.
                defaultContainerBg = img_container.getBackground();
                defaultMemberBg = tv_member.getBackground();
                imgCompanyLogo = itemView.findViewById(R.id.imgCompanyLogo);
                cardview = itemView.findViewById(R.id.cardview);
                txtjob_position = itemView.findViewById(R.id.txtjob_position);
                companyName = itemView.findViewById(R.id.txtcompany_name);
                location = itemView.findViewById(R.id.txtCity);
                txtsalary = itemView.findViewById(R.id.txtsalary);
                txtJobtype = itemView.findViewById(R.id.txtJobtype);
                txtWorkmodel = itemView.findViewById(R.id.txtWorkmodel);
                txtworkshift = itemView.findViewById(R.id.txtworkshift);
                kycVerified = itemView.findViewById(R.id.kycVerified);
                shine_overlay = itemView.findViewById(R.id.shine_overlay);
            }
        }
    }

    /**
     * Lays the shortcut tiles out three per row, so the six tiles in viewed_job make two rows.
     */
    private void setViewedRecyclerView() {
        HomeFragment.ViewedJobAdapter adapter = new HomeFragment.ViewedJobAdapter(viewed_job, getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recycler_view_viewed_job.setLayoutManager(gridLayoutManager);
        recycler_view_viewed_job.setItemAnimator(new DefaultItemAnimator());
        recycler_view_viewed_job.setAdapter(adapter);
    }

    /**
     * Adapter for the shortcut tiles. Each tile shows its title and icon, and a tap is routed by
     * the exact title text.
     */
    public class ViewedJobAdapter extends RecyclerView.Adapter<ViewedJobAdapter.shiftViewHolder> {
        ArrayList<FeatureItem> jobList = new ArrayList<>();
        Context context;

        public ViewedJobAdapter(ArrayList<FeatureItem> jobList, Context context) {
            this.context = context;
            this.jobList = jobList;
        }

        @NonNull
        @Override
        public ViewedJobAdapter.shiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewed_job_layout, parent, false);
            return new ViewedJobAdapter.shiftViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewedJobAdapter.shiftViewHolder holder, int position) {
            FeatureItem item = jobList.get(position);
            holder.textView.setText(item.getTitle());
            // isGif selects Glide's GIF decoding so animated icons play; otherwise the resource
            // loads as a still image.
            if (item.isGif()) {
                Glide.with(context)
                        .asGif()
                        .load(item.getIconResId())
                        .into(holder.iconImage);
            } else {
                Glide.with(context)
                        .load(item.getIconResId())
                        .into(holder.iconImage);
            }


            holder.card_vacancy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first five checks are separate ifs and the last three form one if/else
                    // chain. The six tile titles are distinct, so at most one branch runs per tap.
                    if (item.getTitle().equals("Find Jobs")) {
                        Intent intent = new Intent(v.getContext(), JobsActivity.class);
                        v.getContext().startActivity(intent);

                    }

                    if (item.getTitle().equals("Build CV")) {
                        Intent intent = new Intent(getContext(), CVactivity.class);
                        getContext().startActivity(intent);
                    }

                    if (item.getTitle().equals("My Applications")) {
                        Intent intent = new Intent(v.getContext(), MyApplicationsActivity.class);
                        v.getContext().startActivity(intent);
                    }


                    if (item.getTitle().equals("Blogs")) {
                        Intent intent = new Intent(v.getContext(), BlogsActivity.class);
                        v.getContext().startActivity(intent);
                    }
                    if (item.getTitle().equals("Video")) {
                        Intent intent = new Intent(v.getContext(), VideoActivity.class);
                        v.getContext().startActivity(intent);
                    }
                    if (item.getTitle().equals("Upgrade")) {
                        // This tile opens no screen directly; checkUserSubscriptionUpgrade decides
                        // which upgrade screen, if any, opens.
                        checkUserSubscriptionUpgrade(USER_ID);
                    } else if (item.getTitle().equals("My Wallet")) {
                        Intent intent = new Intent(v.getContext(), MyWalletActivity.class);
                        v.getContext().startActivity(intent);

                    } else if (item.getTitle().equals("Add Upi")) {
                        Intent intent = new Intent(v.getContext(), AddupiActivity.class);
                        v.getContext().startActivity(intent);
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return jobList.size();
        }

        public class shiftViewHolder extends RecyclerView.ViewHolder {
            CardView card_vacancy;
            TextView textView;
            ImageView iconImage;

            public shiftViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.textView);
                iconImage = itemView.findViewById(R.id.iconImage);
                card_vacancy = itemView.findViewById(R.id.card_vacancy);
            }
        }
    }

    /**
     * Asks the backend about the user's subscription and opens an upgrade screen based on the
     * answer. Status "true" opens UpgradeActivity; otherwise an "expired" subscription or "free"
     * plan access opens UpgradeUIScreenActivity, and any other combination opens nothing.
     * Non-success responses show a toast, and failures are only logged.
     */
    private void checkUserSubscriptionUpgrade(int userid) {

        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);

        user_idBody body = new user_idBody(userid);
        Call<ApiResponse> call = api.checkUsersubscription(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse response1 = response.body();

                if (response.isSuccessful() && response.body() != null) {
                    // Handle the response data
                    String status = response1.getStatus();
                    String msg = response1.getMessage();
                    String subscription_status = response1.getSubscription_status();
                    String planaccess = response1.getPlan_access();

                    // Example: status "false" with subscription "active" and plan access "free"
                    // still opens UpgradeUIScreenActivity, because either condition is enough.
                    if (status.equals("true")) {
                        // success
                        Intent intent = new Intent(getContext(), UpgradeActivity.class);
                        intent.putExtra("profiletype", 2);
                        getContext().startActivity(intent);
                    } else if (subscription_status.equals("expired") || planaccess.equals("free")) {
                        // failure
                        Intent intent = new Intent(getContext(), UpgradeUIScreenActivity.class);
                        intent.putExtra("profiletype", 2);
                        getContext().startActivity(intent);
                    }

                } else {
                    // Handle the error
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Handle failure
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }


    /**
     * Sends the same subscription request to gate the CV builder. A jobseeker_upgrade_cv_dialog
     * flag of "false" opens CVactivity, "true" shows showSubscriptionDialogCV with the message,
     * and any other value does nothing.
     */
    private void checkUserSubscription(int userid) {
        new StartRetrofit();
        APIInterface api = StartRetrofit.start().create(APIInterface.class);
        user_idBody body = new user_idBody(userid);
        Call<ApiResponse> call = api.checkUsersubscription(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse response1 = response.body();
                if (response.isSuccessful() && response.body() != null) {
                    // Handle the response data
                    String status = response1.getStatus();
                    String msg = response1.getMessage();
                    String subscription_status = response1.getSubscription_status();
                    String build_cv = response1.getJobseeker_upgrade_cv_dialog();
                    String planaccess = response1.getPlan_access();
                    if (build_cv.equals("false")) {
                        // success
                        Intent intent = new Intent(getContext(), CVactivity.class);
                        getContext().startActivity(intent);
                    } else if (build_cv.equals("true")) {
                        // failure
                        showSubscriptionDialogCV(msg);
                    }
                } else {
                    Toast.makeText(getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Handle failure
                Log.e("RetrofitError", "Error: " + t.getMessage());
            }
        });
    }

    /**
     * Full-screen upgrade dialog listing basic and premium plan features as HTML. Back and outside
     * taps do not close it, so the upgrade button is the way out in this code; it opens
     * UpgradeActivity with profile type 2 and dismisses the dialog.
     */
    public void showUpgradeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.upgrade_layout, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Once shown, the window is stretched to fill the screen and given a transparent
        // background, so the layout draws edge to edge.
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        // Initialize views
        TextView textBasic = dialogView.findViewById(R.id.textBasicPlanFeatures);
        // ----------------- Basic Plan -----------------
        String basicPlanFeatures =
                "<font color='#3663C0'>✓</font> Apply to Standard and Premium Jobs<br>" +
                        "<font color='#3663C0'>✓</font> Basic Job Alerts via App<br>" +
                        "<font color='#3663C0'>✓</font> Access to Entry-Level Jobs (Best for Freshers)<br>" +
                        "<font color='#3663C0'>✓</font> Apply to up to 10 jobs per week<br>" +
                        "<font color='#3663C0'>✓</font> No Profile Boosting<br>" +
                        "<font color='#3663C0'>✓</font> Referral Bonus Wallet Access";
        // Render the HTML feature list in the TextView
        textBasic.setText(Html.fromHtml(basicPlanFeatures));

        // ----------------- Premium Plan -----------------
        TextView textPremium = dialogView.findViewById(R.id.textPremiumFeatures);
        // Each feature is an HTML line: a font tag colours the check mark, and the runs of &nbsp;
        // indent the italic sub-lines under the feature they describe.
        String premiumFeatures =
                "<font color='#3663C0'>✓</font> <b>🌟 Profile Boost in Employer Search</b><br>" +
                        "<font color='#3663C0'>✓</font> <b>📢 Premium Job Access (Exclusive Jobs)</b><br>" +
                        "<font color='#3663C0'>✓</font> <b>🧠 Career Guidance & AI CV Builder</b><br>" +
                        "<font color='#3663C0'>✓</font> <b>🔔 Priority Instant Job Alerts</b><br>" +
                        "<font color='#3663C0'>✓</font> <b>📄 Multiple CV/Resume Uploads</b><br>" +
                        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Upload multiple versions of your resume for different roles</i><br>" +
                        "<font color='#3663C0'>✓</font> <b>🎁 Premium Access to Referral Bonus Wallet</b><br>" +
                        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Earn Higher Rewards for referring friends</i><br>" +
                        "<font color='#3663C0'>✓</font> <b>🎯 Preferred for Entry, Mid-Level, Senior Level & Urgent Hiring</b><br>" +
                        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<i>Employers hiring urgently view premium profiles first</i>";

        // Render the HTML feature list in the TextView
        textPremium.setText(Html.fromHtml(premiumFeatures));

        Button btnRenew = dialogView.findViewById(R.id.btn_upgrade_premium);
        btnRenew.setOnClickListener(v -> {
            // Open the upgrade screen
            Intent intent = new Intent(v.getContext(), UpgradeActivity.class);
            intent.putExtra("profiletype", 2);
            v.getContext().startActivity(intent);

            // Dismiss the dialog
            dialog.dismiss();
        });


    }

    /**
     * Full-screen CV-builder dialog with a coloured HTML feature list. Back and outside taps do
     * not close it. Its renew button opens UpgradeActivity with profile type 2 and then dismisses
     * it.
     */
    public void showSubscriptionDialogCV(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.subscription_layout, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        // The feature text is parsed as HTML, so literal ampersands must be written as &amp;, as
        // in the last line.
        TextView textFeatures = dialogView.findViewById(R.id.textLables);

        // Feature list as HTML
        String featuresFormatted =

                "<font color='#d29400 '>✓</font> <font color='#4b3d00'>AI-Optimized CV Formatting</font><br><br>" +
                        "<font color='#d29400 '>✓</font> <font color='#4b3d00'>Guided, Easy-to-Use Input Forms</font><br><br>" +
                        "<font color='#d29400 '>✓</font> <font color='#4b3d00'>Direct Exposure to Employers</font><br><br>" +
                        "<font color='#d29400 '>✓</font> <font color='#4b3d00'>Live Suggestions for Better Impact</font><br><br>" +
                        "<font color='#d29400 '>✓</font><font color='#4b3d00'>Create Multiple Versions in Clicks</font><br><br>" +
                        "<font color='#d29400 '>✓</font> <font color='#4b3d00'>Instantly Download &amp; Share</font>";

        // Render the HTML feature list in the TextView
        textFeatures.setText(Html.fromHtml(featuresFormatted));
        Button btnRenew = dialogView.findViewById(R.id.btnRenew);
        btnRenew.setOnClickListener(v -> {
            // Open the upgrade screen
            Intent intent = new Intent(v.getContext(), UpgradeActivity.class);
            intent.putExtra("profiletype", 2);
            v.getContext().startActivity(intent);
            // Dismiss the dialog
            dialog.dismiss();
        });


    }

    /**
     * Rows of the standard vacancy list, showing position, company, location, salary and logo. A
     * tap opens StandardJobDetailViewActivity and logs the visit with listing type 2.
     */
    public class JobVacancyAdapter extends RecyclerView.Adapter<JobVacancyAdapter.ViewHolder> {
        Context context;
        private List<JobVacancy> jobList;

        public JobVacancyAdapter(Context context, List<JobVacancy> jobList) {
            this.context = context;
            this.jobList = jobList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_vacancy, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JobVacancy job = jobList.get(position);

            // Text fields
            holder.txtjob_position.setText(safeText(job.getJob_position()));
            holder.companyName.setText(safeText(job.getCompany_name()));
            holder.location.setText(safeText(job.getLocality()) + ", " + safeText(job.getCity()));

            Drawable icon = ContextCompat.getDrawable(context, R.drawable.mapmarker_icon_small);  // drawable in res/drawable
            holder.location.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

            holder.txtsalary.setText("₹" + safeText(String.valueOf(job.getSalary_from())) + " - "
                    + safeText(String.valueOf(job.getSalary_to())) + " /Month");

            // Hidden on every bind, so recycled rows never show it.
            holder.layout1.setVisibility(View.GONE);

            // ✅ Company Logo
            if (job.getCompany_logo() != null && !job.getCompany_logo().isEmpty()) {
                // Same time-signed logo load as the walk-in rows, so the logo is fetched again on
                // every bind.
                Glide.with(context)
                        .load(job.getCompany_logo())
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .into(holder.imgCompanyLogo);
            } else {
                Glide.with(context).clear(holder.imgCompanyLogo);
            }

            holder.cardview.setOnClickListener(v -> {
                Intent intent = new Intent(context, StandardJobDetailViewActivity.class);
                // The vacancy id travels under the same "walkin_id" key used by the walk-in rows.
                intent.putExtra("walkin_id", job.getId());
                context.startActivity(intent);
                addJobvisitlogsData(USER_ID, job.getId(), 2, deviceinfo);
            });
        }

        private String safeText(String value) {
            return value == null ? "" : value.trim();
        }

        @Override
        public int getItemCount() {
            return jobList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgCompanyLogo;
            CardView cardview;
            TextView txtView;

            TextView txtjob_position, txtsalary;
            TextView companyName;
            LinearLayout layout1;

            TextView location;


            public ViewHolder(View itemView) {
                super(itemView);
                imgCompanyLogo = itemView.findViewById(R.id.imgCompanyLogo);
                cardview = itemView.findViewById(R.id.cardview);
                txtjob_position = itemView.findViewById(R.id.txtjob_position);
                companyName = itemView.findViewById(R.id.txtcompany_name);
                location = itemView.findViewById(R.id.txtCity);
                txtsalary = itemView.findViewById(R.id.txtsalary);
                layout1 = itemView.findViewById(R.id.layout1);
            }
        }
    }


    /**
     * Static adapter for city suggestions, so it holds no reference to the fragment. Each row
     * shows the text before the first comma of the prediction, then the district, state and
     * country once its own geocode request returns.
     */
    public static class PlacesCityListAdapter extends RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder> {

        private List<Prediction> data = new ArrayList<>();
        private OnCityClickListener listener;

        public interface OnCityClickListener {
            void onCityClick(String placeId, String cityName);

        }

        /**
         * updateList clears and refills this list in place, so it must be mutable. A list passed
         * to updateList must not be this same list, since clear() would empty it before addAll
         * runs.
         */
        public PlacesCityListAdapter(List<Prediction> data, OnCityClickListener listener) {

            this.data = data;
            this.listener = listener;
        }


        @NonNull
        @Override
        public PlacesCityListAdapter.CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new PlacesCityListAdapter.CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PlacesCityListAdapter.CityViewHolder holder, int position) {
            Prediction item = data.get(position);

            // Extract city name before first comma
            String cityName = getCityFromDescription(item.getDescription());

            // Show city name in one TextView
            holder.cityName.setText(cityName);

            // Shows "Loading..." until the geocode below answers; a failure replaces it with
            // "Error". The row reads only that response, not the district fields
            // fetchPlaceDetailsForPrediction sets on the prediction.
            holder.full_add.setText("Loading...");
            fetchPlaceDetailsForRow(cityName, holder);

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Passes the place id and the short name (the text before the first comma),
                    // not the full description.
                    listener.onCityClick(item.getPlaceId(), cityName);
                }
            });
        }

        /**
         * Geocodes the row's city name with the same district rules as fetchPlaceDetails and
         * writes a comma-joined summary into the row. Null parts are skipped: district "X
         * District", no state and country "India" give "X District, India", and an empty result
         * list gives an empty string.
         */
        private void fetchPlaceDetailsForRow(String cityName, PlacesCityListAdapter.CityViewHolder holder) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(StartRetrofit.MAPS_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            GooglePlacesAPI api = retrofit.create(GooglePlacesAPI.class);
            api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY")
                    .enqueue(new Callback<GeocodeResponse>() {
                        @Override
                        public void onResponse(Call<GeocodeResponse> call, Response<GeocodeResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                String district = null;
                                String state = null;
                                String country = null;

                                List<GeocodeResponse.Result> results = response.body().getResults();
                                if (!results.isEmpty()) {
                                    for (GeocodeResponse.AddressComponent c : results.get(0).getAddressComponents()) {
                                        if (c.getTypes().contains("administrative_area_level_2")) {
                                            district = c.getLongName();
                                            // ✅ Clean invalid district values
                                            if (district != null && district.toLowerCase().contains("division")) {
                                                district = null;
                                            }
                                        } else if (c.getTypes().contains("administrative_area_level_1")) {
                                            state = c.getLongName();
                                        } else if (c.getTypes().contains("country")) {
                                            country = c.getLongName();
                                        }
                                    }

                                    // ✅ If district missing → try level_3
                                    if (district == null) {
                                        for (GeocodeResponse.AddressComponent c : results.get(0).getAddressComponents()) {
                                            if (c.getTypes().contains("administrative_area_level_3")) {
                                                district = c.getLongName();
                                                break;
                                            }
                                        }
                                    }

                                    // ✅ Fallback: use city name + "District"
                                    if (district == null) {
                                        district = cityName + " District";
                                    }
                                }

                                // Build full address from district,state,country
                                StringBuilder fullAddress = new StringBuilder();
                                if (district != null) fullAddress.append(district);
                                if (state != null)
                                    fullAddress.append(fullAddress.length() == 0 ? "" : ", ").append(state);
                                if (country != null)
                                    fullAddress.append(fullAddress.length() != 0 ? ", " : "").append(country);

                                // RecyclerView reuses holders, so by the time a response arrives
                                // this holder may show another city. The text is written only if
                                // the holder still shows the name this request was made for.
                                if (cityName.equals(holder.cityName.getText().toString())) holder.full_add.setText(fullAddress.toString());
                            }
                        }

                        @Override
                        public void onFailure(Call<GeocodeResponse> call, Throwable t) {
                            if (cityName.equals(holder.cityName.getText().toString())) holder.full_add.setText("Error");
                        }
                    });
        }

        /**
         * Keeps the text before the first comma: "Kothrud, Pune, Maharashtra, India" gives
         * "Kothrud", and a description without a comma is returned whole, trimmed.
         */
        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Replaces the contents in place and redraws every row. In this adapter that starts a new
         * geocode for each row bound.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        /**
         * Holds the two text views of item_city: the short name and the detail line.
         */
        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView cityName;
            TextView full_add;

            public CityViewHolder(@NonNull View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }
    }

    /**
     * Locality suggestion rows. They show the short name plus the full description and return the
     * full description on tap. There is no per-row network call, unlike the city adapter.
     */
    public static class PlacesLocalityListAdapter extends RecyclerView.Adapter<PlacesLocalityListAdapter.CityViewHolder> {

        private List<Prediction> data = new ArrayList<>();
        private OnLocalityClickListener listener;

        public interface OnLocalityClickListener {
            void onlocalityClick(String cityName);

        }

        public PlacesLocalityListAdapter(List<Prediction> data, OnLocalityClickListener listener) {

            this.data = data;
            this.listener = listener;
        }


        @NonNull
        @Override
        public PlacesLocalityListAdapter.CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new PlacesLocalityListAdapter.CityViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PlacesLocalityListAdapter.CityViewHolder holder, int position) {
            Prediction item = data.get(position);

            // Extract city name before first comma
            String cityName = getCityFromDescription(item.getDescription());

            // Show city name + full description

            holder.cityName.setText(cityName);
            holder.full_add.setText(item.getDescription());

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The full description is passed, commas included.
                    listener.onlocalityClick(item.getDescription());
                }
            });
        }

        private String getCityFromDescription(String description) {
            return description.split(",")[0].trim();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Same in-place replacement as in the city adapter, so the list passed in must not be this
         * adapter's own list.
         */
        public void updateList(List<Prediction> newList) {
            data.clear();
            data.addAll(newList);
            Log.d("msg", "############# data talukas: " + data.size());
            notifyDataSetChanged();
        }

        /**
         * Same item_city views as the city adapter; here full_add holds the whole description.
         */
        public class CityViewHolder extends RecyclerView.ViewHolder {
            TextView full_add;
            TextView cityName;

            public CityViewHolder(@NonNull View itemView) {
                super(itemView);
                cityName = itemView.findViewById(R.id.city_name);
                full_add = itemView.findViewById(R.id.full_add);
            }
        }
    }
}
