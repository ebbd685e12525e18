/*
 * Shows a map that starts at fixed coordinates, then lets the host move it to the device position
 * and draw geofence circles. The map object is stored only when getMapAsync delivers it, so
 * updateLocation and displayGeofence do nothing before that and after onDestroyView clears it.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.databinding.MapLayoutBinding

import timber.log.Timber

class MapFragment() : Fragment() {

	private val TAG = "MapFragment"
	private var binding: MapLayoutBinding? = null

	private var mapView: GoogleMap? = null

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
		mapView?.let {
			it.clear()
		}
		mapView = null
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = MapLayoutBinding.bind(inflater.inflate(R.layout.map_layout, container, false))
		// map_layout must contain a SupportMapFragment with id google_map, or this cast throws.
		val mapFragment: SupportMapFragment = childFragmentManager.findFragmentById(R.id.google_map) as SupportMapFragment
		mapFragment.getMapAsync {
			val uiSettings = it.uiSettings
			uiSettings.isScrollGesturesEnabled = false
			uiSettings.isMyLocationButtonEnabled = true
			uiSettings.isMapToolbarEnabled = false
			uiSettings.isZoomControlsEnabled = false
			uiSettings.isZoomGesturesEnabled = true
			it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.729985, 76.766867), 12.0f))
			// Stored last, so callers see the map only once its settings and first camera move are
			// in place.
			mapView = it
		}
		return binding!!.root
	}

	fun updateLocation(deviceLocation: LatLng) {
		val mapView = this.mapView
		if (mapView != null) {
			val m = MarkerOptions()
			m.position(deviceLocation)
			// The title joins latitude and longitude with a colon, so 1.5 and 2.25 give "1.5 :
			// 2.25".
			m.title("${deviceLocation.latitude} : ${deviceLocation.longitude}")
			// Zooms to level 17 on the new point while keeping the current tilt and bearing.
			mapView.animateCamera(
				CameraUpdateFactory.newCameraPosition(
					CameraPosition(
						deviceLocation,
						17f,
						mapView.getCameraPosition().tilt,
						mapView.getCameraPosition().bearing
					)
				)
			)
			// clear() removes every marker and circle, geofence circles included, so a geofence
			// must be drawn again after each location update.
			mapView.clear()
			mapView.addMarker(m)
		}
	}

	fun displayGeofence(endPoint: Location, radius: Double) {
		Timber.tag(TAG).d("${endPoint.latitude} ${endPoint.longitude} ${"with radius $radius"}")
		val circleOptions = CircleOptions()
		circleOptions.center(LatLng(endPoint.latitude, endPoint.longitude))
			.radius(radius)
			.fillColor(resources.getColor(R.color.alpha_green_A200))
			.strokeColor(Color.GREEN).strokeWidth(2f)
		mapView?.addCircle(circleOptions)
	}

}
