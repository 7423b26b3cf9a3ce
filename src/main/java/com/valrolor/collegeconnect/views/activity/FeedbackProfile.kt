package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Top-level state shared by every screen. Writes recompose all readers.
 */
var position by mutableStateOf(0)


var selectedRating by mutableStateOf(0)


var NAVisible by mutableStateOf(false)
