/*
 * Maps a language entry to its name as text; a null entry or null name yields "null".
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.remote.model.languagesKnown

internal object ProfileActivityLanguageNameTransform : Function1<languagesKnown?, CharSequence> {

    override fun invoke(it: languagesKnown?): CharSequence {
        return it?.name.toString()
    }
}
