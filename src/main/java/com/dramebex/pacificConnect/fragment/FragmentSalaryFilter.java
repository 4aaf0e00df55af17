/*
 * Requests the list of salary ranges as soon as the fragment's view is inflated and, when the
 * reply arrives, walks its entries and keeps each one that has a non-empty name and a positive id.
 * Kept names and ids go into two lists that are filled side by side, so index i in one matches
 * index i in the other. A failed request is logged and, if the fragment is still attached,
 * reported with a short toast.
 */
package com.dramebex.pacificConnect.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dramebex.pacificConnect.NetworkStuff.APIInterface;
import com.dramebex.pacificConnect.NetworkStuff.StartRetrofit;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.model.SalaryResponseModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSalaryFilter extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salary, container, false);

        // The call is enqueued rather than executed, so the view is returned before any data comes
        // back.
        getSalaryRange();

        return view;
    }

    private void getSalaryRange() {
        // Initialize the Retrofit client
        new StartRetrofit();
        APIInterface apiService = StartRetrofit.start().create(APIInterface.class);

        // Make the API call
        Call<SalaryResponseModel> call = apiService.getSalaryrange();
        call.enqueue(new Callback<SalaryResponseModel>() {
            @Override
            public void onResponse(Call<SalaryResponseModel> call, Response<SalaryResponseModel> response) {

                // Retrofit leaves body() null for a non-2xx reply, and the null check below turns
                // that case into no work.
                SalaryResponseModel dashboardResponse = response.body();

                List<String> salaryrange = new ArrayList<>();
                List<Integer> id = new ArrayList<>();

                if (dashboardResponse != null && dashboardResponse.getData() != null) {

                    if (dashboardResponse.getData() != null) {
                        for (SalaryResponseModel.Salary salary : dashboardResponse.getData()) {

                            if (salary == null) continue;

                            // An entry with id 3 and name "10k-20k" is kept, while one with id 0
                            // or an empty name is dropped; both lists grow by one per kept entry,
                            // so they always stay the same length.
                            if (!TextUtils.isEmpty(salary.getName()) && salary.getId() > 0) {
                                salaryrange.add(salary.getName());
                                id.add(salary.getId());
                            }
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<SalaryResponseModel> call, Throwable t) {
                // Retrofit calls onFailure for transport problems, such as no network or a reply
                // that cannot be converted, not for HTTP error codes.
                Log.e("FragmentSalaryFilter", "Salary range request failed", t);
                // getContext() is null once the fragment is detached, so the toast is skipped if
                // the user has already left.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Could not load salary ranges", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
