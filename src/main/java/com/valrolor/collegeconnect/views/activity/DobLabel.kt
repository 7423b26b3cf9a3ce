/*
 * Composable label for the date-of-birth field that draws the dob string resource in text_black,
 * Roboto and normal weight.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

class DobLabel(
    private val activity: ProfileActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val dob = stringResource(id = R.string.dob)
        // The font size comes from activity.scaledSp(10), so the label follows the activity's
        // scaling rather than a fixed sp value.
        Text(
            text = dob,
            color = colorResource(id = R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    }

}
