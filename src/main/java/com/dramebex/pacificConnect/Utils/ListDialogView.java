/*
 * Static helper that shows a searchable bottom-sheet list of DialogListModel entries. It inflates
 * the list layout, titles it "Select " followed by the type, and binds a DialogListAdapter built
 * from the entries, the caller's OnDialogItemClick listener, the type and the sheet. The type
 * string therefore serves twice: as the title and as the label given to the adapter, which
 * listeners such as FilterBottomSheetDialog switch on. Search text refilters the adapter on every
 * change.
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
import com.dramebex.pacificConnect.adapter.DialogListAdapter;
import com.dramebex.pacificConnect.model.DialogListModel;

import java.util.ArrayList;

public class ListDialogView {

    public static void showDialog(Context context, String Type, ArrayList<DialogListModel> dialogListModels, OnDialogItemClick onDialogItemClick) {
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

        // The search view starts collapsed; tapping its container expands it and requests focus so
        // the user can type at once.
        linearLayout.setOnClickListener(view -> {
            searchView.setIconified(false);
            searchView.requestFocusFromTouch();
        });

        // Passing the sheet lets the item listener receive it and dismiss it after a pick.
        DialogListAdapter adapter = new DialogListAdapter(dialogListModels, onDialogItemClick, Type, bottomSheetDialog);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        bottomSheetDialog.show();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change, including clearing the box, is handed to the adapter's
                // filter; returning false keeps the default handling.
                adapter.getFilter().filter(newText);
                return false;
            }
        });


    }
}
