/*
 * Declares three no-argument initialisation hooks, each returning nothing.
 */
package com.valrolor.collegeconnect.repository.interfaceRepo

interface FirebaseInterface {
    fun initCrashlytics()
    fun initMessaging()
    fun initAnalytics()
}
