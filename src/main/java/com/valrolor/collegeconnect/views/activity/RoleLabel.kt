/*
 * Renders the role field caption in Roboto, normal weight, in the black text color, scaled by the
 * activity.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

internal class RoleLabel(
    private val activity: ProfileActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This caption is a hard-coded literal, while the sibling labels read their text from
        // string resources.
        Text(
            text = "Role",
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontFamily = roboto,
            fontWeight = FontWeight.Normal,
        )
    }
}
