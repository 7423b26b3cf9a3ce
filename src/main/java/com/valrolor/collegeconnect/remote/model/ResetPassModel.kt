/*
 * Carries a reset-password reply: a success flag and a message, both nullable.
 */
package com.valrolor.collegeconnect.remote.model

class ResetPassModel(
    val success: Boolean?,
    val message: String?
)
