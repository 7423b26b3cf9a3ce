/*
 * Declares one callback, azureblobUpload, which takes no arguments and returns nothing.
 */
package com.valrolor.collegeconnect.views.interfaces

interface ProCertiOnClick {
    fun azureblobUpload()
}
