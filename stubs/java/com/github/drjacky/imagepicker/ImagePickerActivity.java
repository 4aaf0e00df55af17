/*
 * Part of the stand-in for the image picker library (com.github.drjacky.imagepicker), which is not
 * served to this build; see ImagePicker. This screen has no view of its own: it runs the system
 * image picker or the camera app, copies the image into a file in the app's cache (scaled down to
 * the requested maximum size, if any) and returns RESULT_OK with that file's Uri as data and its
 * path as ImagePicker.EXTRA_FILE_PATH; RESULT_CANCELED when nothing was picked.
 * The camera app is asked for its preview bitmap (no output Uri), so a photo comes back small.
 */
package com.github.drjacky.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.github.drjacky.imagepicker.constant.ImageProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the provider and size limits that ImagePicker's intent carries, then, on first creation
 * only (not after a recreate), starts the gallery picker, or the camera app once the camera
 * permission is held or granted. onActivityResult saves what comes back to a new cache file and
 * finishes with that file's Uri; a refusal, an empty result or a failed write finishes as
 * canceled. With keepRatio, scaled() fits the image inside the limits: for a 4000x3000 image and
 * limits of 1000x1000 the scale is 0.25, giving 1000x750. Without keepRatio the image is stretched
 * to exactly the limits.
 */
public class ImagePickerActivity extends Activity {

    private static final int REQUEST_GALLERY = 4101;
    private static final int REQUEST_CAMERA = 4102;
    private static final int REQUEST_CAMERA_PERMISSION = 4103;

    private ImageProvider provider;
    private int maxWidth;
    private int maxHeight;
    private boolean keepRatio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String name = intent.getStringExtra(ImagePicker.EXTRA_PROVIDER);
        provider = name != null ? ImageProvider.valueOf(name) : ImageProvider.GALLERY;
        maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        keepRatio = intent.getBooleanExtra(ImagePicker.EXTRA_KEEP_RATIO, true);
        if (savedInstanceState == null) {
            if (provider == ImageProvider.CAMERA) {
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                }
            } else {
                openGallery();
            }
        }
    }

    private void openGallery() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(pick, REQUEST_GALLERY);
    }

    private void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                finishCanceled();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finishCanceled();
            return;
        }
        try {
            File file = newImageFile();
            if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                saveFromUri(data.getData(), file);
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                saveBitmap((Bitmap) data.getExtras().get("data"), file);
            } else {
                finishCanceled();
                return;
            }
            Intent result = new Intent();
            result.setData(Uri.fromFile(file));
            result.putExtra(ImagePicker.EXTRA_FILE_PATH, file.getAbsolutePath());
            setResult(RESULT_OK, result);
            finish();
        } catch (IOException e) {
            Log.e("ImagePicker", "Could not save the picked image", e);
            finishCanceled();
        }
    }

    private File newImageFile() throws IOException {
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** Copies the picked content; decoded and scaled when a maximum size is set. */
    private void saveFromUri(Uri uri, File file) throws IOException {
        if (maxWidth > 0 && maxHeight > 0) {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
            }
            if (bitmap != null) {
                saveBitmap(bitmap, file);
                return;
            }
        }
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private void saveBitmap(Bitmap bitmap, File file) throws IOException {
        Bitmap out = scaled(bitmap);
        try (OutputStream stream = new FileOutputStream(file)) {
            if (!out.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                throw new IOException("Cannot write " + file);
            }
        }
    }

    private Bitmap scaled(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (maxWidth <= 0 || maxHeight <= 0 || (width <= maxWidth && height <= maxHeight)) {
            return bitmap;
        }
        int newWidth = maxWidth;
        int newHeight = maxHeight;
        if (keepRatio) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            newWidth = Math.max(1, Math.round(width * scale));
            newHeight = Math.max(1, Math.round(height * scale));
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
