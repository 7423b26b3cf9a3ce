/*
 * Declares the callbacks for the assignment screen. submitFile and deleteFile take an okhttp
 * RequestBody, and azureblobUpload takes JSON that may be null.
 */
package com.valrolor.collegeconnect.views.interfaces

import okhttp3.RequestBody
import org.json.JSONObject

interface AssignmentOnClick {
    fun submitFile(requestBody: RequestBody)
    fun azureblobUpload(requestBody: JSONObject?)
    fun deleteFile(requestBody: RequestBody)
}
