/*
 * Renders the select2 string resource as Roboto normal-weight Text in the text_black color. Its
 * size comes from the activity's scaledSp(10).
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/**
 * Holds the activity only for its scaling helper. Invoking the instance inside a composable emits
 * this one label at the call site.
 */
private class PersonalInfoSelect2Text26(
    private val activity: ProfileActivity
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(
                id = R.string.select2
            ),
            color = colorResource(
                id = R.color.text_black
            ),
            fontSize =
            activity.scaledSp(10),
            fontWeight = FontWeight.Normal, fontFamily = roboto,
        )
    }
}
