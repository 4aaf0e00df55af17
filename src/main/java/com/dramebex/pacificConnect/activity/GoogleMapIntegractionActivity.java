package com.dramebex.pacificConnect.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.dramebex.pacificConnect.R;
import com.dramebex.pacificConnect.databinding.ActivityGoogleMapIntegractionBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks the interview location for PostWalkinInterviewActivity. The point under the centre pin
 * (or the place found by the search box) is returned with RESULT_OK as String extras "latitude",
 * "longitude" and "address"; back returns nothing.
 */
public class GoogleMapIntegractionActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final String TAG = "GoogleMapIntegraction";
    private static final String MAP_TAG = "map";
    private static final int LOCATION_REQUEST = 102;
    private static final float STREET_ZOOM = 16f;

    private ActivityGoogleMapIntegractionBinding binding;
    private GoogleMap googleMap;
    private FusedLocationProviderClient fusedLocationClient;
    private final ExecutorService geocodeExecutor = Executors.newSingleThreadExecutor();

    /** The chosen point; null until the map settles or a search finds a place. */
    private LatLng selectedLatLng;
    private String selectedAddress = "";
    /** Set when the camera is moved to a searched place, so that its found address is kept. */
    private boolean keepSelectedAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoogleMapIntegractionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The map fills the screen behind the other views. Its container keeps a fixed id, so
        // after a recreation the restored map fragment finds it again.
        FrameLayout mapContainer = new FrameLayout(this);
        mapContainer.setId(R.id.map_container);
        binding.main.addView(mapContainer, 0, new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentByTag(MAP_TAG);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.map_container, mapFragment, MAP_TAG)
                    .commit();
        }
        mapFragment.getMapAsync(this);

        binding.infoWindowTitle.setText("Interview location");
        binding.txtAddressHint.setText("Move the map to place the pin, or search for a place");
        binding.txtAddress.setText("");

        binding.btnBack.setOnClickListener(v -> finish());
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchPlace(query);
                binding.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        binding.btnConfirmLocation.setOnClickListener(v -> confirmLocation());
    }

    @Override
    public void onMapReady(@NonNull GoogleMap map) {
        googleMap = map;
        googleMap.setOnCameraMoveStartedListener(reason -> {
            binding.infoWindow.setVisibility(View.INVISIBLE);
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                keepSelectedAddress = false;
            }
        });
        // The pin is drawn over the map's centre, so the chosen point is the camera target once
        // the map stops moving.
        googleMap.setOnCameraIdleListener(() -> {
            binding.infoWindow.setVisibility(View.VISIBLE);
            if (keepSelectedAddress) {
                keepSelectedAddress = false;
                return;
            }
            LatLng target = googleMap.getCameraPosition().target;
            setSelected(target, null);
        });
        if (selectedLatLng != null) {
            keepSelectedAddress = true;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, STREET_ZOOM));
        } else {
            moveToCurrentLocation();
        }
    }

    /**
     * Starts the map at the device's last known location. Without the permission it is asked for
     * once; the map stays where it is until the user moves it.
     */
    private void moveToCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null && googleMap != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), STREET_ZOOM));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            moveToCurrentLocation();
        }
    }

    /**
     * Looks the typed place up with the Geocoder off the main thread, then selects it and moves
     * the map there.
     */
    private void searchPlace(String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        geocodeExecutor.execute(() -> {
            Address found = null;
            try {
                List<Address> addresses = new Geocoder(this, Locale.getDefault())
                        .getFromLocationName(query.trim(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    found = addresses.get(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.e(TAG, "Search failed", e);
            }
            Address result = found;
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                if (result == null) {
                    Toast.makeText(this, "Location not found", Toast.LENGTH_SHORT).show();
                    return;
                }
                LatLng latLng = new LatLng(result.getLatitude(), result.getLongitude());
                setSelected(latLng, addressLine(result, query.trim()));
                if (googleMap != null) {
                    keepSelectedAddress = true;
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, STREET_ZOOM));
                }
            });
        });
    }

    /**
     * Records the point. A known address is shown as is; otherwise it is looked up from the
     * coordinates, and the coordinates are shown until (or if) that lookup finds nothing.
     */
    private void setSelected(LatLng latLng, String knownAddress) {
        selectedLatLng = latLng;
        if (knownAddress != null) {
            selectedAddress = knownAddress;
            binding.txtAddress.setText(knownAddress);
            return;
        }
        selectedAddress = "";
        binding.txtAddress.setText(String.format(Locale.US, "%.5f, %.5f", latLng.latitude, latLng.longitude));
        geocodeExecutor.execute(() -> {
            String line = null;
            try {
                List<Address> addresses = new Geocoder(this, Locale.getDefault())
                        .getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    line = addressLine(addresses.get(0), null);
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.e(TAG, "Reverse geocoding failed", e);
            }
            String address = line;
            runOnUiThread(() -> {
                // A later pick may have replaced this one while the lookup ran.
                if (address != null && latLng.equals(selectedLatLng)) {
                    selectedAddress = address;
                    binding.txtAddress.setText(address);
                }
            });
        });
    }

    private static String addressLine(Address address, String fallback) {
        String line = address.getAddressLine(0);
        if (line == null || line.isEmpty()) {
            line = address.getFeatureName();
        }
        return line != null ? line : fallback;
    }

    private void confirmLocation() {
        if (selectedLatLng == null) {
            Toast.makeText(this, "Please choose a location on the map", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        // Strings, because the caller reads them with getStringExtra and parses them.
        data.putExtra("latitude", String.valueOf(selectedLatLng.latitude));
        data.putExtra("longitude", String.valueOf(selectedLatLng.longitude));
        data.putExtra("address", selectedAddress);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        geocodeExecutor.shutdownNow();
    }
}
