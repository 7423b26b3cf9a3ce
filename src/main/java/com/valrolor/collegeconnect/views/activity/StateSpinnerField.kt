/*
 * Composable that embeds a SingleSpinnerSearch view in a Compose column and wires it to state
 * data. The AndroidView factory creates the view once, stores it in activity.stateSpinnerData, and
 * observes viewModel.stateLiveData with the activity as lifecycle owner. Each successful emission
 * goes to loadStateDetails together with the spinner.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch

class StateSpinnerField(private val activity: ProfileActivity) : @Composable
(ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { context ->
                val stateSpinnerData = SingleSpinnerSearch(context)
                activity.stateSpinnerData = stateSpinnerData

                activity.viewModel.stateLiveData.observe(activity) {
                    // Requires a non-null emission with a non-null success flag; only true leads
                    // to loading.
                    if (it?.success!!) {
                        activity.loadStateDetails(it, stateSpinnerData)
                    }
                }

                stateSpinnerData.apply {
                    // Focus is disabled both on the view and through the modifier, so the spinner
                    // never takes keyboard focus.
                    isFocusable = false
                    isFocusableInTouchMode = false
                    // Read once when the factory runs; with no update block, later changes to
                    // locationCardBoolean are not applied.
                    isClickable = activity.locationCardBoolean
                    textSize = 10f
                    isCursorVisible = false
                    setTextColor(ContextCompat.getColor(
                        context,
                        R.color.black
                    ))
                    setBackgroundColor(ContextCompat.getColor(
                        context,
                        R.color.white
                    ))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .focusable(false)
                .padding(start = 10.dp, end = 10.dp, top = 5.dp)
        )
    }
}
