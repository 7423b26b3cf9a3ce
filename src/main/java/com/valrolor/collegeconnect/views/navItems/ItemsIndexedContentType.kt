/*
 * Maps every index to a null content type, though an out-of-range index still throws when items is
 * read.
 */
package com.valrolor.collegeconnect.views.navItems

class ItemsIndexedContentType(private val items: List<*>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
