/*
 * Builds the items of a course dropdown menu as a composable function object that Compose calls
 * with the menu's ColumnScope. Each item pairs a click handler made from the same activity and two
 * course items with a row-content object. The assessment and quiz report items are added only
 * while their MutableState flags are true. Because those flags are read during composition,
 * changing them recomposes the menu.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm

class CourseDropdownMenuContent(
    private val assessmentVisible: MutableState<Boolean>,
    private val activity: BottomNavActivity,
    private val courseDetail: CourseDetailsItemm,
    private val course: CourseDetailsItemm,
    private val assessmentIcon: Painter,
    private val qzReportVisible: MutableState<Boolean>,
    private val quizReportIcon: Painter,
    private val learnerProgressionVisible: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        if (assessmentVisible.value)
            DropdownMenuItem(
                onClick = AssessmentReportClick(activity, courseDetail, course),
                content = { AssessmentReportContent(assessmentIcon)(this) }
            )
        // This quiz report icon uses quizReportIcon, the same painter as the learning progression
        // item below.
        if (qzReportVisible.value)
            DropdownMenuItem(
                onClick = QuizReportClick(activity, courseDetail, course),
                content = { QuizReportContent(quizReportIcon)(this) }
            )

        // The progression item is always added, and learnerProgressionVisible is passed on only to
        // decide whether its label text shows.
        DropdownMenuItem(
            onClick = ProgressionClick(activity, courseDetail, course),
            content = { LearningProgressionItemContent(quizReportIcon, learnerProgressionVisible)(this) }
        )
    }
}
