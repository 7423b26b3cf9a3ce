package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instances shared by the forgot-password screen
internal val forgotPasswordLambda1 = composableLambdaInstance(
    key = 1780888668,
    tracked = false,
    block = ForgotPasswordLambda1
)

/**
 * Companion to forgotPasswordLambda1, holding the smaller grey text under its own key.
 */
internal val forgotPasswordLambda2 = composableLambdaInstance(
    key = -1464209413,
    tracked = false,
    block = ForgotPasswordLambda2
)
