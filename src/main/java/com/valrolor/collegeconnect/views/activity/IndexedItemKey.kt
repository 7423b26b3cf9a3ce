package com.valrolor.collegeconnect.views.activity

// Maps a list index to the key of the item at that index.
class IndexedItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * The key sees both index and item. The index must lie within items, or the lookup throws.
     */
    override fun invoke(index: Int) = key(index, items[index])
}
