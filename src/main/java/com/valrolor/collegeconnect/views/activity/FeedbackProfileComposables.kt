package com.valrolor.collegeconnect.views.activity

// Composable lambdas shared by the feedback screen
internal val feedbackCommentPrompt = FeedbackCommentPrompt

/**
 * Wraps the FeedbackProfileLambda2 block, which emits nothing.
 */
internal val feedbackProfileLambda2 = FeedbackProfileLambda2

/**
 * Wraps the FeedbackProfileLambda3 block, which emits nothing.
 */
internal val feedbackProfileLambda3 = FeedbackProfileLambda3
