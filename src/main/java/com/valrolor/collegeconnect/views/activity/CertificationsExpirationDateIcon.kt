/*
 * Draws a calendar icon button for the expiration date field; tapping it runs the expiration date
 * picker action, which receives the same activity and context.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable

internal class CertificationsExpirationDateIcon(
    private val activity: ProfileActivity,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon has a null content description, so it is treated as decorative and only the
        // button itself is announced.
        IconButton(
            onClick = CertificationsExpirationDatePickerAction(activity, context),
            content = {
                Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
            })
    }
}
