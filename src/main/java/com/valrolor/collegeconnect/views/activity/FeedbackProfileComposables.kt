package com.valrolor.collegeconnect.views.activity

import androidx.compose.runtime.internal.composableLambdaInstance

// Keyed, untracked composable lambda instances shared by the feedback screen
internal val feedbackProfileLambda1 = composableLambdaInstance(
    key = 1871585529,
    tracked = false,
    block = FeedbackProfileLambda1
)

/**
 * Wraps the FeedbackProfileLambda2 block, which emits nothing, under its own key.
 */
internal val feedbackProfileLambda2 = composableLambdaInstance(
    key = 2018713999,
    tracked = false,
    block = FeedbackProfileLambda2
)

/**
 * Wraps the FeedbackProfileLambda3 block, which emits nothing; its key differs from the other two.
 */
internal val feedbackProfileLambda3 = composableLambdaInstance(
    key = 1214490258,
    tracked = false,
    block = FeedbackProfileLambda3
)
