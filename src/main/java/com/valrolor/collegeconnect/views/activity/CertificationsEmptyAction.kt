/*
 * A callback that does nothing, for slots that require an action.
 */
package com.valrolor.collegeconnect.views.activity

private object CertificationsEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
