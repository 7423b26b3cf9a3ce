/*
 * Effect that maps a player status code onto visibility state. 0 hides, 1 shows, and 2 sets
 * playerStatusBoolean to true. Null or any other value changes nothing, and the coroutine scope is
 * not used.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class OvalButtonPlayerStatusEffect(
  private val playerStatus: Int?,
  private val isVisible: MutableState<Boolean>,
  private val playerStatusBoolean: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if(playerStatus == 0){
      isVisible.value = false
    }
    if(playerStatus == 1){
      isVisible.value = true
    }
    if(playerStatus == 2){
      playerStatusBoolean.value = true
    }
  }
}
