/*
 * Adds one lazy-list row per education entry, and each row is drawn by EducationItemContent, which
 * gets the shared edit index, dialog and edit-mode states.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.lazy.LazyListScope

internal class EducationDetailsLazyList(
  private val activity: ProfileActivity,
  private val eduEditIndex: androidx.compose.runtime.MutableState<Int>,
  private val showDialog: androidx.compose.runtime.MutableState<Boolean>,
  private val eduEditEnabled: androidx.compose.runtime.MutableState<Boolean>,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope) {
    val qualificationEduItem = activity.qualificationEduItem
    // With a null key, Compose identifies rows by position, so after a delete the rows below it
    // move to new positions.
    lazyListScope.items(
      key = null,
      count = qualificationEduItem.size,
      itemContent = { index ->
        EducationItemContent(qualificationEduItem, activity, eduEditIndex, showDialog, eduEditEnabled)(this, index)
      },
      contentType = EducationItemsContentType(qualificationEduItem),
    )
  }
}
