package com.valrolor.collegeconnect.views.activity

/**
 * A single shared no-op, for callers that require an action but have nothing to do.
 */
internal object IntershipEmptyAction : Function0<Unit> {
    override fun invoke() {        }
}
