/*
 * Returns null as the content type for every position, after reading the item there.
 */
package com.valrolor.collegeconnect.views.activity

internal class IntershipItemTypeFunction(private val items: List<com.valrolor.collegeconnect.remote.model.Intern_Ship>) :
    Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]

        return null
    }
}
