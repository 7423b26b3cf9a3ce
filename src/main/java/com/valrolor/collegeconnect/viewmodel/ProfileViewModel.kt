/*
 * Backs the profile screens: it loads the user's profile and the language, country, state and
 * district lists, sends profile and password updates, uploads two kinds of profile file, requests
 * certificate renderings and logs out. Each public call method launches a coroutine in
 * viewModelScope, sends one request through apiCallInterface, and posts either the server's body
 * or a prebuilt failure model to its own private MutableLiveData. The UI observes that value
 * through the matching read-only getter. Most requests carry the session token and the user id
 * encrypted by cryptoJs. In most methods a 401 status triggers loginRepository.authenticate() and,
 * when that reports success, the same method runs again with the same arguments. Results arrive
 * only through postValue, so callers must observe the LiveData instead of expecting a return
 * value.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.CountryModel
import com.valrolor.collegeconnect.remote.model.DistrictCountryModel
import com.valrolor.collegeconnect.remote.model.DistrictModel
import com.valrolor.collegeconnect.remote.model.LanguageModel
import com.valrolor.collegeconnect.remote.model.LogoutModel
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.remote.model.ProfileImageModel
import com.valrolor.collegeconnect.remote.model.ProfileModel
import com.valrolor.collegeconnect.remote.model.StateModel
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.repository.ProfileRepository
import com.valrolor.collegeconnect.utils.FileDirectory
import com.valrolor.collegeconnect.utils.getCertificateView
import com.valrolor.collegeconnect.utils.getParamForDistrict
import com.valrolor.collegeconnect.utils.getParamForDistrictCountry
import com.valrolor.collegeconnect.utils.getParamForLogOut
import com.valrolor.collegeconnect.utils.getParamForProfileView
import com.valrolor.collegeconnect.utils.getParamForState
import com.valrolor.collegeconnect.utils.getUriFileName
import com.valrolor.collegeconnect.utils.getupskillCertificateView

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Dependencies arrive by constructor injection. somethingWentWrong is the message text placed in
 * the prebuilt failure models below. cryptoJs encrypts the user id and the session id before they
 * leave the device.
 */
class ProfileViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    private val performRepository: PerformRepository,
    private val profileRepo: ProfileRepository,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application)

