/*
 * Stateless singleton action whose invoke does nothing at all.
 */
package com.valrolor.collegeconnect.views.activity

/** No-op action. */
private object EducationDetailsNoOp : () -> Unit {
    override fun invoke() {}
}
