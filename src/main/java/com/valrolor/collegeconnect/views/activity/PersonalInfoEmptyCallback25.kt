/*
 * A String callback that ignores its argument and does nothing.
 */
package com.valrolor.collegeconnect.views.activity

internal object PersonalInfoEmptyCallback25 : Function1<String, Unit> {
    override fun invoke(
        it: String
    ) {
        Unit
    }
}
