/*
 * Draws a calendar icon button for the issue date field; tapping it runs the issue date picker
 * action for the same activity, and the icon has no content description.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable

internal class CertificationsIssueDateIcon(
    private val activity: ProfileActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = CertificationsIssueDatePickerAction(activity),
            content = {
                Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
            })
    }
}
