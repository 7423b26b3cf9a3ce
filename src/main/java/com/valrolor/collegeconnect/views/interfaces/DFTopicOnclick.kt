/*
 * Declares callbacks for a like event, which carries a Boolean, and a comment event, each with a
 * request body.
 */
package com.valrolor.collegeconnect.views.interfaces

import okhttp3.RequestBody

interface DFTopicOnclick {
    fun likeEvent(boolean: Boolean,requestBody: RequestBody)
    fun commentEvent(requestBody: RequestBody)
}
