/*
 * Collects one project entry for a user's CV, posts it to the server and then returns to the
 * project list. onCreate reads the stored user id and wires up the month and year pickers, plus
 * two bottom sheets that fetch project types and categories over Retrofit. Each pick stores its
 * numeric id in an int field. Save runs validateInputs and, only when every check passes,
 * addproject builds an AddProjectRequest from those fields and the trimmed view texts. Both bottom
 * sheets reuse one layout and assign the shared projectTypeAdapter field, which the sheet's search
 * box filters by name.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.Utils.MonthPickerDialog;
import com.dramebex.pacificConnect.Utils.YearPickerDialog;
import com.dramebex.pacificConnect.model.AddProjectRequest;
import com.dramebex.pacificConnect.model.GenericResponse;
import com.dramebex.pacificConnect.model.ProjectCategoryResponse;
import com.dramebex.pacificConnect.model.ProjectTypeModel;
import com.dramebex.pacificConnect.model.ProjectTypeResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddProjectDetailsActivity extends AppCompatActivity {

    Button btnBack,btnSave;
    ImageButton btnBackBuildCV;
    TextView Standard;
    TextView txtProjType, txtProjcategory,txtMonth,txtyear;
    EditText edtProjectName,edttoolused;
    /**
     * Adapter of whichever bottom sheet most recently finished loading its list; both sheets
     * assign it, and both search boxes filter it.
     */
    ProjectTypeAdapter projectTypeAdapter;
    /**
     * Id of the chosen project type, parsed from the picked item's id string; it stays 0, the int
     * default, until a type is picked, and validateInputs treats 0 as no selection.
     */
    int txtProjSelectedtype;
    /**
     * Id of the chosen category, set only by the category sheet's click handler and also 0 until a
     * pick is made.
     */
    int txtProjSelectedCategory;
    /**
     * Numeric user id read once in onCreate and sent with every add request.
     */
    int user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_project_details);
        // Pads the root view by the system bar insets so the form is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));

        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        String user_id1 = sharedPreferences.getString("USER_ID", "");
        // USER_ID must already be stored as a decimal string; a missing or non-numeric value makes
        // parseInt throw NumberFormatException and the screen fails to open.
        user_id= Integer.parseInt(user_id1);

        btnBackBuildCV=findViewById(R.id.btnBackBuildCV);
        btnBackBuildCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Standard=findViewById(R.id.Standard);
        Standard.setText("Add Project Details");

        txtProjType = findViewById(R.id.txtProjType);
        txtProjcategory = findViewById(R.id.txtProjcategory);
        txtMonth = findViewById(R.id.txtMonth);
        txtyear = findViewById(R.id.txtyear);
        btnSave = findViewById(R.id.btnSave);
        btnBack = findViewById(R.id.btnBack);
        edtProjectName = findViewById(R.id.edtProjectName);
        edttoolused=findViewById(R.id.edttoolused);

        // Unlike the header back button, which only finishes, this starts a fresh
        // ProjectDetailsActivity before finishing this screen.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddProjectDetailsActivity.this, ProjectDetailsActivity.class);
                startActivity(intent);
                finish();
            }
        });

        txtMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonthPickerDialog monthPickerDialog = new MonthPickerDialog(AddProjectDetailsActivity.this, new MonthPickerDialog.OnMonthSetListener() {
                    @Override
                    public void onMonthSet(String selectedMonth) {
                        // Show the selected month in the TextView
                        txtMonth.setText(selectedMonth);
                    }
                });

                // Show the MonthPickerDialog
                monthPickerDialog.show();
            }
        });

        txtyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearPickerDialog yearPickerDialog = new YearPickerDialog(AddProjectDetailsActivity.this, new YearPickerDialog.OnYearSetListener() {
                    @Override
                    public void onYearSet(int selectedYear) {
                        // Show the selected year in the TextView
                        txtyear.setText(String.valueOf(selectedYear));
                    }
                });

                // Show the YearPickerDialog
                yearPickerDialog.show();
            }
        });

        // ======= Project Type Bottom Sheet =======
        txtProjType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectTypeBottomSheet();
            }
        });

        // ======= Project Category Bottom Sheet =======
        txtProjcategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectCategoryBottomSheet();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read again only after validation passes, so addproject receives
                // the same trimmed strings that were checked.
                if (validateInputs()) {
                    String projectName = edtProjectName.getText().toString().trim();
                    String tools = edttoolused.getText().toString().trim();
                    String completedYear = txtyear.getText().toString().trim();
                    String selectedMonth = txtMonth.getText().toString().trim();

                    addproject(projectName, txtProjSelectedtype,txtProjSelectedCategory,selectedMonth, tools,completedYear);
                }
            }
        });

    }

    /**
     * Sends the request asynchronously and reacts in the callbacks. If the body's status is true,
     * it reopens the project list, finishes and toasts the server message. If the status is false,
     * it toasts the message and stays so the user can edit. A non-2xx code or an empty body gives
     * a generic toast, and a network or parsing failure reaches onFailure.
     */
    private void addproject(String projectName, int selectedProjectTypeId, int selectedProjectCategoryId, String selectedMonth, String tools, String completedYear) {



        // The tools text is passed as typed, because validateInputs does not check it, so an empty
        // tools field is sent as is.
        AddProjectRequest request = new AddProjectRequest(
                user_id,
                projectName,
                selectedProjectTypeId,
                selectedProjectCategoryId,
                selectedMonth,
                tools,
                completedYear
        );

        // Retrofit API call
        StartRetrofit startRetrofit = new StartRetrofit();
        // A service proxy is built from StartRetrofit.start() each time a project is saved.
        APIInterface api = StartRetrofit.start().create(APIInterface.class);

        Call<GenericResponse> call = api.addCVcandidateproject(request);
        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The HTTP call can succeed while the server still rejects the entry; the
                    // body's status flag decides which branch runs.
                    if (response.body().isStatus()) {
                        Intent intent = new Intent(AddProjectDetailsActivity.this, ProjectDetailsActivity.class);
                        startActivity(intent);
                        finish();
                        Toast.makeText(AddProjectDetailsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AddProjectDetailsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddProjectDetailsActivity.this, "Unexpected server response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                Toast.makeText(AddProjectDetailsActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The checks run in a fixed order, and the first failure shows its error and returns false, so
     * only one problem is reported per Save tap.
     */
    private boolean validateInputs() {
        String projectName = edtProjectName.getText().toString().trim();
        String tools = edttoolused.getText().toString().trim();
        String completedYear = txtyear.getText().toString().trim();
        String selectedMonth = txtMonth.getText().toString().trim();

        // For example "AI" (2 characters) is rejected, while "App" passes.
        if (projectName.isEmpty() || projectName.length() < 3) {
            edtProjectName.setError("Enter valid project name (min 3 characters)");
            return false;
        }

        // 0 is the field's value before any pick; -1 is also treated as no selection.
        if (txtProjSelectedtype == -1 || txtProjSelectedtype == 0) {
            Toast.makeText(this, "Please select a project type", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (txtProjSelectedCategory == -1 || txtProjSelectedCategory == 0) {
            Toast.makeText(this, "Please select a project category", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (selectedMonth == null || selectedMonth.isEmpty()) {
            Toast.makeText(this, "Please select a completed month", Toast.LENGTH_SHORT).show();
            return false;
        }

        // "2024" passes both tests, "24" fails the length test and "20a4" fails the regex; the
        // error is set on the year TextView.
        if (completedYear.length() != 4 || !completedYear.matches("\\d{4}")) {
            txtyear.setError("Enter a valid 4-digit year");
            return false;
        }

        return true;
    }

    /**
     * Builds the sheet, wires close and search, starts the type request and shows the sheet right
     * away. The list fills in when the response arrives, so the sheet first appears empty and
     * search does nothing until then.
     */
    private void projectTypeBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        // Inflated without a parent because the dialog supplies the container once setContentView
        // is called.
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.item_bottomshet, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        // These lookups go through the dialog, so they only find views after setContentView above.
        TextView txttitle = bottomSheetDialog.findViewById(R.id.txttitle);
        txttitle.setText("Select Project type");
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));

        close_btn.setOnClickListener(v -> bottomSheetDialog.dismiss());

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter only exists once the list has loaded
                if (projectTypeAdapter != null) {
                    projectTypeAdapter.getFilter().filter(s);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Retrofit API call
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        Call<ProjectTypeResponse> call = apiService.getProjectTypes();
        call.enqueue(new Callback<ProjectTypeResponse>() {
            @Override
            public void onResponse(Call<ProjectTypeResponse> call, Response<ProjectTypeResponse> response) {
                // The body's status must also be true; any other outcome, including an empty body,
                // shows "No data found" and leaves the sheet empty.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    List<ProjectTypeModel> projectList = response.body().getProjectTypes();
                    // A new adapter replaces the shared field on every load, so this sheet's
                    // search box filters the list it has just received.
                    projectTypeAdapter = new ProjectTypeAdapter(AddProjectDetailsActivity.this, projectList, new ProjectTypeAdapter.OnProjectTypeClickListener() {
                        @Override
                        public void onItemClick(ProjectTypeModel selectedItem) {
                            txtProjType.setText(selectedItem.getName());

                            // The server's id string is parsed here; a non-numeric id throws
                            // NumberFormatException and leaves the sheet open.
                            txtProjSelectedtype=Integer.parseInt(selectedItem.getId());
                            bottomSheetDialog.dismiss();
                        }
                    });
                    recyclerViewCities.setAdapter(projectTypeAdapter);
                } else {
                    Toast.makeText(AddProjectDetailsActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProjectTypeResponse> call, Throwable t) {
                Toast.makeText(AddProjectDetailsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Shown before the network response returns, so the sheet is visible while the list loads.
        bottomSheetDialog.show();
    }

    /**
     * Works like projectTypeBottomSheet but calls the category endpoint, and a pick writes
     * txtProjcategory and txtProjSelectedCategory instead.
     */
    private void projectCategoryBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.item_bottomshet, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        TextView txttitle = bottomSheetDialog.findViewById(R.id.txttitle);
        txttitle.setText("Select Project Category");
        ImageView close_btn = bottomSheetDialog.findViewById(R.id.close_btn);
        EditText searchCity = bottomSheetDialog.findViewById(R.id.search_city);
        RecyclerView recyclerViewCities = bottomSheetDialog.findViewById(R.id.recycler_view_cities);
        recyclerViewCities.setLayoutManager(new LinearLayoutManager(this));

        close_btn.setOnClickListener(v -> bottomSheetDialog.dismiss());

        searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter only exists once the list has loaded
                if (projectTypeAdapter != null) {
                    projectTypeAdapter.getFilter().filter(s);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Retrofit API call
        StartRetrofit startRetrofit = new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        Call<ProjectCategoryResponse> call = apiService.getProjectCategories();
        call.enqueue(new Callback<ProjectCategoryResponse>() {
            @Override
            public void onResponse(Call<ProjectCategoryResponse> call, Response<ProjectCategoryResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // Categories arrive as ProjectTypeModel items, which lets the same adapter and
                    // filter serve this sheet.
                    List<ProjectTypeModel> projectList = response.body().getProject_categories();
                    projectTypeAdapter = new ProjectTypeAdapter(AddProjectDetailsActivity.this, projectList, new ProjectTypeAdapter.OnProjectTypeClickListener() {
                        @Override
                        public void onItemClick(ProjectTypeModel selectedItem) {
                            txtProjcategory.setText(selectedItem.getName());
                            txtProjSelectedCategory=Integer.parseInt(selectedItem.getId());
                            bottomSheetDialog.dismiss();
                        }
                    });
                    recyclerViewCities.setAdapter(projectTypeAdapter);
                } else {
                    Toast.makeText(AddProjectDetailsActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProjectCategoryResponse> call, Throwable t) {
                Toast.makeText(AddProjectDetailsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Shows a list of name items and reports the tapped item to a listener. originalList keeps the
     * list as passed in, filteredList holds what is shown, and the Filter rebuilds filteredList
     * from originalList on each query.
     */
    public static class ProjectTypeAdapter extends RecyclerView.Adapter<ProjectTypeAdapter.ViewHolder> implements Filterable {

        private Context context;
        private List<ProjectTypeModel> originalList;
        private List<ProjectTypeModel> filteredList;
        private OnProjectTypeClickListener listener;

        public interface OnProjectTypeClickListener {
            void onItemClick(ProjectTypeModel selectedItem);
        }

        /**
         * filteredList is a separate ArrayList copy, so clearing it in publishResults does not
         * empty originalList.
         */
        public ProjectTypeAdapter(Context context, List<ProjectTypeModel> projectTypes, OnProjectTypeClickListener listener) {
            this.context = context;
            this.originalList = projectTypes;
            this.filteredList = new ArrayList<>(projectTypes);
            this.listener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The item is taken from filteredList, so positions refer to the filtered view rather
            // than to the original order.
            ProjectTypeModel item = filteredList.get(position);
            holder.name.setText(item.getName());
            // The click handler captures the item bound to this row, so after a new filter and
            // rebind it reports the new row's item.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(item);
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the filtered list, which is what keeps the displayed row count in
            // step with the search text.
            return filteredList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
            }
        }

        @Override
        public Filter getFilter() {
            return projectTypeFilter;
        }

        /**
         * Android's Filter calls performFiltering on a worker thread and publishResults on the
         * main thread, so only publishResults touches the adapter's displayed list.
         */
        private final Filter projectTypeFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A fresh list is built on every query, so each search starts again from
                // originalList rather than narrowing the previous result.
                List<ProjectTypeModel> tempList = new ArrayList<>();
                // The empty test runs before trimming: a query of two spaces has length 2, is
                // trimmed to "" below, and contains("") keeps every item.
                if (constraint == null || constraint.length() == 0) {
                    tempList.addAll(originalList);
                } else {
                    // Matching is case-insensitive substring search, so a query of "WEB " becomes
                    // "web" and matches a name such as "Web Design".
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (ProjectTypeModel item : originalList) {
                        if (item.getName().toLowerCase().contains(filterPattern)) {
                            tempList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = tempList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is refilled in place, and notifyDataSetChanged makes the RecyclerView
                // rebind every row from it.
                filteredList.clear();
                filteredList.addAll((List) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
