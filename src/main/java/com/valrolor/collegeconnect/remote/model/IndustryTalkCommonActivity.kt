package com.valrolor.collegeconnect.remote.model

/**
 * One live, recorded or ILT session ({id, activity_details, status}); the three lists of
 * LiveSessionsData share this shape.
 */
typealias IndustryTalkCommonActivity = LiveClsActivity
