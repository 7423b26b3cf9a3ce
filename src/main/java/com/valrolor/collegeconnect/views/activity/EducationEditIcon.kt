/*
 * Draws the content of an education entry's Edit control inside a row: a 19 dp Edit icon and an
 * "Edit" label, both tinted with the download_btn_color resource.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.theme.roboto

internal class EducationEditIcon(
  private val activity: ProfileActivity,
) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(rowScope: RowScope) {
    Icon(
      modifier = Modifier
        .size(19.dp),
      imageVector = Icons.Filled.Edit,
      contentDescription = "Edit",
      tint = colorResource(com.valrolor.collegeconnect.R.color.download_btn_color)
    )
    // The label takes its 10 sp size from the activity's scaledSp and uses medium Roboto, the same
    // as the Add control's label.
    Text(
      text = "Edit",
      color = colorResource(com.valrolor.collegeconnect.R.color.download_btn_color),
      fontSize = activity.scaledSp(10),
      fontWeight = FontWeight.Medium,
      fontFamily = roboto
    )
  }
}
