package com.dramebex.pacificConnect.activity;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list load of OutwardLogReport, StockReport and BlogsActivity, whose endpoints answer
 * {"status":"success","data":{"<key>":[...]}}. Any other status shows the server's "message", a
 * reply without a body "Server Error" and a failed call "Network Failure: ..."; in those cases the
 * screen keeps the list it had.
 */
final class StatusListLoader {

    /** Gets the new list, or null when the screen keeps the list it had. */
    interface OnList<T> {
        void onList(ArrayList<T> list);
    }

    private StatusListLoader() {
    }

    /** hideProgress runs first, on the reply or the failure. */
    static <T> void load(Context context, Call<ResponseBody> call, String key, TypeToken<ArrayList<T>> type,
                         Runnable hideProgress, OnList<T> onList) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideProgress.run();
                onList.onList(extract(context, response, key, type));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideProgress.run();
                Toast.makeText(context, "Network Failure: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                onList.onList(null);
            }
        });
    }

    private static <T> ArrayList<T> extract(Context context, Response<ResponseBody> response, String key,
                                            TypeToken<ArrayList<T>> type) {
        try {
            if (!response.isSuccessful() || response.body() == null) {
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();
                return null;
            }
            JSONObject object = new JSONObject(response.body().string());
            if (object.optString("status").equalsIgnoreCase("success")) {
                JSONObject data = new JSONObject(object.optString("data"));
                ArrayList<T> list = new Gson().fromJson(data.optString(key), type.getType());
                return list != null ? list : new ArrayList<>();
            }
            Toast.makeText(context, object.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
