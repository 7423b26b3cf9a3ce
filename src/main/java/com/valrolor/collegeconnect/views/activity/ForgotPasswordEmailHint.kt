/*
 * Renders the email3 string resource as normal-weight roboto text in the grey33 colour. Its size
 * is passed through scaledSp(12), smaller than the 16 the forgot-password email label passes.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp

internal val ForgotPasswordEmailHint: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.email3),
        color = colorResource(id = R.color.grey33),
        fontSize = scaledSp(12),
        fontFamily = roboto,
        fontWeight = FontWeight.Normal
    )
}
