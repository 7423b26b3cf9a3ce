package com.valrolor.collegeconnect.remote.model

/**
 * A project group member ({name, email, ...}); the same shape as ProjectItem's groupDetails.
 */
typealias ProjectGroupDetailsItem = GroupDetailsItem
