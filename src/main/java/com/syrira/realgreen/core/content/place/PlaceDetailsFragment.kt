/*
 * Shows a details screen for one place: a map with a marker, the title photo, type, name, opening
 * hours, contact rows, call and directions buttons, and the distance from the device. The place
 * passed in the arguments drives the toolbar and the presenter's details request, and the
 * presenter hands the answer back through initViews. Three inputs arrive in no fixed order (the
 * details, the map and the last device location), so showMap and setDistanceText run from
 * whichever of them comes last. Permissions are checked on every resume, and the dialog opens at
 * most once per fragment instance.
 */
package com.syrira.realgreen.core.content.place

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import com.brisavio.models.content.DetailMapPlace
import com.brisavio.models.content.MapPlace
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.databinding.ContactDetailItemBinding
import com.syrira.realgreen.core.databinding.FragmentPlaceDetailsBinding
import com.syrira.realgreen.core.databinding.PoiWeekdayDetailsItemBinding
import com.syrira.realgreen.core.mvp2.BaseMvpFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.places.PlaceDetailsDataRepository
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.TextViewLinksImprover
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.core.util.permission.PermissionsUtil


class PlaceDetailsFragment : BaseMvpFragment<PlaceDetailsPresenter, PlaceMvpView>(), PlaceMvpView, OnMapReadyCallback{
    /**
     * Last known device coordinates; they are only meaningful once hasLocation is true, and until
     * then they stay at zero.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var hasLocation = false
    /**
     * Set before the permission dialog opens, so that later resumes do not ask again after a
     * denial.
     */
    private var permissionRequested = false

    /**
     * Assigned only in the GRANTED branch of checkPermissions, which must run before
     * checkLocationPermission reads it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var mapFragment: SupportMapFragment
    private var googleMap: GoogleMap? = null
    /**
     * Filled by initViews; the location and map callbacks test isInitialized because they can fire
     * before the details arrive.
     */
    private lateinit var details: DetailMapPlace
    private lateinit var mapPlace: MapPlace
    private lateinit var binding: FragmentPlaceDetailsBinding

    override fun createPresenter() =
            PlaceDetailsPresenter(PlaceDetailsDataRepository(getString(R.string.google_maps_key)))

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlaceDetailsBinding.inflate(inflater)
        // Set by getInstance; the cast fails if the fragment was built without that argument.
        mapPlace = requireArguments().getSerializable(EXTRA_PLACE_ITEM) as MapPlace

