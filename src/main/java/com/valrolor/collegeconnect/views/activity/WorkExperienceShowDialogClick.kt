/*
 * Returns a click handler whose only effect is setting showDialogWork to true.
 */
package com.valrolor.collegeconnect.views.activity

fun workExperienceShowDialogClick(showDialogWork: androidx.compose.runtime.MutableState<Boolean>) =
    { showDialogWork.value = true }
