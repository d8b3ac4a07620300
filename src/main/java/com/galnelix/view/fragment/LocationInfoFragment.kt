/*
 * Lets the user pick a location on a Google map, search it through Places autocomplete or take it
 * from the device, then hands the coordinates and geocoded address to the activity-scoped view
 * model and navigates on. On view creation it either requests location permission or checks device
 * location settings. A settings success in INITIAL mode loads the map, and onMapReady then places
 * the camera for the current addressLine mode and attaches camera listeners. A map drag clears the
 * address, a 2-second debounce later clamps the camera to a fixed bounding box and
 * reverse-geocodes the point, and submit copies the result to the shared model. The callbacks
 * share selectedLatLng, currentLocation, the permission flag and permissionCheckCallFor, so the
 * order in which these callbacks arrive decides what gets stored.
 */
package com.galnelix.view.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.ManageAddressModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.viewmodel.activity.ManageAddressActivityVM
import com.galnelix.viewmodel.fragment.LocationInfoVM
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.databinding.FragmentLocationInfoBinding

/**
 * Hosts the map fragment and the autocomplete fragment as children and is their map-ready callback
 * through OnMapReadyCallback.
 */
class LocationInfoFragment : HiltLocationInfoFragment<FragmentLocationInfoBinding, LocationInfoVM>(),
    OnMapReadyCallback {

    /**
     * Loaded in onViewCreated and started on both marker views; being lateinit, any read before
     * that throws.
     */
    private lateinit var shimmerAnimation: Animation

    /**
     * Last device fix, or in EDIT mode the saved address position; recenterMap reads it, and while
     * it is null the location button only turns loading on.
     */
    private var currentLocation: Location? = null
    /**
     * Set once from onMapReady; until then every map call goes through ?. and does nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Becomes true only when a user gesture starts a camera move; scheduleCameraIdle posts nothing
     * while it is false, and onCameraIdle resets it.
     */
    private var cameraMoving = false

    /**
     * Assigned in initPlaces, which onViewCreated calls before any listener that reads these three
     * fields can fire.
     */
    lateinit var autoCompleteFragment: AutocompleteSupportFragment
    lateinit var placesClient: PlacesClient
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Assigned at the start of onViewCreated from the base class binding; any earlier access
     * throws.
     */
    lateinit var mBinding: FragmentLocationInfoBinding
    /**
     * Shared across fragments of the host activity; its addressLine value ("ADD",
     * "INSTALLATION_ADDRESS" or "EDIT") selects the branch in fetchDeviceLocation and
     * onSubmitClick.
     */
    private val manageAddressViewModel: ManageAddressActivityVM by activityViewModels()

    /**
     * The point that submit copies to the shared view model; written by the device fix, camera
     * idle, place selection and recenter, whichever ran last.
     */
    var selectedLatLng: LatLng? = null
    /**
     * Filled only when the shared selectedAddress emits while addressLine is "EDIT"; the EDIT
     * branch of fetchDeviceLocation does nothing while it is null.
     */
    private var editedAddress: UserAddressListResModel? = null


    /**
     * Both permissions are requested together, but every later check tests only fine location.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Tells a successful settings check where to go next: load the map, or fetch the device
     * location for the location button.
     */
    private enum class PermissionCheckCallFor {
        INITIAL,
        LOCATION
    }

    /**
     * Starts as INITIAL and is switched to LOCATION by the location button; nothing in this class
     * sets it back, so later settings successes fetch the location instead of reloading the map.
     */
    private var permissionCheckCallFor: PermissionCheckCallFor =
        PermissionCheckCallFor.INITIAL


    /**
     * Built lazily by createLocationRequest and used here only to describe the required settings
     * in checkLocationSettings.
     */
    private var mLocationRequest: LocationRequest? = null
    private var locationPermissionGranted = false
    /**
     * One code serves both the permission request and the settings resolution, so
     * onRequestPermissionsResult and onActivityResult both match on it.
     */
    private val PERMISSION_REQUEST_CODE = 1

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment; it
     * carries only the debounced idle callback.
     */
    private val handler = Handler()
    /**
     * Debounces map movement: every move callback during a gesture cancels the pending post and
     * schedules a new one, so onCameraIdle runs 2000 ms after the last move; moves at 0, 500 and
     * 900 ms give one run at 2900 ms.
     */
    private fun scheduleCameraIdle() {

        if (cameraMoving) {
            handler.removeCallbacksAndMessages(null) // Remove previous callbacks
            handler.postDelayed({
                onCameraIdle()
            }, 2000) // 2 seconds delay
        }
    }

    /**
     * Box from latitude 8.4 to 37.6 and longitude 68.7 to 97.25; its center is (23.0, 82.975), the
     * point the camera snaps back to.
     */
    private val indiaBounds = LatLngBounds(
        LatLng(8.4, 68.7), // Southwest corner
        LatLng(37.6, 97.25) // Northeast corner
    )
    /**
     * Called by the map's own idle listener; snaps the camera to the box center whenever the
     * target has left the box, without geocoding.
     */
    private fun keepCameraInIndia() {
        val cameraPosition = googleMap?.cameraPosition

        if (cameraPosition != null && !indiaBounds.contains(cameraPosition.target)) {
            // The target is outside of India bounds
            moveCamera(
                googleMap,
                indiaBounds.center.latitude,
                indiaBounds.center.longitude
            ) // Move camera to the center of India
        } else {
            // The target is inside India bounds or unknown
            Log.e("KENT_ADDRESS", "inside the bounds of India")
        }
    }
    /**
     * Runs from the debounced handler post, not from the map idle listener, so it fires once per
     * settled drag and is where a dragged point gets stored and geocoded.
     */
    private fun onCameraIdle() {

        // User has stopped moving the map
        mBinding.tvAddressName.setText("")
        var cameraPosition = googleMap?.cameraPosition?.target
        if (cameraPosition != null && !indiaBounds.contains(cameraPosition)) {
            // The target is outside of India bounds
            moveCamera(
                googleMap,
                indiaBounds.center.latitude,
                indiaBounds.center.longitude
            ) // Move camera to the center of India
            cameraPosition = indiaBounds.center
        } else {
            // The target is inside India bounds or unknown
            Log.e("KENT_ADDRESS", "inside the bounds of India")
        }
        // A target outside the bounds is replaced by the centre, so the centre is stored and
        // geocoded.
        selectedLatLng = cameraPosition
        if (cameraPosition != null) {
            // Re-centers at zoom 16 even when the point did not change, so a zoom the user picked
            // is replaced by 16.
            moveCamera(googleMap, cameraPosition.latitude, cameraPosition.longitude)
            // lifecycleScope runs on the main dispatcher, so the IO lookup resumes here and writes
            // the LiveData on the main thread; the job is cancelled when the fragment lifecycle is
            // destroyed.
            lifecycleScope.launch {
                val completeAdd = getCompleteAddressString(
                    cameraPosition.latitude,
                    cameraPosition.longitude
                )
                if (completeAdd != null) {
                    Log.e("KENT_ADDRESS", "getCompleteAddressString: ${completeAdd}")
                    viewModel.tvCompleteAddress.value = completeAdd
                }
            }
            mBinding.tvAddressName.setText("")
            // Postal code and locality go to the shared view model from a separate coroutine that
            // is not tied to this lifecycle.
            fetchPostalCode(LatLng(cameraPosition.latitude, cameraPosition.longitude))
            // Loading is cleared at once, before either geocoding lookup has finished.
            viewModel.setLoading(false)
        }
        // Reset so move callbacks from later programmatic camera moves do not re-arm the debounce.
        cameraMoving = false
    }

    /**
     * Move-started handler: only a gesture arms the debounce and clears the shown address, so
     * moves started by moveCamera keep the current text; the bounds check runs for every reason.
     */
    private fun onCameraMove(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            // Drops an idle post left over from an earlier gesture so only the newest drag is
            // geocoded.
            handler.removeCallbacksAndMessages(null)
            cameraMoving = true
            mBinding.tvAddressName.setText("")
            viewModel.tvCompleteAddress.value = ""
            Log.e("KENT_ADDRESS", "setOnCameraMoveStartedListener")
            viewModel.setLoading(true)

        }
        val cameraPosition = googleMap?.cameraPosition
        // Also runs for moves started by this method's own snap; the center lies inside the box,
        // so a second snap does not follow.
        if (cameraPosition != null && !indiaBounds.contains(cameraPosition.target)) {
            // The target is outside of India bounds
            moveCamera(
                googleMap,
                indiaBounds.center.latitude,
                indiaBounds.center.longitude
            ) // Move camera to the center of India
        } else {
            // The target is inside India bounds or unknown
            Log.e("KENT_ADDRESS", "inside the bounds of India")
        }
    }

    /**
     * Positive button of the permission dialog: closes it before leaving for the system settings
     * screen.
     */
    private fun onOpenSettingsClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        openLocationSettings()
    }

    private fun onCancelClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }


    /**
     * Shown from onMapReady, a settings success or a settings-resolution result whenever the
     * permission flag is still false.
     */
    private fun showPermissionDeniedDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Location Permission Denied")
            .setMessage("To use this feature, you need to grant location permission. Would you like to open the settings now?")
            .setPositiveButton("Open Settings") { dialog, which ->
                onOpenSettingsClick(dialog, which)
            }
            .setNegativeButton("Cancel") { dialog, which ->
                onCancelClick(dialog, which)
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Only the first map instance is kept; whether the device location is fetched depends on the
     * flag set earlier by onResume or the permission callback, and camera listeners are attached
     * in either case.
     */
    override fun onMapReady(gMap: GoogleMap) {
        if (googleMap == null) {
            googleMap = gMap
        }

        if (googleMap == null)
            Toast.makeText(requireActivity(), "Sorry! unable to create maps", Toast.LENGTH_SHORT)
                .show()

        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        Log.e("last_loc", selectedLatLng.toString())
        // The flag is written by checkLocationPermission during onResume and by
        // onRequestPermissionsResult; if neither has set it by now, the denial dialog appears.
        if (locationPermissionGranted) {
            fetchDeviceLocation()
        } else {
            showPermissionDeniedDialog()
        }
        setCameraListeners()
    }

    /**
     * Asks Play services whether device settings satisfy the high-accuracy request; success routes
     * on permissionCheckCallFor, failure may bring up a system dialog whose result arrives through
     * onActivityResult.
     */
    private fun checkLocationSettings() {
        if (mLocationRequest == null) {
            createLocationRequest()
        }

        val builder = LocationSettingsRequest.Builder()
        // The request is a nullable var, so let adds it only when createLocationRequest produced
        // one.
        mLocationRequest?.let { builder.addLocationRequest(it) }

        val result: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(requireActivity())
                .checkLocationSettings(builder.build())

        // Task listeners added without an executor run on the main thread, so map and view calls
        // are allowed here.
        result.addOnSuccessListener {
            if (permissionCheckCallFor == PermissionCheckCallFor.INITIAL) {
                initMap()
            } else if (permissionCheckCallFor == PermissionCheckCallFor.LOCATION) {
                if (locationPermissionGranted) {

                    fetchDeviceLocation()
                } else {

                    showPermissionDeniedDialog()
                }
            }

        }

        // Only a ResolvableApiException leads anywhere in resolveLocationSettings; any other
        // failure ends the flow with no message.
        result.addOnFailureListener { exception: Exception ->
            resolveLocationSettings(exception)
        }
    }


    /**
     * Handles the outcome of the settings-resolution dialog: OK repeats the same routing as a
     * settings success, any other result closes the host activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                when (permissionCheckCallFor) {
                    PermissionCheckCallFor.INITIAL -> initMap()
                    PermissionCheckCallFor.LOCATION -> {
                        if (locationPermissionGranted) {
                            fetchDeviceLocation()
                        } else {
                            showPermissionDeniedDialog()
                        }
                    }
                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Location must be enabled",
                    Toast.LENGTH_SHORT
                ).show()
                // Declining to turn on location ends the whole host activity, not just this
                // screen.
                activity?.finish()
            }
        }
    }

    /**
     * Result of the fragment's own permission request; an empty result array, which a cancelled
     * request gives, leaves the flag false and does nothing further.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Cleared first so a result for another request code leaves the flag false.
        locationPermissionGranted = false
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty()) {
                // Each entry overwrites the flag, so only the last result counts; with the request
                // order coarse then fine, results [GRANTED, DENIED] give false.
                for (i in grantResults.indices) {
                    locationPermissionGranted =
                        grantResults[i] == PackageManager.PERMISSION_GRANTED
                }
                // Continues when the permission is granted or the rationale helper returns
                // true for fine location. Otherwise it finishes the activity.
                if (locationPermissionGranted || AppUtils.shouldShowPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    // With permissionCheckCallFor still INITIAL this leads on to initMap once
                    // settings pass.
                    checkLocationSettings()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Location permission is required.",
                        Toast.LENGTH_SHORT
                    ).show()
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Runs on every resume and refreshes the granted flag when the permission is held.
     */
    override fun onResume() {
        super.onResume()
        // Sets the toolbar title from a string resource on every resume; observeViewModel sets the
        // same title once per view.
        manageAddressViewModel.toolbarState.title.set(getString(2131952607))
        if (hasLocationPermission()) {
            // With the fine permission held this only sets the flag to true, since
            // hasLocationPermission already passed.
            checkLocationPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, since every later step and listener reads mBinding.
        mBinding = this.binding as FragmentLocationInfoBinding

        shimmerAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.shimmer_animation)

        // One Animation instance drives both marker views, so they pulse in step.
        mBinding.markerBg.startAnimation(shimmerAnimation)
        mBinding.markerIcon.startAnimation(shimmerAnimation)
        shimmerAnimation.start()
        // Loading stays on until a location or an address arrives.
        viewModel.setLoading(true)
        // Assigns the Places and fused-location clients that the map and location callbacks read
        // later.
        initPlaces()

        // Without the permission the request goes through the fragment, so its answer comes back
        // to onRequestPermissionsResult.
        if (hasLocationPermission()) {
            checkLocationSettings()
        } else {
            requestPermissions(locationPermissions, PERMISSION_REQUEST_CODE)
        }

        setupClickListeners()
        setupAddressTextWatcher()
        observeViewModel()
    }

    private fun setupClickListeners() {
        // Registered disabled and tied to the view lifecycle, so it takes no back press until
        // enabled; when enabled it clears addressLine and goes to the home screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            manageAddressViewModel.addressLine = null
            NavHostFragment.findNavController(this@LocationInfoFragment).navigate(R.id.action_locationInfoFragment_to_homeFragment)
        }

        // The location button re-centers on the stored device position and switches later settings
        // successes to LOCATION mode.
        mBinding.rlMyLocation.setOnClickListener { onLocationButtonClick(it) }
        mBinding.btnEnterCompleteAddress.setOnClickListener { onSubmitClick(it) }
    }

    private fun observeViewModel() {
        manageAddressViewModel.toolbarState.title.set(getString(2131952607))
        // Only logs the stored locality; the address text itself is not touched here.
        viewModel.tvCompleteAddress.observe(viewLifecycleOwner) { locationAddress ->
            if (locationAddress != null) {
                Log.e("PIN_CODE", manageAddressViewModel.locality.toString())
            }
        }
        // Copies the selected address only in EDIT mode; in other modes editedAddress stays null.
        manageAddressViewModel.selectedAddress.observe(viewLifecycleOwner) {
            if (manageAddressViewModel.addressLine == "EDIT") {
                editedAddress = it
            }
        }
    }

    /**
     * Interval 10000 ms, fastest 5000 ms, high accuracy; in this class the request only describes
     * what the settings check must satisfy.
     */
    protected fun createLocationRequest() {
        mLocationRequest = LocationRequest.create()
        mLocationRequest?.interval = 10000
        mLocationRequest?.fastestInterval = (5000).toLong()
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Places the camera by addressLine mode: ADD and INSTALLATION_ADDRESS use the last known fix,
     * and EDIT uses the saved coordinates unless both are zero, when it also falls back to the
     * last fix; any other mode does nothing.
     */
    private fun fetchDeviceLocation(){
        Log.e("KENT_LOCATION_FROM_SCREEN",manageAddressViewModel.addressLine.toString())

        // Catches the SecurityException that lastLocation can throw without permission; exceptions
        // inside the async listeners are not covered.
        try {
            if (manageAddressViewModel.addressLine == "ADD") {
                // lastLocation returns a cached fix and gives null when none exists, which leads
                // to the fallback branch.
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {

                            val latitude = location.latitude
                            val longitude = location.longitude
                            currentLocation = location
                            googleMap?.uiSettings?.isMyLocationButtonEnabled = true
                            Log.d("Location", "Latitude: $latitude, Longitude: $longitude")
                            moveCamera(
                                googleMap,
                                latitude,
                                longitude
                            )
                            mBinding.tvAddressName.setText("")
                            selectedLatLng = LatLng(latitude, longitude)
                            fetchPostalCode(LatLng(latitude, longitude))
                            lifecycleScope.launch {
                                val completeAdd = getCompleteAddressString(latitude, longitude)
                                if (completeAdd != null) {
                                    Log.e("KENT_ADDRESS", "getCompleteAddressString: ${completeAdd}")
                                    viewModel.tvCompleteAddress.value = completeAdd
                                }
                            }
                            viewModel.setLoading(false)
                        } else {
                            Log.d("TAG", "Current location is null. Using defaults.")
                            // Fixed fallback coordinates; selectedLatLng is not updated, so submit
                            // keeps whatever point was stored before, and loading stays on.
                            moveCamera(googleMap, -33.8523341, 151.2106085)
                            googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                            viewModel.setLoading(true)
                        }
                    }
            }

            // Same flow as ADD, except that a null fix also shows a toast.
            if (manageAddressViewModel.addressLine == "INSTALLATION_ADDRESS") {
                fusedLocationProviderClient.lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {

                            val latitude = location.latitude
                            val longitude = location.longitude
                            currentLocation = location
                            googleMap?.uiSettings?.isMyLocationButtonEnabled = true
                            Log.d("Location", "Latitude: $latitude, Longitude: $longitude")
                            moveCamera(
                                googleMap,
                                latitude,
                                longitude
                            )
                            selectedLatLng = LatLng(latitude, longitude)
                            fetchPostalCode(LatLng(latitude, longitude))
                            mBinding.tvAddressName.setText("")
                            lifecycleScope.launch {
                                val completeAdd = getCompleteAddressString(latitude, longitude)
                                if (completeAdd != null) {
                                    Log.e("KENT_ADDRESS", "getCompleteAddressString: ${completeAdd}")
                                    viewModel.tvCompleteAddress.value = completeAdd
                                }
                            }
                            viewModel.setLoading(false)
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                "Location is null",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.d("TAG", "Current location is null. Using defaults.")
                            moveCamera(googleMap, -33.8523341, 151.2106085)
                            googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                            viewModel.setLoading(true)
                        }
                    }

            }

            if (manageAddressViewModel.addressLine == "EDIT") {
                Log.e("KENT_LOCATION_FROM_SCREEN", "editedAddressDetail: ${editedAddress}")
                var completeAdd: String? = null
                if (editedAddress != null) {
                    var latitude = editedAddress?.latitude
                    var longitude = editedAddress?.longitude

                    // A saved pair of exactly 0.0 and 0.0 is treated as no position; (0.0, 0.0)
                    // takes the last known fix, while (0.0, 77.5) is used as saved.
                    if(latitude==0.0 && longitude ==0.00){
                        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                            Log.e("KENT_LOCATION_FROM_SCREEN", "location: ${location}")
                            if (location != null) {

                                var latitudeFetch = location.latitude
                                var longitudeFetch = location.longitude
                                currentLocation = location
                                googleMap?.uiSettings?.isMyLocationButtonEnabled = true
                                Log.d("Location", "Latitude: $latitudeFetch, Longitude: $longitudeFetch")
                                moveCamera(
                                    googleMap,
                                    latitudeFetch,
                                    longitudeFetch
                                )
                                selectedLatLng = LatLng(latitudeFetch, longitudeFetch)
                                fetchPostalCode(LatLng(latitudeFetch, longitudeFetch))
                                mBinding.tvAddressName.setText("")
                                lifecycleScope.launch {
                                    val fetchedAdd = getCompleteAddressString(latitudeFetch, longitudeFetch)
                                    if (fetchedAdd != null) {
                                        Log.e("KENT_ADDRESS", "getCompleteAddressString: ${fetchedAdd}")
                                        viewModel.tvCompleteAddress.value = fetchedAdd
                                    }
                                }
                                viewModel.setLoading(false)
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    "Location is null",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("TAG", "Current location is null. Using defaults.")
                                moveCamera(googleMap, -33.8523341, 151.2106085)
                                googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                                viewModel.setLoading(true)
                            }
                        }
                    }else{
                        selectedLatLng = LatLng(editedAddress?.latitude!!,editedAddress?.longitude!!)
                        // Stored as currentLocation so the location button returns to the saved
                        // point rather than the device position.
                        var locationT = AppUtils.createLocation(editedAddress?.latitude!!,editedAddress?.longitude!!)
                        currentLocation = locationT
                        if (selectedLatLng != null) {
                            mBinding.tvAddressName.setText("")
                            fetchPostalCode(selectedLatLng!!)
                            lifecycleScope.launch {
                                completeAdd = getCompleteAddressString(
                                    editedAddress?.latitude!!,
                                    editedAddress?.longitude!!
                                )
                                if (completeAdd != null) {
                                    Log.e("KENT_ADDRESS", "getCompleteAddressString: ${completeAdd}")
                                    viewModel.tvCompleteAddress.value = completeAdd
                                }
                            }
                            mBinding.tvAddressName.setText("")
                            // The camera moves after both lookups have been started; neither
                            // lookup reads the camera.
                            moveCamera(googleMap, selectedLatLng!!.latitude, selectedLatLng!!.longitude)
                            viewModel.setLoading(false)
                        }
                    }
                }
            }}catch (e: SecurityException) {
            Log.e(
                "Exception: %s",
                e.message,
                e
            )
            e.printStackTrace()
        }
}

    /**
     * Shows the system dialog to change location settings under the shared request code; if the
     * intent cannot be sent the host activity finishes.
     */
    private fun resolveLocationSettings(exception: Exception) {
        if (exception is ResolvableApiException) {
            try {
                exception.startResolutionForResult(
                    requireActivity(),
                    PERMISSION_REQUEST_CODE
                )
            } catch (sendIntentException: IntentSender.SendIntentException) {
                sendIntentException.printStackTrace()
                activity?.finish()
            }
        }
    }

    /**
     * The mode switch happens before recentering so that the next settings success fetches the
     * location instead of reloading the map.
     */
    private fun onLocationButtonClick(view: View) {
        permissionCheckCallFor = PermissionCheckCallFor.LOCATION
        recenterMap()
    }

    /**
     * Each mode packs the name field and the geocoded address into ManageAddressModel and moves to
     * the add-location screen. Every mode copies the picked coordinates when one is set.
     */
    private fun onSubmitClick(view: View) {
        if (manageAddressViewModel.addressLine == "ADD") {
            if (selectedLatLng != null) {
                manageAddressViewModel.latitude = selectedLatLng!!.latitude
                manageAddressViewModel.longitude = selectedLatLng!!.longitude
            }
            var completeAdd = mBinding.tvAddressName.text.toString()
            // toString on a LiveData value that was never set gives the text "null", which then
            // becomes part of the model.
            var apt = viewModel.tvCompleteAddress.value.toString()
            Log.e("new_value", viewModel.tvCompleteAddress.value.toString())
            manageAddressViewModel.manageAddressModel.value =
                ManageAddressModel(completeAdd, apt)
            manageAddressViewModel.manageAddressModel.value?.let {
                Log.e("new_value", it.address.toString())
            }
            NavHostFragment.findNavController(this@LocationInfoFragment).navigate(R.id.action_locationInfoFragment_to_addLocationFragment)
        }

        if (manageAddressViewModel.addressLine == "INSTALLATION_ADDRESS") {
            if (selectedLatLng != null) {
                manageAddressViewModel.latitude = selectedLatLng!!.latitude
                manageAddressViewModel.longitude = selectedLatLng!!.longitude
            }
            var completeAdd = mBinding.tvAddressName.text.toString()
            var apt = viewModel.tvCompleteAddress.value.toString()
            Log.e("new_value", viewModel.tvCompleteAddress.value.toString())
            manageAddressViewModel.manageAddressModel.value =
                ManageAddressModel(completeAdd, apt)
            manageAddressViewModel.manageAddressModel.value?.let {
                Log.e("new_value", it.address.toString())
            }
            NavHostFragment.findNavController(this@LocationInfoFragment).navigate(R.id.action_locationInfoFragment_to_addLocationFragment)
        }

        if (manageAddressViewModel.addressLine == "EDIT") {
            var completeAdd = mBinding.tvAddressName.text.toString()
            var apt = viewModel.tvCompleteAddress.value.toString()
            Log.e("new_value", viewModel.tvCompleteAddress.value.toString())
            Log.e("KENT_LOCATION_FROM_SCREEN", "completeAdd: ${apt}")
            // In EDIT the model is built before the coordinates are copied; the order does not
            // matter because the model holds only the two texts.
            manageAddressViewModel.manageAddressModel.value =
                ManageAddressModel(completeAdd, apt)

            if (selectedLatLng != null) {
                manageAddressViewModel.latitude = selectedLatLng!!.latitude
                manageAddressViewModel.longitude = selectedLatLng!!.longitude
            }
            manageAddressViewModel.manageAddressModel.value?.let {
                Log.e("new_value", it.address.toString())
            }
            NavHostFragment.findNavController(this@LocationInfoFragment).navigate(R.id.action_locationInfoFragment_to_addLocationFragment)
        }

    }

    /**
     * Sets the flag when fine location is granted; otherwise it asks again through the activity.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity().applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                locationPermissions,
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * False while detached; any state other than PERMISSION_DENIED counts as held.
     */
    private fun hasLocationPermission(): Boolean {
        return (activity != null
                && ContextCompat.checkSelfPermission(
            requireActivity().applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_DENIED)
    }

    /**
     * Reads the Maps key from manifest meta-data, initializes Places once per process, creates the
     * Places and fused-location clients and configures the autocomplete child.
     */
    private fun initPlaces() {
        val ai: ApplicationInfo = requireActivity().packageManager.getApplicationInfo(
            requireActivity().packageName, PackageManager.GET_META_DATA
        )
        val apiKey = ai.metaData.getString("com.google.android.maps.v2.API_KEY")
        Log.e(
            "API_KEY",
            if (apiKey != null) "loaded" else "missing"
        )
        if (apiKey != null) {
            try {
                // Check if Places API is already initialized
                if (!Places.isInitialized()) {

                    // Initialize Places with the Geo API key
                    Places.initialize(requireActivity().applicationContext, apiKey)
                }
            } catch (e: Exception) {
                Log.e("PlacesInitialization", "Error initializing Places API", e)
            }
        }

        placesClient = Places.createClient(requireActivity())

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        // A hard cast: the layout must contain an AutocompleteSupportFragment with this id or view
        // creation throws.
        autoCompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        autoCompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG,
                Place.Field.NAME
            )
        )
        // Restricts suggestions to country code "IN" and to address-type results.
        autoCompleteFragment.setCountries("IN")
        autoCompleteFragment.setTypesFilter(listOf("address"))
        // Get the EditText inside the AutoCompleteFragment and add a TextWatcher
        val editText: EditText? =
            autoCompleteFragment.view?.findViewById<EditText>(R.id.places_autocomplete_search_input)

        editText?.addTextChangedListener(LocationInfoTextWatcher())
        autoCompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            // Unlike the drag and device paths, a picked place copies its coordinates to the
            // shared view model at once; the address comes from Places, not from the geocoder, so
            // submitEnabled is not set by getCompleteAddressString here.
            override fun onPlaceSelected(place: Place) {
                val address = place.address
                val addLatLng = place.latLng
                val name = place.name

                if (addLatLng != null) {
                    Log.e("KENT_RO", "before getPostalCode: ${Thread.currentThread().name}")
                    fetchPostalCode(addLatLng)
                    Log.e("KENT_RO", "after getPostalCode: ${Thread.currentThread().name}")
                    selectedLatLng = LatLng(addLatLng.latitude, addLatLng.longitude)
                    // Stores the newly picked place in the view model.
                    if (selectedLatLng != null) {
                        manageAddressViewModel.latitude = selectedLatLng!!.latitude
                        manageAddressViewModel.longitude = selectedLatLng!!.longitude
                    }
                    // Before the map is ready this does nothing, while the stored point and postal
                    // lookup still happen.
                    googleMap?.let { moveCamera(it, addLatLng.latitude, addLatLng.longitude) }
                }
                if (address != null) {
                    mBinding.tvAddressName.setText("")
                    viewModel.tvCompleteAddress.value = address
                    // The place name goes to the name field and its address becomes the complete
                    // address; without an address loading stays on.
                    if(name  != null){
                        mBinding.tvAddressName.setText(name)
                    }
                    viewModel.setLoading(false)
                } else {
                    viewModel.setLoading(true)
                }
            }

            // Search failures are only logged; map, text and stored point stay as they were.
            override fun onError(status: Status) {
                Log.e("KentRO", "Some Error in Search")
            }
        })
    }

    /**
     * The map loads asynchronously and onMapReady follows; if the child is missing or of another
     * type, as? yields null and the map never loads.
     */
    private fun initMap() {
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        supportMapFragment?.getMapAsync(this)
    }

    /**
     * Jumps instantly, without animation, to zoom level 16; with a null map it does nothing.
     */
    private fun moveCamera(map: GoogleMap?, latitude: Double, longitude: Double) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))
    }

    private fun openLocationSettings() {
        // Opens the system location settings screen with this app's package as data.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Moves to the device position, stores it as the picked point and looks up its postal code.
     */
    private fun recenterMap() {
        if (currentLocation != null) {
            moveCamera(
                googleMap,
                currentLocation!!.latitude,
                currentLocation!!.longitude
            )
            selectedLatLng = LatLng(currentLocation!!.latitude, currentLocation!!.longitude)
            fetchPostalCode(
                LatLng(
                    currentLocation!!.latitude,
                    currentLocation!!.longitude
                )
            )
            // The coordinates are read before the lookup suspends, so the lookup uses the position
            // at the time of the click.
            lifecycleScope.launch {
                val completeAdd = getCompleteAddressString(
                    currentLocation!!.latitude,
                    currentLocation!!.longitude
                )
                if (completeAdd != null) {
                    Log.e("KENT_ADDRESS", "getCompleteAddressString: ${completeAdd}")
                    viewModel.tvCompleteAddress.value = completeAdd
                }
            }
            mBinding.tvAddressName.setText("")
            viewModel.setLoading(false)
        } else {
            viewModel.setLoading(true)
        }
    }

    /**
     * The move listener feeds the debounce, the move-started listener clears and checks bounds,
     * and the map's own idle listener only checks bounds.
     */
    private fun setCameraListeners() {
        googleMap?.setOnCameraMoveListener {
            scheduleCameraIdle()
        }

        googleMap?.setOnCameraMoveStartedListener { reason ->
            onCameraMove(reason)
        }

        googleMap?.setOnCameraIdleListener {
            keepCameraInIndia()
        }

    }

    /**
     * Each call starts its own MainScope coroutine on IO, not tied to the view, so it finishes
     * even after the screen closes; isAdded is checked only once at the start.
     */
    private fun fetchPostalCode(latLng: LatLng) {
        MainScope().launch(Dispatchers.IO) {
            Log.e("KENT_RO", "Inside getPostalCode: ${Thread.currentThread().name}")
            try {
                if (isAdded) {
                    val geocoder = Geocoder(requireActivity(), Locale.getDefault())
                    // Geocoder lookups block and may use the network, which is why this runs on
                    // the IO dispatcher; only one result is requested.
                    val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val address = addresses[0]
                        address?.let {
                            Log.e("KENT_RO", it.toString())
                            val pinCode = it.postalCode
                            manageAddressViewModel.locality = pinCode
                            // A string template prints nulls as text, so a missing locality gives
                            // "null, " followed by the admin area.
                            manageAddressViewModel.addressId = "${it.locality}, ${it.adminArea}"

                        }
                    }
                } else {
                    Log.e("KENT_RO", "Fragment not attached")
                }
            } catch (e: IOException) {
                Log.e("KENT_RO", "IOException: ${e.message}")
            }
        }
    }

    /**
     * Suspends on IO and returns the joined address lines of the first geocoder result when its
     * country matches a string resource; it returns null when no result comes back, the country
     * differs, or any exception is thrown.
     */
    suspend fun getCompleteAddressString(latitude: Double, longitude: Double): String? {
        return withContext(Dispatchers.IO) {
            var strAdd: String? = null
            try {
                val geocoder = Geocoder(requireActivity(), Locale.getDefault())
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (addresses.isNullOrEmpty()) {
                    Log.e("KENT_ADDRESS", "No Address returned!")
                } else {
                    val address = addresses[0]
                    // String?.equals treats null as unequal to text, so a result without a country
                    // name takes the rejected branch.
                    if (address.countryName.equals(
                            getString(2131952597).toString(),
                            ignoreCase = true
                        )
                    ) {
                        val strReturnedAddress = StringBuilder("")
                        // Each line gets a trailing newline; lines "A" and "B" give "A\nB\n", and
                        // a max index of -1 gives an empty string.
                        for (i in 0..address.maxAddressLineIndex) {
                            strReturnedAddress.append(address.getAddressLine(i)).append("\n")
                        }
                        strAdd = strReturnedAddress.toString()
                        Log.e("KENT_ADDRESS",strReturnedAddress.toString())
                        viewModel.submitEnabled.set(true)

                    } else {
                        withContext(Dispatchers.Main) {
                            // Rejection switches to the main thread to disable submit before
                            // returning null.
                            viewModel.submitEnabled.set(false)
                        }
                        Log.e("KENT_ADDRESS", "Address is not in India")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("KENT_ADDRESS", "Can not get Address!")
            }
            Log.e("KENT_ADDRESS", "getCompleteAddressString: $strAdd")
            return@withContext strAdd
        }
    }
    /**
     * Ties the submit state to the visible complete-address text, so any text change overrides
     * what the geocoder set: empty text disables, any text enables.
     */
    private fun setupAddressTextWatcher() {
        mBinding.tvCompleteAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed.
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No action needed.
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    viewModel.submitEnabled.set(false) // Disable the button if text is empty
                } else {
                   viewModel.submitEnabled.set(true)  // Enable the button if text is not empty
                }
            }
        })
    }

    override fun onDestroyView() {
        // Cancels a pending idle post so it cannot touch the map or binding after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getVariableId(): Int = 2

    override fun createViewModel(): LocationInfoVM {
        // Scoped to this fragment, unlike the activity-scoped manageAddressViewModel.
        return ViewModelProvider(this)[LocationInfoVM::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_location_info

    // Watches the search input of the autocomplete fragment
    private class LocationInfoTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    companion object {

    }
}
