/*
 * Pairs a nullable success flag with a message; neither has a default.
 */
package com.valrolor.collegeconnect.remote.model

class ApiBasicModel(
    var success : Boolean?,
    var message:String?
)
