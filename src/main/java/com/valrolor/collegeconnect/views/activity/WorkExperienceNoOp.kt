/*
 * A shared callback that does nothing, for slots that require a lambda.
 */
package com.valrolor.collegeconnect.views.activity

internal object WorkExperienceNoOp : () -> Unit {
    override fun invoke() {}
}
