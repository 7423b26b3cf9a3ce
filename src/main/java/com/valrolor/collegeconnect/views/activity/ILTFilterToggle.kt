/*
 * Flips a shared Compose boolean state each time it is invoked as a no-argument callback.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.MutableState

class ILTFilterToggle internal constructor(private val mExpanded: MutableState<Boolean>) :
   () -> Unit {
   override fun invoke() {
      mExpanded.value = !mExpanded.value
   }
}
