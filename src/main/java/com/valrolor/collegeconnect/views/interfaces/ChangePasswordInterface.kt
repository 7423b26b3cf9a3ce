/*
 * A single callback that hands over the JSON body for a password update click.
 */
package com.valrolor.collegeconnect.views.interfaces

import org.json.JSONObject

interface ChangePasswordInterface {
    fun updatePasswordClick(requestBody: JSONObject)
}
