package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.getRoboto
import kotlin.jvm.internal.Ref

/**
 * Shows the string held in ssTtype. A Ref is not Compose state, so changing element alone does not
 * trigger recomposition.
 */
class SelectedScoreTypeText(
    private val ssTtype: Ref.ObjectRef<String>,
    private val activity: ProfileActivity
) {
    @Composable
    fun `invoke`() {
        Text(
            text = ssTtype.element,
            color = colorResource(R.color.text_black),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Normal,
            fontFamily = getRoboto()
        )
    }
}
