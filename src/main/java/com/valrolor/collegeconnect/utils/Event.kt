/*
 * Holds content so that getContentForFirsttimeOrNull returns it once and null afterwards, while
 * content itself stays directly readable.
 */
package com.valrolor.collegeconnect.utils

class Event<A>(val content: A) {

    private var isUsed = false

    fun getContentForFirsttimeOrNull(): A? {
        return if (isUsed) {
            null
        } else {
            isUsed = true
            content
        }
    }
}
