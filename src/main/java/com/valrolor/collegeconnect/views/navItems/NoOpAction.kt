/*
 * Shared zero-argument callback whose invocation has no effect at all.
 */
package com.valrolor.collegeconnect.views.navItems

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
