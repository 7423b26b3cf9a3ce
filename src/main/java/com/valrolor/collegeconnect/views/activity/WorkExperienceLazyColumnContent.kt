/*
 * Fills a lazy list with one AnimatedMultipleInfoCard per entry in the activity's
 * workExperienceItems, showing the company, job title and a "start - end" date range. Each card
 * has an edit button; a click runs WorkExperienceEditClick with that card's index and the
 * caller-owned states workEditIndex, showDialogWork and workEditEnabled.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.theme.nunito

internal class WorkExperienceLazyColumnContent(
    private val activity: ProfileActivity,
    private val workEditIndex: MutableState<Int>,
    private val showDialogWork: MutableState<Boolean>,
    private val workEditEnabled: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // workExperienceItems must be non-null when the list is built; otherwise the !! throws a
        // NullPointerException.
        lazyColumn.itemsIndexed(activity.workExperienceItems!!) { index, item ->
            AnimatedMultipleInfoCard(
                cardLabel = "Work Experience",
                textFont = nunito,
                companyName = item.company,
                description = item.jobTitle,
                posedBetween = "${item.startDate} - ${item.endDate}",
                isBackCardVisible = false,
                editClick = {
                    activity.run {
                        WorkExperienceEditClick(
                            activity = activity,
                            index = index,
                            workEditIndex = workEditIndex,
                            showDialogWork = showDialogWork,
                            workEditEnabled = workEditEnabled,
                        )()
                    }
                },
                showEditButton = true,
                modifier = Modifier.padding(vertical = 8.dp),
                editBtnContent = { with(WorkExperienceEditButtonContent(activity)) { invoke() } },
            ) {}
        }
    }
}
