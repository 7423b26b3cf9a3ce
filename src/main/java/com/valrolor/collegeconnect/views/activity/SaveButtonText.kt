/*
 * Shows "Save" using the inherited text style, and the RowScope receiver allows calls only inside
 * row content.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.SaveButtonText() {

    Text("Save")

}
