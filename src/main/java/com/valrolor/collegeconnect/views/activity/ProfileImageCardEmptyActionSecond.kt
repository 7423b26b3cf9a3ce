package com.valrolor.collegeconnect.views.activity

/**
 * A second do-nothing callback, for slots that require a () -> Unit action.
 */
object ProfileImageCardEmptyActionSecond:() -> Unit{
    override fun invoke() {
    }
}
