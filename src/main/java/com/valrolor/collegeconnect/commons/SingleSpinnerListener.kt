package com.valrolor.collegeconnect.commons

/**
 * Told when an entry is picked in a SingleSpinnerSearch, or when its choice is cleared.
 */
interface SingleSpinnerListener {
    fun onItemsSelected(selectedItem: KeyPairBoolData?)
    fun onClear()
}
