/*
 * Adds a single lazy-list item holding a strip of course actions: an optional sessions entry, an
 * activities entry with a dropdown, a reports entry with a dropdown, and an optional Q&A entry,
 * separated by 20dp spacers. The caller owns every visibility and expansion flag as MutableState,
 * so changing a flag recomposes the strip. Each dropdown opens and closes through small callable
 * objects that wrap the same expanded flag.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm

internal class CardWithImageAndIconsRowContent(private val courseDetail: CourseDetailsItemm, private val isIndustryTalkVisible: MutableState<Boolean>, private val activity: BottomNavActivity, private val activitiesExpanded: MutableState<Boolean>, private val reportsExpanded: MutableState<Boolean>, private val isQnaVisible: MutableState<Boolean>, private val activitiesIcon: Painter, private val forumIcon: Painter, private val assessmentVisible: MutableState<Boolean>, private val assessmentIcon: Painter, private val qzReportVisible: MutableState<Boolean>, private val qzReportIcon: Painter, private val learnerProgressionVisible: MutableState<Boolean>) :
  Function1<LazyListScope, Unit> {
  override fun invoke(lazyRow: LazyListScope) {
    lazyRow.item(content = {
      if (isIndustryTalkVisible.value) {
        activity.IconsAndTextItems(true, false, R.drawable.ic_session, R.string.Sessions, LiveInteractionClick(activity, courseDetail, courseDetail))
      }
      Spacer(Modifier.width(20.dp))
      // Tapping the row or its icon opens the activities dropdown
      Row(Modifier.clickable(onClick = remember(activitiesExpanded) { ActivitiesExpandOpen1(activitiesExpanded) }),
        verticalAlignment = Alignment.CenterVertically) {
        // The icon has its own open handler built over the same flag as the row's clickable, so
        // both open the menu. The remember call keyed on the state keeps the handler stable across
        // recompositions.
        activity.IconsAndTextItems(true, false, R.drawable.ic_activities, R.string.activitiesForum, remember(activitiesExpanded) { ActivitiesExpandOpen2(activitiesExpanded) })
        // The menu shows while the flag is true and is dismissed through ActivitiesCollapseClick.
        // Its body comes from invoking DropdownMenuContent on the menu's content scope.
        DropdownMenu(activitiesExpanded.value, remember(activitiesExpanded) { ActivitiesCollapseClick(activitiesExpanded) },
          content = { DropdownMenuContent(activity, courseDetail, courseDetail, activitiesIcon, forumIcon)(this) })
      }
      Spacer(Modifier.width(20.dp))
      // Tapping the row or its icon opens the reports dropdown
      Row(Modifier.clickable(onClick = remember(reportsExpanded) { ExpandReportsClick(reportsExpanded) }),
        verticalAlignment = Alignment.CenterVertically) {
        activity.IconsAndTextItems(true, false, R.drawable.ic_reportsprogression, R.string.report, remember(reportsExpanded) { ExpandReportsFromButton(reportsExpanded) })
        // This menu works like the activities menu. Its body also receives the assessment, quiz
        // report and learner progression visibility flags and their icons.
        DropdownMenu(reportsExpanded.value, remember(reportsExpanded) { CollapseReports(reportsExpanded) },
          content = { CourseDropdownMenuContent(assessmentVisible, activity, courseDetail, courseDetail, assessmentIcon, qzReportVisible, qzReportIcon, learnerProgressionVisible)(this) })
      }
      Spacer(Modifier.width(20.dp))
      if (isQnaVisible.value) {
        // The handler here is not remembered, so a new one is created on each recomposition.
        activity.IconsAndTextItems(true, false, R.drawable.ic_qna, R.string.qna, QnaClick(activity, courseDetail, courseDetail))
      }
    })
  }
}
