package com.minolix.emaratphase2.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import com.minolix.emaratphase2.utilities.isNetworkConnected

/**
 * Posts whether the device has a usable network (same test as utilities.isNetworkConnected):
 * once when it gets an active observer, then on every change while observed.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val appContext = context.applicationContext
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(isNetworkConnected(appContext))
        }

        override fun onLost(network: Network) {
            postValue(isNetworkConnected(appContext))
        }
    }

    override fun onActive() {
        super.onActive()
        postValue(isNetworkConnected(appContext))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
