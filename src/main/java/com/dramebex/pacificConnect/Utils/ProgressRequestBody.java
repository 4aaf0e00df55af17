package com.dramebex.pacificConnect.Utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file part of a multipart upload that reports how much of the file has been written, as a
 * percentage from 0 to 100. The callback runs on the main thread, so it may touch views.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 8192;

    private final File file;
    private final String mimeType;
    private final UploadCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface UploadCallback {
        void onProgressUpdate(int percentage);
    }

    public ProgressRequestBody(File file, String mimeType, UploadCallback callback) {
        this.file = file;
        this.mimeType = mimeType;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mimeType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        int lastPercentage = -1;
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // An empty file counts as complete. The callback fires only when the whole
                // percentage changes, not for every buffer.
                int percentage = fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength);
                if (percentage != lastPercentage) {
                    lastPercentage = percentage;
                    report(percentage);
                }
            }
        }
        if (lastPercentage != 100) {
            report(100);
        }
    }

    private void report(int percentage) {
        if (callback != null) {
            mainHandler.post(() -> callback.onProgressUpdate(percentage));
        }
    }
}
