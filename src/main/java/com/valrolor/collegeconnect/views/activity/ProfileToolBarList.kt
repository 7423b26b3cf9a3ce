/*
 * Lazy list content that adds one item holding the whole profile from ProfileToolBarItem, so it is
 * composed as a single unit.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.lazy.LazyListScope

class ProfileToolBarList (private val activity:ProfileActivity) :(LazyListScope) -> Unit{

    override fun invoke(p1: LazyListScope) {

        p1.item {
            ProfileToolBarItem(activity = activity)

        }

    }

}