{


    /**
     * Each result stream is a private MutableLiveData exposed only as LiveData. Most are paired
     * with a failure model that is built once at construction and posted again, unchanged,
     * whenever its request fails.
     */
    private val _profileLiveData = MutableLiveData<ProfileModel>()
    /**
     * Built from null, false and the injected message. Failures and real profiles arrive on the
     * same LiveData, so observers tell them apart by the values in these fields.
     */
    private val profileFailureData = ProfileModel(null,false,somethingWentWrong)
    private val _languageLiveData = MutableLiveData<LanguageModel>()
    private val languageFailureData = LanguageModel(null,false,somethingWentWrong)
    private val _countryLiveData = MutableLiveData<CountryModel>()
    private val countryFailureData = CountryModel(null,false,somethingWentWrong)
    private val _stateLiveData = MutableLiveData<StateModel>()
    private val stateFailureData = StateModel( null,false,somethingWentWrong)
    private val _districtLiveData = MutableLiveData<DistrictModel>()
    private val districtFailureData = DistrictModel(null,false,somethingWentWrong)

    /**
     * Filled only by callDistrictCountryDetails.
     */
    private val _districtCountryLiveData = MutableLiveData<DistrictCountryModel>()
    private val districtCountryFailureData = DistrictCountryModel(null,false,somethingWentWrong)
    /**
     * The present state and district streams carry the same model types as the state and district
     * streams, but separate methods fill them. Loading one list therefore never replaces the
     * other.
     */
    private val _statePresentLiveData = MutableLiveData<StateModel>()
    private val statePresentFailureData = StateModel( null,false,somethingWentWrong)
    private val _districtPresentLiveData = MutableLiveData<DistrictModel>()
    private val districtPresentFailureData = DistrictModel(null,false,somethingWentWrong)

    /**
     * Both update results use PerformUploadModel. Each failure model carries false, the shared
     * message and an empty third value.
     */
    private val _updateProfileLiveData = MutableLiveData<PerformUploadModel>()
    private val updateProfileFailure = PerformUploadModel(false, somethingWentWrong,"")
    private val _updatePasswordLiveData = MutableLiveData<PerformUploadModel>()
    private val updatePasswordFailure = PerformUploadModel(false, somethingWentWrong,"")

    /**
     * An upload outcome arrives in one of two forms. The first is a ProfileImageModel, either from
     * the server or the failure model. The second is a true flag on the exception stream, posted
     * when waiting for or reading the upload reply throws.
     */
    private val _profileImgUploadLiveData = MutableLiveData<ProfileImageModel>()
    private val _profileImgUploadExceptionLiveData = MutableLiveData<Boolean>()

    /**
     * The same pair of streams for profileCertUpload, kept separate so the two uploads can be
     * observed independently.
     */
    private val _profileCertiUploadLiveData=MutableLiveData<ProfileImageModel>()
    private val _profileCertiUploadExceptionLiveData=MutableLiveData<Boolean>()

    /**
     * Built without any message text. Both uploads share it for rejected files, failed calls, and
     * statuses other than 200 and 401.
     */
    private val profileImageFailure = ProfileImageModel(null, false)
    /**
     * Receives real server replies from callLogoutAPI as well as locally built results from
     * callLogoutAPI and logoutOffline.
     */
    private val _logoutSuccessLiveData = MutableLiveData<LogoutModel>()
    /**
     * Holds the raw response body of a certificate rendering. viewCertificateApi and
     * upskillCertificateView both post here, so whichever request finishes last sets the value.
     */
    private val _certificateViewLiveData = MutableLiveData<ResponseBody>()

    /**
     * Each getter hands out its mutable holder typed as LiveData, so only this class can post to
     * it.
     */
    fun getProfileLiveData(): LiveData<ProfileModel> {
        return _profileLiveData
    }

    fun getLanguageLiveData(): LiveData<LanguageModel> {
        return _languageLiveData
    }
    fun getCountryLiveData(): LiveData<CountryModel> {
        return _countryLiveData
    }
    fun getStateLiveData(): LiveData<StateModel> {
        return _stateLiveData
    }
    fun getDistrictLiveData(): LiveData<DistrictModel> {
        return _districtLiveData
    }
    fun getDistrictCountryLiveData(): LiveData<DistrictCountryModel> {
        return _districtCountryLiveData
    }
    fun getStatePresentLiveData(): LiveData<StateModel> {
        return _statePresentLiveData
    }
    fun getDistrictPresentLiveData(): LiveData<DistrictModel> {
        return _districtPresentLiveData
    }

    /**
     * Property forms of the list getters above, for the callers that read them as properties. The
     * JVM names keep them apart from the get functions.
     */
    val languageLiveData: LiveData<LanguageModel>
        @JvmName("languageLiveDataValue") get() = _languageLiveData
    val countryLiveData: LiveData<CountryModel>
        @JvmName("countryLiveDataValue") get() = _countryLiveData
    val stateLiveData: LiveData<StateModel>
        @JvmName("stateLiveDataValue") get() = _stateLiveData
    val districtLiveData: LiveData<DistrictModel>
        @JvmName("districtLiveDataValue") get() = _districtLiveData
    val statePresentLiveData: LiveData<StateModel>
        @JvmName("statePresentLiveDataValue") get() = _statePresentLiveData
    val districtPresentLiveData: LiveData<DistrictModel>
        @JvmName("districtPresentLiveDataValue") get() = _districtPresentLiveData

    fun getupdateProfileLiveData(): LiveData<PerformUploadModel> {
        return _updateProfileLiveData
    }

    fun getupdatePasswordLiveData(): LiveData<PerformUploadModel> {
        return _updatePasswordLiveData
    }

    fun getProfileImgUploadLiveData(): LiveData<ProfileImageModel> {
        return _profileImgUploadLiveData
    }

    fun getProfileCertiUploadLiveData(): LiveData<ProfileImageModel> {
        return _profileCertiUploadLiveData
    }

    fun getprofileCertiUploadExceptionLiveData(): LiveData<Boolean> {
        return _profileCertiUploadExceptionLiveData
    }

    fun getProfileImgUploadExceptionLiveData(): LiveData<Boolean> {
        return _profileImgUploadExceptionLiveData
    }

    fun getlogoutSuccessLiveData(): LiveData<LogoutModel> {
        return _logoutSuccessLiveData
    }

    fun getCertificateViewLiveData():LiveData<ResponseBody>{
        return _certificateViewLiveData
    }

    /**
     * Loads the profile. Building the call sits inside runCatching, so a null token or user id,
     * which makes !! throw, ends as a failed Result and posts profileFailureData. Awaiting the
     * reply sits in a second runCatching with the same outcome. A 200 posts the body. A 401
     * authenticates and, only when that reports success, calls this method again. When
     * authentication reports failure, nothing is posted.
     */
    fun callProfileDetails() {
        // This try only covers starting the coroutine. Exceptions thrown later inside the launched
        // block, such as from body()!! or success!!, do not reach this catch.
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        // The encrypted user id is sent twice: once as its own argument and once
                        // inside the body built by getParamForProfileView.
                        apiCallInterface.userProfileAsync(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),
                            getParamForProfileView(cryptoJs.encrypt(sessionManager.userId!!))
                        )
                    }
                // isSuccess only shows that the call object was created without throwing. The HTTP
                // status is checked after awaiting the reply.
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    // A failed await, for example a network error, posts the failure model and
                    // ends the coroutine through return@launch.
                    val responseBody = runCatching { apiData.await() }.getOrElse { _profileLiveData.postValue(profileFailureData); return@launch }

                    when{
                        responseBody.code()==200 -> {
                            // body()!! assumes every 200 reply has a parsed body. A null body
                            // throws inside the coroutine.
                            val resBody = apiData.await().body()!!
                            _profileLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            // session expired: re-authenticate and retry
                            val loginResponse = loginRepository.authenticate()
                            // success!! throws when authenticate returns a null flag. Each retry
                            // is a new coroutine that rebuilds the request from the session values
                            // as they stand at that moment. If the retry gets a 401 again, it
                            // authenticates and calls once more.
                            if (loginResponse.success!!)
                            {
                                callProfileDetails()
                            }
                        }
                        else -> {
                            // Any other status, for example 404 or 500, posts the shared failure
                            // model.
                            _profileLiveData.postValue(profileFailureData)
                        }
                    }

                }else {
                    _profileLiveData.postValue(profileFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Logs out on the server and clears local data. The request carries the encrypted session id,
     * the fcmToken and the encrypted user id. Every failure path calls
     * profileRepo.deleteAllFromDB() before posting, so local data is removed even when the server
     * cannot be reached.
     */
    fun callLogoutAPI() {

        // Built on each call rather than held as a field. Its success flag is true, so an observer
        // that checks only success goes on with logout after a failure too. Only the message, the
        // shared somethingWentWrong text, shows the difference.
        val logoutFailureData = LogoutModel(true,somethingWentWrong)

        try {
            viewModelScope.launch {
                val response =
                    runCatching {


                        // Three session values are read with !!. A null one throws inside
                        // runCatching, which leads to the else branch below and a local wipe.
                        apiCallInterface.logoutAsync(
                            sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),
getParamForLogOut(
    cryptoJs.encrypt(sessionManager.id!!), sessionManager.fcmToken!!, cryptoJs.encrypt(sessionManager.userId!!)
)
                        )
                    }
                if (response.isSuccess){

                    val apiData = response.getOrThrow()
                    // If waiting for the reply fails, local data is still deleted before the
                    // failure model is posted.
                    val responseBody = runCatching { apiData.await() }.getOrElse { profileRepo.deleteAllFromDB(); _logoutSuccessLiveData.postValue(logoutFailureData); return@launch }
                    when{
                        responseBody.code()==200 -> {

                            val resBody = apiData.await().body()!!
                            // Local data is deleted only when the server reports success, but the
                            // server reply is posted either way. A 200 with success false
                            // therefore leaves the database in place while observers still get the
                            // reply.
                            if(resBody.success!!) {
                                profileRepo.deleteAllFromDB()
                            }
                            _logoutSuccessLiveData.postValue(resBody)

                        }

                        else -> {
                            apiData.await().code()
                            // Any non-200 status, 401 included, clears local data without trying
                            // to authenticate again.
                            profileRepo.deleteAllFromDB()
                            _logoutSuccessLiveData.postValue(logoutFailureData)
                        }
                    }

                }else {
                    profileRepo.deleteAllFromDB()
                    _logoutSuccessLiveData.postValue(logoutFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            // Reached only if starting the coroutine itself throws. It posts the failure model
            // without deleting local data.
            e.printStackTrace()
            _logoutSuccessLiveData.postValue(logoutFailureData)
        }

    }

    /**
     * Signs out without the network. It deletes the local rows inside the coroutine, then posts a
     * success model whose message comes from the logout_offline_success string resource.
     */
    fun logoutOffline() {
        try {
            viewModelScope.launch {
                profileRepo.deleteAllFromDB()
                _logoutSuccessLiveData.postValue(LogoutModel(success = true,
                    getApplication<Application>().resources.getString(R.string.logout_offline_success)
                ))
            }
        }
        catch (ex: Exception) {

        }
    }

    /**
     * Loads the language list. It follows the same request, await, 200, 401 and failure steps as
     * callProfileDetails and posts to the language stream.
     */
    fun callLanguageDetails() {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.getLanguageAsync(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!))
                    }
                    if (response.isSuccess){
                        val apiData = response.getOrThrow()
                        val responseBody = runCatching { apiData.await() }.getOrElse { _languageLiveData.postValue(languageFailureData); return@launch }

                        when{
                            responseBody.code()== 200 -> {
                                val resBody = apiData.await().body()!!
                                _languageLiveData.postValue(resBody)
                            }
                            apiData.await().code()==401 -> {
                                val loginResponse = loginRepository.authenticate()
                                if (loginResponse.success!!)
                                {
                                    callLanguageDetails()
                                }
                            }
                            else -> {
                                _languageLiveData.postValue(languageFailureData)
                            }
                            }

                }else {
                    _languageLiveData.postValue(languageFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads the country list. The request needs only the session values, and the steps match
     * callLanguageDetails.
     */
    fun callCountryDetails() {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.getCountryAsync(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!))
                    }
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    val responseBody = runCatching { apiData.await() }.getOrElse { _countryLiveData.postValue(countryFailureData); return@launch }

                    when {
                        responseBody.code()==200 -> {
                            val resBody = apiData.await().body()!!
                            _countryLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!)
                            {
                                callCountryDetails()
                            }
                        }
                        else -> {
                            _countryLiveData.postValue(countryFailureData)
                        }
                    }


                }else {
                    _countryLiveData.postValue(countryFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads states for the given id, which getParamForState places in the request body. A 401
     * retry passes the same id again, and results go to the state stream.
     */
    fun callStateDetails(id:String) {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.getStateAsync(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),getParamForState(id))
                    }
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    val responseBody = runCatching { apiData.await() }.getOrElse { _stateLiveData.postValue(stateFailureData); return@launch }

                    when{
                        responseBody.code()==200 -> {
                            val resBody = apiData.await().body()!!
                            _stateLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!)
                            {
                                callStateDetails(id)
                            }
                        }
                        else -> {
                            _stateLiveData.postValue(stateFailureData)
                        }
                    }

                }else {
                    _stateLiveData.postValue(stateFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same request with the same parameters as callStateDetails. It differs only in
     * posting to the present state stream and using that stream's failure model.
     */
    fun callPresentStateDetails(id:String) {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.getStateAsync(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),getParamForState(id))
                    }
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    val responseBody = runCatching { apiData.await() }.getOrElse { _statePresentLiveData.postValue(statePresentFailureData); return@launch }

                    when{
                        responseBody.code()==200 -> {
                            val resBody = apiData.await().body()!!
                            _statePresentLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!)
                            {
                                callPresentStateDetails(id)
                            }
                        }
                        else -> {
                            _statePresentLiveData.postValue(statePresentFailureData)
                        }
                    }

                }else {
                    _statePresentLiveData.postValue(statePresentFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Needs both a country id and a state id. For example, after the user picks country id c and
     * state id s, callDistrictDetails(c, s) posts that state's districts to the district stream. A
     * 401 retry reuses both ids.
     */
    fun callDistrictDetails(countryId:String, stateId:String) {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.getDistrictAsync(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),
                            getParamForDistrict(countryId,stateId))
                    }
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    val responseBody = runCatching { apiData.await() }.getOrElse { _districtLiveData.postValue(districtFailureData); return@launch }

                    when{
                        responseBody.code()==200 -> {
                            val resBody = apiData.await().body()!!
                            _districtLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!)
                            {
                                callDistrictDetails(countryId,stateId)
                            }
                        }
                        else -> {
                            _districtLiveData.postValue(districtFailureData)
                        }
                    }
                }else {
                    _districtLiveData.postValue(districtFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the same request as callDistrictDetails but posts to the present district stream, so
     * the two district lists load independently.
     */
    fun callPresentDistrictDetails(countryId:String, stateId:String) {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.getDistrictAsync(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),
                            getParamForDistrict(countryId,stateId))
                    }
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    val responseBody = runCatching { apiData.await() }.getOrElse { _districtPresentLiveData.postValue(districtPresentFailureData); return@launch }

                    when{
                        responseBody.code()==200 -> {
                            val resBody = apiData.await().body()!!
                            _districtPresentLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!)
                            {
                                callPresentDistrictDetails(countryId,stateId)
                            }
                        }
                        else -> {
                            _districtPresentLiveData.postValue(districtPresentFailureData)
                        }
                    }
                }else {
                    _districtPresentLiveData.postValue(districtPresentFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends the country, state and city ids together through getParamForDistrictCountry and posts
     * to the district-country stream. A 401 retry repeats all three ids.
     */
    fun callDistrictCountryDetails(country_id: String,state_id: String,city_id: String) {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.getCountryDistrictAsync(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),getParamForDistrictCountry(country_id,state_id,city_id))
                    }
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    val responseBody = runCatching { apiData.await() }.getOrElse { _districtCountryLiveData.postValue(districtCountryFailureData); return@launch }

                    when{
                        responseBody.code()==200 -> {
                            val resBody = apiData.await().body()!!
                            _districtCountryLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!)
                            {
                                callDistrictCountryDetails(country_id,state_id,city_id)
                            }
                        }
                        else -> {
                            _districtCountryLiveData.postValue(districtCountryFailureData)
                        }
                    }


                }else {

                    _districtCountryLiveData.postValue(districtCountryFailureData)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Sends the profile fields as one JSON body: the Gson object is turned into text with toString
     * and wrapped with Constants.JSON as its media type. The first argument is the fixed
     * package-name string. A 401 retry serializes the same object again, so any change made to it
     * in the meantime is sent along.
     */
    fun updateProfile(jsonObject: JsonObject){
        Log.v("getParamsInUpdate","ffff---->"+jsonObject)
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.updateProfileAsync("com.valrolor.collegeconnect",
                            sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),jsonObject.toString().toRequestBody(Constants.JSON)
                        )
                    }
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    val responseBody = runCatching { apiData.await() }.getOrElse { _updateProfileLiveData.postValue(updateProfileFailure); return@launch }

                    when{
                        responseBody.code()==200 -> {
                            val resBody = apiData.await().body()!!
                            _updateProfileLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!)
                            {
                                updateProfile(jsonObject)
                            }
                        }
                        else -> {
                            _updateProfileLiveData.postValue(updateProfileFailure)
                        }
                    }
                }else {
                    _updateProfileLiveData.postValue(updateProfileFailure)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same flow as updateProfile, but takes an org.json JSONObject, passes no
     * package-name argument and posts to the password stream.
     */
    fun updatePassword(jsonObject: JSONObject){
        try {
            viewModelScope.launch {
                val response =
                    runCatching {

                        apiCallInterface.updatePasswordAsync(
                            sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!), jsonObject.toString().toRequestBody(Constants.JSON)
                        )
                    }
                if (response.isSuccess){
                    val apiData = response.getOrThrow()
                    val responseBody = runCatching { apiData.await() }.getOrElse { _updatePasswordLiveData.postValue(updatePasswordFailure); return@launch }

                    when{
                        responseBody.code()==200 -> {
                            val resBody = apiData.await().body()!!
                            _updatePasswordLiveData.postValue(resBody)
                        }
                        apiData.await().code()==401 -> {
                            val loginResponse = loginRepository.authenticate()
                            if (loginResponse.success!!)
                            {
                                updatePassword(jsonObject)
                            }
                        }
                        else -> {
                            _updatePasswordLiveData.postValue(updatePasswordFailure)
                        }
                    }
                    }else {
                    _updatePasswordLiveData.postValue(updatePasswordFailure)
                    return@launch
                }

            }

        } catch(e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Uploads a picked image. The file name, request body and validation all run on the calling
     * thread before any coroutine starts. An exception among them, including success!! on a null
     * flag, reaches the outer catch and is only logged. A rejected file posts profileImageFailure
     * without sending a request.
     */
    fun profileImgUpload(uri: Uri){
        try {

            val fileName= getUriFileName(getApplication(),uri)
            val file=FileDirectory.FileUploadRequestBody(getApplication(),File(""),uri)
            // validateFiles receives the uri together with the fixed values 5 and Profile. Only
            // its success flag is read here.
            val fileValidate = performRepository.validateFiles(File(""), uri, 5, "Profile")
            if(fileValidate.success!!){
                // The accepted file is sent as the multipart part named file.
                val multiPart =  MultipartBody.Part.createFormData("file", fileName , file)
                // Runs on the IO dispatcher. postValue hands results to the main thread, so
                // observers are still notified there.
                viewModelScope.launch(Dispatchers.IO){
                    val response =
                        runCatching {
                            // No session token or encrypted user id is passed to this call, unlike
                            // the other requests in this class. Two text parts, User and
                            // UserProfile, go with the file.
                            apiCallInterface.UploadImage(multiPart,
                                "User".toRequestBody("text/plain".toMediaTypeOrNull()),
                                "UserProfile".toRequestBody("text/plain".toMediaTypeOrNull())
                            )
                        }
                    if (response.isSuccess){
                        Log.i("ProfileImageUpload", "response")
                        // Unlike the other methods, await runs without runCatching. A throw here
                        // or in body()!! posts true to the exception stream instead of the failure
                        // model.
                        try {
                            val apiData = response.getOrThrow()
                            val responseBody = apiData.await()

                            when{
                                responseBody.code()== 200 -> {
                                    val resBody = apiData.await().body()!!
                                    _profileImgUploadLiveData.postValue(resBody)
                                }
                                apiData.await().code()== 401 -> {
                                    val loginResponse = loginRepository.authenticate()
                                    if (loginResponse.success!!)
                                    {
                                        // The retry calls the whole method again, so the file is
                                        // named, wrapped and validated anew before the second
                                        // request.
                                        profileImgUpload(uri)
                                    }
                                }
                                else -> {
                                    _profileImgUploadLiveData.postValue(profileImageFailure)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("ProfileImageUpload", "Exception: "+e.message)
                            _profileImgUploadExceptionLiveData.postValue(true)
                        }

                    }else {
                        // A failure while building the call posts the failure model, not the
                        // exception flag.
                        _profileImgUploadLiveData.postValue(profileImageFailure)
                        return@launch
                    }

                }
            }else{
                // Validation failed, so no request is made and the exception flag stays untouched.
                _profileImgUploadLiveData.postValue(profileImageFailure)
            }

        }
        catch (ex: Exception) {
            Log.e("ProfileImageUpload", "Exception: "+ex.message)
            ex.printStackTrace()
        }
    }

    /**
     * Follows the same steps as profileImgUpload. It sends UsersResume as the second text part and
     * posts to the certificate upload and certificate exception streams.
     */
    fun profileCertUpload(uri: Uri) {
        try {

            val fileName= getUriFileName(getApplication(), uri)
            val file= FileDirectory.FileUploadRequestBody(getApplication(), File(""), uri)
            val fileValidate = performRepository.validateFiles(File(""), uri, 5,"Profile")
            if(fileValidate.success!!){
                val multiPart =  MultipartBody.Part.createFormData("file", fileName, file)
                Log.e("fileName", "vars" + fileName)
                viewModelScope.launch(Dispatchers.IO){
                    val response =
                        runCatching {
                            apiCallInterface.UploadImage(multiPart,
                                "User".toRequestBody("text/plain".toMediaTypeOrNull()),
                                "UsersResume".toRequestBody("text/plain".toMediaTypeOrNull())
                            )
                        }
                    if (response.isSuccess){
                        Log.i("ProfileImageUpload", "response")
                        try {
                            val apiData = response.getOrThrow()
                            val responseBody = apiData.await()

                            when{
                                responseBody.code()== 200 -> {
                                    val resBody = apiData.await().body()!!
                                    _profileCertiUploadLiveData.postValue(resBody)
                                }
                                apiData.await().code()== 401 -> {
                                    val loginResponse = loginRepository.authenticate()
                                    if (loginResponse.success!!)
                                    {
                                        profileCertUpload(uri)
                                    }
                                }
                                else -> {
                                    _profileCertiUploadLiveData.postValue(profileImageFailure)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.e("ProfileImageUpload", "Exception: "+e.message)
                            _profileCertiUploadExceptionLiveData.postValue(true)
                        }

                    }else {
                        _profileCertiUploadLiveData.postValue(profileImageFailure)
                        return@launch
                    }

                }
            }else{
                _profileCertiUploadLiveData.postValue(profileImageFailure)
            }

        }
        catch (ex: Exception) {
            Log.e("ProfileImageUpload", "Exception: ${ex.message}")
            ex.printStackTrace()
        }
    }

    /**
     * Wraps a string as a text/plain request body, the same form the upload methods build inline
     * for their text parts.
     */
    private fun createPartFromString(string: String): RequestBody {
        return string.toRequestBody("text/plain".toMediaTypeOrNull())

    }

    /**
     * Requests a rendered certificate. All the fields are packed into the request body by
     * getCertificateView. Only a 200 posts anything, and what it posts is the raw ResponseBody. A
     * failed call, a failed await or any other status, 401 included, ends with no value posted and
     * no authentication retry.
     */
    fun viewCertificateApi(
        name: String,
        collegeName: String?,
        courseName: String?,
        startDate: String?,
        endDate: String?,
        qrCode: String?,
        gradeLetter: String?,
        templateType: String?,
        orgCertificateLogo:String
    ) {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.certificateViewApi(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),
                            getCertificateView(name,collegeName,courseName,startDate,endDate,qrCode,gradeLetter,templateType,orgCertificateLogo))
                    }
                if (response.isSuccess){

                    val apiData = response.getOrThrow()
                    // A failed await simply returns, so observers of the certificate stream
                    // receive nothing for this call.
                    val responseBody = runCatching { apiData.await() }.getOrElse { return@launch }
                    when{
                        responseBody.code()== 200 -> {
                            val resBody = apiData.await().body()!!
                            _certificateViewLiveData.postValue(resBody)
                        }
                        else -> {
                            apiData.await().code()

                        }
                    }
                }else{
                    return@launch
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Follows the same flow as viewCertificateApi for an upskill certificate and also posts to the
     * certificate view stream. getupskillCertificateView takes orgCertificateLogo before
     * skillAcquired, the reverse of this method's parameter order, so keep the two orders in step
     * when adding fields.
     */
    fun upskillCertificateView(
        name: String,
        courseName: String?,
        startDate: String?,
        endDate: String?,
        qrCode: String?,
        templateType: String?,
        skillAcquired: List<String?>?,
        orgCertificateLogo: String
    ) {
        try {
            viewModelScope.launch {
                val response =
                    runCatching {
                        apiCallInterface.upskillCertificateView(sessionManager.token!!,
                            cryptoJs.encrypt(sessionManager.userId!!),
                            getupskillCertificateView(name,courseName,startDate,endDate,qrCode,templateType,orgCertificateLogo,skillAcquired))
                    }
                if (response.isSuccess){

                    val apiData = response.getOrThrow()
                    // As in viewCertificateApi, a failed await or a non-200 status posts nothing.
                    val responseBody = runCatching { apiData.await() }.getOrElse { return@launch }
                    when{
                        responseBody.code()== 200 -> {
                            val resBody = apiData.await().body()!!
                            _certificateViewLiveData.postValue(resBody)
                        }
                        else -> {
                            apiData.await().code()

                        }
                    }
                }else{
                    return@launch
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
