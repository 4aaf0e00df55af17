/*
 * Shows a two-level help screen: help categories fetched from the server for the user's profile
 * type, then, after a category tap, that category's questions, each of which opens a WhatsApp chat
 * with the question's text filled in. One RecyclerView serves both levels. currentMode records
 * which adapter it holds, and onBackPressed uses it either to swap back to categories or to leave
 * for a dashboard. The category response also supplies the helpline number that the question
 * adapter reads on each tap, so questions can only be reached after a category load has succeeded.
 */
package com.dramebex.pacificConnect.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.HelpCategory;
import com.dramebex.pacificConnect.model.HelpCategoryResponse;
import com.dramebex.pacificConnect.model.HelpQuestion;
import com.dramebex.pacificConnect.model.HelpQuestionRequest;
import com.dramebex.pacificConnect.model.HelpQuestionResponse;
import com.dramebex.pacificConnect.model.profileType;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpActivity extends AppCompatActivity {
    /**
     * The two states of the shared RecyclerView; fetchQuestionsByCategory moves it to QUESTION and
     * onBackPressed or a category reload moves it back to CATEGORY.
     */
    private enum ViewMode {
        CATEGORY, QUESTION
    }

    private ViewMode currentMode = ViewMode.CATEGORY;
    RecyclerView recyclerCategories;
    TextView txtTitle,txtDescription;
    ImageView imgBack;
    HelpCategoryAdapter categoryAdapter;
    HelpQuestionAdapter questionAdapter;
    int profileType;
    /**
     * The activity owns both lists and passes them to the adapters by reference, so clearing and
     * refilling them in place is what the adapters then display.
     */
    List<HelpCategory> categoryList = new ArrayList<>();
    List<HelpQuestion> questionList = new ArrayList<>();
    /**
     * Filled from the category response and read by HelpQuestionAdapter on each question tap,
     * where any plus sign is stripped.
     */
    private String whatsappHelpline = "";


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        getWindow().setNavigationBarColor(Color.parseColor("#36404C"));
        // The profile type decides which categories and questions the server returns and which
        // dashboard back leads to; without the extra it stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            profileType = extras.getInt("profiletype");

        }


        Log.d("profileType",String.valueOf(profileType));
        imgBack=findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        txtDescription=findViewById(R.id.txtDescription);
        recyclerCategories = findViewById(R.id.recycler_help_categories);
        recyclerCategories.setLayoutManager(new LinearLayoutManager(this));

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back icon through the same logic as the system back button, so it
                // first returns from questions to categories.
                onBackPressed();
            }
        });

        //Category Adapter
        categoryAdapter = new HelpCategoryAdapter(this, categoryList, category -> {
            fetchQuestionsByCategory(category.getId(),category.getCategoryName());
        });
        // The adapter is attached to the still-empty categoryList before the request, so
        // fetchCategories only has to refill the list and notify the adapter.
        recyclerCategories.setAdapter(categoryAdapter);
        fetchCategories();


    }
    private void fetchCategories() {
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        profileType request = new profileType(profileType);
        // The request is asynchronous; Retrofit delivers onResponse and onFailure on the Android
        // main thread, so they can touch views and show toasts directly.
        apiInterface.getHelpCategories(request).enqueue(new Callback<HelpCategoryResponse>() {
            @Override
            public void onResponse(Call<HelpCategoryResponse> call, Response<HelpCategoryResponse> response) {
                // A reply counts only when the HTTP call succeeded, a body was parsed and the
                // body's own status flag is true; anything else shows a failure toast.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    List<HelpCategory> serverList = response.body().getData();
                    // An empty or missing list leaves the earlier categories and helpline
                    // untouched and only shows a toast.
                    if (serverList != null && !serverList.isEmpty()) {
                        whatsappHelpline = response.body().getWhatsappHelpline();
                        categoryList.clear();
                        categoryList.addAll(serverList);
                        if (categoryAdapter == null) {
                            // Create it only once
                            categoryAdapter = new HelpCategoryAdapter(HelpActivity.this, categoryList, category -> {
                                fetchQuestionsByCategory(category.getId(),category.getCategoryName());
                            });
                            recyclerCategories.setAdapter(categoryAdapter);
                        } else {
                            categoryAdapter.notifyDataSetChanged();
                        }

                        // Resets the mode so that a later back press leaves the screen instead of
                        // swapping adapters.
                        currentMode = ViewMode.CATEGORY;
                    } else {
                        Toast.makeText(HelpActivity.this, "No categories found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(HelpActivity.this, "Failed to load categories", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HelpCategoryResponse> call, Throwable t) {
                Toast.makeText(HelpActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void fetchQuestionsByCategory(int categoryId,String Category_Name) {
        StartRetrofit retrofit = new StartRetrofit();
        APIInterface apiInterface = StartRetrofit.start().create(APIInterface.class);
        // Sends the activity's profile type together with the category id so the server can pick
        // questions for this kind of user.
        HelpQuestionRequest request = new HelpQuestionRequest(profileType, categoryId);
        apiInterface.getHelpQuestionsByCategory(request).enqueue(new Callback<HelpQuestionResponse>() {
            @Override
            public void onResponse(Call<HelpQuestionResponse> call, Response<HelpQuestionResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // Refills the shared list and attaches a new question adapter to the same
                    // RecyclerView, while the category adapter stays in its field so back can
                    // restore it; only this path sets QUESTION mode, and an unsuccessful reply
                    // leaves the categories showing with no message.
                    questionList.clear();
                    questionList.addAll(response.body().getData());
                    questionAdapter = new HelpQuestionAdapter(HelpActivity.this, questionList);
                    recyclerCategories.setAdapter(questionAdapter);
                    currentMode = ViewMode.QUESTION;
                    // For example, a category named Payments gives the title Payments Help Topics.
                    txtTitle.setText(Category_Name + " Help Topics");
                    txtDescription.setText(R.string.desc2);
                }
            }

            @Override
            public void onFailure(Call<HelpQuestionResponse> call, Throwable t) {
                Toast.makeText(HelpActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // In question mode, back only puts the category adapter back and restores the category
        // header texts, so the user stays on this screen.
        if (currentMode == ViewMode.QUESTION) {
            recyclerCategories.setAdapter(categoryAdapter);
            currentMode = ViewMode.CATEGORY;
            txtTitle.setText("Select Help Category");
            txtDescription.setText(R.string.desc1);
        } else {
            Intent intent = null;
            // Profile type 2 goes to DashBoardActivity, and every other value, including the
            // default 0, goes to RecruiterDashBoardActivity.
            if (profileType == 2) {
                intent = new Intent(this, DashBoardActivity.class);
            } else {
                intent = new Intent(this, RecruiterDashBoardActivity.class);
            }
            // CLEAR_TOP removes the activities above an existing dashboard instance in the task,
            // and finish then closes this screen as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
    /**
     * Static adapter that binds each category name into list_categories rows and reports taps
     * through OnCategoryClickListener; fetching is left to the activity.
     */
    public static class HelpCategoryAdapter extends RecyclerView.Adapter<HelpCategoryAdapter.ViewHolder> {
        public interface OnCategoryClickListener {
            void onCategoryClick(HelpCategory category);
        }

        private Context context;
        private List<HelpCategory> categoryList;
        private OnCategoryClickListener listener;

        public HelpCategoryAdapter(Context context, List<HelpCategory> categoryList, OnCategoryClickListener listener) {
            this.context = context;
            this.categoryList = categoryList;
            this.listener = listener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_categories, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            HelpCategory item = categoryList.get(position);
            holder.title.setText(item.getCategoryName());

            // The listener captures the item bound at this position, so a recycled row always
            // reports the category it currently shows.
            holder.itemView.setOnClickListener(v -> listener.onCategoryClick(item));
        }

        @Override
        public int getItemCount() {
            return categoryList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;

            public ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.textTitle);
            }
        }
    }
    /**
     * Non-static so that its click handler can read the outer activity's whatsappHelpline; it
     * reuses the category row layout and its textTitle view.
     */
    public class HelpQuestionAdapter extends RecyclerView.Adapter<HelpQuestionAdapter.ViewHolder> {

        private Context context;
        private List<HelpQuestion> questionList;

        public HelpQuestionAdapter(Context context, List<HelpQuestion> questionList) {
            this.context = context;
            this.questionList = questionList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_categories, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            HelpQuestion question = questionList.get(position);
            holder.title.setText(question.getQuestion());

            holder.itemView.setOnClickListener(v -> {
                String phone = whatsappHelpline.replace("+", ""); // remove + if included
                String message = question.getWhatsappText();
                try {
                    Uri whatsappUri = Uri.parse("https://wa.me/" + phone.replace("+", "") + "?text=" + URLEncoder.encode(message, "UTF-8"));
                    Intent intent = new Intent(Intent.ACTION_VIEW, whatsappUri);
                    // Limiting the intent to the WhatsApp package makes startActivity throw
                    // ActivityNotFoundException when that app is absent, and the catch below turns
                    // that into a toast.
                    intent.setPackage("com.whatsapp"); // open WhatsApp directly
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "WhatsApp not installed.", Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;

            public ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.textTitle);
            }
        }
    }
}
