package com.valrolor.collegeconnect.views.activity

// Composable lambdas shared by the forgot-password screen
internal val forgotPasswordLambda1 = ForgotPasswordLambda1

/**
 * Companion to forgotPasswordLambda1, holding the smaller grey text.
 */
internal val forgotPasswordLambda2 = ForgotPasswordLambda2
