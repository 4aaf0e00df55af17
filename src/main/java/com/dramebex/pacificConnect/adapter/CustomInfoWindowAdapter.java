/*
 * Supplies a Google Maps marker info window whose contents come from one fixed layout, inflated
 * anew for every marker, with nothing from the marker filled in.
 */
package com.dramebex.pacificConnect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.dramebex.pacificConnect.R;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    Context ctx;

    public CustomInfoWindowAdapter(Context ctx){
        this.ctx = ctx;
    }
    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame and asks getInfoContents for the
        // inside.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = LayoutInflater.from(ctx)
                .inflate(R.layout.custom_info_window, null);

        return view;
    }
}
