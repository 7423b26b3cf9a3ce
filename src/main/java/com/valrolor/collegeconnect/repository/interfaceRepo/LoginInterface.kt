/*
 * Declares blocking and suspending operations that produce a LoginModel and store it. The suspend
 * members need a coroutine.
 */
package com.valrolor.collegeconnect.repository.interfaceRepo

import com.valrolor.collegeconnect.remote.model.LoginModel

interface LoginInterface {
    fun getFCMToken() : String
    fun savePassword(password: String)
    suspend fun authenticate() : LoginModel
    fun insertUserInSharePref(loginModel : LoginModel)
    suspend fun insertUserInRoomDb(loginModel: LoginModel)
    suspend fun appConfiguraiton()
}
