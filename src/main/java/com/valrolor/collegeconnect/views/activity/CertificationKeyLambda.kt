package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.remote.model.ProfileCertification

/** Key for the item at [index], computed by [key] from the index and the item. */
internal class CertificationKeyLambda(
    private val key: (Int, ProfileCertification) -> Any,
    private val items: List<ProfileCertification>,
) : (Int) -> Any {
    /**
     * Reads items[index] before calling key, so an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
