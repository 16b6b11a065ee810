/*
 * Collects device locations through the Google Play services fused location API and keeps them in
 * memory with reverse-geocoded city, country and postal code. start builds and connects a client,
 * and onConnected asks for periodic updates once location permission is granted. onLocationChanged
 * appends each fix, and stop removes the updates and disconnects. getLocations then hands back the
 * newest fixes, favouring those that carry a postal code.
 */
package com.syrira.realgreen.util.manager;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import com.brisavio.models.EpochDate;
import com.brisavio.models.Location;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.common.base.Strings;
import com.syrira.realgreen.core.util.permission.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class LocationManager implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, LocationListener {

	/**
	 * Requested update interval of 15 seconds.
	 */
	private final static int LOCATION_REQUEST_INTERVAL_MILLIS = 15 * 1000;

	private static LocationManager instance;

	private Context context;
	private GoogleApiClient googleApiClient;
	private LocationRequest locationRequest;
	private List<Location> locations;
	private Geocoder geocoder;
	/**
	 * Set by onConnectionFailed; stop skips its teardown while it is true.
	 */
	private boolean googleApiConnectionFailed;
	private GoogleApiClient.ConnectionCallbacks unregisterCallback;

	public LocationManager(Context context) {
		// Each new manager replaces the static instance.
		instance = this;

		this.context = context;
		geocoder = new Geocoder(context, Locale.ENGLISH);
		locations = new ArrayList<>();
	}

	/**
	 * Does nothing when Play services are unavailable or a client is already connected or
	 * connecting, so repeated calls keep the running session and its collected locations.
	 */
	public void start(boolean highAccuracy) {
		if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
			return;
		}
		if (isCollecting()) {
			return;
		}
		// A new session discards locations gathered by the previous one.
		locations = new ArrayList<>();
		googleApiConnectionFailed = false;

		locationRequest = LocationRequest.create()
				.setPriority(highAccuracy ? LocationRequest.PRIORITY_HIGH_ACCURACY : LocationRequest.PRIORITY_LOW_POWER)
				.setInterval(LOCATION_REQUEST_INTERVAL_MILLIS);

		googleApiClient = new GoogleApiClient.Builder(context)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();

		googleApiClient.connect();
	}

	/**
	 * Removal is deferred to a one-shot callback's onConnected, which then unregisters itself and
	 * disconnects. Unregistering this manager first keeps the connect call from issuing a new
	 * update request.
	 */
	public void stop() {
		if (!googleApiConnectionFailed && isCollecting()) {
			googleApiClient.unregisterConnectionCallbacks(this);
			unregisterCallback = new GoogleApiClient.ConnectionCallbacks() {
				@Override
				public void onConnected(Bundle bundle) {
					LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, LocationManager.this);
					googleApiClient.unregisterConnectionCallbacks(unregisterCallback);
					googleApiClient.disconnect();
				}

				@Override
				public void onConnectionSuspended(int i) {
				}
			};

			googleApiClient.registerConnectionCallbacks(unregisterCallback);
			googleApiClient.connect();
		}
	}

	@Override
	public void onConnected(Bundle bundle) {
		// Without the location permission the client stays connected but no updates are requested,
		// so no fixes are gathered.
		if (PermissionsUtil.arePermissionsGranted(context, PermissionsUtil.PermissionValue.LOCATION)) {
			LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public void onLocationChanged(android.location.Location location) {
		com.brisavio.models.Location loc = new com.brisavio.models.Location();
		loc.setLongitude(location.getLongitude());
		loc.setLatitude(location.getLatitude());
		loc.setDate(new EpochDate(System.currentTimeMillis(), TimeZone.getDefault().getID()));

		Address address = null;
		try {
			// Only the first geocoder match is used; an empty result or a geocoder error throws
			// here and leaves address null.
			address = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1).get(0);
		} catch (Exception e) {
			// geocoding is best effort; the location is kept without address details
		}
		if (address != null) {
			loc.setCityName(address.getLocality());
			loc.setCountryCode(address.getCountryCode());
			loc.setZipCode(address.getPostalCode());
		}

		// The list grows with every fix until the next start.
		locations.add(loc);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		googleApiConnectionFailed = true;
	}

	public boolean isCollecting() {
		return googleApiClient != null
				&& (googleApiClient.isConnected() || googleApiClient.isConnecting());
	}

	/**
	 * Returns the internal list or a view of it. With five fixes of which two have a postal code
	 * and max 3, both coded fixes are returned; with none coded, the last three fixes are
	 * returned. A negative max yields an empty list.
	 */
	public List<com.brisavio.models.Location> getLocations(int max) {
		if (locations.size() == 0) {
			return locations;
		}
		List<com.brisavio.models.Location> zipLocations = new ArrayList<>();
		for (com.brisavio.models.Location zipLoc : locations) {
			if (!Strings.isNullOrEmpty(zipLoc.getZipCode())) {
				zipLocations.add(zipLoc);
			}
		}
		if (zipLocations.size() != 0) {
			return zipLocations.size() > max ? zipLocations.subList(zipLocations.size() - Math.max(0, max), zipLocations.size()) : zipLocations;
		}
		return locations.size() <= max ? locations : locations.subList(locations.size() - Math.max(0, max), locations.size());
	}

}
