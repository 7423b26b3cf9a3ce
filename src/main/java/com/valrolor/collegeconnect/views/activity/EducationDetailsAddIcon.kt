/*
 * Draws the content of the education section's Add control inside a row: a 19 dp Add icon and an
 * "Add" label, both tinted with the download_btn_color resource.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.theme.roboto

internal class EducationDetailsAddIcon(
  private val activity: ProfileActivity,
) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(rowScope: RowScope) {
    Icon(
      modifier = Modifier
        .size(19.dp),
      imageVector = Icons.Filled.Add,
      contentDescription = "Add",
      tint = colorResource(com.valrolor.collegeconnect.R.color.download_btn_color)
    )
    // The font size goes through activity.scaledSp, so this 10 sp label follows whatever scaling
    // the activity applies, and it uses medium-weight Roboto.
    Text(
      text = "Add",
      color = colorResource(com.valrolor.collegeconnect.R.color.download_btn_color),
      fontSize = activity.scaledSp(10),
      fontWeight = FontWeight.Medium,
      fontFamily = roboto
    )
  }
}
