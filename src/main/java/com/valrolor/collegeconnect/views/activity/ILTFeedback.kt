package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valrolor.collegeconnect.theme.roboto

// ----- ILT Feedback: comment field label, worded by iltPosition -----
val iltFeedbackLabel: @Composable () -> Unit = {
    Text(
        text = when (iltPosition) {
            // Only a value of exactly 1 gets the reason prompt; every other value, including 0 or
            // negatives, falls back to the optional-comment wording.
            1 -> "Please explain the reason"
            else -> "Please share your comments (Optional)"
        },
        color = Color.Gray,
        fontSize = 10.sp,
        fontWeight = FontWeight.Light,
        fontFamily = roboto
    )
}

val iltFeedbackEmptyContent: @Composable () -> Unit = {
    // renders nothing
}

val iltFeedbackEmptyContentAlt: @Composable () -> Unit = {
    // renders nothing
}
