/*
 * Draws the gray down-arrow icon button that opens the start-date picker.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.valrolor.collegeconnect.R

internal class StartDateIconButton(private val activity: ProfileActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No Context is needed because the start-date click shows no alert. It opens the picker
        // directly, with no precondition.
        IconButton(onClick = StartDatePickerClick(activity = activity)) {
            Icon(
                painter = painterResource(R.drawable.ic_down_arrow_gray),
                contentDescription = null,
                tint = colorResource(id = R.color.text_black_2),
            )
        }
    }
}
