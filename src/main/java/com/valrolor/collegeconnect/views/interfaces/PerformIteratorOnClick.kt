/*
 * Declares callbacks to submit or delete a video with a RequestBody, and an azureblobUpload that
 * takes non-null JSON.
 */
package com.valrolor.collegeconnect.views.interfaces

import okhttp3.RequestBody
import org.json.JSONObject

interface PerformIteratorOnClick {
    fun submitVideo(requestBody: RequestBody)
    fun azureblobUpload(requestBody: JSONObject)
    fun deleteVideo(requestBody: RequestBody)
}
