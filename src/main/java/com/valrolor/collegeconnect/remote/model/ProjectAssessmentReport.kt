package com.valrolor.collegeconnect.remote.model

/**
 * A project's assessment report file ({doc_type, imageurl, ...}); the same shape as a perform
 * iteration's assessmentreport.
 */
typealias ProjectAssessmentReport = AssessmentReport
