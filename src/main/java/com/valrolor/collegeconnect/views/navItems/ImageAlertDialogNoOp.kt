package com.valrolor.collegeconnect.views.navItems

/**
 * The Object that has no implementation or does nothing useful except to fulfill some
 * requirements that needs to be met, serving as an empty callback for ImageAlertDialog.
 *
 * */

object ImageAlertDialogNoOp : () -> Unit {
    /**
     * Does nothing, so any dialog event given this callback has no effect.
     */
    override fun invoke() {

    }
}
