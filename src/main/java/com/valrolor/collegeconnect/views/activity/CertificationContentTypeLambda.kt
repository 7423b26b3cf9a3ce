package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.remote.model.ProfileCertification

/** Content type for the item at [index]; always null. */
internal class CertificationContentTypeLambda(
    private val items: List<ProfileCertification>,
) : (Int) -> Any? {
    /**
     * Every item gets the same null content type; a bad index still throws.
     */
    override fun invoke(index: Int): Any? {
        items[index] // bounds check aid; type is always null
        return null
    }
}
