package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel

import com.valrolor.collegeconnect.configs.SessionManager

import javax.inject.Inject

class SplashViewModel @Inject constructor(application: Application, private val sessionManager: SessionManager) : AndroidViewModel(application) {

    //This method is used to check the user token is present (or) not
    fun isTokenPresent(): Boolean {
        // A null token and an empty token both count as absent, so either one sends the user to
        // login.
        return !(sessionManager.token==null|| TextUtils.isEmpty(sessionManager.token))
    }
}
