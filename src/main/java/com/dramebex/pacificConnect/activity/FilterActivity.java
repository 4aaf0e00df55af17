/*
 * Shows a filter screen with three categories (cities, job roles and salary ranges), each fetched
 * from the server through Retrofit and listed in its own RecyclerView, with a side NavigationView
 * switching which list is visible. All three lists are requested once in onCreate and again
 * whenever their navigation item is chosen. Each response either creates the matching inner
 * adapter or refreshes it in place. The shared search box narrows the city and job role lists by
 * substring, and selections live inside the adapters, keyed by city name, by job role id or by a
 * single salary position. Applying the filter reads those selections, joins them into
 * comma-separated strings and returns them to the caller as result extras before finishing.
 */
package com.dramebex.pacificConnect.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.FilterSalaryBody;
import com.dramebex.pacificConnect.model.GetPositionResponseModel;
import com.dramebex.pacificConnect.model.GetTalukaBodyModel;
import com.dramebex.pacificConnect.model.GetTalukaResponseModel;
import com.dramebex.pacificConnect.model.SalaryResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the three adapters as fields so the search, clear and apply handlers can reach whichever
 * ones the asynchronous fetches have created so far.
 */
public class FilterActivity extends AppCompatActivity {


    ExtendedFloatingActionButton btnApplyFilter;
    CardView searchLayout;
    EditText search_text;
    ImageView imgBack;
    TextView txtClearAll;
    NavigationView navigationView;
    /**
     * Three lists share one screen area; the navigation handler shows one of them and hides the
     * other two.
     */
    private RecyclerView recycler_view, recycler_viewJobrole, recycler_viewSalary;
    private Button applyFilterButton;
    List<String> cityNames;
    List<Integer> positionIds;
    String cityresult = "";
    String resultjobRole = "";
    String resultsalary = "";
    List<String> positionNames;
    List<Integer> cityIds;
    List<Integer> jobroleselectedIds = new ArrayList<>();
    List<Integer> salaryselectedIds = new ArrayList<>();
    List<Integer> selectedIds = new ArrayList<>();
    String searchvalue;
    /**
     * Each adapter stays null until its first successful response arrives, so every handler that
     * touches one checks for null first.
     */
    private FilterAdapter filterAdapter;
    private JobRoleAdapter jobRoleAdapter;
    private salaryAdapter salaryAdapter;
    private List<Integer> selectedPositions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_filter);
        // EdgeToEdge lets content draw behind the system bars, so the root view is padded by the
        // bar insets to keep the toolbar and lists out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Change navigation bar color
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));


        selectedPositions = new ArrayList<>();

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        recycler_viewJobrole = findViewById(R.id.recycler_viewJobrole);
        recycler_viewJobrole.setLayoutManager(new LinearLayoutManager(this));

        recycler_viewSalary = findViewById(R.id.recycler_viewSalary);
        recycler_viewSalary.setLayoutManager(new LinearLayoutManager(this));

        cityNames = new ArrayList<>();
        cityIds = new ArrayList<>();

        positionNames = new ArrayList<>();
        positionIds = new ArrayList<>();


        txtClearAll = findViewById(R.id.txtClearAll);
        btnApplyFilter = findViewById(R.id.btnApplyFilter);
        searchLayout = findViewById(R.id.searchLayout);
        imgBack = findViewById(R.id.imgBack);
        search_text = findViewById(R.id.search_text);
        navigationView = findViewById(R.id.navigation_view);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemId = item.getItemId();
                // Clearing the search box fires the TextWatcher with empty text, which restores
                // the full city and job role lists before the new fetch starts; searchvalue is
                // reset to match.
                search_text.setText("");
                searchvalue = "";
                if (itemId == R.id.city) {
                    // Re-fetches cities with the same query string used in onCreate; the response
                    // refreshes the existing adapter instead of building a new one, so city
                    // selections, stored by name, survive the reload.
                    getCityList("a");
                    recycler_view.setVisibility(View.VISIBLE);
                    recycler_viewJobrole.setVisibility(View.GONE);
                    recycler_viewSalary.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.VISIBLE);

                } else if (itemId == R.id.jobRole) {
                    // Job role selections are stored by id inside the adapter, so this reload
                    // keeps them checked.
                    getJobPositions();
                    recycler_view.setVisibility(View.GONE);
                    recycler_viewSalary.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    recycler_viewJobrole.setVisibility(View.VISIBLE);
                    searchLayout.setVisibility(View.VISIBLE);
                } else if (itemId == R.id.salary) {
                    getSalaryRange();
                    recycler_view.setVisibility(View.GONE);
                    recycler_viewJobrole.setVisibility(View.GONE);
                    recycler_viewSalary.setVisibility(View.VISIBLE);
                    // The salary list has no search, so the search card is hidden for this item.
                    searchLayout.setVisibility(View.GONE);
                }
                return true;
            }
        });

        search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both searchable adapters are filtered on every edit, whichever list is showing;
                // the salary adapter has no filter and is left untouched.
                searchvalue = search_text.getText().toString();
                if (filterAdapter != null) {
                    filterAdapter.filter(s.toString());
                }
                if (jobRoleAdapter != null) {
                    jobRoleAdapter.filter(s.toString());
                }
            }
        });

        txtClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears city and job role selections and rebinds so their boxes uncheck; the
                // salary adapter's single choice is not reset here.
                if (filterAdapter != null) {
                    filterAdapter.clearChecked();
                }
                if (jobRoleAdapter != null) {
                    jobRoleAdapter.clearChecked();
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnApplyFilter.setOnClickListener(view -> {
            // The three fetches run asynchronously from onCreate, so a tap before all of them have
            // succeeded, or after one has failed, finds a null adapter. The toast then keeps the
            // screen open instead of returning partial extras.
            if (filterAdapter == null || jobRoleAdapter == null || salaryAdapter == null) {
                Toast.makeText(FilterActivity.this, "Filters not ready yet", Toast.LENGTH_SHORT).show();
                return;
            }

            // Get selected items from each adapter
            List<String> selectedCityNames = filterAdapter.getSelectedNames();
            List<Integer> jobRoleIds = jobRoleAdapter.getSelectedjobRoleIds();
            List<Integer> salaryIds = salaryAdapter.getSelectedIds();

            // Format lists as comma-separated strings
            String cityNames = (selectedCityNames != null && !selectedCityNames.isEmpty())
                    ? String.join(",", selectedCityNames)
                    : "";

            // Example: job role ids [3, 7] become "3,7"; an empty selection gives "" rather than
            // null.
            String resultjobRole = (jobRoleIds != null && !jobRoleIds.isEmpty())
                    ? jobRoleIds.stream().map(String::valueOf).collect(Collectors.joining(","))
                    : "";

            // salaryAdapter keeps a single choice, so this is either one id, such as "5", or "".
            String resultsalary = (salaryIds != null && !salaryIds.isEmpty())
                    ? salaryIds.stream().map(String::valueOf).collect(Collectors.joining(","))
                    : "";

            // The caller receives a fixed "job_status_id" of "1" together with the three strings;
            // the extra named "city_id" carries the joined city names, not numeric ids.
            Intent resultIntent = new Intent();
            resultIntent.putExtra("job_status_id", "1");
            resultIntent.putExtra("city_id", cityNames);
            resultIntent.putExtra("job_position_id", resultjobRole);
            resultIntent.putExtra("salary", resultsalary);

            // RESULT_OK plus finish hands the intent back to whichever activity started this one
            // for a result.
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });
        // Fetching all three categories up front is what lets the apply button work without the
        // user visiting each category first.
        getCityList("a");
        getJobPositions();
        getSalaryRange();
    }

    /**
     * Requests the city list for the given query string through the client from
     * StartRetrofit.start2(). On a successful response with data, it rebuilds parallel name and id
     * lists. Entries without a city name are skipped so both lists stay aligned index for index. A
     * failure only logs, leaving any existing adapter as it was.
     */
    private void getCityList(String city) {
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start2().create(APIInterface.class);
        GetTalukaBodyModel getTalukaBodyModel = new GetTalukaBodyModel(city);
        Call<GetTalukaResponseModel> totalCall = apiService.getCitys(getTalukaBodyModel);

        totalCall.enqueue(new Callback<GetTalukaResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<GetTalukaResponseModel> call, @NonNull Response<GetTalukaResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // These local lists shadow the fields of the same names; the fields are not
                    // updated here.
                    List<String> cityNames = new ArrayList<>();
                    List<Integer> cityIds = new ArrayList<>();
                    for (GetTalukaResponseModel.Data.Taluka salary : response.body().getData().getTaluka()) {
                        if (salary.getCity() != null) {
                            cityNames.add(salary.getCity());
                            cityIds.add(Integer.valueOf(salary.getId()));
                        }
                    }
                    // Update RecyclerView
                    if (filterAdapter == null) {
                        // The first response creates and attaches the adapter; later ones go
                        // through updateData so the current selection is kept.
                        filterAdapter = new FilterAdapter(cityNames, cityIds);
                        recycler_view.setAdapter(filterAdapter);
                    } else {
                        filterAdapter.updateData(cityNames, cityIds);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetTalukaResponseModel> call, @NonNull Throwable t) {
                Log.e("msg", "API failed: " + t.getMessage());
            }
        });
    }

    /**
     * Requests salary ranges with a FilterSalaryBody built from 1, through StartRetrofit.start()
     * rather than start2(). Each kept entry supplies its filter_name as the label, its id, and its
     * name parsed as an integer as the range value. Entries that are null, have an empty name, or
     * have an id of zero or less are dropped. A name that is not an integer string makes
     * Integer.valueOf throw inside the callback.
     */
    private void getSalaryRange() {
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        FilterSalaryBody getSalaryrangeModel = new FilterSalaryBody(1);
        Call<SalaryResponseModel> totalCall = apiService.getSalaryrangeFilter(getSalaryrangeModel);
        totalCall.enqueue(new Callback<SalaryResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SalaryResponseModel> call, @NonNull Response<SalaryResponseModel> response) {
                // An unsuccessful response has a null body here, so nothing is built and the
                // adapter is left unchanged.
                SalaryResponseModel model = response.body();
                List<String> salaryNames = new ArrayList<>();
                List<Integer> salaryIds = new ArrayList<>();
                List<Integer> salaryrange = new ArrayList<>();
                if (model != null && model.getData() != null && model.getData()!= null) {
                    for (SalaryResponseModel.Salary salary : model.getData()) {
                        if (salary != null && !TextUtils.isEmpty(salary.getName()) && salary.getId() > 0) {
                            salaryNames.add(salary.getFilter_name());
                            salaryIds.add(salary.getId());
                            salaryrange.add(Integer.valueOf(salary.getName()));
                        }
                    }

                    if (salaryAdapter == null) {
                        salaryAdapter = new salaryAdapter(salaryNames, salaryrange, salaryIds);
                        recycler_viewSalary.setAdapter(salaryAdapter);
                    } else {
                        salaryAdapter.updateData(salaryNames, salaryrange, salaryIds);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SalaryResponseModel> call, @NonNull Throwable t) {
                Log.e("msg", "API failed: " + t.getMessage());
            }
        });
    }

    /**
     * Fetches job positions with no request body. positionNames and positionIds are replaced with
     * fresh lists on every response, even one without data. Entries missing a name or an id are
     * skipped to keep both lists aligned. JobRoleAdapter copies its input, so reassigning these
     * fields later does not touch the adapter.
     */
    private void getJobPositions() {
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);
        Call<GetPositionResponseModel> totalCall = apiService.getPosition();

        totalCall.enqueue(new Callback<GetPositionResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<GetPositionResponseModel> call, @NonNull Response<GetPositionResponseModel> response) {
                GetPositionResponseModel model = response.body();
                positionNames = new ArrayList<>();
                positionIds = new ArrayList<>();
                if (model != null && model.getData() != null && model.getData().getPosition() != null) {
                    for (GetPositionResponseModel.Position positions : model.getData().getPosition()) {
                        if (positions.getName() != null && positions.getId() != null) {
                            positionNames.add(positions.getName());
                            positionIds.add(Integer.valueOf(positions.getId()));
                        }
                    }

                    if (jobRoleAdapter == null) {
                        jobRoleAdapter = new JobRoleAdapter(positionNames, positionIds);
                        recycler_viewJobrole.setAdapter(jobRoleAdapter);
                    } else {
                        jobRoleAdapter.updateData(positionNames, positionIds);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetPositionResponseModel> call, @NonNull Throwable t) {
                Log.e("msg", "API failed: " + t.getMessage());
            }
        });
    }

    /**
     * Single-choice salary list. selectedPosition marks the checked row by index, and selectedIds
     * holds zero or one id: the id at that index when it was chosen. Unlike the other adapters it
     * keeps the list references passed to its constructor, so updateData clears and refills those
     * same lists. The salaryrange values are stored but not read when binding.
     */
    public class salaryAdapter extends RecyclerView.Adapter<salaryAdapter.ViewHolder> {
        private List<String> names;
        private List<Integer> listids;
        private List<Integer> salaryrange;
        /**
         * -1 means nothing is chosen, so no row matches it on the first bind.
         */
        private int selectedPosition = -1;
        private List<Integer> selectedIds = new ArrayList<>();

        public salaryAdapter(List<String> names, List<Integer> salaryrange, List<Integer> listids) {
            this.names = names;
            this.salaryrange = salaryrange;
            this.listids = listids;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salary_checkbox, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String item = names.get(position);
            int id = listids.get(position);

            holder.salaryTextView.setText(item);

            // Removing any checked-change listener before setChecked keeps a recycled holder from
            // reacting to the state set for its new row.
            holder.radioButton.setOnCheckedChangeListener(null);
            holder.radioButton.setChecked(position == selectedPosition);

            // Both the row and the radio button call selectItem with the holder's current adapter
            // position, not the position captured at bind time, so a row that has since moved
            // still selects the right entry.
            holder.layoutClick.setOnClickListener(v -> {
                selectItem(holder.getAdapterPosition());
            });

            holder.radioButton.setOnClickListener(v -> {
                selectItem(holder.getAdapterPosition());
            });
        }

        /**
         * Example: with listids [10, 20, 30], tapping the third row sets selectedPosition to 2 and
         * selectedIds to [30]; notifyDataSetChanged then rebinds every row so the previously
         * checked one unchecks. NO_POSITION is ignored because the holder may be mid-layout.
         */
        private void selectItem(int position) {
            if (position == RecyclerView.NO_POSITION) return;
            selectedPosition = position;
            selectedIds.clear();
            selectedIds.add(listids.get(position));
            notifyDataSetChanged();
        }

        public List<Integer> getSelectedIds() {
            return selectedIds;
        }

        /**
         * Clears before adding so the same list objects hold only the new entries;
         * selectedPosition and selectedIds are left as they were.
         */
        public void updateData(List<String> names, List<Integer> salaryrange, List<Integer> ids) {
            this.names.clear();
            this.salaryrange.clear();
            this.listids.clear();
            this.names.addAll(names);
            this.salaryrange.addAll(salaryrange);
            this.listids.addAll(ids);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView salaryTextView;
            RadioButton radioButton;
            LinearLayout layoutClick;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                salaryTextView = itemView.findViewById(R.id.salaryTextView);
                radioButton = itemView.findViewById(R.id.radioButton);
                layoutClick = itemView.findViewById(R.id.layoutClick);
            }
        }
    }

    /**
     * Multi-choice job role list with search. names and listids are the visible, filtered rows,
     * while allNames and allIds keep the full set; each pair is index-aligned. Selections are
     * stored as ids in selectedjobRoleIds, so they persist while rows are filtered out or
     * reloaded.
     */
    public class JobRoleAdapter extends RecyclerView.Adapter<JobRoleAdapter.ViewHolder> {

        private List<String> names;
        private List<Integer> listids;
        private List<String> allNames;
        private List<Integer> allIds;
        private List<Integer> selectedjobRoleIds = new ArrayList<>();

        /**
         * Copies the input so that filtering, which clears and refills these lists, never changes
         * the caller's lists.
         */
        public JobRoleAdapter(List<String> names, List<Integer> listids) {
            this.names = new ArrayList<>(names);
            this.listids = new ArrayList<>(listids);
            this.allNames = new ArrayList<>(names);
            this.allIds = new ArrayList<>(listids);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_salary, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final String item = names.get(position);
            final int id = listids.get(position);

            holder.salaryTextView.setText(item);

            Typeface boldTypeface = Typeface.create("sans-serif", Typeface.BOLD);
            Typeface normalTypeface = Typeface.create("sans-serif", Typeface.NORMAL);

            // Prevent duplicate listener issues
            holder.radioButton.setOnCheckedChangeListener(null);
            // Check state comes from selectedjobRoleIds rather than from the holder, so a recycled
            // row shows its own item's state.
            boolean isSelected = selectedjobRoleIds.contains(id);
            holder.radioButton.setChecked(isSelected);
            holder.salaryTextView.setTypeface(isSelected ? boldTypeface : normalTypeface);

            // An id is added only if absent, so repeated checks leave no duplicates; the Integer
            // cast makes remove drop the id by value, not by index.
            holder.radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (!selectedjobRoleIds.contains(id)) {
                        selectedjobRoleIds.add(id);
                    }
                    holder.salaryTextView.setTypeface(boldTypeface);
                } else {
                    // Uncheck logic
                    selectedjobRoleIds.remove((Integer) id);
                    holder.salaryTextView.setTypeface(normalTypeface);
                }
            });

            // Toggle checkbox on item click
            holder.itemView.setOnClickListener(v -> {
                // Flipping the checkbox from a row tap fires the listener above, so row taps and
                // checkbox taps update the selection the same way.
                holder.radioButton.setChecked(!holder.radioButton.isChecked());
            });
        }

        /**
         * Replaces both the visible and the master lists, which drops any active filter until the
         * next text change; selected ids are kept.
         */
        public void updateData(List<String> newNames, List<Integer> newIds) {
            names.clear();
            listids.clear();
            names.addAll(newNames);
            listids.addAll(newIds);

            allNames.clear();
            allIds.clear();
            allNames.addAll(newNames);
            allIds.addAll(newIds);

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        /**
         * Case-insensitive substring match over the master list. Example: with allNames ["Alpha",
         * "Beta"] and the query "PH", both sides are lowercased and "alpha" contains "ph", so only
         * Alpha and its id are shown. An empty query restores all rows.
         */
        public void filter(String queryText) {
            names.clear();
            listids.clear();

            if (!queryText.isEmpty()) {
                for (int i = 0; i < allNames.size(); i++) {
                    String str = allNames.get(i);
                    if (str.toLowerCase().contains(queryText.toLowerCase())) {
                        names.add(allNames.get(i));
                        listids.add(allIds.get(i));
                    }
                }
            } else {
                names.addAll(allNames);
                listids.addAll(allIds);
            }
            notifyDataSetChanged();
        }

        public List<Integer> getSelectedjobRoleIds() {
            return selectedjobRoleIds;
        }

        /**
         * Empties the selection and rebinds so every visible box unchecks; the rows stay filtered.
         */
        public void clearChecked() {
            selectedjobRoleIds.clear();
            notifyDataSetChanged();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView salaryTextView;
            CheckBox radioButton;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                salaryTextView = itemView.findViewById(R.id.salaryTextView);
                radioButton = itemView.findViewById(R.id.radioButton);
            }
        }
    }

    /**
     * Multi-choice city list with the same visible and master list split and the same
     * case-insensitive filter as JobRoleAdapter. Selections are kept by city name in
     * selectedNames, not by id, so two entries with the same name share one check state;
     * selectedIds is never filled. Rows toggle only through their checkbox, since the row itself
     * has no click handler.
     */
    public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

        private List<String> names;
        private List<Integer> listids;
        private List<String> allNames;
        private List<Integer> allIds;
        private List<Integer> selectedIds = new ArrayList<>();
        private List<String> selectedNames = new ArrayList<>();

        public FilterAdapter(List<String> names, List<Integer> listids) {
            this.names = new ArrayList<>(names);
            this.listids = new ArrayList<>(listids);
            this.allNames = new ArrayList<>(names);
            this.allIds = new ArrayList<>(listids);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_salary, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // If the visible lists are shorter than the requested position, the holder is left as
            // it was instead of throwing.
            if (position >= names.size() || position >= listids.size()) return;

            final String item = names.get(position);
            final int id = listids.get(position);

            holder.salaryTextView.setText(item);

            Typeface boldTypeface = Typeface.create("sans-serif", Typeface.BOLD);
            Typeface normalTypeface = Typeface.create("sans-serif", Typeface.NORMAL);

            // Looking the state up by name keeps a city checked after filtering or reloading moves
            // it to another position.
            boolean isSelected = selectedNames.contains(item);

            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(isSelected);
            holder.salaryTextView.setTypeface(isSelected ? boldTypeface : normalTypeface);

            // A name is added only once; unchecking removes that name, which also unchecks any
            // other row bearing the same name on its next bind.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (!selectedNames.contains(item)) {
                        selectedNames.add(item);
                    }
                    holder.salaryTextView.setTypeface(boldTypeface);
                } else {
                    selectedNames.remove(item);
                    holder.salaryTextView.setTypeface(normalTypeface);
                }
            });
        }

        public void filter(String text) {
            names.clear();
            listids.clear();

            if (text.isEmpty()) {
                names.addAll(allNames);
                listids.addAll(allIds);
            } else {
                for (int i = 0; i < allNames.size(); i++) {
                    if (allNames.get(i).toLowerCase().contains(text.toLowerCase())) {
                        names.add(allNames.get(i));
                        listids.add(allIds.get(i));
                    }
                }
            }
            notifyDataSetChanged();
        }

        public void clearChecked() {
            selectedNames.clear();
            notifyDataSetChanged();
        }

        public void updateData(List<String> newNames, List<Integer> newIds) {
            names.clear();
            listids.clear();

            names.addAll(newNames);
            listids.addAll(newIds);

            allNames.clear();
            allIds.clear();
            allNames.addAll(newNames);
            allIds.addAll(newIds);

            notifyDataSetChanged();
        }

        /**
         * Returns the live list, not a copy, so the apply handler joins whatever is checked at the
         * moment of the tap.
         */
        public List<String> getSelectedNames() {
            return selectedNames;
        }

        @Override
        public int getItemCount() {
            return names.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView salaryTextView;
            CheckBox checkBox;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                salaryTextView = itemView.findViewById(R.id.salaryTextView);
                // The checkbox is found under the radioButton id of the item_salary layout, which
                // JobRoleAdapter inflates as well.
                checkBox = itemView.findViewById(R.id.radioButton);
            }
        }
    }
}
