@file:JvmName("ILTFeedbackKt")

package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * File-level Compose state shared across screens. Writes recompose every reader.
 */
var IltPosition: Int by mutableStateOf(0)

var ILTRating:Int by mutableStateOf(0)

var IltVisible:Boolean by mutableStateOf(false)
