/*
 * Fills a lazy list with one session card per entry in the activity's live session list, skipping
 * null entries while keeping their indexes.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.lazy.LazyListScope

class ScaffoldLazyColumnContent(
    private val activity: LiveInteractionsActivity
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(scope: LazyListScope) {
        scope.items(activity.mLiveSessions.size) { sessionIdx ->
            val session = activity.mLiveSessions[sessionIdx]
            if (session != null) activity.LiveSessionCard(session, sessionIdx, false)
        }
    }

}
