/*
 * Renders a bold white logout label in the roboto font, with 5 dp of padding on every side. As a
 * RowScope extension, it only runs inside Row-scoped content such as a button.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

internal object ComposableSingletonsProfileActivityKt25 {

    @Composable
    operator fun RowScope.invoke() {

        Text(
            text = stringResource(id = R.string.logout).uppercase(),
            modifier = androidx.compose.ui.Modifier.padding(5.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )
    }
}
