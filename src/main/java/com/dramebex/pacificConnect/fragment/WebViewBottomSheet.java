/*
 * Shows a titled web page in a bottom sheet dialog. newInstance puts the title and URL in the
 * arguments bundle, and onCreateView reads them back to fill the header and start the load.
 * onStart then resizes and locks the sheet once its dialog exists. onDestroyView releases the
 * WebView that onCreateView stored in the field.
 */
package com.dramebex.pacificConnect.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramebex.pacificConnect.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shows a web page (e.g. the terms or the privacy policy) under a title in a full-height bottom
 * sheet. Links open inside the sheet.
 */
public class WebViewBottomSheet extends BottomSheetDialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    /**
     * Kept as a field only so onDestroyView can destroy it; it is set in onCreateView and nulled
     * again after destroy.
     */
    private WebView webView;

    /**
     * Arguments are used instead of constructor fields because the bundle is restored when the
     * system recreates the fragment. A null title or url is accepted here and handled when the
     * view is built.
     */
    public static WebViewBottomSheet newInstance(String title, String url) {
        WebViewBottomSheet fragment = new WebViewBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_webview, container, false);
        TextView txtWebTitle = view.findViewById(R.id.txtWebTitle);
        ImageButton btnCloseWeb = view.findViewById(R.id.btnCloseWeb);
        ProgressBar progressWeb = view.findViewById(R.id.progressWeb);
        webView = view.findViewById(R.id.webView);

        // Throws IllegalStateException if the fragment was created without arguments, i.e. not
        // through newInstance.
        Bundle args = requireArguments();
        txtWebTitle.setText(args.getString(ARG_TITLE));
        btnCloseWeb.setOnClickListener(v -> dismiss());

        // The spinner shows on every page start, including each link tapped inside the sheet, and
        // hides when that page finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressWeb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressWeb.setVisibility(View.GONE);
            }
        });
        String url = args.getString(ARG_URL);
        // With no URL the WebView stays blank, and the spinner keeps whatever visibility the
        // layout gives it.
        if (url != null) {
            webView.loadUrl(url);
        }
        return view;
    }

    /**
     * Opens the sheet at full height and keeps it from being dragged, so a swipe scrolls the page
     * instead of closing the sheet; the close button or Back closes it.
     */
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) return;
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            // Changing the params alone has no effect until requestLayout triggers a new layout
            // pass.
            sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            sheet.requestLayout();
        }
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
    }

    @Override
    public void onDestroyView() {
        // The null check makes a repeated call harmless, and destroy runs before super while the
        // view still exists.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
