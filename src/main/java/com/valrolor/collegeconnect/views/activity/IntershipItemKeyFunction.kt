/*
 * Adapts an (index, item) key lambda to an index-only one by looking up the item at that index.
 */
package com.valrolor.collegeconnect.views.activity

private class IntershipItemKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: List<com.valrolor.collegeconnect.remote.model.Intern_Ship>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return key(p1, item)
    }
}
