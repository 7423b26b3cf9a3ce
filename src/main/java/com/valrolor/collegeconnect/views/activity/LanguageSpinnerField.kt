/*
 * Embeds a MultiSpinnerSearch view in a Compose column through AndroidView. The factory creates
 * the spinner and stores it on the activity as languageSpinnerDate. It also observes the view
 * model's languageLiveData, using the activity as lifecycle owner, and passes each successful
 * emission together with the spinner to activity.initLanguageSpinner. Finally the spinner is
 * styled, and it is clickable only if locationCardBoolean was true when the view was created.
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
import com.valrolor.collegeconnect.commons.MultiSpinnerSearch

class LanguageSpinnerField(
    private val activity: ProfileActivity
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // The factory runs when the view is created, so the observer is registered then and is
        // tied to the activity's lifecycle rather than the composable's.
        AndroidView(
            factory = { context ->
                val languageSpinner = MultiSpinnerSearch(activity)
                activity.languageSpinnerDate = languageSpinner

                activity.viewModel.languageLiveData.observe(activity) { language ->
                    if (language?.success!!) {
                        // The same spinner instance that was stored on the activity is handed in,
                        // so later reads of languageSpinnerDate see the populated view.
                        activity.initLanguageSpinner(language, languageSpinner)

                        language.data?.forEach {
                        }
                    }
                }

                languageSpinner.apply {
                    // The view is not focusable in either mode, which matches the
                    // .focusable(false) modifier below.
                    isFocusable = false
                    isFocusableInTouchMode = false
                    // This is read only once, in the factory; with no update block, a later change
                    // to locationCardBoolean does not reach the view.
                    isClickable = activity.locationCardBoolean
                    isCursorVisible = activity.locationCardBoolean
                    textSize = 10f
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .focusable(false)
                .padding(start = 10.dp, top = 5.dp, end = 10.dp)
        )
    }
}
