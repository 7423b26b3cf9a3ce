/*
 * Shared helpers: three overloads log a throwable, a message or both at error level under one
 * fixed tag, and getExtension pulls a file extension out of a URL string.
 */
package com.valrolor.collegeconnect.utils

import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap

class Commons {

    companion object {
        private const val TAG = "com.valrolor.collegeconnect"
        fun printException(message: String?, e: Throwable) {
            Log.e(TAG, message, e)
        }

        fun printException(e: Throwable) {
            Log.e(TAG, "~", e)
        }

        fun printException(message: String?) {
            // The message must be non-null, since a null message throws here.
            Log.e(TAG, message!!)
        }

        fun getExtension(url: String?): String {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            // A null or empty result becomes an empty string, so callers always get a non-null
            // value.
            return if (TextUtils.isEmpty(extension)) "" else extension
        }


        const val DATE = 6

    }
}
