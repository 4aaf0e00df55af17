/*
 * Runs the checkout screen for one plan. It takes the plan details from the launching intent and
 * the user and profile ids from the MyPrefs store, then shows either GST entry (profile type 1) or
 * identity-document upload (profile type 2). Applying a coupon asks the server for a final total
 * and writes it into txtTotalPayable. The pay button parses that text, saves it to
 * TempPaymentData, has the server create an order and opens Razorpay Checkout with the key id
 * fetched at start-up; onPaymentSuccess then saves the payment details and opens
 * PaymentSuccessActivity. The fields keyId, couponCode, discount, doc_type and the two selected
 * Uris are shared between click handlers and asynchronous callbacks, so their values depend on
 * which responses have already arrived.
 */
package com.dramebex.pacificConnect.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.Connectivity;
import com.dramebex.pacificConnect.Utils.NetworkMonitor;
import com.dramebex.pacificConnect.Utils.ProgressRequestBody;
import com.dramebex.pacificConnect.model.CouponApplyRequest;
import com.dramebex.pacificConnect.model.CouponApplyResponse;
import com.dramebex.pacificConnect.model.CreateOrderBody;
import com.dramebex.pacificConnect.model.FileUtils;
import com.dramebex.pacificConnect.model.GstRequest;
import com.dramebex.pacificConnect.model.GstResponse;
import com.dramebex.pacificConnect.model.KycUploadResponse;
import com.dramebex.pacificConnect.model.RazorpayOrderResponse;
import com.dramebex.pacificConnect.model.getDataModel;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    EditText edtGst, editCoupon;
    LinearLayout aadharUpload, panUpload,gstLayout,panaadarlayout ;
    /**
     * Request codes passed with permission requests and activity launches;
     * onRequestPermissionsResult and onActivityResult compare against them to pick the branch that
     * handles the result.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 100;
    private static final int CAMERA_REQUEST_CODE = 101;
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final int PICK_FILE_REQUEST = 1001;
    EditText edtAdhaar, edtPan;
    /**
     * Uri of a document picked from the gallery. Together with selectedImageUri it is what the pay
     * button checks for profile type 2, and a failed upload of this Uri sets it back to null.
     */
    Uri selectedFileUri;
    int USER_ID, ProfileId;
    /**
     * Plan price exactly as passed in the intent extra. It is shown, sent with coupon requests and
     * parsed with Integer.parseInt on payment success, so it has to be a whole number such as
     * "499".
     */
    String amount;
    String planId;
    int profileType;
    /**
     * Camera output Uri. It is set in openCamera before the camera starts, and onActivityResult
     * clears it when the capture returns anything other than RESULT_OK.
     */
    private Uri selectedImageUri;
    /**
     * Set to "1" by the PAN option and to "2" by the Aadhaar option, and sent as the document-type
     * part of the upload.
     */
    String doc_type = "";
    LinearLayout panLayout, aadharLayout;
    TextView pantext, aadhartext,txtValidity,txtPlanname,txtTotalPayable,txtBasePrice,txtfeatures,txtDiscount,txtSavings;
    Button btnPay,btnApply;
    Dialog waitDialog;
    private AlertDialog progressDialog;
    ImageView circularImageViewAdhaar, circularImageViewPan;
    TextView tvPanStatus, tvaadharStatus;
    String mobileNo = "";
    /**
     * discount holds the discount amount from the last successfully applied coupon. It is cast to
     * int when saved, so 49.90 is stored as 49.
     */
    double discount,amountValue;
    LinearLayout layoutDiscount;
    private NetworkMonitor networkMonitor;
    private Dialog noInternetDialog;
    /**
     * Payment key id, filled in by the asynchronous response to getRzpKey. A pay click before that
     * response arrives passes the initial value on to createOrder.
     */
    String keyId = "";
    /**
     * Stays null until a coupon is applied successfully, and is saved as coupon_code in
     * onPaymentSuccess.
     */
    String couponCode;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // USER_ID must already be stored as digits, because Integer.parseInt throws
        // NumberFormatException on the empty default. PROFILE_ID instead falls back to 0 when it
        // is absent or empty.
        sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        USER_ID = Integer.parseInt(sharedPreferences.getString("USER_ID", ""));
        mobileNo = sharedPreferences.getString("mobile_no", null);
        String profileId = sharedPreferences.getString("PROFILE_ID", "");
        Log.d("Profileid", profileId);
        if (profileId == null || profileId.isEmpty()) {
            ProfileId = 0;
        } else {
            ProfileId = Integer.parseInt(profileId);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.your_desired_color)); // set your required color


        // Only a one-off toast; the blocking dialog comes from the network monitor that onResume
        // registers.
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }

        // Register network state receiver
        networkMonitor = new NetworkMonitor(this, new NetworkMonitor.NetworkChangeListener() {
            @Override
            public void onNetworkAvailable() {
                runOnUiThread(() -> {
                    // ✅ Auto-close dialog when network returns
                    if (noInternetDialog != null && noInternetDialog.isShowing()) {
                        noInternetDialog.dismiss();
                    }

                    // ✅ Unregister receiver after successful connection
                    if (networkMonitor != null) {
                        networkMonitor.unregister();
                    }
                });
            }

            @Override
            public void onNetworkLost() {
                runOnUiThread(CheckoutActivity.this::showNoInternetDialog);
            }
        });


        // Plan details come from the launching intent. profileType defaults to 0, and in that case
        // neither branch below changes the visibility of panaadarlayout or gstLayout.
        Intent intent = getIntent();
        planId = getIntent().getStringExtra("planId");
        String planName = intent.getStringExtra("planname");
        String validity = intent.getStringExtra("validity");
        amount = intent.getStringExtra("amount");
        profileType = intent.getIntExtra("profileType", 0);
        ArrayList<String> features = getIntent().getStringArrayListExtra("feature");
        Log.d("Checkout", "Plan Name: " + planName);
        Log.d("Checkout", "Validity: " + validity + " month(s)");
        Log.d("Checkout", "Amount: ₹" + amount);
        Log.d("Checkout", "Features: " + features);
        aadharUpload = findViewById(R.id.aadharUpload);
        panUpload = findViewById(R.id.panUpload);
        circularImageViewAdhaar = findViewById(R.id.circularImageViewAdhaar);
        circularImageViewPan = findViewById(R.id.circularImageViewPan);
        tvPanStatus = findViewById(R.id.tvPanStatus);
        tvaadharStatus = findViewById(R.id.tvaadharStatus);
        edtPan = findViewById(R.id.edtPAN);
        edtAdhaar = findViewById(R.id.edtAdhaar);
        panLayout = findViewById(R.id.panLayout);
        aadharLayout = findViewById(R.id.aadharLayout);
        pantext = findViewById(R.id.pantext);
        aadhartext = findViewById(R.id.aadhartext);
        gstLayout=findViewById(R.id.gstLayout);
        panaadarlayout=findViewById(R.id.panaadarlayout);
        txtPlanname=findViewById(R.id.txtPlanname);
        txtValidity=findViewById(R.id.txtValidity);
        txtTotalPayable=findViewById(R.id.txtTotalPayable);
        txtBasePrice=findViewById(R.id.txtBasePrice);
        txtfeatures=findViewById(R.id.txtfeatures);
        editCoupon=findViewById(R.id.editCoupon);
        txtDiscount=findViewById(R.id.txtDiscount);
        layoutDiscount=findViewById(R.id.layoutDiscount);
        txtSavings=findViewById(R.id.txtSavings);
        edtGst=findViewById(R.id.edtGst);
        // The AllCaps filters uppercase typed text as it is entered, so btnApply sends the
        // uppercase form of the coupon code and updateGst sends the uppercase GST number.
        edtGst.setFilters(new android.text.InputFilter[]{
                new android.text.InputFilter.AllCaps()
        });
        editCoupon.setFilters(new android.text.InputFilter[]{
                new android.text.InputFilter.AllCaps()
        });
        btnPay=findViewById(R.id.btnPay);

        txtPlanname.setText(planName);
        txtValidity.setText(validity + " month(s) Validity • ₹" + amount);
        txtTotalPayable.setText("₹" + amount + " ");
        txtBasePrice.setText("₹" + amount);
        btnPay.setText("Pay Securely ₹" + amount);


        // Each feature becomes one line "✓ feature\n", with the colour span covering only the
        // two-character tick prefix. For example, ["Chat", "Calls"] gives two lines with coloured
        // ticks. A null or empty list leaves txtfeatures unchanged.
        if (features != null && !features.isEmpty()) {
            SpannableStringBuilder featuresText = new SpannableStringBuilder();

            for (String feature : features) {
                String tick = "✓ ";
                SpannableStringBuilder line = new SpannableStringBuilder(tick + feature + "\n");
                int tickColor = Color.parseColor("#3663C0");
                line.setSpan(
                        new ForegroundColorSpan(tickColor),
                        0,
                        tick.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                featuresText.append(line);
            }

            txtfeatures.setText(featuresText);
        }

        // Profile type 1 shows GST entry and hides the KYC section; type 2 does the reverse.
        // btnPay uses the same split: it validates KYC for type 2 and updates GST for type 1.
        if (profileType==1){
                    panaadarlayout.setVisibility(View.GONE);
                    gstLayout.setVisibility(View.VISIBLE);
        }
        else if (profileType==2){
            panaadarlayout.setVisibility(View.VISIBLE);
            gstLayout.setVisibility(View.GONE);
        }



        // Both upload rows open the same picker. The document the upload is for is decided later
        // by doc_type and the typed numbers, not by which row was tapped.
        aadharUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionsAndOpenDialog();
            }
        });
        panUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionsAndOpenDialog();
            }
        });
        // Typing an Aadhaar number hides the PAN option and shows the Aadhaar upload row; clearing
        // the field reverses this, so only one document kind is offered at a time.
        edtAdhaar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    pantext.setVisibility(View.GONE);
                    aadharUpload.setVisibility(View.VISIBLE);
                } else {
                    pantext.setVisibility(View.VISIBLE);
                    aadharUpload.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same logic as the watcher above with the roles swapped: a typed PAN hides the Aadhaar
        // option and shows the PAN upload row.
        edtPan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    aadhartext.setVisibility(View.GONE);
                    panUpload.setVisibility(View.VISIBLE);
                } else {
                    aadhartext.setVisibility(View.VISIBLE);
                    panUpload.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Picking the Aadhaar option shows its input, hides the PAN input and tags later uploads
        // with document type "2".
        aadhartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aadharUpload.setVisibility(View.GONE);
                aadharLayout.setVisibility(View.VISIBLE);
                doc_type = "2";
                panLayout.setVisibility(View.GONE);

            }
        });

        // Picking the PAN option shows its input, hides the Aadhaar input and tags later uploads
        // with document type "1".
        pantext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panUpload.setVisibility(View.GONE);
                panLayout.setVisibility(View.VISIBLE);
                doc_type = "1";
                aadharLayout.setVisibility(View.GONE);

            }
        });
        btnApply=findViewById(R.id.btnApply);
        btnApply.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {

                 // couponCode (sent with the payment) takes the code only once it is applied.
                 String code = editCoupon.getText().toString().trim();

                 // The request carries the trimmed code, the original intent amount text and the
                 // profile type; the server computes both the discount and the final total.
                 CouponApplyRequest request =
                         new CouponApplyRequest(code,amount, profileType);
                 Log.d("COUPON_REQUEST", "Coupon Code: " + code);
                 Log.d("COUPON_REQUEST", "Cart Total: " + amount);
                 Log.d("COUPON_REQUEST", "Profile Type ID: " + profileType);

                 StartRetrofit startRetrofit = new StartRetrofit();
                 APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

                 Call<CouponApplyResponse> call = apiService.applyCoupon(request);
                 call.enqueue(new Callback<CouponApplyResponse>() {
                     @Override
                     public void onResponse(Call<CouponApplyResponse> call, Response<CouponApplyResponse> response) {
                         if (response.isSuccessful() && response.body() != null) {
                             CouponApplyResponse res = response.body();

                             // On success the server's final total replaces the displayed total
                             // with two decimals, for example 449.1 becomes "₹449.10". btnPay
                             // later parses this text, so it becomes the charged amount. discount
                             // and couponCode are kept for onPaymentSuccess.
                             if (res.isStatus()) {
                                 // ✅ Coupon applied successfully
                                 couponCode = code;
                                 showProgressDialog(res.getMessage(), res.getSavings_message());
                                 layoutDiscount.setVisibility(View.VISIBLE);
                                 txtSavings.setVisibility(View.VISIBLE);
                                 txtSavings.setText(String.valueOf(res.getSavings_message()));
                                 txtDiscount.setText(String.format("₹%.2f", res.getDiscount_amount()));
                                 discount=res.getDiscount_amount();

                                 txtTotalPayable.setText(String.format("₹%.2f", res.getFinal_total()));
                                 // Plain concatenation here, so the button can show fewer decimals
                                 // than the total, for example "449.1".
                                 btnPay.setText("Pay Securely ₹" + res.getFinal_total());

                             } else {
                                 Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
                             }
                         }
                     }


                     @Override
                     public void onFailure(Call<CouponApplyResponse> call, Throwable t) {
                         Toast.makeText(getApplicationContext(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                     }
                 });
                 }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isInternetAvailable()) {
                    showNoInternetDialog();
                }
                // For profile type 2, payment needs at least one document number and at least one
                // selected document Uri. A failed upload clears the Uri it sent, which blocks
                // payment until another document is chosen.
                if (profileType == 2) {
                    String aadhar = edtAdhaar.getText().toString().trim();
                    String pan = edtPan.getText().toString().trim();
                    if (aadhar.isEmpty() && pan.isEmpty()) {
                        Toast.makeText(CheckoutActivity.this, "Please enter PAN or Aadhar number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (selectedImageUri == null && selectedFileUri == null) {
                        Toast.makeText(CheckoutActivity.this, "Select any one document for KYC verification", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // 🔹 Get visible amount from UI (includes discount)
                double finalPayableAmount;
                // The payable amount is read back from the displayed total, which is either the
                // intent amount or a coupon's final total. For example, "₹499 " becomes "499" and
                // then 499.0, and "₹449.10" becomes 449.1. Text that does not parse stops the
                // payment with a toast.
                String rawAmount = txtTotalPayable.getText().toString()
                        .replace("₹", "")
                        .trim();
                try {
                    finalPayableAmount = Double.parseDouble(rawAmount);
                } catch (NumberFormatException e) {
                    Toast.makeText(CheckoutActivity.this, "Invalid payment amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 🔹 Save to SharedPreferences
                SharedPreferences sharedPreferences =
                        getSharedPreferences("TempPaymentData", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("amount_paid", String.format("%.2f", finalPayableAmount));
                editor.apply();
                Log.d("PAY_CHECK", "Final payable saved ₹" + finalPayableAmount);
                // createOrder and updateGst are both enqueued asynchronously, so for profile type
                // 1 the GST update runs alongside order creation and does not wait for the payment
                // result.
                createOrder(finalPayableAmount, keyId);
                if (profileType == 1) {
                    updateGst();
                }
            }

        });
        // Each of these runs once per activity creation; getRzpKey has to complete before a pay
        // click for keyId to hold the fetched key.
        getGst();
        getRzpKey();
        setupNetworkMonitor();
    }

    /**
     * Assigns networkMonitor a monitor whose available callback only closes the dialog. onResume
     * registers this monitor and onPause unregisters it, so it reacts only while the screen is in
     * the foreground.
     */
    private void setupNetworkMonitor() {
        networkMonitor = new NetworkMonitor(this, new NetworkMonitor.NetworkChangeListener() {
            @Override
            public void onNetworkAvailable() {
                runOnUiThread(() -> {
                    // ✅ Only dismiss dialog
                    if (noInternetDialog != null && noInternetDialog.isShowing()) {
                        noInternetDialog.dismiss();
                    }

                });
            }

            @Override
            public void onNetworkLost() {
                runOnUiThread(CheckoutActivity.this::showNoInternetDialog);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // networkMonitor is assigned during onCreate, so it is set before the first onResume.
        networkMonitor.register();

        // ✅ If already offline when app opens, show dialog once
        if (!isInternetAvailable()) {
            showNoInternetDialog();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // ✅ Avoid memory leak
        if (networkMonitor != null) {
            networkMonitor.unregister();
        }
    }

    /**
     * Returns true only when there is an active network whose capabilities include
     * NET_CAPABILITY_INTERNET. It checks that declared capability, not NET_CAPABILITY_VALIDATED,
     * so it reports that a network is up rather than that a server can be reached.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        if (cm == null) return false;

        Network network = cm.getActiveNetwork();
        if (network == null) return false;

        NetworkCapabilities capabilities =
                cm.getNetworkCapabilities(network);

        return capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
    /**
     * Builds a new full-screen, non-cancelable dialog whenever none is showing. Both onResume and
     * the monitor's lost callback can call this, and the isShowing check stops the two from
     * stacking dialogs.
     */
    private void showNoInternetDialog() {
        // ✅ Prevent showing dialog in invalid context
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // ✅ Avoid multiple dialogs
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            return;
        }

        noInternetDialog = new Dialog(this, R.style.FullScreenDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_no_internet, null);
        noInternetDialog.setContentView(view);
        noInternetDialog.setCancelable(false);

        ImageView gifImageView = view.findViewById(R.id.gifImageView);
        Button btnRetry = view.findViewById(R.id.btnRetry);

        // ✅ Extra safety before Glide
        if (isFinishing() || isDestroyed()) {
            return;
        }

        Glide.with(this)
                .asGif()
                .load(R.drawable.disconnect)
                .into(gifImageView);

        // Retry closes the dialog at once when a network with internet is active; otherwise the
        // dialog stays up, because setCancelable(false) blocks back-press dismissal.
        btnRetry.setOnClickListener(v -> {
            if (isInternetAvailable()) {
                noInternetDialog.dismiss();
            } else {
                // The monitor registered in onResume closes this dialog when the network returns.
                networkMonitor.register();
            }
        });

        if (noInternetDialog.getWindow() != null) {
            noInternetDialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
        }

        noInternetDialog.show();
        return;
    }

    /**
     * Asks for camera permission before offering either choice. When it is already granted, the
     * picker opens straight away; otherwise the answer goes to the PERMISSION_REQUEST_CODE branch
     * of onRequestPermissionsResult.
     */
    private void checkPermissionsAndOpenDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSION_REQUEST_CODE);
        } else {
            showImagePickerOptions();
        }
    }

    public void showImagePickerOptions() {
        String[] options = {"Camera", "Gallery"};

        new AlertDialog.Builder(this)
                .setTitle("Select Image")
                .setItems(options, (dialog, which) -> {
                    if (which == 0) {
                        checkCameraPermission();
                    } else {
                        openGallery();
                    }
                })
                .show();
    }

    /**
     * Checks again just before the camera opens. A request made from here uses
     * CAMERA_PERMISSION_REQUEST, so a grant goes straight to openCamera instead of showing the
     * picker again.
     */
    private void checkCameraPermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST);
        }
    }

    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Continues only if some activity handles image capture and the temp file was created.
        // Otherwise nothing is launched and no result comes back.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {

            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                // The authority has to match a FileProvider the app declares, or getUriForFile
                // throws IllegalArgumentException. The content Uri and the grant flags let the
                // camera app write into this app's file.
                selectedImageUri = FileProvider.getUriForFile(
                        this,
                        "com.dramebex.pacificConnect.fileprovider",
                        photoFile
                );

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedImageUri);
                cameraIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                );

                startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Creates an empty .jpg whose name starts with JPEG_, a yyyyMMdd_HHmmss timestamp and an
     * underscore; createTempFile adds a generated part before the suffix. If getExternalFilesDir
     * returns null, createTempFile falls back to the default temp directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());

        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = getExternalFilesDir(null);

        return File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
    }

    private void openGallery() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

        intent.setType("*/*"); // allow all file types

        String[] mimeTypes = {"image/*", "application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(
                Intent.createChooser(intent, "Select Image or PDF"),
                PICK_FILE_REQUEST
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // All grants must be positive to show the picker. An empty grantResults array, which the
        // platform delivers when the request is interrupted, leaves allGranted true and also shows
        // the picker.
        if (requestCode == PERMISSION_REQUEST_CODE) {

            boolean allGranted = true;

            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                showImagePickerOptions();
            } else {
                Toast.makeText(this, "Permissions denied", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == CAMERA_PERMISSION_REQUEST) {

            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                openCamera();

            } else {
                Toast.makeText(this,
                        "Camera permission denied",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Clears the Uri that openCamera set before launch when the capture was cancelled or
        // failed, so the pay-button check does not accept a photo that was never taken.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode != RESULT_OK) {
            selectedImageUri = null;
        }

        // Both branches need a typed number before uploading. Aadhaar wins when both fields are
        // filled, which is the same choice uploadFile makes again.
        if (resultCode == RESULT_OK) {

            // ================== CAMERA ==================
            if (requestCode == CAMERA_REQUEST_CODE) {

                if (selectedImageUri != null) {

                    String aadhar = edtAdhaar.getText().toString().trim();
                    String pan = edtPan.getText().toString().trim();

                    String docNumber = "";

                    if (!aadhar.isEmpty()) {
                        docNumber = aadhar;
                    } else if (!pan.isEmpty()) {
                        docNumber = pan;
                    }

                    if (!docNumber.isEmpty()) {
                        uploadFile(selectedImageUri);
                    } else {
                        Toast.makeText(this,
                                "Please enter number",
                                Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this,
                            "Camera image not found",
                            Toast.LENGTH_SHORT).show();
                }
            }

            // ================== GALLERY ==================
            else if (requestCode == PICK_FILE_REQUEST) {

                if (data != null && data.getData() != null) {

                    selectedFileUri = data.getData();

                    // Check MIME type
                    String mimeType = getContentResolver().getType(selectedFileUri);

                    if (mimeType == null) {
                        mimeType = URLConnection.guessContentTypeFromName(
                                selectedFileUri.getPath());
                    }

                    // Allow image + pdf
                    if (mimeType != null &&
                            (mimeType.startsWith("image/") ||
                                    mimeType.equals("application/pdf"))) {

                        String aadhar = edtAdhaar.getText().toString().trim();
                        String pan = edtPan.getText().toString().trim();

                        String docNumber = "";

                        if (!aadhar.isEmpty()) {
                            docNumber = aadhar;
                        } else if (!pan.isEmpty()) {
                            docNumber = pan;
                        }

                        if (!docNumber.isEmpty()) {
                            uploadFile(selectedFileUri);
                        } else {
                            Toast.makeText(this,
                                    "Please enter number",
                                    Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this,
                                "Unsupported file type",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Creates a new non-cancelable dialog on each call; dismissWaitDialog closes only the most
     * recent one, which the waitDialog field refers to.
     */
    private void showWaitDialog() {
        waitDialog = new Dialog(this);
        waitDialog.setContentView(R.layout.dialog_progress);
        waitDialog.setCancelable(false);
        waitDialog.show();
    }

    private void dismissWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Picks the number, resolves the file and its MIME type, shows the wait dialog, builds a
     * multipart doc_img part plus three text parts and enqueues addDoc. Success marks the document
     * rows as uploaded; any failure clears the Uri that was sent, which blocks payment.
     */
    private void uploadFile(Uri fileUri) {
        String aadhar = edtAdhaar.getText().toString().trim();
        String pan = edtPan.getText().toString().trim();
        // Decide which number to use
        String docNumber = "";
        if (!aadhar.isEmpty()) {
            docNumber = aadhar;
        } else if (!pan.isEmpty()) {
            docNumber = pan;
        }
        // A null file stops here with a toast, before any dialog is shown, so there is nothing to
        // dismiss.
        File file = FileUtils.getFile(this, fileUri);
        if (file == null) {
            Toast.makeText(this, "Invalid file path", Toast.LENGTH_SHORT).show();
            return;
        }
        String mimeType = getContentResolver().getType(fileUri);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(file.getName());
        }
        if (mimeType == null) {
            Toast.makeText(this, "Unknown file type", Toast.LENGTH_SHORT).show();
            return;
        }
        showWaitDialog();
        // The progress callback ignores the percentages; progress is shown only through the
        // indeterminate wait dialog.
        ProgressRequestBody.UploadCallback uploadCallback = percentage -> {

        };
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, mimeType, uploadCallback);

// Multipart part

        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "doc_img", file.getName(),
                progressRequestBody
        );


        // The text parts carry the user id, doc_type and the chosen number, and are passed to
        // addDoc in its parameter order: user id, type, file part, number.
        RequestBody struserid = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(USER_ID));
        RequestBody doctype = RequestBody.create(MediaType.parse("text/plain"), doc_type);
        RequestBody docno = RequestBody.create(MediaType.parse("text/plain"), docNumber);
        Log.d("UPLOAD_DEBUG", "userId: " + struserid + ", docType: " + doc_type);
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<KycUploadResponse> call =
                apiService.addDoc(struserid, doctype, body, docno);

        call.enqueue(new Callback<KycUploadResponse>() {
            @Override
            public void onResponse(Call<KycUploadResponse> call, Response<KycUploadResponse> response) {
                dismissWaitDialog();
                if (response.isSuccessful() && response.body() != null) {
                    String msg = response.body().getMessage();
                    Toast.makeText(CheckoutActivity.this, msg, Toast.LENGTH_SHORT).show();
                    // Both the Aadhaar and the PAN rows are marked as uploaded and turn green,
                    // whichever document was actually sent.
                    tvaadharStatus.setText("Uploaded");
                    tvPanStatus.setText("Uploaded");
                    circularImageViewAdhaar.setImageResource(R.drawable.correct_512);
                    circularImageViewPan.setImageResource(R.drawable.correct_512);
                    aadharUpload.setBackgroundResource(R.drawable.outline_green_button);
                    panUpload.setBackgroundResource(R.drawable.outline_green_button);
                } else {
                    // fileUri is compared with selectedImageUri to tell a camera upload from a
                    // gallery upload, so only the matching selection is cleared.
                    if (fileUri.equals(selectedImageUri)) selectedImageUri = null; else selectedFileUri = null;
                    Toast.makeText(CheckoutActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<KycUploadResponse> call, Throwable t) {
                Log.e("UPLOAD_ERROR", "Upload failed", t);
                dismissWaitDialog();
                hideProgressDialog();
                if (fileUri.equals(selectedImageUri)) selectedImageUri = null; else selectedFileUri = null;
                Toast.makeText(CheckoutActivity.this, "Upload failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the payment credentials once at start-up. Only key_id is kept, in keyId; a missing
     * body or missing data leaves keyId unchanged without a message.
     */
    private void getRzpKey() {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<getDataModel> call = apiService.getApiCredentials();

        call.enqueue(new Callback<getDataModel>() {
            @Override
            public void onResponse(Call<getDataModel> call, Response<getDataModel> response) {
                if (response.isSuccessful()) {
                    getDataModel apiResponse = response.body();
                    if (apiResponse != null && apiResponse.getData() != null) {
                        keyId = apiResponse.getData().getKey_id();
                        String keySecret = apiResponse.getData().getKey_secret();
                    }

                } else {
                    Toast.makeText(CheckoutActivity.this, "Error: " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<getDataModel> call, Throwable t) {
                Toast.makeText(CheckoutActivity.this, "Failure: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The amount parameter hides the field of the same name: it is the rupee value parsed from the
     * display, not the intent text. The server's order response supplies the order id and an
     * amount in paise, and the checkout options use those values.
     */
    private void createOrder(double amount, String keyid) {
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        CreateOrderBody body = new CreateOrderBody(profileType, amount);  // profileType and amount in rupees
        Call<RazorpayOrderResponse> call = apiService.createOrder(body);

        call.enqueue(new Callback<RazorpayOrderResponse>() {
            @Override
            public void onResponse(Call<RazorpayOrderResponse> call, Response<RazorpayOrderResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    RazorpayOrderResponse model = response.body();
                    if (model.isSuccess()) {
                        Log.d("orderid", model.getOrderId());
                        // Opens checkout with the key id captured at click time. The outcome comes
                        // back through onPaymentSuccess or onPaymentError, since this activity
                        // implements PaymentResultWithDataListener.
                        Checkout checkout = new Checkout();
                        checkout.setKeyID(keyid);
                        JSONObject object = new JSONObject();
                        try {
                            object.put("name", "Pacific Connect");
                            object.put("order_id", model.getOrderId());
                            object.put("image", R.mipmap.ic_launcher);
                            object.put("currency", "INR");
                            object.put("amount", model.getAmountPaise());
                            object.put("prefill.contact", mobileNo);
                            checkout.open(CheckoutActivity.this, object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(CheckoutActivity.this, "Please retry again later.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CheckoutActivity.this, "Server error. Try again!", Toast.LENGTH_SHORT).show();
                }
            }

            // A transport failure while creating the order shows a cancellation toast and opens no
            // checkout.
            @Override
            public void onFailure(Call<RazorpayOrderResponse> call, Throwable t) {
                Toast.makeText(CheckoutActivity.this, "Payment cancelled", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Looks up the GST number stored for ProfileId and pre-fills edtGst, so a profile that already
     * has one sees it; updateGst later sends the possibly edited value back.
     */
    private void getGst() {
        GstRequest request = new GstRequest(ProfileId, "");
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<GstResponse> call = apiService.getGST(request); // Calls the API

        call.enqueue(new Callback<GstResponse>() {
            @Override
            public void onResponse(Call<GstResponse> call, Response<GstResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GstResponse gstResponse = response.body();
                    if (gstResponse.isStatus() && gstResponse.getData() != null) {
                        String gstNo = gstResponse.getData().getGstno();
                        edtGst.setText(gstNo);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GstResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Network Failure: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the trimmed, uppercased field text for ProfileId. A successful response has no visible
     * effect; only server or network failures show a toast.
     */
    private void updateGst() {
        String gstNumber = edtGst.getText().toString().trim();
        GstRequest request = new GstRequest( ProfileId, gstNumber);
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<GstResponse> call = apiService.updateGST(request); // Calls the API

        call.enqueue(new Callback<GstResponse>() {
            @Override
            public void onResponse(Call<GstResponse> call, Response<GstResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    GstResponse res = response.body();
                    if (res.isStatus()) {

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GstResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Network Failure: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the coupon result in a non-cancelable dialog that only btn_continue closes, through
     * hideProgressDialog. progressDialog keeps only the latest instance, and the transparent
     * window background lets the layout's own shape show.
     */
    private void showProgressDialog(String message, String savingsMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_coupon_applied, null);
        builder.setView(view);
        builder.setCancelable(false);

        TextView txtMessage = view.findViewById(R.id.txtMessage);
        txtMessage.setText(message);

        TextView txtSavings = view.findViewById(R.id.txtSavings);
        txtSavings.setText(savingsMessage);

        Button btn_continue = view.findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(view1 -> hideProgressDialog());
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    /**
     * Hides the soft keyboard before closing the dialog. When nothing has focus, a new unattached
     * View supplies the window token. The upload failure path also calls this, which matters only
     * if the coupon dialog is open at that moment.
     */
    private void hideProgressDialog() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view=getCurrentFocus();
        if (view==null){
            view=new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity in the default case; the explicit
        // finish also closes it if a back handler consumed the press.
        super.onBackPressed();
        finish();
    }

    /**
     * Called by the checkout SDK after a completed payment. An empty or null payment id returns
     * without saving anything or navigating.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {

        String paymentId = paymentData.getPaymentId();

       if (paymentId == null || paymentId.isEmpty()) {
            return;
        }
        SharedPreferences sharedPreferences =
                getSharedPreferences("TempPaymentData", MODE_PRIVATE);
        // Reads back the amount btnPay saved, for example "449.10", with "0" used when it is
        // absent; the value is only logged here.
        double paidAmount = Double.parseDouble(
                sharedPreferences.getString("amount_paid", "0"));

        // Save payment details for the success screen
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("user_id", USER_ID);
        editor.putString("plan_id", planId);
        editor.putString("payment_id", paymentId);
        editor.putInt("profileType", profileType);
        // Integer.parseInt needs the intent amount to be a whole number. The cast truncates the
        // discount, for example 49.9 becomes 49. A null couponCode passed to putString removes
        // coupon_code, so the success screen sees no coupon.
        editor.putInt("plan_amount",Integer.parseInt(amount));
        editor.putInt("discount",(int)discount);
        editor.putString("coupon_code",couponCode);

        editor.apply();

        Log.d("PaymentSuccess", "Payment SUCCESS ₹" + paidAmount);

        // Navigate to success screen
        startActivity(new Intent(this, PaymentSuccessActivity.class));
        // Finishing removes checkout from the back stack, so back from the success screen does not
        // reopen payment.
        finish();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // The error code i and the response s are only logged. The user stays on checkout and can
        // tap pay again, which creates a fresh order.
        Log.e("RazorpayError", "Code: " + i + ", Response: " + s);
        Dialog dialogPaymentFailed = new Dialog(this);
        dialogPaymentFailed.setContentView(R.layout.payment_failed_dialog);

        if (dialogPaymentFailed.getWindow() != null) {
            dialogPaymentFailed.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        View ivClose = dialogPaymentFailed.findViewById(R.id.ivClose);
        View btnHome = dialogPaymentFailed.findViewById(R.id.btnHome);

        // The close icon and the home button both only dismiss the dialog; neither one navigates
        // away.
        ivClose.setOnClickListener(v -> dialogPaymentFailed.dismiss());
        btnHome.setOnClickListener(v -> dialogPaymentFailed.dismiss());

        dialogPaymentFailed.show();

    }
}
