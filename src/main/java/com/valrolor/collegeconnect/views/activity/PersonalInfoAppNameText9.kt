/*
 * Emits the app_name string resource as Roboto normal-weight Text, colored with the text_black
 * resource. The font size is taken from the activity's scaledSp(10).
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
 * The constructor takes the ProfileActivity only so scaledSp can be reached. Invoking the instance
 * from a composable places the label at that point in the UI tree.
 */
private class PersonalInfoAppNameText9(
    private val activity: ProfileActivity
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(
                id = R.string.app_name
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
