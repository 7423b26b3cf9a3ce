/*
 * Shows a light grey, 10 sp, roboto prompt whose wording depends on the package-level value
 * position.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.theme.roboto

internal val FeedbackCommentPrompt: @Composable () -> Unit = {
    Text(
        text = if (position == 0) "Please share your comments (Optional)" else if (position == 1) "Please explain the reason" else "Please share your comments (Optional)",
        color = Color.Gray,
        fontSize = 10.sp,
        fontFamily = roboto,
        fontWeight = FontWeight.Light
    )
}
