/*
 * One helper that reads the connectivity service's active network.
 */
package com.alririx.his2f

import android.content.Context
import android.net.ConnectivityManager

/**
 * True when the device has a connected network.
 */
fun isInternetAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network yields null, which the comparison with true turns into false.
    return manager.activeNetworkInfo?.isConnected == true
}
