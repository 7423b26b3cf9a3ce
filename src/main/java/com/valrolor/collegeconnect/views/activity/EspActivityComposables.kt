package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instances shared by the ESP screen
internal val espActivityLambda1 = composableLambdaInstance(
    key = -1381380439,
    tracked = false,
    block = EspActivityLambda1
)

/**
 * Same pattern as espActivityLambda1, wrapping the back-arrow icon under its own key.
 */
internal val espActivityLambda2 = composableLambdaInstance(
    key = -109363708,
    tracked = false,
    block = EspActivityLambda2
)
