/*
 * Callback that does nothing when invoked, for any slot that needs a () -> Unit.
 */
package com.valrolor.collegeconnect.views.activity

object ProfileImageCardEmptyAction:() -> Unit {
    override fun invoke() {
    }

}
