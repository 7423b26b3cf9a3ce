/*
 * Fills a lazy list with one CertificationItem per entry of activity.certificationsItem, handing
 * each the shared dialog and edit-enabled states so every row reads and writes the same flags.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/** LazyListScope content: one item per certification. */
internal class CertificationsListContent(
    private val activity: ProfileActivity,
    private val context: Context,
    private val showDialogCertificaion: MutableState<Boolean>,
    private val certiEditEnabled: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The !! throws NullPointerException if certificationsItem is still null, so the list must
        // be set before this runs; it is read once so count and rows agree.
        val items = activity.certificationsItem!!
        // With key null, rows are identified by position only.
        scope.items(
            count = items.size,
            key = null,
            contentType = CertificationContentTypeLambda(items),
            itemContent = { index ->
                CertificationItem(
                    items,
                    activity,
                    context,
                    showDialogCertificaion,
                    certiEditEnabled,
                )(this, index)
            },
        )
    }
}
