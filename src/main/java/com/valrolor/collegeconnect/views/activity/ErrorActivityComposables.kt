package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instance shared by the error screen
internal val errorActivityLambda1 = composableLambdaInstance(
    key = -1300325084,
    tracked = false,
    block = ErrorActivityLambda1
)
