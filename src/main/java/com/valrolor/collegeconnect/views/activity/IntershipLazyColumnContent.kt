/*
 * Fills a lazy list with one row per entry in activity.internshipItem. Each row is drawn by
 * InternshipItemContent with the shared dialog and edit-mode states.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class IntershipLazyColumnContent(
    private val activity: ProfileActivity,
    private val interEditIndex: MutableState<Int>,
    private val showDialogInternship: MutableState<Boolean>,
    private val interEditEnabled: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        val items = activity.internshipItem!!
        // A null key makes the list key rows by their position, and the row count is read once per
        // call.
        lazyScope.items(items.size, null, IntershipItemTypeFunction(items)) { index ->
            InternshipItemContent(items, activity, interEditIndex, showDialogInternship, interEditEnabled)(this, index)
        }
    }
}
