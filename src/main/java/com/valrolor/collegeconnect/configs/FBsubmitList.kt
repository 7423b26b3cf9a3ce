/*
 * Keeps a SharedPreferences passed in at construction and declares no members.
 */
package com.valrolor.collegeconnect.configs

import android.content.SharedPreferences

class FBsubmitList(private val sharedPreferences: SharedPreferences){

}