        setupToolbar(mapPlace.name)
        // Sends only the language part of the stored locale key, for example "en-US" becomes "en";
        // if there is no key, null is passed.
        presenter.getPlaceDetails(mapPlace.placeId, PreferenceStore.getLocaleKey()?.locale?.split(LANGUAGE_SPLIT_DELIMITER)?.first())
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called back later with the map, possibly after initViews has already run.
        mapFragment.getMapAsync(this)
        // Stays hidden until setDistanceText has both the device location and the place
        // coordinates.
        binding.locationDistance.visibility = View.GONE
        return binding.root
    }

    private fun checkLocationPermission() {

       // Despite its name, this reads the last cached location rather than checking a permission;
       // a null location leaves hasLocation false, so no distance is shown.
       fusedLocationClient.lastLocation
               .addOnSuccessListener(baseActivity) { location: Location? ->
                   location?.let {
                       latitude = it.latitude
                       longitude = it.longitude
                       hasLocation = true
                       // If the details are not there yet, initViews calls setDistanceText itself
                       // once they arrive.
                       if (::details.isInitialized) setDistanceText()
                   }
               }
    }
    private fun setDistanceText() {
        if (!hasLocation) return
        // Without place geometry the distance row stays hidden.
        details.result.geometry?.location?.let{ location->
           val distance = getLocationDistance(latitude,longitude,location.latitude,location.longitude)

            binding.locationDistance.text =  getString(R.string.places_distance_in_miles, distance)
            binding.locationDistance.visibility = View.VISIBLE

        }
    }

    private fun initTitles() {
        // Shows only the first reported type; an empty types list would throw here.
        binding.locationType.text = details.result.types.first()
        binding.titleView.text = details.result.name
        setUpPhoneCall(details.result.phoneNumber)
    }

    private fun setUpPhoneCall(phoneNumber: String?) {
        // The number is read when the listener is bound and may be null when it is handed to the
        // dialer helper.
        binding.call.setOnClickListener {
            NavigatorCoreUtil.toDialCall(baseActivity, phoneNumber)
        }
    }
    /**
     * Only binds the click; showMap calls it only when coordinates exist, so without them the
     * directions button has no listener.
     */
    private fun showExternalMap(lat: Double, lng: Double, label: String?) {
        binding.directions.setOnClickListener { view ->
            NavigatorCoreUtil.toGoogleMaps(baseActivity, lat, lng, label)

        }

    }

    private fun loadTitleImage() {
        details.result.photos?.let { photos ->
            val photo_reference = photos.first().photo_reference
            ImageLoader.setImageUrl(LoadDestination.wrap(binding.imageView),
                    presenter.getGoogleImageUrl(photo_reference),
                    R.drawable.ic_tofu_default_poi_placeholder,
                    R.drawable.ic_tofu_default_poi_placeholder
            )
        }
    }

    private fun addContactFields() {
        with(details.result) {
            // Rows are added in the order address, phone, website, and the phone row is left out
            // when there is no number.
            val contactList = arrayListOf<Pair<String, String>?>().apply {
                add(Pair(getString(R.string.places_address), address))
                phoneNumber?.let {
                    add(Pair(getString(R.string.places_phone), it))
                }
                add(Pair(getString(R.string.places_wedsite), website))
            }
            contactList.forEach {
                inflateContactsDetails(it, binding.contactLayout)
            }
        }
    }

    /**
     * Same as inflateContactsDetails but with the weekday item layout; a null pair adds no row,
     * and the value is rendered as HTML with link spans.
     */
    private fun inflateWeakDetails(name: Pair<String, String>?,parent: LinearLayoutCompat) {
        name?.let { value ->
            with(PoiWeekdayDetailsItemBinding.inflate(LayoutInflater.from(baseActivity))) {
                itemTitle.text = value.first
                TextViewLinksImprover.setTextWithProperSpans(itemValue, HtmlTool.fromHtml(value.second), true)
                parent.addView(root)
            }
        }
    }
    private fun inflateContactsDetails(name: Pair<String, String>?,parent: LinearLayoutCompat) {
        name?.let { value ->
            with(ContactDetailItemBinding.inflate(LayoutInflater.from(baseActivity))) {
                itemTitle.text = value.first
                TextViewLinksImprover.setTextWithProperSpans(itemValue, HtmlTool.fromHtml(value.second), true)
                parent.addView(root)
            }
        }
    }

    private fun addDaysLayout() {
        details.result.openingHours?.weekdayText?.let { weekText ->

            weekText.forEach {
                binding.dayLayout.run{
                   // The presenter splits one weekday string into a title/value pair, and a null
                   // result is skipped.
                   val value =  presenter.getFormattedData(it)
                    inflateWeakDetails(value,this)
                }

            }
        } ?: run {
            // With no opening hours data the section heading is hidden too.
            binding.openingTimeText.visibility = View.GONE
        }

    }

    private fun setupToolbar(title: String?) {
        // init toolbar
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolbar)
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)

        // The title comes from the passed MapPlace, so it shows before the details load.
        binding.toolbar.toolbar.title = title
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a grant given while the app was away is picked up and the
        // location is refreshed.
        checkPermissions()
    }

    private fun checkPermissions() {
        when (PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.LOCATION)) {
            PermissionsUtil.PermissionState.GRANTED -> {
                // We have the required permission set granted
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(baseActivity)
                checkLocationPermission()

            }
            PermissionsUtil.PermissionState.MAY_BE_ASKED,
            PermissionsUtil.PermissionState.PREVIOUSLY_DENIED -> {
                // The permissions have not previously been asked or has been denied previously.
                // Therefore we need to open the permissions dialog to ask for the permissions set,
                // once for this screen.
                if (!permissionRequested) {
                    permissionRequested = true
                    // The dialog pauses the fragment; when it closes, onResume runs
                    // checkPermissions again and reads the location if access was granted.
                    openLocationPermissionDialog()
                }
            }
            PermissionsUtil.PermissionState.PERMANENTLY_DISABLED -> {
                // With no way to get the location, the distance row stays hidden.
                binding.locationDistance.visibility = View.GONE
            }
            else -> {
            }
        }
    }
    private fun openLocationPermissionDialog() {
        // The result goes to the activity, not to this fragment; this screen reacts only through
        // the next onResume.
        ActivityCompat.requestPermissions(baseActivity, PermissionsUtil.PermissionValue.LOCATION.permissionNames, RequestCode.PERMISSIONS_MAIN_REQUEST_CODE)
    }


    override fun showProgress(show: Boolean) {
        if (show)
            ViewCoreUtilJava.displayDefaultLoader(baseActivity)
        else
            ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun initViews(details: DetailMapPlace) {
        // Must be assigned first, since every helper below reads details.
        this.details = details
        loadTitleImage()
        initTitles()
        showMap()
        addDaysLayout()
        addContactFields()
        // This runs when details arrive and reads whatever latitude and longitude hold at that
        // moment. lastLocation completes asynchronously; until it delivers, nothing is shown and the
        // location callback runs it again.
        setDistanceText()
    }

    private fun showMap(){
        val lat  = details.result.geometry?.location?.latitude
        val lng = details.result.geometry?.location?.longitude
        val label = details.result.name
        if (lat != null && lng != null) {
            val place = LatLng(lat, lng)
            // If onMapReady has not run yet, googleMap is null and both the marker and the camera
            // move are skipped here and applied from onMapReady.
            googleMap?.addMarker(MarkerOptions().position(place).title(label))
            showExternalMap(lat, lng, label)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(place, ZOOM_LEVEL))
        }
    }
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // If details arrived first, their earlier showMap skipped the map, so the marker and
        // camera are applied now; each order adds the marker once.
        if (::details.isInitialized) showMap()
    }
    companion object {
        private const val EXTRA_PLACE_ITEM = "EXTRA_PLACE_ITEM"
        private const val LANGUAGE_SPLIT_DELIMITER = "-"
        private const val ZOOM_LEVEL = 15f
        /**
         * Divisor for the meters returned by distanceBetween.
         */
        private const val MILE_TO_KM = 1600

        @JvmStatic
        fun getInstance(mapPlace: MapPlace): PlaceDetailsFragment =
                PlaceDetailsFragment().apply {
                    // The place travels as a Serializable argument and is read back in
                    // onCreateView.
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_PLACE_ITEM, mapPlace)
                    }
                }
        fun getLocationDistance(
            latitude: Double,
            longitude: Double,
            toLatitude: Double,
            toLongitude: Double
        ): String {
            val results = FloatArray(1)
            Location.distanceBetween(latitude, longitude, toLatitude, toLongitude, results)
            // distanceBetween writes meters into results[0]; for example, 3200 m / 1600 gives
            // "2.0", formatted to one decimal place.
            return String.format("%.1f", results[0] / MILE_TO_KM)
        }
    }


}
