package com.valrolor.collegeconnect.views.activity

/**
 * A third callback that does nothing when invoked, passed where a () -> Unit is required.
 */
object ProfileImageCardEmptyActionThird:() -> Unit {
    override fun invoke() {
    }

}
