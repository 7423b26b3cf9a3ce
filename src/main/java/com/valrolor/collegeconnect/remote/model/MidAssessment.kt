package com.valrolor.collegeconnect.remote.model

/**
 * The mid-assessment block of a report ({score, weightage, obtainedScore, maxScore,
 * midAttendanceStatus}); the same shape as the soft-skill report's midAssessment.
 */
typealias MidAssessment = midAssessmentt
