package com.valrolor.collegeconnect.views.activity

/** Opens the date picker for selection 2. */
internal class EducationStartDateAction(
    private val activity: ProfileActivity,
) : () -> Unit {
    override fun invoke() {
        // dateSelectedFrom is set before the picker opens and matches the argument 2.
        activity.dateSelectedFrom = 2
        activity.datePickerWorkExp(2).show()
    }
}
