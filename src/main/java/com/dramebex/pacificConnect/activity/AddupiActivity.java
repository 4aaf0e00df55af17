/*
 * Lets the signed-in user register a payout destination, either a bank account or a UPI ID, and
 * then returns to WithdrawFundsActivity. onCreate reads the user id from shared preferences and
 * the tips lists from the launching intent. It then wires a two-option dropdown that decides which
 * field group and tips are visible, and hooks up the save button. The chosen option string, kept
 * in selectedType, is the state the save handler compares to pick a validator and an upload
 * method. Each upload shows a non-cancelable progress dialog, enqueues a Retrofit call and, on a
 * "true" status, goes back with a "msg" extra.
 */
package com.dramebex.pacificConnect.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.AddBankAccountBody;
import com.dramebex.pacificConnect.model.AddUpiBody;
import com.dramebex.pacificConnect.model.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddupiActivity extends AppCompatActivity {
    ImageView profileImg;
    /**
     * The first five fields are read by the bank-account path (CheckAllFieldsBeneficiary,
     * addBankAccount) and the last three by the UPI path (CheckAllFields, addUpiAccount).
     */
    EditText edtbenefName,etMobile,etaccount,etconfirmaccount,etifscno,edtName,edtContact,edtUpiid;

    LinearLayout beneficiaryFieldsLayout;
    LinearLayout infoBox;
    ImageView imgBack;
    Button btn_savee;
    LinearLayout upiFieldsLayout;
    TextView TipsText;

    /**
     * Parsed once in onCreate and passed unchanged to every upload method.
     */
    int user_id;
    ProgressDialog progressDialog;
    /**
     * Holds only the result of the latest validation; each save click overwrites it before it is
     * read.
     */
    boolean isAllFieldsChecked = false;
    /**
     * Both lists come from intent extras and are null when the launcher did not supply them;
     * setTipsText treats null like an empty list.
     */
    ArrayList<String> bankTips;
    ArrayList<String> upiTips;
    String tipsTitle;
    /**
     * Stays empty until a dropdown item is picked, so a save click before that matches neither
     * branch and does nothing.
     */
    String selectedType = "";

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_addupi);
        // With edge-to-edge enabled the layout draws under the system bars, so the root view is
        // padded by their insets to keep content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        SharedPreferences sharedPreferencess;
        sharedPreferencess = this.getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Requires "USER_ID" to be stored as a decimal integer string; a missing value yields ""
        // and Integer.parseInt throws NumberFormatException, so onCreate cannot finish.
        user_id = Integer.parseInt(sharedPreferencess.getString("USER_ID", ""));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        Intent intent = getIntent();

        bankTips = intent.getStringArrayListExtra("BANK_TIPS");

        upiTips = intent.getStringArrayListExtra("UPI_TIPS");

        tipsTitle = intent.getStringExtra("TITLE");
        // Step 1: Find AutoCompleteTextView from XML
        AutoCompleteTextView typeDropdown = findViewById(R.id.typeDropdown);

        // Step 2: Dropdown options
        String[] options = {"Add Bank Account", "Add UPI ID"};

        // Step 3: Set ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                options
        );

        typeDropdown.setAdapter(adapter);
        // The dropdown is opened in three ways (click, focus gain, touch) so that one tap shows
        // the list even before the field has focus.
        typeDropdown.setOnClickListener(v -> typeDropdown.showDropDown());

        // Step 4: Show dropdown on focus


        typeDropdown.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Posting defers showDropDown until after the focus change has been processed.
                typeDropdown.post(() -> typeDropdown.showDropDown());

            }
        });

        typeDropdown.setOnTouchListener((v, event) -> {

            // The 50 ms delay runs after the touch is handled; returning false lets the view keep
            // its normal touch handling, including focus and click.
            typeDropdown.postDelayed(() -> typeDropdown.showDropDown(), 50);

            return false;
        });

        // A threshold of 0 lets the list show with no typed text, so it acts as a plain picker.
        typeDropdown.setThreshold(0);

        // Dropdown background
        typeDropdown.setDropDownBackgroundResource(R.drawable.dropdown_bg);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        infoBox = findViewById(R.id.infoBox);

        TipsText = findViewById(R.id.TipsText);
        edtbenefName = findViewById(R.id.edtbenefName);
        etMobile = findViewById(R.id.etMobile);
        etaccount = findViewById(R.id.etaccount);
        etconfirmaccount = findViewById(R.id.etconfirmaccount);
        etifscno = findViewById(R.id.etifscno);
        beneficiaryFieldsLayout = findViewById(R.id.beneficiaryFieldsLayout);
        upiFieldsLayout = findViewById(R.id.upiFieldsLayout);
        edtName = findViewById(R.id.edtName);
        edtContact = findViewById(R.id.etContact);
        edtUpiid = findViewById(R.id.etUpiId);
        btn_savee = findViewById(R.id.btnSave);
        imgBack = findViewById(R.id.imgBack);
        profileImg = findViewById(R.id.profileImg);
        // One watcher is shared by both account fields, so typing in either one re-checks them
        // together.
        TextWatcher accountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String acc = etaccount.getText().toString().trim();
                String confirm = etconfirmaccount.getText().toString().trim();

                // No error is shown while the confirm field is empty, which keeps the first field
                // free of warnings as it is typed.
                if (!confirm.isEmpty()) {
                    if (!acc.equals(confirm)) {
                        etconfirmaccount.setError("Account numbers do not match");
                    } else {
                        etconfirmaccount.setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

        etaccount.addTextChangedListener(accountWatcher);
        etconfirmaccount.addTextChangedListener(accountWatcher);
        // The label text itself is stored in selectedType; the save handler compares it with the
        // same literals, so changing the options array also means changing those comparisons.
        typeDropdown.setOnItemClickListener((parent, view, position, id) -> {

            selectedType = parent.getItemAtPosition(position).toString();

            // show box
            infoBox.setVisibility(View.VISIBLE);

            // Any pick other than the bank label, which here can only be "Add UPI ID", shows the
            // UPI group and UPI tips.
            if (selectedType.equals("Add Bank Account")) {
                beneficiaryFieldsLayout.setVisibility(View.VISIBLE);
                upiFieldsLayout.setVisibility(View.GONE);
                setTipsText(tipsTitle, bankTips);
            } else {
                beneficiaryFieldsLayout.setVisibility(View.GONE);
                upiFieldsLayout.setVisibility(View.VISIBLE);
                setTipsText(tipsTitle, upiTips);
            }

        });
        // Runs the validator for the current type and uploads only when every check passes; the
        // validator has already toasted the reason on failure.
        btn_savee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Check Bank Account
                if (selectedType.equals("Add Bank Account")) {

                    isAllFieldsChecked = CheckAllFieldsBeneficiary();

                    if (isAllFieldsChecked){

                        // Raw text is sent here, while the validator compared trimmed values.
                        String accountNo = etaccount.getText().toString();
                        String ifsc = etifscno.getText().toString();
                        String name = edtbenefName.getText().toString();
                        String mobile = etMobile.getText().toString();

                        addBankAccount(user_id, name, mobile, accountNo, ifsc);
                    }
                }

                // Check UPI
                else if (selectedType.equals("Add UPI ID")) {

                    isAllFieldsChecked = CheckAllFields();


                    if (isAllFieldsChecked){

                        String strnameupi = edtName.getText().toString();
                        String strupiid = edtUpiid.getText().toString();
                        // The empty final argument fills addUpiAccount's ifsc parameter, since a
                        // UPI entry has no IFSC code.
                        addUpiAccount(
                                user_id,
                                strnameupi,
                                edtContact.getText().toString(),
                                strupiid,
                                ""
                        );                    }
                }
            }
        });
        profileImg = findViewById(R.id.profileImg);
        profileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddupiActivity.this, JobseekerProfileActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Back goes to WithdrawFundsActivity as a new start and finishes this screen rather than
        // just popping the stack.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(AddupiActivity.this, WithdrawFundsActivity.class);
                startActivity(i);
                finish();
            }
        });

    }

    /**
     * Builds the tips box text as the title, a blank line, then one bullet line per tip. For
     * example, title "Tips" with ["A", "B"] gives "Tips\n\n• A\n• B\n". A null or empty list
     * clears the text and the title is dropped.
     */
    private void setTipsText(String title, List<String> tipsList) {

        if (tipsList == null || tipsList.isEmpty()) {
            TipsText.setText("");
            return;
        }

        StringBuilder builder = new StringBuilder();

        // A null title is appended by StringBuilder as the text "null".
        builder.append(title)
                .append("\n\n");

        for (String tip : tipsList) {

            builder.append("\u2022 ")
                    .append(tip)
                    .append("\n");
        }

        TipsText.setText(builder.toString());
    }

    /**
     * Checks run in screen order and stop at the first failure, so the user sees one toast at a
     * time; true only when all pass.
     */
    private boolean CheckAllFieldsBeneficiary(){
        if (edtbenefName.length() == 0) {
            Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
            return false;
        }
        String mobile = etMobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            Toast.makeText(this, "Please enter contact number", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The trimmed number must be exactly 10 digits starting with 6 to 9. For example,
        // "9876543210" passes, while "5876543210" and "987654321" fail.
        if (!mobile.matches("^[6-9]\\d{9}$")) {
            Toast.makeText(this, "Please enter a valid 10 digit mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (etaccount.length() == 0) {
            Toast.makeText(this, "Please enter account no", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Compares trimmed values as the live watcher does, so the save check agrees with the
        // inline error.
        if (!etaccount.getText().toString().trim().equals(etconfirmaccount.getText().toString().trim())) {
            Toast.makeText(this, "Account numbers do not match", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (etifscno.length() == 0) {
            Toast.makeText(this, "Please enter Ifsc code", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }
    /**
     * UPI counterpart of CheckAllFieldsBeneficiary with the same name and mobile rules; the UPI ID
     * is only checked for being non-empty.
     */
    private boolean CheckAllFields(){
        if (edtName.length() == 0) {
            Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
            return false;
        }
        String mobile = edtContact.getText().toString().trim();
        if (mobile.isEmpty()) {
            Toast.makeText(this, "Please enter contact number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!mobile.matches("^[6-9]\\d{9}$")) {
            Toast.makeText(this, "Please enter a valid 10 digit mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (edtUpiid.length() == 0) {
            Toast.makeText(this, "Please enter Upi id", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }
    /**
     * Sends the bank details and, on a "true" status, toasts the server message and reopens
     * WithdrawFundsActivity with a fixed success text in "msg"; any other status only toasts the
     * message and keeps the form for another try.
     */
    private void addBankAccount(int user_id, String name, String mobile, String accountNo, String ifsc) {

        progressDialog.show();

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start().create(APIInterface.class);

        // Arguments are positional; this path fills the account number and IFSC slots and leaves
        // the second, seventh and eighth as empty strings.
        AddBankAccountBody body = new AddBankAccountBody(
                user_id,
                "",
                name,
                mobile,
                accountNo,
                ifsc,
                "",
                ""
        );

        Call<ApiResponse> call = api.addBankAccount(body);

        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // Dismissed first in every callback path so the non-cancelable dialog never stays
                // on screen after the call ends.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (response.isSuccessful() && response.body() != null) {

                    String status = response.body().getStatus();
                    String message = response.body().getMessage();

                    Log.d("BANK_API", "Status: " + status);
                    Log.d("BANK_API", "Message: " + message);

                    // The server reports success as the string "true"; any other value, such as
                    // "false", is treated as a rejection.
                    if (status.equals("true")) {

                        Toast.makeText(AddupiActivity.this, message, Toast.LENGTH_SHORT).show();
                        Intent i=new Intent(AddupiActivity.this, WithdrawFundsActivity.class);
                        i.putExtra("msg","Bank Account Added Successfully");
                        startActivity(i);
                        finish();

                    } else {

                        Toast.makeText(AddupiActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                } else {

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    Log.e("BANK_API", "Response failed");
                    Toast.makeText(AddupiActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Toast.makeText(AddupiActivity.this, "Network Error!", Toast.LENGTH_LONG).show();
                Log.e("BANK_API_ERROR", "Error adding bank account", t);
            }
        });
    }
    /**
     * Same flow as addBankAccount and the same addBankAccount endpoint, but the body carries the
     * UPI ID instead of account details.
     */
    private void addUpiAccount(int user_id, String name, String mobile, String vpa, String ifsc) {

        progressDialog.show();

        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start().create(APIInterface.class);

        // Here the second slot is null, the account-number slot is "", and vpa goes into the
        // seventh slot.
        AddBankAccountBody body = new AddBankAccountBody(
                user_id,
                null,
                name,
                mobile,
                "",
                ifsc,
                vpa,
                ""
        );

        Call<ApiResponse> call = api.addBankAccount(body);

        call.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (response.isSuccessful() && response.body() != null) {

                    String status = response.body().getStatus();
                    String message = response.body().getMessage();

                    Log.d("BANK_API", "Status: " + status);
                    Log.d("BANK_API", "Message: " + message);

                    if (status.equals("true")) {

                        Toast.makeText(AddupiActivity.this, message, Toast.LENGTH_SHORT).show();
                        Intent i=new Intent(AddupiActivity.this, WithdrawFundsActivity.class);
                        // Forwards the server's own message in "msg", not a fixed text as in the
                        // bank path.
                        i.putExtra("msg",message);
                        startActivity(i);
                        finish();

                    } else {

                        Toast.makeText(AddupiActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                } else {

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    Log.e("BANK_API", "Response failed");
                    Toast.makeText(AddupiActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Toast.makeText(AddupiActivity.this, "Network Error!", Toast.LENGTH_LONG).show();
                Log.e("BANK_API_ERROR", "Error adding bank account", t);
            }
        });
    }

    /**
     * Uses a separate endpoint (adupiAccount) with an AddUpiBody holding only id, name, number and
     * UPI ID, and a different status vocabulary: "success" or "error".
     */
    private void addUpi(int userid, String name, String number, String Upiid){
        progressDialog.show();
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface api = retrofit.start().create(APIInterface.class);
        AddUpiBody body = new AddUpiBody(userid,name,number,Upiid);
        Call<ApiResponse> call = api.adupiAccount(body);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response.isSuccessful() && response.body() != null) {
                    String status = response.body().getStatus();
                    String message = response.body().getMessage();
                    Log.d("TAG", "Status: " + status);
                    Log.d("TAG", "Message: " + message);
                    // Only "success" navigates and only "error" toasts; any other status leaves
                    // the screen unchanged with just the log lines.
                    if (status.equals("success")) {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(AddupiActivity.this, WithdrawFundsActivity.class);
                        i.putExtra("msg", "Processing your payout");
                        startActivity(i);
                        finish();
                    } else if (status.equals("error")) {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                    }

                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Unlike the other two upload methods, an unsuccessful HTTP response here is
                    // only logged, with no toast.
                    Log.e("TAG", "Response failed");
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(AddupiActivity.this, "Network Error! Please check your connection.", Toast.LENGTH_LONG).show();
                Log.e("API Error", "Error linking UPI", t);
            }
        });
    }
    /**
     * Starts WithdrawFundsActivity afresh after the default back handling, so back always lands on
     * the withdraw screen as in the back-arrow handler.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, WithdrawFundsActivity.class);
        startActivity(intent);
        finish();
    }

}
