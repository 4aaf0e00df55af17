/*
 * Fetches the blog list once in onCreate and shows it in a vertical RecyclerView. The saved
 * USER_ID is sent as userid; StatusListLoader turns the reply into a list of BlogsModel under the
 * key blogs, and the result callback stores it and calls showList. showList switches between the
 * list and the no-records text and sets a fresh BlogsAdapter.
 */
package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dramebex.pacificConnect.NetworkStuff.APIClient;
import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.adapter.BlogsAdapter;
import com.dramebex.pacificConnect.model.BlogsModel;

import java.util.ArrayList;

/**
 * Lists the blog posts from getBlogsList.php (opened from the job seeker's "Blogs" tile). A tap on
 * a post opens BlogDetailed; BlogsAdapter does that itself.
 */
public class BlogsActivity extends AppCompatActivity implements BlogsAdapter.ItemClick {

    TextView activity_name, txt_record;
    AppCompatImageView img_back;
    RecyclerView rcv_blogs;
    ProgressBar progressBar;
    BlogsAdapter adapter;
    APIInterface RetroFetcher;
    String UserId;
    /**
     * Starts empty so showList always has a list to test, even when the load yields nothing.
     */
    ArrayList<BlogsModel> blogsModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blogs);
        initView();
        activity_name.setText("Blogs");

        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // An empty string is sent as the user id when none has been saved.
        UserId = prefs.getString("USER_ID", "");
        RetroFetcher = APIClient.StringClient().create(APIInterface.class);
        getBlogs();
    }

    private void initView() {
        activity_name = findViewById(R.id.activity_name);
        img_back = findViewById(R.id.img_back);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(view -> finish());
        txt_record = findViewById(R.id.txt_record);
        rcv_blogs = findViewById(R.id.rcv_blogs);
        progressBar = findViewById(R.id.progressBar);
        rcv_blogs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void getBlogs() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject request = new JsonObject();
        request.addProperty("userid", UserId);
        // The reply is {"status":"success","data":{"blogs":[...]}} with the posts in BlogsModel's keys.
        StatusListLoader.load(this, RetroFetcher.getBlogsList(request), "blogs",
                new TypeToken<ArrayList<BlogsModel>>() {
                }, () -> progressBar.setVisibility(View.GONE), list -> {
                    // A null list leaves blogsModels as it was, which on this first load is the
                    // empty list, so showList then shows the no-records text.
                    if (list != null) {
                        blogsModels = list;
                    }
                    showList();
                });
    }

    private void showList() {
        if (blogsModels.isEmpty()) {
            txt_record.setVisibility(View.VISIBLE);
            rcv_blogs.setVisibility(View.GONE);
        } else {
            txt_record.setVisibility(View.GONE);
            rcv_blogs.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on each call, so it is bound to whatever list blogsModels holds
        // at that moment.
        adapter = new BlogsAdapter(this, blogsModels, this, "blogs");
        rcv_blogs.setAdapter(adapter);
    }

    @Override
    public void ItemClick(BlogsModel blog, String blogType) {
        // BlogsAdapter opens BlogDetailed itself when a post is tapped.
    }
}
