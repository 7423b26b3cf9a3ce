package com.valrolor.collegeconnect.remote.model

/**
 * An activity's material file ({path, filename, doc_type, ...}); the same shape as the learner
 * progression's material entries.
 */
typealias MaterialDetailsItem = LPMaterialDetailsItem
