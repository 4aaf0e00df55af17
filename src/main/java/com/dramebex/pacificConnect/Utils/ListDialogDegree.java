/*
 * Static helper that shows a searchable bottom-sheet list of degree entries. It inflates the
 * shared list layout, titles it "Select " followed by the given type, and binds a
 * DegreeListAdapter built from the entries, the caller's click listener, the type and the sheet
 * itself. Each change in the search box is passed to the adapter's filter, so the visible rows
 * follow the typed text.
 */
package com.dramebex.pacificConnect.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.adapter.DegreeListAdapter;
import com.dramebex.pacificConnect.model.DegreeListModel;

import java.util.ArrayList;

public class ListDialogDegree {

    public static void showDegreeDialog(Context context, String Type, ArrayList<DegreeListModel> dialogListModels, onDegreeDialogItemClick onDialogItemClick) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.dialog_list_layout, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        FrameLayout linearLayout = bottomSheetDialog.findViewById(R.id.search_container);

        TextView txtTitle = bottomSheetDialog.findViewById(R.id.txtTitle);
        txtTitle.setText("Select " + Type);

        RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.recycler_view);
        SearchView searchView = bottomSheetDialog.findViewById(R.id.search_view);
        searchView.setIconified(true);
        searchView.clearFocus();

        // The search view starts collapsed with no focus; a tap anywhere in its container expands
        // and focuses it for typing.
        linearLayout.setOnClickListener(view -> {
            searchView.setIconified(false);
            searchView.requestFocusFromTouch();
        });

        // The adapter gets the sheet itself, so a click listener can be handed the sheet and close
        // it.
        DegreeListAdapter adapter = new DegreeListAdapter(dialogListModels, onDialogItemClick, Type, bottomSheetDialog);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        bottomSheetDialog.show();

        // The listener is attached after show(); submit returns false and leaves the search view's
        // default submit handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Refilters on every keystroke, and an empty query is passed on to the filter in
                // the same way.
                adapter.getFilter().filter(newText);
                return false;
            }
        });


    }
}
