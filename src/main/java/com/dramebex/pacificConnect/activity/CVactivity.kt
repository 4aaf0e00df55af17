package com.dramebex.pacificConnect.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dramebex.pacificConnect.R
import com.dramebex.pacificConnect.NetworkStuff.APIInterface
import com.dramebex.pacificConnect.NetworkStuff.RegiatrationNetworkCaller
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit
import com.dramebex.pacificConnect.Utils.SessionManager
import com.dramebex.pacificConnect.adapter.CityListAdapter
import com.dramebex.pacificConnect.adapter.LocalityListAdapter
import com.dramebex.pacificConnect.model.CandidateResponse
import com.dramebex.pacificConnect.model.CountryResponse
import com.dramebex.pacificConnect.model.GeocodeResponse
import com.dramebex.pacificConnect.model.GetLocalityBodyModel
import com.dramebex.pacificConnect.model.GetLocalityResponseModel
import com.dramebex.pacificConnect.model.GetLocalityResponseModel.Locality
import com.dramebex.pacificConnect.model.GetTalukaBodyModel
import com.dramebex.pacificConnect.model.GetTalukaResponseModel
import com.dramebex.pacificConnect.model.GetTalukaResponseModel.Data.Country
import com.dramebex.pacificConnect.model.GetTalukaResponseModel.Data.Taluka
import com.dramebex.pacificConnect.model.GooglePlacesAPI
import com.dramebex.pacificConnect.model.PlaceAutocompleteResponse
import com.dramebex.pacificConnect.model.PlaceDetailsResponse
import com.dramebex.pacificConnect.model.Prediction
import com.dramebex.pacificConnect.model.SelectedPlace
import com.dramebex.pacificConnect.model.updateCvDetailsModel
import com.dramebex.pacificConnect.model.updateRecruiterProfileResponse
import com.dramebex.pacificConnect.model.userBody
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CVactivity : AppCompatActivity() {

    /**
     * Holds the last birth date picked. onCreate sets it to the current time, datepicker opens the
     * dialog at its value, and each choice is written back into it, so reopening the picker shows
     * the previous choice.
     */
    lateinit var calendar: Calendar
    lateinit var datePickerDialog: DatePickerDialog

    /**
     * Opened in onCreate under "MyPrefs" and read only for the stored user id.
     */
    var sharedPreferences: SharedPreferences? = null
    var imgBack: ImageView? = null

    lateinit var activeProgress: ProgressBar
    lateinit var edt_fname: EditText
    lateinit var edt_email: EditText
    lateinit var edt_mobileno: EditText
    lateinit var edtAddress: EditText

    lateinit var profileimage: ImageView

    lateinit var txt_datepick: TextView
    lateinit var btn_submit: AppCompatButton
    lateinit var txt_country: TextView
    lateinit var txt_city: TextView
    lateinit var txt_locality: TextView
    lateinit var cityListAdapter: CityListAdapter
    lateinit var countryListAdapter: CountryListAdapter

    lateinit var localityListAdapter: LocalityListAdapter
    /**
     * Set in onCreate from the current date. datepicker declares local values with the same names
     * and reads calendar instead.
     */
    var year = 0
    var month = 0
    var day = 0
    /**
     * Server id of the loaded profile, sent as the first field of the update. It stays 0 until a
     * profile reply carries data.
     */
    private var id = 0
    /**
     * Becomes true only after a reply with profile data. onResume reloads while it is false, so a
     * failed load is retried on the next resume, and after one success any edits survive later
     * resumes.
     */
    private var profileLoaded = false
    lateinit var networkCaller: RegiatrationNetworkCaller
    lateinit var RetroFetcher: APIInterface
    var UserId: String? = null
    var profile_image: CircleImageView? = null
    var activity_name: TextView? = null
    var txt_processCount: TextView? = null
    var txt_Prompt1: TextView? = null
    var txt_tip1: TextView? = null
    lateinit var progressBar: ProgressBar
    lateinit var sessionManager: SessionManager<*>
    /**
     * Parsed from the "USER_ID" preference and used for the profile request and as the user id
     * part of the photo upload.
     */
    var USER_ID: Int = 0
    /**
     * Passed as the "cv_id" extra when a successful update opens EducationListActivity.
     */
    var cv_id = "0"
    /**
     * Set by a country sheet pick or parsed from the loaded profile, and sent in the update.
     */
    private var country_id = 0
    /**
     * Set by a taluka sheet pick or parsed from the profile. getLocalityList sends it, so
     * localities depend on the city picked before, and a new country pick resets it to 0.
     */
    private var city_id = 0
    /**
     * Set by a server locality pick or parsed from the profile, and reset to 0 when a new server
     * city is picked.
     */
    private var locality_id = 0
    lateinit var candidateResponse: CandidateResponse

    /**
     * Each list is replaced by a fresh empty list when its request starts and by the reply's list
     * when data arrives. The country search filters countryList locally, so it only finds names
     * from the last loaded reply.
     */
    var talukaList: MutableList<Taluka?> = ArrayList()
    var countryList: MutableList<Country?> = ArrayList()
    var localityList: MutableList<Locality?> = ArrayList()

    lateinit var placesCityListAdapter: PlacesCityListAdapter
    /**
     * Query of the most recent city-suggestion request. fetchIndianCities compares each reply's
     * own query with it and drops replies for older text.
     */
    private var latestCityQuery = ""
    /**
     * The three names come from geocoding a city picked in the place-suggestion sheet. They stay
     * null until such a pick and are sent as they are with the update.
     */
    var countryStr: String? = null
    var stateStr: String? = null
    var districtStr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cv)
        // Pads the root view by the system-bar insets so the form is not drawn under the status or
        // navigation bar, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        // The id is stored as text. A missing key falls back to "0", which gives 0, and text that
        // is not a whole number makes toInt throw during onCreate.
        USER_ID = sharedPreferences!!.getString("USER_ID", "0")!!.toInt()

        calendar = Calendar.getInstance()
        supportActionBar?.hide()
        window.navigationBarColor = Color.parseColor("#36404C")

        // inititem assigns the lateinit views (txt_datepick, btn_submit and the text fields) that
        // the listeners below use. Reading one before it runs throws
        // UninitializedPropertyAccessException.
        inititem()
        progressBar = findViewById(R.id.progressBar)
        txt_country = findViewById(R.id.txt_country)
        txt_city = findViewById(R.id.txt_city)
        txt_locality = findViewById(R.id.txt_locality)
        imgBack = findViewById(R.id.imgBack)
        profileimage = findViewById(R.id.profileimage)

        val cal = Calendar.getInstance()
        year = cal[Calendar.YEAR]
        month = cal[Calendar.MONTH]


        imgBack!!.setOnClickListener { finish() }

        // Tapping this image leaves the form: it opens the job seeker profile screen and finishes
        // this activity, so nothing typed here is kept.
        profileimage.setOnClickListener {
            val intent = Intent(this, JobseekerProfileActivity::class.java)
            startActivity(intent)
            finish()
        }

        txt_datepick.setOnClickListener { v: View? -> datepicker() }

        // Country starts the server chain: country, then taluka-based city, then server locality.
        txt_country.setOnClickListener { showCountryBottomSheet() }

        // City opens the place-suggestion sheet, which ends in the suggestion locality sheet.
        txt_city.setOnClickListener { showPlacesCityBottomSheet() }

        // Opened from here, the locality sheet gets an empty city name, so queries end in a bare
        // ", " suffix.
        txt_locality.setOnClickListener { showLocalityPlacesBottomSheet("") }


        // Fields are checked in order (name, date, mobile, email) and only the first empty one
        // gets an error. The check is for exactly empty text, so a single space passes, and
        // address and location are not required.
        btn_submit.setOnClickListener {
                if (edt_fname.getText().toString().equals("", ignoreCase = true)) {
                    edt_fname.setError("Please Enter First Name")
                    return@setOnClickListener
                } else if (txt_datepick.getText().toString().equals("", ignoreCase = true)) {
                    txt_datepick.setError("Please Select Date")
                    return@setOnClickListener
                } else if (edt_mobileno.getText().toString().equals("", ignoreCase = true)) {
                    edt_mobileno.setError("Please Enter Mobile Number")
                    return@setOnClickListener
                } else if (edt_email.getText().toString().equals("", ignoreCase = true)) {
                    edt_email.setError("Please Enter Email")
                    return@setOnClickListener
                } else {
                    updateProfileData()
                }
            }
    }


    /**
     * Shows the country picker. Its adapter starts empty and getCountryList fills it when the
     * reply arrives. Picking a country stores its id, clears the city and locality texts, resets
     * city_id to 0 and opens the server city sheet, so the two sheets follow each other.
     */
    private fun showCountryBottomSheet() {
        // Initialize BottomSheetDialog
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(
            this@CVactivity, R.style.CustomBottomSheetDialog
        )

        // Inflate the bottom sheet layout
        val bottomSheetView: View
        // The layout is inflated with no parent, so any layout params from its root are dropped
        // and the dialog sizes the view.
        bottomSheetView =
            LayoutInflater.from(this@CVactivity).inflate(R.layout.bottom_sheet_city_list, null)
        bottomSheetDialog.setContentView(bottomSheetView)

        // Initialize views inside the bottom sheet

        val searchCity: EditText? = bottomSheetDialog.findViewById(R.id.search_city)
        val close_btn: ImageView? = bottomSheetDialog.findViewById(R.id.close_btn)

        val recyclerViewCities: RecyclerView? =
            bottomSheetDialog.findViewById(R.id.recycler_view_cities)

        // Closing only dismisses the dialog. Country, city and ids keep the values they had.
        close_btn!!.setOnClickListener(View.OnClickListener { v: View? -> bottomSheetDialog.dismiss() })

        // RecyclerView setup (optional, for city list)
        recyclerViewCities!!.setLayoutManager(LinearLayoutManager(this@CVactivity))

        // The adapter receives the id as text and converts it back with toInt. CountryListAdapter
        // builds that text from the numeric id, so the conversion holds for rows it creates.
        countryListAdapter =
            CountryListAdapter(
                ArrayList<Country>()
            ) { placeId: String?, cityName: String? ->
                country_id = placeId!!.toInt()

                Log.d("msg", "############# city_idddddddd $country_id")


                // A new country invalidates the earlier city and locality, so both texts are
                // cleared before the city sheet opens.
                txt_country.setText(cityName)
                txt_city.setText("")
                txt_locality.setText("")
                city_id = 0


                bottomSheetDialog.dismiss()
                showCityBottomSheet()
            }
        recyclerViewCities.setAdapter(countryListAdapter)

        // Runs after the adapter is assigned, because the reply calls
        // countryListAdapter.updateList.
        getCountryList()


        // Handle search input
        searchCity!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Filters the loaded list with a case-insensitive contains, so "ind" matches any
                // name holding "Ind". Empty text matches every country, which restores the full
                // list.
                countryListAdapter.updateList(countryList.filter { it?.name?.contains(editable.toString(), ignoreCase = true) == true }.toMutableList())
            }
        })

        // Display the bottom sheet dialog
        bottomSheetDialog.show()
    }

    /**
     * Loads all countries from the app server. On success with data, countryList and the adapter
     * are replaced. On an empty payload, an error code or a failure, the result is only logged and
     * the rows stay as they were.
     */
    private fun getCountryList() {
        // Resetting first means a search typed before the reply arrives filters an empty list and
        // shows no rows.
        countryList = ArrayList<Country?>()
        StartRetrofit()
        val api = StartRetrofit.start2().create(APIInterface::class.java)
        val call = api.getCountries()

        Log.d("msg", "############# url: " + call.request().url)
        Log.d("msg", "############# string: ")
        // Retrofit delivers these callbacks on the Android main thread, so the adapter may be
        // updated directly inside them.
        call!!.enqueue(object : Callback<CountryResponse?> {
            override fun onResponse(
                call: Call<CountryResponse?>,
                response: Response<CountryResponse?>
            ) {
                if (response.isSuccessful) {
                    Log.d("msg", "############# code: " + response.code())

                    val model = response.body()
                    val message = model?.message


                    // Each level is checked for null because the reply may omit data or its
                    // country list. Only a full path replaces the list.
                    if (model != null && model.data != null && model.data.country != null) {
                        countryList = model.data.country
                        countryListAdapter.updateList(countryList)
                    } else {
                        Log.e("msg", "Null response in Taluka data")
                    }


                    Log.d("msg", "############# success: $message")
                } else {
                    Log.d("msg", "############# failedd: ")
                }
            }

            override fun onFailure(call: Call<CountryResponse?>, t: Throwable) {
                Log.d("msg", "############# failed: $t")
            }
        })
    }

    /**
     * Shows city suggestions from the place-autocomplete service. Every keystroke calls
     * fetchIndianCities with the full text, and a pick fills the city text, clears the locality
     * text, opens the suggestion locality sheet and geocodes the city. city_id is left unchanged
     * on this path.
     */
    private fun showPlacesCityBottomSheet() {
        // Initialize BottomSheetDialog
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(
            this@CVactivity, R.style.CustomBottomSheetDialog
        )

        // Inflate the bottom sheet layout
        val bottomSheetView: View
        bottomSheetView =
            LayoutInflater.from(this@CVactivity).inflate(R.layout.bottom_sheet_city_list, null)
        bottomSheetDialog.setContentView(bottomSheetView)

        // Initialize views inside the bottom sheet

        val close_btn = bottomSheetDialog.findViewById<ImageView?>(R.id.close_btn)
        val searchCity = bottomSheetDialog.findViewById<EditText?>(R.id.search_city)
        val recyclerViewCities = bottomSheetDialog.findViewById<RecyclerView?>(R.id.recycler_view_cities)
        recyclerViewCities!!.layoutManager = LinearLayoutManager(this@CVactivity)

        close_btn!!.setOnClickListener(View.OnClickListener { v: View? -> bottomSheetDialog.dismiss() })

        // RecyclerView setup (optional, for city list)
        placesCityListAdapter = PlacesCityListAdapter(ArrayList(), object : PlacesCityListAdapter.OnCityClickListener {
            // placeId is not used here. The city name is the first comma part of the prediction's
            // description, as the adapter computes it.
            override fun onCityClick(placeId: String, cityName: String) {
                txt_city.text = cityName
                txt_locality.text = ""
                bottomSheetDialog.dismiss()

                // The locality sheet opens at once with the city name as its query suffix.
                // fetchPlaceDetails runs in the background and fills countryStr, stateStr and
                // districtStr only when its reply arrives, so a quick submit can still send the
                // earlier values.
                showLocalityPlacesBottomSheet(cityName)
                fetchPlaceDetails(cityName)


            }
        })
        recyclerViewCities.adapter = placesCityListAdapter


        // Handle search input
        searchCity!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()

                // Every edit sends its own request. Only the reply for the latest query replaces
                // the whole list.
                fetchIndianCities(  query)
            }
        })


        // An empty first query fills the list before the user types, with whatever the service
        // returns for it.
        fetchIndianCities("")

        // Display the bottom sheet dialog
        bottomSheetDialog.show()
    }

    /**
     * Geocodes the chosen city name and stores district, state and country names for the update.
     * The district is the level-2 area unless its name contains "division" (any case), then the
     * first level-3 area, then "<city> District". For example, with level-2 "North Division" and
     * level-3 "Alpha", district becomes "Alpha", and with neither it becomes "Pune District" for
     * "Pune".
     */
    private fun fetchPlaceDetails(cityName: String) {
        val retrofit = Retrofit.Builder()
            .baseUrl(StartRetrofit.MAPS_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(GooglePlacesAPI::class.java)

        // The city name is the whole geocode query, with no country filter, so only the first
        // result is read.
        val call = api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY")

        call.enqueue(object : Callback<GeocodeResponse> {
            override fun onResponse(
                call: Call<GeocodeResponse>,
                response: Response<GeocodeResponse>
            ) {
                // A reply that fails or has no body leaves the three stored names unchanged. A
                // success with no results stores null for all three.
                if (response.isSuccessful && response.body() != null) {
                    val results = response.body()!!.results

                    var district: String? = null
                    var state: String? = null
                    var country: String? = null

                    // Only the first result is read. In the chain below, a component carrying the
                    // level-2 type counts only as a district, even if it also carries another
                    // type, and a later match of the same type overwrites an earlier one.
                    if (results.isNotEmpty()) {
                        for (component in results[0].addressComponents) {
                            if (component.types.contains("administrative_area_level_2")) {
                                district = component.longName
                                // The "division" check runs on a lowercased copy, so "Division"
                                // and "DIVISION" are both dropped.
                                if (district != null && district.lowercase().contains("division")) {
                                    district = null
                                }
                            } else if (component.types.contains("administrative_area_level_1")) state =
                                component.longName
                            else if (component.types.contains("country")) country =
                                component.longName
                        }


                        // This second pass happens only when no usable level-2 name was found, and
                        // it stops at the first level-3 area.
                        if (district == null) {
                            for (component in results[0].addressComponents) {
                                if (component.types.contains("administrative_area_level_3")) {
                                    district = component.longName
                                    break // pehla milte hi loop rok do
                                }
                            }
                        }


                        // The fallback always yields a district when at least one result came
                        // back.
                        if (district == null) {
                            district = "$cityName District"
                        }
                    }

                    val selectedPlace = SelectedPlace(cityName, district, state, country)
                    Log.d(
                        "SelectedPlace",
                        "City: ${selectedPlace.city}, District: ${selectedPlace.district}, State: ${selectedPlace.state}, Country: ${selectedPlace.country}"
                    )

                    // These three fields are what updateProfileData sends, so the latest
                    // successful geocode wins.
                    districtStr = district
                    stateStr = state
                    countryStr = country

                }
            }

            override fun onFailure(call: Call<GeocodeResponse>, t: Throwable) {
                Log.e("Geocode", "Error fetching details", t)
            }
        })
    }

    /**
     * Requests city suggestions restricted to one country and the "(cities)" type. latestCityQuery
     * is set before the request, and a reply is applied only if its own query still equals it. For
     * example, typing "Pu" and then "Pun" sends two requests, and if the "Pu" reply comes last it
     * is dropped.
     */
    private fun fetchIndianCities(query: String) {
        latestCityQuery = query
        val retrofit = Retrofit.Builder()
            .baseUrl(StartRetrofit.MAPS_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(GooglePlacesAPI::class.java)

        api.getPlaceSuggestions(
            query,
            "YOUR_GOOGLE_MAPS_API_KEY",
            "country:IN",
            "(cities)"

        )
            .enqueue(object : Callback<PlaceAutocompleteResponse> {
                override fun onResponse(
                    call: Call<PlaceAutocompleteResponse>,
                    response: Response<PlaceAutocompleteResponse>
                ) {
                    // query is captured by the callback while latestCityQuery is read at reply
                    // time, which is what lets stale replies be detected.
                    if (response.isSuccessful && response.body() != null && query == latestCityQuery) {
                        val newList = response.body()!!.predictions
                        // Each prediction of an accepted reply starts its own details request.
                        // Those replies fill the Prediction objects that updateList just placed in
                        // the adapter.
                        for (p in newList) {
                            fetchPlaceDetailsForPrediction(p) // fill district/state/country
                        }
                        // The adapter copies the references of the prediction objects, so later
                        // changes to them are visible to the adapter.
                        placesCityListAdapter.updateList(newList)
                    }
                }

                override fun onFailure(call: Call<PlaceAutocompleteResponse>, t: Throwable) {
                    Log.e("LocationSearch", "Failed to fetch", t)
                }
            })
    }

    /**
     * Looks up one prediction by its place id and writes district, state and country straight into
     * that Prediction. This step has no query or row check, so replies for a list that was already
     * replaced still change their own objects and still refresh the adapter.
     */
    private fun fetchPlaceDetailsForPrediction(prediction: Prediction) {
        val retrofit = Retrofit.Builder()
            .baseUrl(StartRetrofit.MAPS_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(GooglePlacesAPI::class.java)

        api.getPlaceDetails(prediction.placeId, "YOUR_GOOGLE_MAPS_API_KEY")
            .enqueue(object : Callback<PlaceDetailsResponse> {
                override fun onResponse(
                    call: Call<PlaceDetailsResponse>,
                    response: Response<PlaceDetailsResponse>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val components = response.body()!!.result.addressComponents

                        var district: String? = null
                        var state: String? = null
                        var country: String? = null

                        // Unlike the geocode paths, this takes the level-2 name as it is, with no
                        // "division" check and no level-3 fallback, and leaves null where a type
                        // is missing.
                        for (c in components) {
                            if (c.types.contains("administrative_area_level_2")) district =
                                c.longName
                            else if (c.types.contains("administrative_area_level_1")) state =
                                c.longName
                            else if (c.types.contains("country")) country = c.longName
                        }

                        // Update Prediction object with details
                        prediction.district = district
                        prediction.state = state
                        prediction.country = country

                        // Refreshes every row. Each rebind in PlacesCityListAdapter starts a new
                        // geocode request for that row, so the number of refreshes multiplies the
                        // number of requests.
                        placesCityListAdapter.notifyDataSetChanged() // refresh view
                    }
                }

                override fun onFailure(call: Call<PlaceDetailsResponse>, t: Throwable) {
                    Log.e("PlaceDetails", "Error fetching details", t)
                }
            })
    }

    /**
     * Shows locality suggestions for the given city. The list starts empty and is filled only
     * after typing. A pick writes the locality's first comma part into txt_locality and dismisses
     * the sheet, and locality_id is not changed.
     */
    private fun showLocalityPlacesBottomSheet(cityName: String) {
        Log.d("cityname", cityName)
        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null)
        dialog.setContentView(view)
        val imgclose = view.findViewById<ImageView>(R.id.imgclose)
        val txtlocality = view.findViewById<TextView>(R.id.txtlocality)
        // The title shows the city name and is empty after "for - " when the sheet is opened from
        // the locality field.
        txtlocality.text = "Select Locality for - $cityName"
        val searchLocality = view.findViewById<EditText>(R.id.search_city)
        val recyclerViewLocalities = view.findViewById<RecyclerView>(R.id.recycler_view_locality)

        recyclerViewLocalities.layoutManager = LinearLayoutManager(this)
        imgclose.setOnClickListener { dialog.dismiss() }

        // The lambda's cityName parameter shadows the function parameter and holds the picked
        // locality's short name.
        val adapter = PlacesLocalityListAdapter(ArrayList()) { cityName ->
            txt_locality.text = cityName

            dialog.dismiss()

        }

        recyclerViewLocalities.adapter = adapter

        searchLocality.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text gets ", <city>" appended to narrow the search. For example,
                // "Baner" in city "Pune" becomes "Baner, Pune", and with an empty city it becomes
                // "Baner, ".
                val query =
                    if (s.isNullOrEmpty()) "" else s.toString() + ", $cityName"
                // Clearing the search box empties the list without a request.
                if (query.isNotEmpty()) {
                    fetchlocalitiesPlaces(query, "country:IN", adapter)
                } else {
                    adapter.updateList(ArrayList())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        })

        dialog.show()
    }

    /**
     * Requests "geocode"-type suggestions with the given component filter and keeps only
     * predictions typed "locality" or "sublocality". Replies are applied in the order they arrive,
     * with no check against the current text.
     */
    private fun fetchlocalitiesPlaces(
        query: String,
        components: String,
        adapter: PlacesLocalityListAdapter
    ) {
        val retrofit = Retrofit.Builder()
            .baseUrl(StartRetrofit.MAPS_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(GooglePlacesAPI::class.java)
        // The last argument sets the suggestion type. Here it is "geocode", where
        // fetchIndianCities uses "(cities)".
        val call = api.getPlaceSuggestions(query, "YOUR_GOOGLE_MAPS_API_KEY", components, "geocode")

        call.enqueue(object : Callback<PlaceAutocompleteResponse> {
            override fun onResponse(
                call: Call<PlaceAutocompleteResponse>,
                response: Response<PlaceAutocompleteResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {

                    // Keep only locality/sublocality predictions
                    val all = response.body()!!.predictions

                    val localitiesOnly = mutableListOf<Prediction>()
                    for (prediction in all) {
                        val types = prediction.types
                        // A prediction is kept when either of these types appears anywhere in its
                        // types list.
                        if (types.contains("sublocality") || types.contains("locality")) {
                            localitiesOnly.add(prediction)
                        }
                    }

                    // When nothing matches, the unfiltered predictions are shown, so the list is
                    // never emptied just by the type filter.
                    if (localitiesOnly.isEmpty()) {
                        // Agar koi type match na ho, to bhi sab dikhao
                        adapter.updateList(all)
                    } else {
                        adapter.updateList(localitiesOnly)
                    }
                }
            }

            override fun onFailure(call: Call<PlaceAutocompleteResponse>, t: Throwable) {
                Log.e("API", "Error fetching places", t)
            }
        })
    }


    /**
     * Shows server cities (talukas) after a country pick. Every keystroke sends the full search
     * text to getCityList. A pick stores city_id, clears the locality text and locality_id, and
     * opens the server locality sheet.
     */
    private fun showCityBottomSheet() {
        // Initialize BottomSheetDialog
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(
            this@CVactivity, R.style.CustomBottomSheetDialog
        )

        // Inflate the bottom sheet layout
        val bottomSheetView: View
        bottomSheetView =
            LayoutInflater.from(this@CVactivity).inflate(R.layout.bottom_sheet_city_list, null)
        bottomSheetDialog.setContentView(bottomSheetView)

        // Initialize views inside the bottom sheet

        val searchCity: EditText? = bottomSheetDialog.findViewById(R.id.search_city)
        val close_btn: ImageView? = bottomSheetDialog.findViewById(R.id.close_btn)

        val recyclerViewCities: RecyclerView? =
            bottomSheetDialog.findViewById(R.id.recycler_view_cities)

        close_btn!!.setOnClickListener(View.OnClickListener { v: View? -> bottomSheetDialog.dismiss() })

        // RecyclerView setup (optional, for city list)
        recyclerViewCities!!.setLayoutManager(LinearLayoutManager(this@CVactivity))

        // The adapter calls back with the id as text, which is converted with toInt. A row whose
        // id is not numeric would throw here.
        cityListAdapter =
            CityListAdapter(
                ArrayList<Taluka?>()
            ) { placeId: String?, cityName: String ->
                city_id = placeId!!.toInt()

                Log.d("msg", "############# city_idddddddd $city_id")


                // The city name shown is the one from the row, and the locality text is cleared
                // because it belonged to the old city.
                txt_city.setText(cityName)
                txt_locality.setText("")
                locality_id = 0


                bottomSheetDialog.dismiss()
                // The locality sheet's first request uses the city_id just set.
                showLocalityBottomSheet()
            }
        recyclerViewCities.setAdapter(cityListAdapter)

        // An empty search string asks for the unfiltered list. What the server returns for it is
        // up to the server.
        getCityList("")


        // Handle search input
        searchCity!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The server filters the list. The adapter shows the reply of whichever request
                // finishes last.
                getCityList(editable.toString())
            }
        })

        // Display the bottom sheet dialog
        bottomSheetDialog.show()
    }

    /**
     * Fetches talukas matching the search text. A reply with data replaces talukaList and the
     * adapter rows. A missing payload, an error code or a failure is only logged, and the rows
     * stay.
     */
    private fun getCityList(string: String) {
        talukaList = ArrayList<Taluka?>()
        StartRetrofit()
        val api = StartRetrofit.start2().create(APIInterface::class.java)
        // The search text is the only field of the request body.
        val body = GetTalukaBodyModel(string)
        val call = api.getCitys(body)

        Log.d("msg", "############# url: " + call.request().url)
        Log.d("msg", "############# string: $string")
        call!!.enqueue(object : Callback<GetTalukaResponseModel?> {
            override fun onResponse(
                call: Call<GetTalukaResponseModel?>,
                response: Response<GetTalukaResponseModel?>
            ) {
                if (response.isSuccessful) {
                    Log.d("msg", "############# code: " + response.code())

                    val model = response.body()
                    val message = model?.message


                    // All three levels must be present before the adapter is updated.
                    if (model != null && model.data != null && model.data.taluka != null) {
                        talukaList = model.data.taluka
                        cityListAdapter.updateList(talukaList)
                    } else {
                        Log.e("msg", "Null response in Taluka data")
                    }


                    Log.d("msg", "############# success: $message")
                } else {
                    Log.d("msg", "############# failedd: ")
                }
            }

            override fun onFailure(call: Call<GetTalukaResponseModel?>, t: Throwable) {
                Log.d("msg", "############# failed: $t")
            }
        })
    }

    /**
     * Shows server localities for the current city_id. Each keystroke calls getLocalityList with
     * the full text, and a pick stores locality_id and writes the name into txt_locality.
     */
    private fun showLocalityBottomSheet() {
        // Initialize BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(
            this,
            R.style.CustomBottomSheetDialog
        )

        // Inflate the bottom sheet layout
        val bottomSheetView: View =
            LayoutInflater.from(this).inflate(R.layout.bottom_sheet_locality_list, null)
        bottomSheetDialog.setContentView(bottomSheetView)

        // Initialize views inside the bottom sheet
        val close_btn = bottomSheetDialog.findViewById<LinearLayout?>(R.id.close_btn)
        // This view lookup uses R.id.search_city inside the locality layout, the same id the
        // suggestion locality sheet uses.
        val searchCity = bottomSheetDialog.findViewById<EditText?>(R.id.search_city)
        val recyclerViewLocality =
            bottomSheetDialog.findViewById<RecyclerView?>(R.id.recycler_view_locality)
        recyclerViewLocality!!.layoutManager = LinearLayoutManager(this)

        // The id arrives as text and is converted with toInt before being stored.
        localityListAdapter = LocalityListAdapter(
            ArrayList<Locality?>()
        ) { placeId, cityName ->
            locality_id = placeId!!.toInt()

            txt_locality.text = cityName

            bottomSheetDialog.dismiss()
        }


        close_btn!!.setOnClickListener { bottomSheetDialog.dismiss() }

        // RecyclerView setup (optional, for city list)
        recyclerViewLocality.setAdapter(localityListAdapter)

        // Sent with city_id, which is 0 if no server city has been picked in this session and the
        // profile gave none.
        getLocalityList("")


        // Handle search input
        searchCity!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Each change sends a request. Replies are applied in arrival order.
                getLocalityList(editable.toString())
            }
        })

        // Display the bottom sheet dialog
        bottomSheetDialog.show()
    }

    /**
     * Loads localities for a search text and the current city_id. On success the adapter always
     * gets a list: the reply's localities, or an empty list when the model or its localities are
     * null. A failed status leaves the rows as they were.
     */
    private fun getLocalityList(stringlocality: String) {
        localityList = ArrayList<Locality?>()
        StartRetrofit()
        val api = StartRetrofit.start2().create(APIInterface::class.java)
        // city_id is read when the request is built, so a later city change does not affect
        // requests already sent.
        val body = GetLocalityBodyModel(stringlocality, city_id)
        val call = api.getLocality(body)

        Log.d("msg", "############# url: " + call!!.request().url)
        Log.d("msg", "############# stringLocality: $stringlocality")
        call!!.enqueue(object : Callback<GetLocalityResponseModel?> {
            override fun onResponse(
                call: Call<GetLocalityResponseModel?>,
                response: Response<GetLocalityResponseModel?>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()

                    // Unlike the city and country loaders, an empty payload clears the shown rows
                    // here.
                    if (model != null && model.getLocalities() != null) {
                        localityList = model.getLocalities()
                    } else {
                        localityList = ArrayList<Locality?>()
                        Log.d("msg", "############# No localities found")
                    }

                    // Runs for both branches above, so the adapter always matches localityList
                    // after a successful reply.
                    localityListAdapter.updateList(localityList)

                    Log.d(
                        "msg",
                        "############# success: " + (if (model != null) model.getStatus() else "No status")
                    )
                } else {
                    Log.d("msg", "############# API request failed")
                }
            }

            // On failure the list keeps its previous items and a message is shown.
            override fun onFailure(call: Call<GetLocalityResponseModel?>, t: Throwable?) {
                Toast.makeText(this@CVactivity, "Network Error!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Runs from onResume until a profile has loaded once, so a return from the image picker or
     * any other screen keeps whatever was typed but not yet submitted.
     */
    private fun getJobSeekerProfile(userid: Int) {
        // The progress bar is hidden on every path below: success with data, a missing body or
        // data, and network failure.
        progressBar!!.visibility = View.VISIBLE

        StartRetrofit()
        val apiService = StartRetrofit.start().create(APIInterface::class.java)


        val body = userBody(userid)

        val call = apiService.getCandidateProfile(body)
        call!!.enqueue(object : Callback<CandidateResponse?> {
            override fun onResponse(
                call: Call<CandidateResponse?>?,
                response: Response<CandidateResponse?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    // The response is kept in a field. Later code reads only values copied out of
                    // it, so it serves as a record of the last load.
                    candidateResponse = response.body()!!


                    if (candidateResponse.data != null) {
                        // The profile id saved here is what updateProfileData sends, so a submit
                        // before this point sends 0.
                        id = candidateResponse.data.id
                        // Set before the fields are filled, so the next onResume skips the reload
                        // even if a later line in this block throws.
                        profileLoaded = true
                        edt_fname.setText(candidateResponse.data.candidateName)
                        edt_mobileno.setText(candidateResponse.data.mobileNo)
                        txt_datepick.setText(candidateResponse.data.birthdate)
                        // Removing the drawables hides the text view's icon once a date is shown,
                        // the same as datepicker does after a pick.
                        txt_datepick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                        edt_email.setText(candidateResponse.data.email)
                        edtAddress.setText(candidateResponse.data.address)
                        txt_country.setText(candidateResponse.data.country)
                        // The city and locality texts are filled from the *_id fields. The same
                        // values are parsed to ints below, and safeParseInt gives 0 for any that
                        // are not numbers.
                        txt_city.setText(candidateResponse.data.city_id)
                        txt_locality.setText(candidateResponse.data.locality_id)
                        // safeParseInt turns null, blank or non-numeric ids into 0 instead of
                        // throwing.
                        country_id = safeParseInt(candidateResponse.data.countryid)
                        city_id = safeParseInt(candidateResponse.data.city_id)
                        locality_id = safeParseInt(candidateResponse.data.locality_id)


                        // Glide must not start a load for an activity that is finishing or
                        // destroyed, because the reply can arrive after the user has left.
                        if (!this@CVactivity.isFinishing() && !this@CVactivity.isDestroyed()) {
                            // A signature of the current time makes every load a new cache key, so
                            // the photo is fetched again each time instead of coming from the
                            // cache.
                            Glide.with(profile_image!!)
                                .load(candidateResponse.data.profile_photo)
                                .placeholder(R.drawable.profile_ico)
                                .signature(ObjectKey(System.currentTimeMillis())) // Cache refresh
                                .into(profile_image!!)
                        }

                        progressBar!!.visibility = View.GONE
                    }
                }
                // Covers an error code, a null body and a body with null data. In each case the
                // bar is hidden and a message shown, and profileLoaded stays false so the next
                // resume retries.
                if (!response.isSuccessful || response.body()?.data == null) {
                    progressBar!!.visibility = View.GONE
                    Toast.makeText(this@CVactivity, "Failed to load profile", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<CandidateResponse?>, t: Throwable) {
                Log.e("ContentValues", "API Call Failed", t)
                progressBar!!.visibility = View.GONE
                Toast.makeText(
                    this@CVactivity,
                    "Network Error!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Parses a number from the profile. Null, blank and non-numeric text give 0. The blank check
     * trims, but the parse does not, so " 12 " gives 0: it is not blank, and toInt rejects the
     * spaces.
     */
    fun safeParseInt(value: String?): Int {
        return if (value == null || value.trim { it <= ' ' }.isEmpty()) 0 else try {
            value.toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    /**
     * Binds the form views, wires the photo picker and sets the step header. The header shows
     * "01/11 Personal Details", and the progress bar is set to 10.
     */
    private fun inititem() {
        activity_name = findViewById(R.id.activity_name)
        edt_fname = findViewById(R.id.edt_fname)
        edt_email = findViewById(R.id.edt_email)
        edtAddress = findViewById(R.id.edtAddress)
        edt_mobileno = findViewById(R.id.edt_mobileno)
        txt_datepick = findViewById(R.id.txt_datepick)
        btn_submit = findViewById(R.id.btn_submit)
        profile_image = findViewById(R.id.profile_image)

        // The picker crops to an oval at most 512 by 512 pixels and offers both camera and
        // gallery. Its intent is started through launcher, so the result comes back there.
        profile_image!!.setOnClickListener {
            ImagePicker.with(this)
                .crop() // crop both landscape and portrait
                .cropOval() // make a circle shape while cropping
                .maxResultSize(512, 512, true)
                .provider(ImageProvider.BOTH) // Both Camera and Gallery
                .createIntentFromDialog {
                    launcher.launch(it)
                }
        }

        txt_processCount = findViewById(R.id.txt_processCount)
        txt_Prompt1 = findViewById<TextView?>(R.id.txt_Prompt)
        txt_Prompt1!!.setText(R.string.prompt1)
        txt_tip1 = findViewById<TextView?>(R.id.txt_tip)
        txt_tip1!!.setText(R.string.tip1)
        txt_processCount!!.text = "01/11 Personal Details"
        activeProgress = findViewById(R.id.activeProgress)
        activeProgress.setProgress(10)
    }

    /**
     * Registered as a property initializer so registration happens when the activity is built. The
     * Activity Result API needs registration before the activity reaches STARTED. A result other
     * than RESULT_OK, such as a cancel, does nothing.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result!!.getResultCode() == RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            val fileUri = result.getData()!!.getData()
            // The picked image is shown at once from its Uri, before the upload finishes. A failed
            // upload still leaves the new image on screen.
            Picasso.get().load(fileUri).into(profile_image)


            // The upload needs a File, so the picker's saved file path is used instead of the Uri.
            val image_file_path = ImagePicker.getFilePath(result.getData())
            val file = File(image_file_path)
            uploadProfileImage(file)
        }
    }

    /**
     * The profile is fetched here rather than in onCreate, so returning from another screen
     * retries a load that has not succeeded yet.
     */
    override fun onResume() {
        super.onResume()
        if (!profileLoaded) getJobSeekerProfile(USER_ID)
    }


    /**
     * Sends the photo as a multipart request with a "profile_photo" file part and a plain-text
     * user id part. A 2xx reply is read as JSON: status true shows a success message, status false
     * shows nothing, and unreadable or incomplete JSON shows the failure message.
     */
    private fun uploadProfileImage(imageFile: File?) {
        // The file must be non-null, since the !! throws on null. The part uses a wildcard image
        // media type and not the file's real type.
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), imageFile!!)
        val imagePart = MultipartBody.Part.createFormData("profile_photo", imageFile.name, requestFile)

        // The user id goes as text/plain, for example "42" for USER_ID 42.
        val userIdPart = RequestBody.create("text/plain".toMediaTypeOrNull(), USER_ID.toString())

        StartRetrofit()
        val apiService = StartRetrofit.start().create(APIInterface::class.java)
        val call = apiService.uploadProfileImage(userIdPart, imagePart)
        call!!.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    // A null body, non-JSON text or a missing "status" throws inside this try. The
                    // exception is caught below and an error message is shown to the user.
                    try {
                        val jsonString = response.body()!!.string()
                        val jsonObject = JSONObject(jsonString)
                        val status = jsonObject.getBoolean("status")
                        // "photo_url" is read only when status is true. If it is missing,
                        // getString throws and the failure message appears even though status was
                        // true.
                        if (status) {
                            jsonObject.getString("photo_url")
                            Toast.makeText(
                                applicationContext,
                                "Profile photo uploaded successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, "Failed to upload profile photo", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Log.e("Upload", "Response not successful")
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Toast.makeText(applicationContext, "Error: " + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Opens a date dialog at the last chosen date, or today on first use, with future days
     * disabled. The choice is saved into calendar and shown as day-month-year.
     */
    fun datepicker() {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no +1 adjustment is needed
        // in either direction.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)


        val datePickerDialog = DatePickerDialog(
            this@CVactivity,
            R.style.MyDatePickerDialogTheme,
            { view, selectedYear, selectedMonth, selectedDay ->
                this.calendar.set(Calendar.YEAR, selectedYear)
                this.calendar.set(Calendar.MONTH, selectedMonth)
                this.calendar.set(Calendar.DAY_OF_MONTH, selectedDay)
                // Handle the selected date here
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                // "dd-MM-yyyy" pads day and month to two digits. For example, 5 March 2001 becomes
                // "05-03-2001", and this text is what the update sends as the birth date.
                val formattedDate = sdf.format(
                    this.calendar.getTime()
                )
                txt_datepick.setText(formattedDate)

                // Clearing the drawables hides the text view's icon once a date is set.
                txt_datepick.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }, year, month, day
        )
        // The upper limit is the current moment, so today can be picked but no later day.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis())

        datePickerDialog.show()
    }

    /**
     * Builds the CV update from the current field texts and stored ids and posts it. On a success
     * body with status true it opens EducationListActivity and finishes. A false status shows the
     * server message, and a transport error is reported as a network or conversion problem.
     */
    private fun updateProfileData() {
        progressBar!!.visibility = View.VISIBLE

        // City and locality are sent as visible text, so whichever picker last wrote these views
        // decides the values, and city_id and locality_id are not included.
        val city = txt_city.getText().toString()
        val locality = txt_locality.getText().toString()

        try {
            // Argument order follows the model's constructor. countryStr, stateStr and districtStr
            // are null unless a place-suggestion city was geocoded.
            val updateCvDetailsModel1 = updateCvDetailsModel(
                id,
                edt_mobileno.getText().toString(),
                txt_datepick.getText().toString(),
                edt_email.getText().toString(),
                edtAddress.getText().toString(),
                country_id,
                city,
                locality,
                countryStr,
                stateStr,
                districtStr
            )

            StartRetrofit()
            val api = StartRetrofit.start().create(APIInterface::class.java)
            val call = api.updateCandidateprofileCV(updateCvDetailsModel1)
            call!!.enqueue(object : Callback<updateRecruiterProfileResponse?> {
                override fun onResponse(
                    call: Call<updateRecruiterProfileResponse?>,
                    response: Response<updateRecruiterProfileResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // Only a true status moves on to the next step. The progress bar is hidden
                        // in every branch, including this one.
                        if (response.body()!!.isStatus) {
                            progressBar!!.visibility = View.GONE
                            val intent = Intent(
                                this@CVactivity,
                                EducationListActivity::class.java
                            )
                            // The next screen receives cv_id under the key "cv_id".
                            intent.putExtra("cv_id", cv_id)
                            startActivity(intent)
                            finish()
                        } else {
                            progressBar!!.visibility = View.GONE
                            Toast.makeText(
                                applicationContext,
                                "Update failed: " + response.body()!!.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        progressBar!!.visibility = View.GONE

                        Toast.makeText(
                            applicationContext,
                            "Failed to update profile",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<updateRecruiterProfileResponse?>?, t: Throwable) {
                    progressBar!!.visibility = View.GONE

                    // Retrofit reports connection problems as IOException. Other throwables, such
                    // as a reply that cannot be parsed, get the conversion message.
                    if (t is IOException) {
                        Toast.makeText(
                            this@CVactivity,
                            "Network error. Please check your connection.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@CVactivity,
                            "Conversion issue: " + t.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        } catch (e: NumberFormatException) {
            Toast.makeText(
                this,
                "Invalid number format. Please check company size and year.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Lists countries by name. A row tap passes the country id as text along with the name, and
     * updateList swaps all rows at once.
     */
    class CountryListAdapter(
        private var data: MutableList<Country>,
        private val listener: OnCityClickListener?
    ) :
        RecyclerView.Adapter<CountryListAdapter.CityViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_city, parent, false)
            return CityViewHolder(view)
        }

        override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
            val item = data[position]
            holder.cityName.text = item.name

            // The id is turned into text here and back into an int by the country sheet's click
            // handler.
            holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                listener?.onCityClick(
                    item.id.toString(),
                    item.name
                )
            })
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Clears and refills the backing list, then redraws every row. A null list makes the !!
         * throw. This list is separate from the caller's list, so filtering countryList later does
         * not change the rows already shown.
         */
        fun updateList(newList: MutableList<Country?>?) {
            data.clear()
            data.addAll(newList!! as Collection<Country>)
            Log.d("msg", "############# data talukas: " + data.size)
            notifyDataSetChanged()
        }

        /**
         * A fun interface, so callers can pass a lambda, as showCountryBottomSheet does.
         */
        fun interface OnCityClickListener {
            fun onCityClick(placeId: String?, cityName: String?)
        }

        inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var cityName: TextView = itemView.findViewById(R.id.city_name)
            var full_add: TextView = itemView.findViewById(R.id.full_add)
        }
    }

    /**
     * Lists city predictions by the first part of their description. Each bind shows "Loading..."
     * and then geocodes that city to fill a "district, state, country" line. A tap passes the
     * prediction's place id and the short name.
     */
    class PlacesCityListAdapter(
        private var data: MutableList<Prediction>,
        private val listener: OnCityClickListener?
    ) : RecyclerView.Adapter<PlacesCityListAdapter.CityViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_city, parent, false)
            return CityViewHolder(view)
        }

        /**
         * Binding happens again on every scroll and on every notifyDataSetChanged, so each rebind
         * sends another geocode request for that row.
         */
        override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
            val item = data[position]
            // The short name is both the row title and the geocode query, for example "Pune" from
            // "Pune, Maharashtra, India".
            val cityName = getCityFromDescription(item.description)
            holder.cityName.text = cityName

            // default while loading
            holder.full_add.text = "Loading..."

            // fetch dynamic details
            fetchPlaceDetailsForRow(cityName, holder)

            // The listener gets the same short name that is shown, not the full description.
            holder.itemView.setOnClickListener {
                listener?.onCityClick(item.placeId, cityName)
            }
        }

        /**
         * Geocodes one row's city and writes the summary line into that row's holder. Both
         * callbacks first check that the holder still shows the same city, because a recycled
         * holder may have moved to another prediction before the reply arrived.
         */
        private fun fetchPlaceDetailsForRow(cityName: String, holder: CityViewHolder) {
            val retrofit = Retrofit.Builder()
                .baseUrl(StartRetrofit.MAPS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            val api = retrofit.create(GooglePlacesAPI::class.java)
            api.getGeocode(cityName, "YOUR_GOOGLE_MAPS_API_KEY")
                .enqueue(object : Callback<GeocodeResponse> {
                    override fun onResponse(
                        call: Call<GeocodeResponse>,
                        response: Response<GeocodeResponse>
                    ) {
                        // For example, if a holder is rebound from "Pune" to "Nashik" before the
                        // "Pune" reply comes back, that reply is ignored.
                        if (response.isSuccessful && response.body() != null && holder.cityName.text.toString() == cityName) {
                            val results = response.body()!!.results
                            var district: String? = null
                            var state: String? = null
                            var country: String? = null

                            if (results.isNotEmpty()) {
                                for (component in results[0].addressComponents) {
                                    if (component.types.contains("administrative_area_level_2")) {
                                        district = component.longName
                                        // The district rules match fetchPlaceDetails: names
                                        // containing "division" are dropped, then the first
                                        // level-3 area, then "<city> District".
                                        if (district != null && district!!.lowercase().contains("division")) {
                                            district = null // ❌ Ignore division names
                                        }
                                    } else if (component.types.contains("administrative_area_level_1")) {
                                        state = component.longName
                                    } else if (component.types.contains("country")) {
                                        country = component.longName
                                    }
                                }

                                // ✅ Agar division mila toh district ko replace karo actual district se
                                if (district == null) {
                                    for (component in results[0].addressComponents) {
                                        if (component.types.contains("administrative_area_level_3")) {
                                            district = component.longName
                                            break
                                        }
                                    }
                                }

                                // ✅ Fallback name
                                if (district == null) {
                                    district = "$cityName District"
                                }
                            }
                            // Joins the non-null parts with ", ". For example, district "Alpha", a
                            // null state and country "India" give "Alpha, India". With no results
                            // at all, the line becomes empty.
                            var details = ""
                            if (district != null) details += district
                            if (state != null) details += (if (details.isEmpty()) "" else ", ") + state
                            if (country != null) details += (if (details.isNotEmpty()) ", " else "") + country


                            holder.full_add.text = details
                        }
                    }

                    override fun onFailure(call: Call<GeocodeResponse>, t: Throwable) {
                        // A failure only shows "Error" if the holder still belongs to this city.
                        if (holder.cityName.text.toString() == cityName) holder.full_add.text = "Error"
                    }
                })
        }

        /**
         * Returns the text before the first comma, trimmed. A description with no comma is
         * returned whole.
         */
        private fun getCityFromDescription(description: String): String {
            return description.split(",")[0].trim { it <= ' ' }
        }

        override fun getItemCount(): Int = data.size

        /**
         * Replaces all rows with the given predictions and redraws them, which starts a geocode
         * request for every visible row.
         */
        fun updateList(newList: MutableList<Prediction>) {
            data.clear()
            data.addAll(newList)
            Log.d("msg", "############# data talukas: " + data.size)
            notifyDataSetChanged()
        }

        fun interface OnCityClickListener {
            fun onCityClick(placeId: String, cityName: String)
        }

        inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var cityName: TextView = itemView.findViewById(R.id.city_name)
            var full_add: TextView = itemView.findViewById(R.id.full_add)
        }

    }

    /**
     * Lists locality predictions with the short name as the title and the full description
     * underneath. A tap passes only the short name.
     */
    class PlacesLocalityListAdapter(
        private var data: MutableList<Prediction>,
        private val listener: OnLocalityClickListener?
    ) : RecyclerView.Adapter<PlacesLocalityListAdapter.CityViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_city, parent, false)
            return CityViewHolder(view)
        }

        override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
            val item = data[position]
            // The title is the text before the first comma, and the second line repeats the full
            // description.
            holder.cityName.text = getCityFromDescription(item.description)
            holder.full_add.text = item.description

            // The listener gets the short name, which the sheet writes into the locality field.
            holder.itemView.setOnClickListener {
                listener?.onlocalityClick(getCityFromDescription(item.description))
            }
        }

        private fun getCityFromDescription(description: String): String {
            return description.split(",")[0].trim { it <= ' ' }
        }

        override fun getItemCount(): Int = data.size

        /**
         * Replaces all rows and redraws them. An empty list, as the sheet passes when the search
         * box is cleared, shows no rows.
         */
        fun updateList(newList: MutableList<Prediction>) {
            data.clear()
            data.addAll(newList)
            Log.d("msg", "############# data talukas: " + data.size)
            notifyDataSetChanged()
        }

        fun interface OnLocalityClickListener {
            fun onlocalityClick(cityName: String?)
        }

        inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var cityName: TextView = itemView.findViewById(R.id.city_name)
            var full_add: TextView = itemView.findViewById(R.id.full_add)
        }

    }




}
