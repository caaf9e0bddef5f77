/*
 * Shows an order's delivery driver on a Google Map and returns to the order screen once the
 * delivery is reported done. The order arrives as a parcelable argument, and its reference number
 * names a Firebase Realtime Database node that is watched for live changes. Each change moves a
 * single truck marker to the latest latitude and longitude, once the map is ready. When the node
 * reports isDelivered, the fragment pops its child back stack and hands the order to the host
 * activity's handler, either at once or via a one-second polling timer if the app is in the
 * background. The phone card calls the driver, asking for CALL_PHONE permission first.
 */
package com.minolix.emaratphase2.modules.order.view.track

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.minolix.emarat.R
import com.minolix.emarat.databinding.FragmentTrackDeliveryMapsBinding
import com.minolix.emaratphase2.base.BaseFragment
import com.minolix.emaratphase2.data.OrderOrRequest
import com.minolix.emaratphase2.data.User
import com.minolix.emaratphase2.delegate.MyApplication
import com.minolix.emaratphase2.interfaces.OrderOrRequestHandler
import com.minolix.emaratphase2.modules.dashboard.tenant.view.DashBoardTenantActivity
import com.minolix.emaratphase2.utilities.Constants
import java.util.Timer
import java.util.TimerTask

/**
 * Bundle key under which newInstance stores the order and onCreate reads it back.
 */
private const val ARG_ORDER_ITEM = "order_item"

class TrackDeliveryMapsFragment : BaseFragment() {
    private lateinit var binding: FragmentTrackDeliveryMapsBinding

    /**
     * Filled from arguments in onCreate; if it stays null, onViewCreated sets up only the map,
     * with no listener and no call button.
     */
    var orderItem: OrderOrRequest? = null

    /**
     * Stays null until the map callback fires, and updateDriverLocation ignores locations until
     * then.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var database: FirebaseDatabase
    private lateinit var databaseReference: DatabaseReference
    /**
     * Created only by timerTask; cancelled in onDestroyView and after a deferred navigation
     * succeeds.
     */
    private var myTimer: Timer? = null
    /**
     * Kept so onDestroyView can detach the same listener from databaseReference.
     */
    private var valueListener: ValueEventListener? = null

    // ask call permission
    private val REQUEST_CALL = 42

    private lateinit var listener: OrderOrRequestHandler
    private var user: User? = null
    private lateinit var app: MyApplication

    private val callback = OnMapReadyCallback { googleMap ->
        this.googleMap = googleMap
    }

    companion object {
        @JvmStatic
        fun newInstance(
            item: OrderOrRequest,
        ) = TrackDeliveryMapsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_ORDER_ITEM, item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast means the host must be DashBoardTenantActivity; any other host throws
        // ClassCastException here.
        listener = requireActivity() as DashBoardTenantActivity
        arguments?.let {
            orderItem = it.getParcelable(ARG_ORDER_ITEM)
        }
        app = requireActivity().application as MyApplication
        user = Constants.loggedInUser

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding= FragmentTrackDeliveryMapsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as DashBoardTenantActivity).onUpdateTitle(
            getString(R.string.track_delivery),
            true,
            false,
            false
        )
        (activity as DashBoardTenantActivity).onSubAccStatusCheck()

    }

    override fun onDestroyView() {
        // valueListener is set only after databaseReference is assigned, so the lateinit field is
        // initialized whenever this branch runs.
        valueListener?.let { databaseReference.removeEventListener(it) }
        valueListener = null
        myTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(callback)

        try {
            val item = orderItem
            if (item != null) {

                binding.order = item
                binding.executePendingBindings()

                val orderRefNo = item.referenceNumber
                database = FirebaseDatabase.getInstance()
                // The node path is the order's reference number, so each write under that node
                // triggers onDataChange below.
                databaseReference = database.getReference(orderRefNo)

                // Read from the database
                valueListener = databaseReference.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        val value = dataSnapshot.value
                        if (value != null) {
                            // The node is read as a map with latitude, longitude and isDelivered
                            // entries; missing coordinates become empty strings and are skipped
                            // below.
                            val data = value as HashMap<*, *>
                            val lat = data["latitude"]?.toString() ?: ""
                            val lng = data["longitude"]?.toString() ?: ""

                            if (data["isDelivered"] != null) {

                                val isDelivered = data["isDelivered"] as Boolean

                                // isAdded stops navigation from callbacks that arrive after the
                                // fragment has been detached.
                                if (isDelivered && isAdded) {
                                    // In the foreground the fragment navigates now; otherwise
                                    // timerTask keeps checking every second and navigates when the
                                    // app returns to the foreground.
                                    if (app.isForeground) {
                                        val currentItem = orderItem
                                        if (currentItem != null && isAdded) {
                                            childFragmentManager.popBackStack()
                                            listener.onOrderOrRequestSelected(currentItem, true)
                                        }
                                    } else {
                                        timerTask()
                                    }
                                }
                            }

                            if (lat.isNotEmpty() && lng.isNotEmpty()) {
                                updateDriverLocation(lat.toDouble(), lng.toDouble())
                            }
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        // Failed to read value
                        Log.w("Map Activity", "Failed to read value.", error.toException())
                    }
                })

                binding.cvPhone.setOnClickListener {
                    // Without the permission, the tap only requests it under REQUEST_CALL and
                    // places no call, so the user must tap again after granting.
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.CALL_PHONE
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.CALL_PHONE),
                            REQUEST_CALL
                        )
                    } else {
                        // A null driverMobile makes the tap do nothing; otherwise "tel:" plus the
                        // number dials directly with ACTION_CALL.
                        item.driverMobile?.let { mobile ->
                            val dial = "tel:" + mobile
                            startActivity(Intent(Intent.ACTION_CALL, Uri.parse(dial)))
                        }
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    private fun updateDriverLocation(lat: Double, lng: Double) {
        if (googleMap != null) {
            try {
                val driverLatLng = LatLng(lat, lng)

                // clear removes the previous marker, and any other overlay, so only one truck
                // marker is shown after each update.
                googleMap?.clear()
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(driverLatLng)
                        .title(orderItem?.driverName ?: "Driver")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_truck_map))
                )

                // Zoom 15 centres on the driver at street level; moveCamera jumps without
                // animation on every update.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(driverLatLng, 15f))
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Cancelling any earlier timer first keeps repeated isDelivered reports from starting parallel
     * pollers; the new one ticks immediately and then every 1000 ms on a background thread.
     */
    fun timerTask() {
        myTimer?.cancel()
        myTimer = Timer()
        myTimer!!.schedule(object : TimerTask() {
            override fun run() {
                if (app.isForeground) {
                    // activity is null once detached, so the tick does nothing, but the timer
                    // keeps ticking until it is cancelled.
                    activity?.runOnUiThread(Runnable {
                        val currentItem = orderItem
                        if (currentItem != null && isAdded) {
                            childFragmentManager.popBackStack()
                            listener.onOrderOrRequestSelected(currentItem, true)
                            // Polling stops only after a successful navigation; while the fragment
                            // is not added, the timer keeps ticking.
                            myTimer?.cancel()
                        }
                    })

                }
            }
        }, 0, 1000)
    }
}
