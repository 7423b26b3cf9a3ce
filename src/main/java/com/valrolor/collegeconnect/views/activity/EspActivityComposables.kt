package com.valrolor.collegeconnect.views.activity

// Composable lambdas shared by the ESP screen
internal val espActivityLambda1 = EspActivityLambda1

/**
 * Same pattern as espActivityLambda1, wrapping the back-arrow icon.
 */
internal val espBackIcon = EspBackIcon
