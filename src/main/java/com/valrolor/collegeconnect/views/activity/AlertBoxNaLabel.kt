/*
 * Draws a bold "N/A" label inside a row: blue when naSelected is true and black12 otherwise. The
 * colour is read from the state during composition, so the label changes as soon as the flag
 * flips.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R

class AlertBoxNaLabel(private val naSelected: MutableState<Boolean>) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = "N/A",
            modifier = Modifier,
            color = if (naSelected.value) {
                colorResource(R.color.blue5)
            } else {
                colorResource(R.color.black12)
            },
            fontWeight = FontWeight.Bold
        )
    }
}
