/*
 * Turns any value into its label via toString, so null becomes "null".
 */
package com.valrolor.collegeconnect.views.activity

private object LargeDropdownMenuLabel : Function1<Any?, String> {
    override fun invoke(value: Any?): String {
        return value.toString()
    }
}
