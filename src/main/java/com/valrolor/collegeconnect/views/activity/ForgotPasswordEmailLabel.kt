/*
 * Renders the email2 string resource as normal-weight roboto text in black14, sized by
 * scaledSp(16). The stringResource and colorResource lookups are resolved during composition, so
 * they must stay inside this composable lambda.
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

internal val ForgotPasswordEmailLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.email2),
        color = colorResource(id = R.color.black14),
        fontSize = scaledSp(16),
        fontFamily = roboto,
        fontWeight = FontWeight.Normal
    )
}
