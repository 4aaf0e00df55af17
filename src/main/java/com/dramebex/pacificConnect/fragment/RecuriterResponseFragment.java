/*
 * Lists a fixed set of job titles in a vertical RecyclerView through ResponseJobListAdapter.
 * onCreateView inflates the layout, finds recyclerViewResponses, refills the title list and only
 * then calls setAdapter, which relies on both.
 */
package com.dramebex.pacificConnect.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.adapter.ResponseJobListAdapter;

import java.util.ArrayList;

public class RecuriterResponseFragment extends Fragment {

    RecyclerView recyclerViewResponses;
    ArrayList<String>listItems = new ArrayList<String>();
    Context context;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recuriter_response, container, false);
        recyclerViewResponses = view.findViewById(R.id.recyclerViewResponses);

        // The list is a field that outlives the view, so clearing it first keeps it at exactly
        // three entries each time onCreateView runs, instead of growing.
        listItems.clear();
        listItems.add("Sales Executive");
        listItems.add("Sales Executive");
        listItems.add("Sales Executive");

        setAdapter();
        return view;
    }

    /**
     * Builds a new adapter over listItems with the context field and attaches it with a vertical,
     * non-reversed linear layout and default item animations.
     */
    private void setAdapter() {
        ResponseJobListAdapter listAdapter = new ResponseJobListAdapter(listItems,context);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerViewResponses.setLayoutManager(layoutManager);
        recyclerViewResponses.setItemAnimator(new DefaultItemAnimator());
        recyclerViewResponses.setAdapter(listAdapter);
    }


}
