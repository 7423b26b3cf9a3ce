package com.valrolor.collegeconnect.views.activity

/** Opens the date picker for selection 3. */
internal class EducationEndDateAction(
    private val activity: ProfileActivity,
) : () -> Unit {
    override fun invoke() {
        // dateSelectedFrom and the picker argument are both 3 and must stay equal.
        activity.dateSelectedFrom = 3
        activity.datePickerWorkExp(3).show()
    }
}
