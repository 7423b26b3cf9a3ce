package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp

/**
 * CenterVertically keeps the 14-size asterisk centred against the 16-size label, since the two
 * texts differ in height.
 */
val loginUserLabel: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.user),
            color = colorResource(R.color.black14),
            fontSize = scaledSp(16),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
        // The asterisk is a separate Text so it can be red, bold and smaller; the leading space
        // keeps it apart from the label.
        Text(
            text = " *",
            color = Color.Red,
            fontSize = scaledSp(14),
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )
    }
}
