/*
 * Builds a lazy-list key by passing each index and the item at that index to the supplied key
 * function.
 */
package com.valrolor.collegeconnect.views.navItems

class ItemsIndexedKey(private val key: (Int, Any?) -> Any?,
                      private val items: List<*>): (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An out-of-range index throws before key is called.
        return key(index,items[index])
    }
}
