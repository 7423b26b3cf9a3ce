package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

// LazyColumn content: one attendance card per entry of the activity's attendance list
class AttendanceListContent(private val activity: MyAttandanceActivity) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The item count is read from the list size each time this content runs, so an empty list
        // shows no cards.
        scope.items(activity.mAttendance.size) { index ->
            activity.AttendanceDetailsCard(activity.mAttendance, index)
        }
    }
}
