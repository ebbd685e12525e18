/*
 * Supplies the content of Google Maps marker info windows by inflating a custom layout and filling
 * its name, address and distance text from the InfoWindowData stored as the marker's tag. Because
 * getInfoWindow returns null, the map keeps its default frame and calls getInfoContents for the
 * inner view.
 */
package com.utility;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.model.InfoWindowData;
import com.zenterix.dgr.punjab_msewa.R;

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

	private final Context context;

	public CustomInfoWindowGoogleMap(Context ctx) {

		context = ctx;

	}

	@Override
	public View getInfoWindow(Marker marker) {

		return null;

	}

	@Override
	public View getInfoContents(Marker marker) {

		// The context is cast to Activity to reach its layout inflater, so the adapter must be
		// built with an Activity.
		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.custom_info_window, null);

		TextView tvLocality = view.findViewById(R.id.skm_name);
		TextView tvLat = view.findViewById(R.id.skm_add);
		TextView tvLng = view.findViewById(R.id.skm_distance);
		ImageView imageView = view.findViewById(R.id.img_places);

		// The cast relies on each marker's tag having been set to an InfoWindowData.
		InfoWindowData infoWindowData = (InfoWindowData) marker.getTag();

		tvLocality.setText(infoWindowData.getName());
		// The view named tvLng shows the distance and tvLat the address, matching the skm_distance
		// and skm_add ids.
		tvLng.setText(infoWindowData.getDistance());
		tvLat.setText(infoWindowData.getAddress());


		return view;
	}
}
