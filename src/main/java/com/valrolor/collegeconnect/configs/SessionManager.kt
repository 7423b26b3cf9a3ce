/*
 * Keeps the signed-in user's session data and app flags in one injected SharedPreferences store,
 * each value under its own string key, mostly as set/get method pairs. Most nullable setters drop
 * a null argument, so a stored value changes only when a new one is given or when clear() wipes
 * the whole store. Getters fall back to a fixed default when a key was never written, usually an
 * empty string. The app config and the shared position counter live only in fields of this
 * instance and are neither saved to the store nor reset by clear(). The properties at the end
 * route through the same methods or keys, so both forms read and write identical entries.
 */
package com.valrolor.collegeconnect.configs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrolor.collegeconnect.remote.model.AppConfigData
import com.valrolor.collegeconnect.remote.model.NodebbResponse
import com.valrolor.collegeconnect.remote.model.batchDetails
import javax.inject.Inject

class SessionManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * One Gson instance serves the JSON round trip in setprogramId and getprogramId.
     */
    private val gson = Gson()
    /**
     * Held in memory only: it starts null for each new instance and is untouched by clear().
     */
    private var appConfigData: AppConfigData? = null
    /**
     * Stays -1 until a position is set, and is held in memory only, like appConfigData.
     */
    private var performIterationPosition:Int = -1

    /**
     * A null argument is ignored, so it cannot erase a stored id. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so a following getUserId() already
     * sees the new value.
     */
    fun setUserId(userId: String?) {
        if (userId != null) {
            sharedPreferences.edit().putString("userId", userId).apply()
        }
    }

    /**
     * Stores the list as JSON text. A null list is serialized by Gson as the text null, which
     * getprogramId turns back into an empty list.
     */
    fun setprogramId(list: List<batchDetails>?) {
        val json = gson.toJson(list)
        sharedPreferences.edit().putString("programId", json).apply()
    }

    /**
     * The TypeToken lets Gson rebuild a List of batchDetails instead of untyped maps. For example,
     * a stored "null" parses to null, and the elvis operator turns that into emptyList().
     */
    fun getprogramId(): List<batchDetails> {
        val json = sharedPreferences.getString("programId", null)
        return if (json != null) {
            val type = object : TypeToken<List<batchDetails>>() {}.type
            gson.fromJson<List<batchDetails>>(json, type) ?: emptyList()
        } else {
            emptyList() // return an empty list if nothing is stored
        }
    }

    /**
     * Returns an empty string, not null, when no id has been stored.
     */
    fun getUserId(): String? {
        return sharedPreferences.getString("userId", "")
    }

    fun getUser_Id(): String? {
        return sharedPreferences.getString("user_id", "")
    }

    fun setId(id: String?) {
        if (id != null) {
            sharedPreferences.edit().putString("id", id).apply()
        }
    }

    fun getId(): String? {
        return sharedPreferences.getString("id", "")
    }

    /**
     * Reads the same id key as getId(), so the two methods always return the same value.
     */
    fun getuserId(): String? {
        return sharedPreferences.getString("id", "")
    }

    fun setIsAdmin(value: Boolean?) {
        if (value != null) {
            sharedPreferences.edit().putBoolean("isAdmin", value).apply()
        }
    }

    fun setIsActive(value: Boolean?) {
        if (value != null) {
            sharedPreferences.edit().putBoolean("isActive", value).apply()
        }
    }

    fun setIsBlocked(value: Boolean?) {
        if (value != null) {
            sharedPreferences.edit().putBoolean("isBlocked", value).apply()
        }
    }

    fun setIsProfileUpdated(value: Boolean?) {
        if (value != null) {
            sharedPreferences.edit().putBoolean("isProfileUpdated", value).apply()
        }
    }

    /**
     * The count is written as given, including zero or negative values. The onGoingCount property
     * reads it back with a default of 0.
     */
    fun setOnGoingCount(count: Int) {
        sharedPreferences.edit().putInt("onGoing", count).apply()
    }

    fun setCompletedCount(count: Int) {
        sharedPreferences.edit().putInt("completed", count).apply()
    }

    fun setToken(token: String?) {
        if (token != null) {
            sharedPreferences.edit().putString("token", token).apply()
        }
    }

    /**
     * Skip offline or not
     */

    fun setSkipOffline() {
        // This only ever writes true. The flag returns to false only through clear().
        sharedPreferences.edit().putBoolean("isSkipOffline", true).apply()
    }

    fun getIsSkipOffline(): Boolean {
        return sharedPreferences.getBoolean("isSkipOffline", false)
    }

    /**
     * Turns a null result into an empty string, so callers always get a non-null token.
     */
    fun getToken(): String {
        return sharedPreferences.getString("token", "") ?: ""
    }

    fun setUserName(userName: String?) {
        if (userName != null) {
            sharedPreferences.edit().putString("userName", userName).apply()
        }
    }

    fun getUserName(): String? {
        return sharedPreferences.getString("userName", "")
    }

    fun setTitle(title: String?) {
        if (title != null) {
            sharedPreferences.edit().putString("title", title).apply()
        }
    }

    fun setFullName(fullName: String?) {
        if (fullName != null) {
            sharedPreferences.edit().putString("fullName", fullName).apply()
        }
    }

    fun getFullName(): String? {
        return sharedPreferences.getString("fullName", "")
    }
    /**
     * Removes every key in this preferences file, so each getter then returns its default; for
     * example, getShowGuidelines() becomes true again. appConfigData and performIterationPosition
     * keep their values.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    fun setProfileImg(profileImg: String?) {
        if (profileImg != null) {
            sharedPreferences.edit().putString("profileImg", profileImg).apply()
        }
    }

    fun getProfileImg(): String? {
        return sharedPreferences.getString("profileImg", "")
    }

    fun savetFcmToken(token: String) {
        sharedPreferences.edit().putString("fcm_token", token).apply()
    }

    /**
     * Unlike most getters here, this defaults to null, so a missing token can be told apart from
     * an empty one.
     */
    fun getFcmToken(): String? {
        return sharedPreferences.getString("fcm_token", null)
    }

    fun setPassword(password: String?) {
        if (password != null) {
            sharedPreferences.edit().putString("password", password).apply()
        }
    }

    fun getPassword(): String? {
        return sharedPreferences.getString("password", "")
    }

    fun setVersionName(versionName: String?) {
        if (versionName != null) {
            sharedPreferences.edit().putString("versionname", versionName).apply()
        }
    }

    fun getVersionName(): String? {
        // Falls back to the literal "default" rather than an empty string when nothing is stored.
        return sharedPreferences.getString("versionname", "default")
    }

    fun setSASToken(sasToken: String?) {
        if (sasToken != null) {
            sharedPreferences.edit().putString("sastoken", sasToken).apply()
        }
    }

    fun getSASToken(): String? {
        return sharedPreferences.getString("sastoken", "")
    }

    fun setUID(uid: Int?) {
        if (uid != null) {
            sharedPreferences.edit().putInt("uid", uid).apply()
        }
    }

    /**
     * Returns 0 when no uid is stored, so a stored 0 looks the same as an unset value.
     */
    fun getUID(): Int {
        return sharedPreferences.getInt("uid", 0)
    }

    fun setNodebbResponse(nodebbResponse: NodebbResponse) {
        // Stores the object's toString() text. getNodebbResponse returns that text as it is, not a
        // NodebbResponse object.
        sharedPreferences.edit().putString("nodebb_response", nodebbResponse.toString()).apply()
    }

    fun getNodebbResponse(): String? {
        return sharedPreferences.getString("nodebb_response", "")
    }

    fun setServerURL(serverURL: String?) {
        if (serverURL != null) {
            sharedPreferences.edit().putString("URL", serverURL).apply()
        }
    }

    fun getServerURL(): String? {
        return sharedPreferences.getString("URL", "")
    }

    fun setFCMTopic(fcmTopic: String?) {
        if (fcmTopic != null) {
            sharedPreferences.edit().putString("FCMTOPIC", fcmTopic).apply()
        }
    }

    fun getFCMTopic(): String? {
        return sharedPreferences.getString("FCMTOPIC", "")
    }

    fun setAccountKey(accountKey: String?) {
        // There is no null check here: Editor.putString with null removes the key, so
        // getAccountKey then returns the empty default.
        sharedPreferences.edit().putString("ACCOUNTKEY", accountKey).apply()
    }

    fun getAccountKey(): String? {
        return sharedPreferences.getString("ACCOUNTKEY", "")
    }

    fun setAccountName(accountName: String?) {
        // As in setAccountKey, passing null removes the key instead of keeping the old value.
        sharedPreferences.edit().putString("ACCOUNTNAME", accountName).apply()
    }

    fun getAccountName(): String? {
        return sharedPreferences.getString("ACCOUNTNAME", "")
    }

    fun setShowGuidelines(status: Boolean?){
        if (status != null) {
            sharedPreferences.edit().putBoolean("show_guidelines", status).apply()
        }
    }
    fun getShowGuidelines(): Boolean{
        // Returns true until a false value has been stored.
        return sharedPreferences.getBoolean("show_guidelines", true)
    }
    /**
     * To set the user created on date
     */
    fun setCreatedOnDate(createOnDate:String?){
        if (createOnDate != null) {
            sharedPreferences.edit().putString("created_on",createOnDate).apply()
        }
    }

    /**
     * To get User created on date
     */
    fun getCreatedOnDate():String?{
       return sharedPreferences.getString("created_on","")
    }

    fun setOrgType(orgType:String?){
        if (orgType != null) {
            sharedPreferences.edit().putString("orgType",orgType).apply()
        }
    }

    fun getOrgType():String?{
       return sharedPreferences.getString("orgType","")
    }

    fun setIsPasswordChanged(status: Boolean?){
        if (status != null) {
            // This key string must match the one in isPasswordChanged() character for character,
            // including its trailing blank, or the flag will never be read back.
            sharedPreferences.edit().putBoolean("is_password_updated ",status).apply()
        }
    }

    fun isPasswordChanged():Boolean{
       // Returns true when the flag was never written.
       return sharedPreferences.getBoolean("is_password_updated ",true)
    }

    fun setOrgId(orgId:String?){
        if (orgId != null) {
            sharedPreferences.edit().putString("orgId",orgId).apply()
        }
    }

    fun getOrgId():String?{
      return sharedPreferences.getString("orgId","")
    }

    fun setVersionNumber(versionNumber:String?){
        if (versionNumber != null) {
            sharedPreferences.edit().putString("version_number",versionNumber).apply()
        }
    }

    fun getVersionNumber():String?{
        return sharedPreferences.getString("version_number","")
    }

    fun setUpdateMessage(updateMessage:String?){
        if (updateMessage != null) {
            sharedPreferences.edit().putString("updateMessage",updateMessage).apply()
        }
    }

    fun getUpdateMessage():String?{
        return sharedPreferences.getString("updateMessage","")
    }

    fun setViewProfile(status: Boolean?){
        if (status != null) {
            sharedPreferences.edit().putBoolean("viewprofile",status).apply()
        }
    }

    fun getViewProfile():Boolean{
        // Returns true until a false value has been stored, like getShowGuidelines().
        return sharedPreferences.getBoolean("viewprofile",true)
    }

    //skill exchange final push banner
    fun setSkillExchangeBanner(status: Boolean?){
        if (status != null) {
            sharedPreferences.edit().putBoolean("skillExchangeBanner",status).apply()
        }
    }

    fun getSkillExchangeBanner():Boolean{
        // Returns false until set. getSkillExchangeForce() below follows the same rule for its own
        // key.
        return sharedPreferences.getBoolean("skillExchangeBanner",false)
    }

    //force skill exchange final push banner
    fun setSkillExchangeForce(status: Boolean?){
        if (status != null) {
            sharedPreferences.edit().putBoolean("skillExchangeBannerForce",status).apply()
        }
    }

    fun getSkillExchangeForce():Boolean{
        return sharedPreferences.getBoolean("skillExchangeBannerForce",false)
    }

    //integ banner
    fun setIntegBann(inteBan: Boolean?){
        if (inteBan != null) {
            sharedPreferences.edit().putBoolean("inteBanner",inteBan).apply()
        }
    }

    fun getInteBann():Boolean?{
        // The result is never null even though the type allows it, because getBoolean always
        // returns a value, false by default.
        return sharedPreferences.getBoolean("inteBanner",false)
    }


    /**
     * Returns whatever setAppConfig last stored on this instance, or null if it was never called.
     */
    fun getAppConfig():AppConfigData? = appConfigData

    // file upload and iteration share the same position
    fun getFileUploadPosition():Int{
        return   performIterationPosition
    }

    fun getIterationPosition():Int{
        return   performIterationPosition
    }

    fun setAppConfig(appConfig: AppConfigData?){
            appConfigData = appConfig
    }

    fun setFileUploadPosition(position:Int){
        performIterationPosition =  position
    }

    fun setIterationPosition(position:Int){
        performIterationPosition =  position
    }

    // Property forms of the accessors above, as the Kotlin callers read and set them.
    var userId: String?
        @JvmName("userIdValue") get() = getUserId()
        /**
         * Each property accessor has its own JVM name because the default names, such as getUserId
         * and setUserId, would clash with the methods above that have the same JVM signatures.
         */
        @JvmName("userIdValue") set(value) = setUserId(value)
    var id: String?
        @JvmName("idValue") get() = getId()
        @JvmName("idValue") set(value) = setId(value)
    var token: String
        @JvmName("tokenValue") get() = getToken()
        /**
         * The property type is non-null, so this setter never passes null; setToken stores every
         * value it receives.
         */
        @JvmName("tokenValue") set(value) = setToken(value)
    var orgType: String?
        @JvmName("orgTypeValue") get() = getOrgType()
        @JvmName("orgTypeValue") set(value) = setOrgType(value)
    var orgId: String?
        @JvmName("orgIdValue") get() = getOrgId()
        @JvmName("orgIdValue") set(value) = setOrgId(value)
    var appConfig: AppConfigData?
        @JvmName("appConfigValue") get() = getAppConfig()
        @JvmName("appConfigValue") set(value) = setAppConfig(value)
    val viewProfile: Boolean
        @JvmName("viewProfileValue") get() = getViewProfile()
    var sasToken: String?
        @JvmName("sasTokenValue") get() = getSASToken()
        @JvmName("sasTokenValue") set(value) = setSASToken(value)
    val uid: Int
        @JvmName("uidValue") get() = getUID()
    val fcmToken: String?
        @JvmName("fcmTokenValue") get() = getFcmToken()
    var fcmTopic: String?
        @JvmName("fcmTopicValue") get() = getFCMTopic()
        @JvmName("fcmTopicValue") set(value) = setFCMTopic(value)
    var accountKey: String?
        @JvmName("accountKeyValue") get() = getAccountKey()
        @JvmName("accountKeyValue") set(value) = setAccountKey(value)
    var accountName: String?
        @JvmName("accountNameValue") get() = getAccountName()
        @JvmName("accountNameValue") set(value) = setAccountName(value)
    var serverURL: String?
        @JvmName("serverURLValue") get() = getServerURL()
        @JvmName("serverURLValue") set(value) = setServerURL(value)
    var createdOnDate: String?
        @JvmName("createdOnDateValue") get() = getCreatedOnDate()
        @JvmName("createdOnDateValue") set(value) = setCreatedOnDate(value)
    var fullName: String?
        @JvmName("fullNameValue") get() = getFullName()
        @JvmName("fullNameValue") set(value) = setFullName(value)
    var userName: String?
        @JvmName("userNameValue") get() = getUserName()
        @JvmName("userNameValue") set(value) = setUserName(value)
    var title: String?
        @JvmName("titleValue") get() = sharedPreferences.getString("title", "")
        /**
         * The getter above reads the title key directly, with an empty-string default, since no
         * getTitle method exists.
         */
        @JvmName("titleValue") set(value) = setTitle(value)
    var password: String?
        @JvmName("passwordValue") get() = getPassword()
        @JvmName("passwordValue") set(value) = setPassword(value)
    var profileImg: String?
        @JvmName("profileImgValue") get() = getProfileImg()
        @JvmName("profileImgValue") set(value) = setProfileImg(value)
    val nodebbResponse: String?
        @JvmName("nodebbResponseValue") get() = getNodebbResponse()
    var integBann: Boolean?
        @JvmName("integBannValue") get() = getInteBann()
        @JvmName("integBannValue") set(value) = setIntegBann(value)
    var isPasswordChanged: Boolean?
        @JvmName("isPasswordChangedValue") get() = isPasswordChanged()
        /**
         * A null assignment is dropped by setIsPasswordChanged, leaving the stored flag unchanged.
         */
        @JvmName("isPasswordChangedValue") set(value) = setIsPasswordChanged(value)
    val isSkipOffline: Boolean
        @JvmName("isSkipOfflineValue") get() = getIsSkipOffline()
    var onGoingCount: Int
        /**
         * Reads the key that setOnGoingCount writes, defaulting to 0. completedCount below does
         * the same for its own key.
         */
        @JvmName("onGoingCountValue") get() = sharedPreferences.getInt("onGoing", 0)
        @JvmName("onGoingCountValue") set(value) = setOnGoingCount(value)
    var completedCount: Int
        @JvmName("completedCountValue") get() = sharedPreferences.getInt("completed", 0)
        @JvmName("completedCountValue") set(value) = setCompletedCount(value)
    var fileUploadPosition: Int
        @JvmName("fileUploadPositionValue") get() = getFileUploadPosition()
        /**
         * Writes the same field as iterationPosition. For example, setting fileUploadPosition to 3
         * also makes iterationPosition read 3.
         */
        @JvmName("fileUploadPositionValue") set(value) = setFileUploadPosition(value)
    var iterationPosition: Int
        @JvmName("iterationPositionValue") get() = getIterationPosition()
        @JvmName("iterationPositionValue") set(value) = setIterationPosition(value)
    var skillExchangeBanner: Boolean?
        @JvmName("skillExchangeBannerValue") get() = getSkillExchangeBanner()
        /**
         * A null assignment is ignored, while reads always produce a non-null value, false when
         * unset.
         */
        @JvmName("skillExchangeBannerValue") set(value) = setSkillExchangeBanner(value)
    val skillExchangeForce: Boolean
        @JvmName("skillExchangeForceValue") get() = getSkillExchangeForce()
    var updateMessage: String?
        @JvmName("updateMessageValue") get() = getUpdateMessage()
        @JvmName("updateMessageValue") set(value) = setUpdateMessage(value)
    var versionName: String?
        @JvmName("versionNameValue") get() = getVersionName()
        /**
         * Reads return "default" until a version name is stored.
         */
        @JvmName("versionNameValue") set(value) = setVersionName(value)
    var versionNumber: String?
        @JvmName("versionNumberValue") get() = getVersionNumber()
        @JvmName("versionNumberValue") set(value) = setVersionNumber(value)
}
