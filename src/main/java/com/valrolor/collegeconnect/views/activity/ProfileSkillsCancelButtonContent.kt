/*
 * Fills a Row with the content of a Cancel button: a 19dp outlined close icon followed by the word
 * Cancel, both in the download_btn_color resource.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

@Composable
fun RowScope.ProfileSkillsCancelButtonContent(activity: ProfileActivity) {
    // With a RowScope receiver, this icon and the label below lay out side by side in the caller's
    // Row.
    Icon(
        imageVector = Icons.Outlined.Close,
        contentDescription = "Cancel",
        modifier = Modifier.size(19.dp),
        tint = colorResource(R.color.download_btn_color)
    )

    // The label uses scaledSp with 10 and medium-weight roboto, and it sits right after the icon
    // with no gap, unlike the Save content's 2dp start padding.
    Text(
        text = "Cancel",
        color = colorResource(R.color.download_btn_color),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Medium,
        fontFamily = roboto
    )
}
