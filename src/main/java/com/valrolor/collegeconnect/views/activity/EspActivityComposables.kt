package com.valrolor.collegeconnect.views.activity

// Composable lambdas shared by the ESP screen
internal val espDownloadLabel = EspDownloadLabel

/**
 * Same pattern as espDownloadLabel, wrapping the back-arrow icon.
 */
internal val espBackIcon = EspBackIcon
