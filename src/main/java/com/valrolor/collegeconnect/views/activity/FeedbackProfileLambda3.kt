/*
 * Holds an empty composable body; invoking it adds nothing to the layout.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composable

internal val FeedbackProfileLambda3: @Composable () -> Unit = {
}
