package com.valrolor.collegeconnect.remote.model

/**
 * One internship of the profile ({organization, role, startDate, endDate}, editable in place);
 * the same shape as a work-experience entry.
 */
typealias Intern_Ship = workExperience
