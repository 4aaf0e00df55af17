/*
 * Shows one page from the "url" extra under the "title" toolbar text. A WebViewClient drives the
 * progress bar's visibility from page start to finish, and a WebChromeClient feeds it the load
 * percentage. A back callback steps through the WebView's history before finishing. onDestroy
 * destroys the WebView before the activity goes away.
 */
package com.dramebex.pacificConnect.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.dramebex.pacificConnect.R;

/**
 * Shows one web page inside the app, from the extras "title" (toolbar text) and "url" (opened from
 * the promoter home's About / Marketing Kit / Academy cards). Links stay in this view; Back goes
 * back through the pages first.
 */
public class WebViewActivity extends AppCompatActivity {

    TextView activity_name;
    AppCompatImageView img_back;
    WebView webView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        activity_name = findViewById(R.id.activity_name);
        img_back = findViewById(R.id.img_back);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        // A missing title leaves the toolbar text empty.
        activity_name.setText(title != null ? title : "");
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(view -> finish());

        // Scripts and DOM storage are switched on for pages that need them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting any WebViewClient keeps tapped links loading in this WebView instead of an
        // outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When there is no history left, Back closes the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        // With a null or empty url nothing is loaded and the page stays blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy() so the WebView's resources are released while the
        // activity is still being torn down.
        webView.destroy();
        super.onDestroy();
    }
}
