/*
 * Lays out a download icon followed by the literal text "Download" at 12 sp. Both take the blue14
 * colour resource, so they always match.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.R

/**
 * The RowScope receiver means this can only be invoked from a Row-scoped slot, which places icon
 * and text side by side. The icon's 8 dp end padding forms the gap between them.
 */
internal val EspDownloadLabel: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_downloadicon),
        contentDescription = "Info",
        modifier = Modifier.padding(end = 8.dp),
        tint = colorResource(id = R.color.blue14)
    )
    Text(
        text = "Download",
        color = colorResource(id = R.color.blue14),
        fontSize = 12.sp
    )
}
