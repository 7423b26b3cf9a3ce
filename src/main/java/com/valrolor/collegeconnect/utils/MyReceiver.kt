package com.valrolor.collegeconnect.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.valrolor.collegeconnect.application.AppController

/**
 * Registered for CONNECTIVITY_ACTION by the base activities; each broadcast re-reads the state and
 * passes it to the one listener set through AppController.setConnectivityListener.
 */
class MyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnected())
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        var connectivityReceiverListener: ConnectivityReceiverListener? = null

        /**
         * True when the active network is connected or connecting, read through the application
         * context, so it needs no context of its own.
         */
        fun isConnected(): Boolean {
            val connectivityManager = AppController.instance!!.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
    }
}
