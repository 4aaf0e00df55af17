/*
 * Shows one blog post from strings in the start intent: title and date go straight into their
 * views, the description is rendered from HTML, and the image file name is appended to
 * StartRetrofit.BASE_URL and loaded with Glide.
 */
package com.dramebex.pacificConnect.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;

/**
 * One blog post, from the extras BlogsAdapter puts: title, date, desc (HTML) and image (a file
 * name under the backend's base URL).
 */
public class BlogDetailed extends AppCompatActivity {

    TextView activity_name, txt_title, txt_date, txt_desc;
    AppCompatImageView img_back;
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_detailed);

        activity_name = findViewById(R.id.activity_name);
        img_back = findViewById(R.id.img_back);
        txt_title = findViewById(R.id.txt_title);
        txt_date = findViewById(R.id.txt_date);
        txt_desc = findViewById(R.id.txt_desc);
        img = findViewById(R.id.img);

        activity_name.setText("Blog");
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(view -> finish());

        String title = getIntent().getStringExtra("title");
        String date = getIntent().getStringExtra("date");
        String desc = getIntent().getStringExtra("desc");
        String image = getIntent().getStringExtra("image");

        txt_title.setText(title);
        txt_date.setText(date);
        // A missing description shows as empty text instead of passing null to Html.fromHtml;
        // legacy mode separates block elements with blank lines.
        txt_desc.setText(desc != null ? Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY) : "");
        // Without a file name the image view is removed from the layout instead of loading the
        // bare base URL.
        if (image != null && !image.isEmpty()) {
            Glide.with(this).load(StartRetrofit.BASE_URL + image).into(img);
        } else {
            img.setVisibility(View.GONE);
        }
    }
}
