package com.dramebex.pacificConnect.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a File that can be sent as a multipart part. A file:// Uri is used as it
 * is; a content:// Uri (gallery, documents, the camera's FileProvider Uri) is copied through the
 * content resolver into the app's cache directory under its display name.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Returns null when the Uri can't be read or the copy fails.
     */
    public static File getFile(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            if (path == null) {
                return null;
            }
            File file = new File(path);
            return file.isFile() ? file : null;
        }

        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, getFileName(context, uri));
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
            return out;
        } catch (Exception e) {
            // FileNotFoundException, IOException, SecurityException and the like: no file.
            out.delete();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * A failure to close the source doesn't spoil a finished copy (closing a provider's
     * ParcelFileDescriptor stream can throw on a JVM host).
     */
    private static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (Exception ignored) {
            // nothing left to do with the source
        }
    }

    /**
     * The provider's display name, else the Uri's last segment, stripped of any path and given the
     * extension of its MIME type when it has none (the caller guesses the type from the name).
     */
    private static String getFileName(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // no name from the provider; fall back to the Uri
        }
        if (name == null || name.trim().isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name != null) {
            name = new File(name).getName();
        }
        if (name == null || name.trim().isEmpty() || name.equals(".") || name.equals("..")) {
            name = "picked_" + System.currentTimeMillis();
        }
        if (name.lastIndexOf('.') <= 0) {
            String mimeType = context.getContentResolver().getType(uri);
            String extension = mimeType == null ? null
                    : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extension != null) {
                name = name + "." + extension;
            }
        }
        return name;
    }
}
