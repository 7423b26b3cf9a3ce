/*
 * Draws a gray down-arrow icon button that, when tapped, runs the end-date picker check against
 * the shared ProfileActivity. The picker opens only once a start date exists.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.valrolor.collegeconnect.R

internal class EndDateIconButton(
    private val activity: ProfileActivity,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new EndDatePickerClick is built on each recomposition. It keeps no state of its own,
        // so nothing is lost.
        IconButton(onClick = EndDatePickerClick(activity = activity, context = context)) {
            Icon(
                painter = painterResource(R.drawable.ic_down_arrow_gray),
                contentDescription = null,
                tint = colorResource(id = R.color.text_black_2),
            )
        }
    }
}
