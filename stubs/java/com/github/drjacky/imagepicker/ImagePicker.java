/*
 * Stand-in for ImagePicker of the image picker library (com.github.drjacky.imagepicker), which is
 * not served to this build. It hands back the file of an image the user picks:
 * ImagePicker.with(activity)...createIntentFromDialog(onIntent) asks "Camera or Gallery" (provider
 * BOTH) and gives the caller an Intent for ImagePickerActivity, which the caller launches for a
 * result. That activity runs the system picker (ACTION_GET_CONTENT for images) or the camera app
 * (ACTION_IMAGE_CAPTURE), writes the image to a file in the app's cache (scaled down to
 * maxResultSize when one is set) and returns RESULT_OK with the file's Uri as the result's data;
 * getFilePath(result) gives that file's path.
 * This stand-in has no cropping screen: crop() and cropOval() are accepted and the picked image is
 * handed back whole (the full image is the crop frame a cropper starts from).
 * The app's manifest must declare com.github.drjacky.imagepicker.ImagePickerActivity.
 */
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.github.drjacky.imagepicker.constant.ImageProvider;

import java.util.function.Consumer;

public class ImagePicker {

    static final String EXTRA_PROVIDER = "extra.image_provider";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_KEEP_RATIO = "extra.keep_ratio";
    static final String EXTRA_FILE_PATH = "extra.file_path";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Path of the picked image's file, from the result Intent of ImagePickerActivity. */
    public static String getFilePath(Intent data) {
        if (data == null) {
            return null;
        }
        String path = data.getStringExtra(EXTRA_FILE_PATH);
        if (path == null) {
            Uri uri = data.getData();
            if (uri != null && "file".equals(uri.getScheme())) {
                path = uri.getPath();
            }
        }
        return path;
    }

    public static class Builder {
        private final Activity activity;
        private ImageProvider provider = ImageProvider.BOTH;
        private int maxWidth;
        private int maxHeight;
        private boolean keepRatio = true;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Accepted; the image is handed back whole (see the note at the top). */
        public Builder crop() {
            return this;
        }

        /** Accepted; the image is handed back whole (see the note at the top). */
        public Builder cropOval() {
            return this;
        }

        /** The image is scaled down to fit within width x height (keeping its ratio if asked). */
        public Builder maxResultSize(int width, int height, boolean keepRatio) {
            this.maxWidth = width;
            this.maxHeight = height;
            this.keepRatio = keepRatio;
            return this;
        }

        public Builder provider(ImageProvider provider) {
            this.provider = provider;
            return this;
        }

        /**
         * For BOTH, asks the user for camera or gallery first; then hands the Intent to launch to
         * onIntent. Nothing is handed over when the dialog is dismissed.
         */
        public void createIntentFromDialog(Consumer<Intent> onIntent) {
            if (provider != ImageProvider.BOTH) {
                onIntent.accept(intentFor(provider));
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle("Select image")
                    .setItems(new CharSequence[]{"Camera", "Gallery"}, (dialog, which) ->
                            onIntent.accept(intentFor(which == 0 ? ImageProvider.CAMERA : ImageProvider.GALLERY)))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        private Intent intentFor(ImageProvider chosen) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_PROVIDER, chosen.name());
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            intent.putExtra(EXTRA_KEEP_RATIO, keepRatio);
            return intent;
        }
    }
}
