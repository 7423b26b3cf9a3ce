/*
 * Effect that sets showInProgressModules to true only when the module list has items and the
 * status is 1. An empty list, a null status or any other code sets it to false.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState
import com.valrolor.collegeconnect.remote.model.RecentInProgressModulesItem
import kotlinx.coroutines.CoroutineScope

internal class ScaffoldInProgressModulesVisibility(
  private val showInProgressModules: MutableState<Boolean>,
  private val recentInProgressModules: List<RecentInProgressModulesItem>,
  private val inProgressModulesStatus: Int?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) { showInProgressModules.value = recentInProgressModules.isNotEmpty() && inProgressModulesStatus == 1 }
}
