/*
 * Draws the content of an education entry's delete control inside a row: a 19 dp Delete icon
 * followed by a Text, both coloured with the button_color resource.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.theme.roboto

internal class EducationDeleteIcon(
  private val activity: ProfileActivity,
) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(rowScope: RowScope) {
    // The content description gives accessibility services a spoken name for the icon.
    Icon(
      modifier = Modifier
        .size(19.dp),
      imageVector = Icons.Filled.Delete,
      contentDescription = "Delete",
      tint = colorResource(com.valrolor.collegeconnect.R.color.button_color),
    )
    // The label is an empty string, styled with the same colour, medium Roboto weight and
    // activity-scaled 10 sp size as the Add and Edit labels.
    Text(
      text = "",
      modifier = Modifier,
      color = colorResource(com.valrolor.collegeconnect.R.color.button_color),
      fontSize = activity.scaledSp(10),
      fontWeight = FontWeight.Medium,
      fontFamily = roboto
    )
  }
}
