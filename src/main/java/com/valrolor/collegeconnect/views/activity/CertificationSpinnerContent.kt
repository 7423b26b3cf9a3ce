/*
 * Column content that embeds a MultiSpinnerSearch view in Compose through AndroidView. It hands
 * the activity and both dialog flags to MultiSpinnerSearchFactory, which builds and configures
 * that view.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The flags are read only inside the factory, which AndroidView runs once when it creates the
 * view. With no update lambda, later changes to these states do not reconfigure an existing
 * spinner.
 */
class CertificationSpinnerContent(private val activity: ProfileActivity, private val showDialogCertificaion: MutableState<Boolean>, private val certiEditEnabled: MutableState<Boolean>) : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(column: ColumnScope) {
        // focusable(enabled = false) keeps Compose focus off the wrapper, and the fixed 50.dp
        // height holds the view at one row.
        AndroidView(modifier = Modifier.fillMaxWidth().height(50.dp).focusable(enabled = false).padding(start = 10.dp, end = 10.dp, top = 5.dp), factory = MultiSpinnerSearchFactory(activity, showDialogCertificaion, certiEditEnabled))
    }
}
