/*
 * Wraps Firebase Crashlytics, Analytics and Messaging, tagging each with identity from
 * SessionManager and sending screen-view events that carry the device's network addresses. The
 * three init methods are independent, and each catches its own exceptions by printing the stack
 * trace. setPageTitle and setCourseData build a Bundle in three guarded stages: IP fields, then a
 * MAC-address value, then logging. A failure in the first stage drops the event, while a failure
 * in the second still logs it without a value.
 */
package com.valrolor.collegeconnect.repository

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.valrolor.collegeconnect.commons.NetworkUtil
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.repository.interfaceRepo.FirebaseInterface
import javax.inject.Inject

class FirebaseRepository @Inject constructor(
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseMessaging: FirebaseMessaging,
    private val sessionManager: SessionManager
) : FirebaseInterface {

    /**
     * Crashlytics is keyed by the user name, whereas Analytics below uses the user id. Templating
     * makes the value a String whatever getUserName returns.
     */
    override fun initCrashlytics() {
        try {
            firebaseCrashlytics.setUserId("${sessionManager.getUserName()}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initAnalytics() {
        try {
            firebaseAnalytics.setUserId(sessionManager.getUserId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initMessaging() {
        try {
            // This callback runs later, after initMessaging has returned. isComplete is also true
            // for a failed task, and reading result then throws, so the inner try is needed
            // because the outer one only covers registering the listener.
            firebaseMessaging.token.addOnCompleteListener { tokenTask ->
                if (tokenTask.isComplete) {
                    try {
                        val token = tokenTask.result.toString()
                        sessionManager.savetFcmToken(token)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The topic subscription starts without waiting for the token listener. The two finish
            // independently, and this one only logs its outcome.
            firebaseMessaging.subscribeToTopic("edutech_Topic_ProdCorp")
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.e("FCM", "Successfully subscribed to topic")
                    } else {
                        Log.e("FCM", "Subscription to topic failed", task.exception)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setPageTitle(title: String, applicationContext: Context) {
        val bundle = Bundle()

        try {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, title)
            bundle.putString(
                FirebaseAnalytics.Param.SCREEN_CLASS, applicationContext.javaClass.name
            )
            // The same IP lookup is set as a Crashlytics key and sent as the event's ITEM_ID.
            firebaseCrashlytics.setCustomKey("UserIP", NetworkUtil.getIPAddress(true))
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, NetworkUtil.getIPAddress(true))
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here means any throw from the IP lookups or the key set drops the event
            // entirely.
            return
        }

        try {
            // The wlan0 MAC is preferred, and eth0 is used only when wlan0 gives an empty string.
            // If both are empty, VALUE stays unset but the event is still logged.
            if (NetworkUtil.getMACAddress("wlan0") == "") {
                if (NetworkUtil.getMACAddress("eth0") != "") {
                    bundle.putString(
                        FirebaseAnalytics.Param.VALUE,
                        NetworkUtil.getMACAddress("eth0")
                    )
                }
            } else {
                bundle.putString(
                    FirebaseAnalytics.Param.VALUE,
                    NetworkUtil.getMACAddress("wlan0")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Logs the same SCREEN_VIEW event as setPageTitle, but with course context and without the
     * screen name or class. ITEM_ID and ITEM_CATEGORY both carry the IP address.
     */
    fun setCourseData(courseId: String?) {
        val bundle = Bundle()

        try {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, NetworkUtil.getIPAddress(true))
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, NetworkUtil.getIPAddress(true))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            if (NetworkUtil.getMACAddress("wlan0") == "") {
                if (NetworkUtil.getMACAddress("eth0") != "") {
                    bundle.putString(FirebaseAnalytics.Param.VALUE, NetworkUtil.getMACAddress("eth0"))
                }
            } else {
                bundle.putString(
                    FirebaseAnalytics.Param.VALUE,
                    NetworkUtil.getMACAddress("wlan0")
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            bundle.putString("UserID", sessionManager.getUserId())
            // BatchID is always sent as an empty string.
            bundle.putString("BatchID", "")
            bundle.putString("CourseID", courseId)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            // The Crashlytics key is set only after the event is logged, and only for a non-null
            // id. A null courseId still goes into the bundle.
            courseId?.let { firebaseCrashlytics.setCustomKey("CourseID", it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
