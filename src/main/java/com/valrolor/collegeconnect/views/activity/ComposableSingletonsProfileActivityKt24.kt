/*
 * Emits no UI when invoked and holds no state, so calling it adds nothing to the composition.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProfileActivityKt24 {

    @Composable
    operator fun invoke() {}
}
