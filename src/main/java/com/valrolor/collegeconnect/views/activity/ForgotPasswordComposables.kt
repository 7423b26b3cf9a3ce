package com.valrolor.collegeconnect.views.activity

// Composable lambdas shared by the forgot-password screen
internal val forgotPasswordEmailLabel = ForgotPasswordEmailLabel

/**
 * Companion to forgotPasswordEmailLabel, holding the smaller grey text.
 */
internal val forgotPasswordEmailHint = ForgotPasswordEmailHint
