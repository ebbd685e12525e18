/*
 * Loads places of one type from the nearby API and draws them on a Google map. onCreate reads the
 * launch extras, then starts two independent asynchronous jobs: the map fragment's getMapAsync and
 * the network fetch. Both end in showMarkers, which does nothing until googleMap is set and
 * SewakendarList has entries, so whichever job finishes second draws the markers. SewakendarList
 * is shared by the fetch callback, the map and the list menu item, and each successful response
 * replaces it. The progress dialog lasts from the request until its response, its failure or the
 * activity's destruction.
 */
package com.zenterix.dgr.punjab_msewa.nearby;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.GalriRo.Requests.Nearby.MNearbyMapRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.model.InfoWindowData;
import com.model.Suwidha_Model;
import com.utility.CustomInfoWindowGoogleMap;
import com.zenterix.dgr.punjab_msewa.R;
import com.zenterix.dgr.punjab_msewa.app.data.remote.NearbyApi;
import com.zenterix.dgr.punjab_msewa.databinding.ActivityNerabySewaMapViewBinding;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the places of the chosen type (by district, or within a range of the device's location),
 * marks them on a map, and opens them as a list in NerabySewaKendra from the menu.
 */
@AndroidEntryPoint
public class Neraby_Sewa_Map_view extends Hilt_Neraby_Sewa_Map_view implements OnMapReadyCallback {

    /**
     * Package-private rather than private because Neraby_Sewa_Map_view_MembersInjector assigns it
     * directly; it must be set before onCreate calls fetchNearbyPlace.
     */
    @Inject
    NearbyApi nearbyApi;

    /**
     * Starts empty so showMarkers and list_view work before any response; each successful response
     * swaps in a new list rather than adding to the old one.
     */
    ArrayList<Suwidha_Model> SewakendarList = new ArrayList<>();
    private ActivityNerabySewaMapViewBinding binding;
    private GoogleMap googleMap;
    private ProgressDialog progressDialog;
    /**
     * Copied from the launch intent; any missing extra stays null, and a null serachType takes the
     * district path in fetchNearbyPlace.
     */
    private String placeType, title, serachType, districtID, rangeInKM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNerabySewaMapViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before the toolbar is set up, because the toolbar title is built from title.
        getstringextra();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.near_by) + " " + title);
        }
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The map arrives asynchronously; the places are fetched at once and drawn when both are in.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        fetchNearbyPlace();
    }

    private void getstringextra() {
        Intent intent = getIntent();
        placeType = intent.getStringExtra("placeType");
        title = intent.getStringExtra("title");
        serachType = intent.getStringExtra("serachType");
        districtID = intent.getStringExtra("districtID");
        rangeInKM = intent.getStringExtra("rangeInKM");
    }

    private void fetchNearbyPlace() {
        MNearbyMapRequest request = new MNearbyMapRequest();
        request.setSerachType(serachType);
        request.setPlaceType(placeType);
        request.setDistrictID(districtID);
        request.setRangeInKM(rangeInKM);
        // A range search is centred on the device; a district search sends 0, 0.
        if ("location".equals(serachType)) {
            Location location = lastKnownLocation();
            // Without a permission or a fix the request is never sent, no dialog is shown and the
            // list keeps its contents, so the map stays empty.
            if (location == null) {
                Toast.makeText(this, getResources().getString(R.string.location_unavailable), Toast.LENGTH_LONG).show();
                return;
            }
            // Narrowed to float for the request's setters, which keeps roughly seven significant
            // digits: 30.7333294 reads back as about 30.73333.
            request.setLatitude((float) location.getLatitude());
            request.setLongitude((float) location.getLongitude());
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading_new));
        // Not cancellable, so the user waits until onResponse, onFailure or onDestroy dismisses
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        nearbyApi.fetchNearbyPlace(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                // try-with-resources closes the body after reading; a null body, as Retrofit gives
                // for a non-2xx response, skips the close but makes body.string() throw, which the
                // catch turns into the generic message.
                try (ResponseBody body = response.body()) {
                    // A body that is not a JSON object, or lacks the "response" key, also throws
                    // here or on the next line and ends in the catch.
                    JsonObject json = JsonParser.parseString(body.string()).getAsJsonObject();
                    // "response" is compared as text, so 1 and "1" both count as success.
                    if ("1".equals(json.get("response").getAsString())) {
                        JsonElement data = json.get("data");
                        // A fresh list, so a repeat response never mixes with older places.
                        SewakendarList = new ArrayList<>();
                        // A missing or non-array "data" leaves the list empty, which leads to the
                        // no-record toast.
                        if (data != null && data.isJsonArray()) {
                            SewakendarList.addAll(Arrays.asList(new Gson().fromJson(data, Suwidha_Model[].class)));
                        }
                        if (SewakendarList.isEmpty()) {
                            Toast.makeText(Neraby_Sewa_Map_view.this, getResources().getString(R.string.no_record_found), Toast.LENGTH_SHORT).show();
                        }
                        // Draws now if the map is already ready; otherwise onMapReady does it
                        // later.
                        showMarkers();
                    } else {
                        // A missing or JSON-null "sys_message" falls back to the generic text.
                        JsonElement message = json.get("sys_message");
                        Toast.makeText(Neraby_Sewa_Map_view.this,
                                message != null && !message.isJsonNull() ? message.getAsString() : getResources().getString(R.string.something_wrong),
                                Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Neraby_Sewa_Map_view.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                Toast.makeText(Neraby_Sewa_Map_view.this, getResources().getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The newest fix any provider holds, or null without permission or fix.
     */
    private Location lastKnownLocation() {
        // Either fine or coarse permission is enough; null is returned only when both are denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        // Each provider's cached fix is compared by time alone: a gps fix at 1000 ms and a network
        // fix at 1500 ms give the network one, however accurate the gps fix was.
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void dismissProgress() {
        // Covers a dialog never created, when fetchNearbyPlace returned early, and one already
        // dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Set before the first draw so every marker opens the custom info window.
        googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(this));
        showMarkers();
    }

    /**
     * Draws one marker per place once both the map and the places are in, and fits the camera to them.
     */
    private void showMarkers() {
        // Called from both onMapReady and the fetch callback; whichever comes first returns here.
        if (googleMap == null || SewakendarList.isEmpty()) {
            return;
        }
        // Removes markers from an earlier draw so a redraw does not double them.
        googleMap.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int count = 0;
        for (Suwidha_Model place : SewakendarList) {
            LatLng latLng;
            try {
                latLng = new LatLng(Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()));
            } catch (Exception e) {
                // A place without usable coordinates stays in the list but gets no marker.
                continue;
            }
            InfoWindowData info = new InfoWindowData();
            info.setName(place.getName());
            info.setAddress(place.getAddress());
            info.setPincode(place.getPincode());
            info.setDistance(place.getDistance());
            Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng).title(place.getName()));
            if (marker != null) {
                marker.setTag(info);
            }
            bounds.include(latLng);
            count++;
        }
        // Every place lacked coordinates, so the camera stays where the map started.
        if (count == 0) {
            return;
        }
        // One point gives bounds with no extent, so the camera centres on it at a fixed zoom of 14
        // instead of fitting bounds.
        if (count == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), 14f));
        } else {
            // The whole screen size is passed as the map's size, and padding is an eighth of the
            // width: 1080 px wide gives 135 px around the markers.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), width, height, width / 8));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mapmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.list_view) {
            list_view();
            return true;
        }
        // Other items, such as the home arrow, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void list_view() {
        Intent intent = new Intent(Neraby_Sewa_Map_view.this, NerabySewaKendra.class);
        // Sends the list as it stands, which is empty if the fetch has not finished, failed, or
        // was skipped for want of a location.
        intent.putExtra("SewaKendraList", SewakendarList);
        intent.putExtra("placetype", title);
        startActivity(intent);
        // Must follow startActivity to replace the default transition for this launch.
        overridePendingTransition(R.anim.push_in_to_left, R.anim.push_in_to_right);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a dialog still on screen does not outlive the
        // activity's window.
        dismissProgress();
        super.onDestroy();
    }
}
