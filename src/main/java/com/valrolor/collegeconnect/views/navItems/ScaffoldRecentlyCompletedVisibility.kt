/*
 * Effect that sets showRecentlyCompleted to true only when there are completed topics and the
 * status is 1. Otherwise it sets the flag to false, including for a null status.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.CompletedTopicsItem
import kotlinx.coroutines.CoroutineScope

internal class ScaffoldRecentlyCompletedVisibility(
  private val showRecentlyCompleted: MutableState<Boolean>,
  private val completedTopics: List<CompletedTopicsItem>,
  private val recentlyCompletedStatus: Int?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { showRecentlyCompleted.value = completedTopics.isNotEmpty() && recentlyCompletedStatus == 1 }
}
