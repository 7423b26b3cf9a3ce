/*
 * No-op string callback; any value passed in is ignored.
 */
package com.valrolor.collegeconnect.views.activity

private object EmptyStringCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
