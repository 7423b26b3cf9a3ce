/*
 * Renders the fixed "Credential URL" caption in roboto with the text_black color, at a size the
 * activity's scaledSp derives from 10.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

class CredentialUrlLabel(private val activity: ProfileActivity) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Text(
            text = "Credential URL",
            color = colorResource(id = R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontFamily = roboto,
            fontWeight = FontWeight.Normal
        )
    }
}
