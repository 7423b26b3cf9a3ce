/*
 * Backs the home screens with one Android view model. Most network methods launch a coroutine on
 * viewModelScope, call an APICallInterface endpoint with the session token and the user id passed
 * through cryptoJs.encrypt, and then post either the response body or a prebuilt fallback model to
 * a private MutableLiveData that is exposed read-only. Eleven of them answer a 401 by calling
 * loginRepository.authenticate and, when that reports success, calling themselves again with the
 * same arguments. Local state lives in the Room DAOs and SessionManager: logout clears the DB
 * through homeRepository, the app configuration is copied into the session, and notifications are
 * either paged through a NotificationDataSource or stored and read back offline. Except in
 * updateNotificationCount, results are delivered with postValue, so they can be set from any
 * thread and observers receive them on the main thread.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.AppConfigModel
import com.valrolor.collegeconnect.remote.model.CourseWiseReportModel
import com.valrolor.collegeconnect.remote.model.DashboardModel
import com.valrolor.collegeconnect.remote.model.DashboardModel1
import com.valrolor.collegeconnect.remote.model.InProgressModel
import com.valrolor.collegeconnect.remote.model.JourneyMapModel
import com.valrolor.collegeconnect.remote.model.LogoutModel
import com.valrolor.collegeconnect.remote.model.MaintenanceModel
import com.valrolor.collegeconnect.remote.model.MarkAsReadModel
import com.valrolor.collegeconnect.remote.model.NotificationDataItem
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.remote.model.SkillExchangeBannerResponse
import com.valrolor.collegeconnect.remote.model.StepUIDataModel
import com.valrolor.collegeconnect.remote.model.TrackWiseCourseDetails
import com.valrolor.collegeconnect.remote.model.WeekWiseReportModel
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDao
import com.valrolor.collegeconnect.roomdb.dao.NotificationDao
import com.valrolor.collegeconnect.roomdb.dao.UserDao
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTable
import com.valrolor.collegeconnect.roomdb.entitymodel.NotificationsTable
import com.valrolor.collegeconnect.roomdb.entitymodel.UserTable
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.Event
import com.valrolor.collegeconnect.utils.getInProgressModuleParams
import com.valrolor.collegeconnect.utils.getJourneyMapJsonData
import com.valrolor.collegeconnect.utils.getParamForLogOut
import com.valrolor.collegeconnect.utils.getParamForMarkAsRead
import com.valrolor.collegeconnect.utils.getParamForSkeletonCall
import com.valrolor.collegeconnect.utils.getParamsForCourseWiseReport
import com.valrolor.collegeconnect.utils.getintegratedBanner
import com.valrolor.collegeconnect.utils.getskillExchangeBanner
import com.valrolor.collegeconnect.views.adapters.pagination.NotificationDataSource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Every dependency comes in through the injected constructor. userDao is a plain parameter, used
 * once to obtain usersLiveData. notificationDao, myCourseDao and homeRepository are internal, so
 * other code in the same module can reach them. somethingWentWrong is the message placed in most
 * of the fallback models that the methods below post when a request fails.
 */
class HomeViewModel @Inject constructor(
    private val context: Context,
    application: Application,
    val sessionManager: SessionManager,
    private val apiCallInterface: APICallInterface,
    userDao: UserDao,
    internal val notificationDao: NotificationDao,
    internal val myCourseDao: MyCourseDao,
    private val firebaseRepository: FirebaseRepository,
    internal val homeRepository: HomeRepository,
    private val loginRepository: LoginRepository,
    private val somethingWentWrong: String,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {

    /**
     * Assigned only by loadNotification, so reading it before that call throws
     * UninitializedPropertyAccessException. Each later call replaces it with a new flow, and
     * collectors of the old flow keep the old pager.
     */
    lateinit var notificationList: Flow<PagingData<NotificationDataItem>>

    // When set, saveNotificationInDb clears the stored notifications before inserting
    private var isNeedToClearNotiInDb =
        false
    /**
     * A lateinit property: reading it before some caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentCategory: String
    /**
     * Overwritten with data.notificationCount after each successful response of loadCoursesList or
     * loadCoursesList1, so it holds the count from whichever of them finished last.
     */
    private var notificationPages: Int = 0

    /**
     * Builds a fresh Pager on every call. Pages hold 10 items, and the first load also asks for 10
     * instead of the Paging library's default of three page sizes. cachedIn(viewModelScope) shares
     * the loaded pages among collectors and keeps them until the view model is cleared.
     */
    fun loadNotification() {
        notificationList = Pager(
            PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            )
        ) {
            // The factory runs once for each PagingSource the Pager needs. Every refresh or
            // invalidation therefore gets a new NotificationDataSource, built from the same API,
            // session, login repository, DAO and cryptoJs instances.
            NotificationDataSource(
                apiCallInterface,
                sessionManager,
                loginRepository,
                notificationDao,
                cryptoJs
            )
        }.flow
            .cachedIn(viewModelScope)
    }


    //Logout livedata
    private val _logoutSuccessLiveData = MutableLiveData<LogoutModel>()
    /**
     * JvmName fixes the getter's JVM name as getlogoutSuccessLiveData. Java callers must use that
     * exact spelling instead of the default getLogoutSuccessLiveData.
     */
    @get:JvmName("getlogoutSuccessLiveData")
    val logoutSuccessLiveData: LiveData<LogoutModel> get() = _logoutSuccessLiveData

    //Skill exchange banner livedata
    private val _skillExchangeLiveData = MutableLiveData<SkillExchangeBannerResponse>()
    /**
     * Filled by skillExchangeBanner(syncStatus) with either the server body or its fallback. Java
     * sees the getter as getskillExchangeBanner.
     */
    @get:JvmName("getskillExchangeBanner")
    val skillExchangeBanner: LiveData<SkillExchangeBannerResponse> get() = _skillExchangeLiveData

    /**
     * Backing field for intergratedBanner; only integratedBanner() posts to it.
     */
    private val _integratedBannerLiveData = MutableLiveData<com.valrolor.collegeconnect.remote.model.ApiBasicModel>()

    /**
     * The getter is exposed to Java as getintergratedBanner, spelled exactly as written.
     */
    @get:JvmName("getintergratedBanner")
    val intergratedBanner: LiveData<com.valrolor.collegeconnect.remote.model.ApiBasicModel> get() = _integratedBannerLiveData

    //for error/network failure cases
    private val _failureLiveData = MutableLiveData<com.valrolor.collegeconnect.remote.model.ApiBasicModel>()
    /**
     * In this class only logoutOffline posts here, with a model whose first argument is false and
     * whose message is the logout_offline_failure string.
     */
    val failureLiveData: LiveData<com.valrolor.collegeconnect.remote.model.ApiBasicModel> get() = _failureLiveData

    //for error/network failure cases
    internal val _failureLiveDataForFrag = MutableLiveData<Event<com.valrolor.collegeconnect.remote.model.ApiBasicModel>>()
    /**
     * The backing field is internal, so code elsewhere in the module can post to it. In this
     * class, loadNotificationsFromDb posts a failure wrapped in Event here when the DAO read
     * throws.
     */
    val failureLiveDataForFrag: LiveData<Event<com.valrolor.collegeconnect.remote.model.ApiBasicModel>> get() = _failureLiveDataForFrag

    //MyCourses fragment livedata
    private val _myCoursesLiveData = MutableLiveData<Event<DashboardModel>>()
    /**
     * Receives an Event for each loadCoursesList outcome that posts. That is the server body after
     * any 200, whatever its success flag, or the fallback DashboardModel.
     */
    val myCoursesLiveData: LiveData<Event<DashboardModel>> get() = _myCoursesLiveData

    private val _myCoursesLiveData1 = MutableLiveData<Event<DashboardModel1>>()
    /**
     * The loadCoursesList1 counterpart, carrying DashboardModel1. Unlike loadCoursesList, a failed
     * token refresh also posts its fallback here.
     */
    val myCoursesLiveData1: LiveData<Event<DashboardModel1>> get() = _myCoursesLiveData1

    //MyCourses offline mode livedata
    internal val _myCoursesOfflineLiveData = MutableLiveData<Event<List<CourseTable>>>()
    /**
     * The backing field is internal and nothing in this class posts to it, so it can only be
     * filled from elsewhere in the module.
     */
    val myCoursesOfflineLiveData: LiveData<Event<List<CourseTable>>> get() = _myCoursesOfflineLiveData

    //MarkAsRead Livedata
    private val _markAsReadSuccessLiveData = MutableLiveData<Event<MarkAsReadModel>>()
    /**
     * Gets one Event for each markAsRead call that ends in a post: the server body after a 200, or
     * the default whose first argument is false.
     */
    @get:JvmName("getmarkAsReadSuccessLiveData")
    val markAsReadSuccessLiveData: LiveData<Event<MarkAsReadModel>> get() = _markAsReadSuccessLiveData

    //Notification offline mode livedata
    private val _notificationOfflineLiveData = MutableLiveData<Event<List<NotificationsTable>>>()
    /**
     * Filled by loadNotificationsFromDb with the whole list that
     * notificationDao.getAllNotification returns.
     */
    val notificationOfflineLiveData: LiveData<Event<List<NotificationsTable>>> get() = _notificationOfflineLiveData

    //Notification fragment livedata
    private val _notificationListLiveData = MutableLiveData<Event<List<NotificationDataItem>>>()
    val notificationListLiveData: LiveData<Event<List<NotificationDataItem>>> get() = _notificationListLiveData

    //AppConfig Livedata
    private val _appConfigLiveData = MutableLiveData<AppConfigModel>()
    val appConfigLiveData: LiveData<AppConfigModel> get() = _appConfigLiveData
    private val _appConfigModuleLiveData = MutableLiveData<AppConfigModel>()
    /**
     * loadAppConfiguration posts here only after it has copied the response fields into
     * sessionManager.
     */
    val appConfigModuleLiveData: LiveData<AppConfigModel> get() = _appConfigModuleLiveData

    //InProgress Modules Livedata
    private val _inProgressModuleLiveData = MutableLiveData<InProgressModel>()
    /**
     * Receives the loadInProgressModules body as received, or its default.
     */
    val inProgressModuleLiveData: LiveData<InProgressModel> get() = _inProgressModuleLiveData

    //Week wise report
    private val _weekWiseReportLiveData = MutableLiveData<WeekWiseReportModel>()
    /**
     * Receives the loadWeekWiseReport body after a 200, or its fallback.
     */
    val weekWiseReportLiveData: LiveData<WeekWiseReportModel> get() = _weekWiseReportLiveData

    //Course wise report
    private val _courseWiseReportLiveData = MutableLiveData<CourseWiseReportModel>()
    /**
     * Receives the loadCourseWiseReport body after a 200, or its fallback.
     */
    val courseWiseReportLiveData: LiveData<CourseWiseReportModel> get() = _courseWiseReportLiveData

    //Update password Livedata
    private val _updatePasswordLiveData = MutableLiveData<PerformUploadModel>()
    /**
     * Java sees this getter as getupdatePasswordLiveData. Only updatePassword posts to it.
     */
    @get:JvmName("getupdatePasswordLiveData")
    val updatePasswordLiveData: LiveData<PerformUploadModel> get() = _updatePasswordLiveData

    //update StepUI
    private val _stepUILiveData = MutableLiveData<StepUIDataModel>()
    /**
     * Java sees this getter as getstepUIReturn. Only getstepUIdata posts to it, and only on a 200
     * whose success is true.
     */
    @get:JvmName("getstepUIReturn")
    val stepUIReturn: LiveData<StepUIDataModel> get() = _stepUILiveData

    private val _maintenanceLiveData = MutableLiveData<MaintenanceModel>()
    /**
     * Fed by callMaintenanceStatus, which sends neither token nor user id.
     */
    val maintenanceLiveData: LiveData<MaintenanceModel> get() = _maintenanceLiveData

    /**
     * Fetched once, when the view model is built. getuserdetails hands out this same LiveData
     * instance, so every observer shares one query.
     */
    private val usersLiveData = userDao.getUser()

    //For Notifications
    private val _nCount =
        MutableLiveData<Int>(0) // Starts at 0 so observers never receive null

    /**
     * Uses setValue rather than postValue, so it must be called on the main thread. Active
     * observers of nCountValue receive the new count during the call itself.
     */
    fun updateNotificationCount(count: Int) {
        _nCount.value = count
    }

    val nCountValue: LiveData<Int> get() = _nCount


    /**
     * We need to make a common failure block as we are using this data in multiple places.
     */
    private val commonFailure = TrackWiseCourseDetails(false, "", null)
    private val _trackWiseCourseDetailSuccessLiveData = MutableLiveData<TrackWiseCourseDetails>()
    val trackWiseCourseDetail: LiveData<TrackWiseCourseDetails>
        get() = _trackWiseCourseDetailSuccessLiveData

    /**
     * Common Ends -- Description given above.
     */

    /**
     * User Journey Map
     */
    private val _journeyMapDetailSuccessLiveData = MutableLiveData<JourneyMapModel>()
    val journeyMapDetail: LiveData<JourneyMapModel>
        get() = _journeyMapDetailSuccessLiveData

    /**
     * Both fields are null. getJourneyMapDetails posts this for any failure: a request that cannot
     * be built, or any code other than 200 or 401.
     */
    private val journeyMapFailure = JourneyMapModel(null, null)

    /**
     * User Journey Map Ends
     */


    fun getstepUIdata(){

        // A result reaches stepUIReturn only when the code is 200 and the body's success is true.
        // Every other outcome ends without a post, including a null token or user id that makes
        // the !! throw inside the guard. Observers are never given a failure value.
        try {
            viewModelScope.launch {
                // Only building the request is guarded; a failing await() is not caught here
                val deferred = try {
                    // cryptoJs.encrypt is applied to the user id twice, once for each of the last
                    // two arguments.
                    apiCallInterface.getstepUILiveDataAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!)
                    )
                } catch (e: Throwable) {
                    return@launch
                }
                val response = deferred.await()

                if (response.code() == 200) {
                    val apiResponse = response.body()!!

                    if (apiResponse.success!!) {
                        _stepUILiveData.postValue(apiResponse)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //Offline logout: clears the local DB
    fun logoutOffline() {

        // Works without the network. The local DB is cleared through homeRepository first, and the
        // success LogoutModel is posted only after deleteAllFromDB has returned, so observers
        // react after the clearing has finished.
        try {
            viewModelScope.launch {
                homeRepository.deleteAllFromDB()
                val logoutSuccess =
                    LogoutModel(
                        true,
                        context.resources.getString(R.string.logout_offline_success)
                    )
                _logoutSuccessLiveData.postValue(logoutSuccess)
            }
        } catch (e: Exception) {
            // The failure goes to failureLiveData, not to logoutSuccessLiveData, so logout
            // observers receive nothing on this path.
            val failureModel = com.valrolor.collegeconnect.remote.model.ApiBasicModel(
                false,
                context.resources.getString(R.string.logout_offline_failure)
            )
            _failureLiveData.postValue(failureModel)
        }
    }

    /**
     * syncStatus is passed to getskillExchangeBanner together with the encrypted user id and the
     * fixed role string "learner". The fallback is built before launching. It is posted when the
     * request cannot be built or the code is not 200. There is no token refresh here, so a 401
     * also yields the fallback.
     */
    fun skillExchangeBanner(syncStatus: String) {
        val skillExchangeBanner =
            SkillExchangeBannerResponse(
                true,
                somethingWentWrong
            )
        try {
            viewModelScope.launch {

                val deferred = try {
                    apiCallInterface.getSkillExchUserSyncUp(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getskillExchangeBanner(
                            cryptoJs.encrypt(sessionManager.userId!!),
                            "learner",
                            syncStatus
                        )
                    )
                } catch (e: Throwable) {
                    _skillExchangeLiveData.postValue(skillExchangeBanner)
                    return@launch
                }
                val response = deferred.await()
                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    // A 200 body is posted as is; observers must read its own fields to tell
                    // whether it succeeded.
                    _skillExchangeLiveData.postValue(apiResponse)
                } else {
                    _skillExchangeLiveData.postValue(skillExchangeBanner)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            _skillExchangeLiveData.postValue(skillExchangeBanner)
        }
    }

    /**
     * Same shape as skillExchangeBanner. The request body comes from getintegratedBanner with the
     * encrypted user id and the fixed string "false". Any code other than 200, 401 included, posts
     * the fallback model.
     */
    fun integratedBanner() {
        val apiBasicModel =
            com.valrolor.collegeconnect.remote.model.ApiBasicModel(
                true,
                somethingWentWrong
            )
        try {
            viewModelScope.launch {

                val deferred = try {
                    apiCallInterface.integratedBanner(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getintegratedBanner(
                            cryptoJs.encrypt(sessionManager.userId!!),
                            "false"
                        )
                    )
                } catch (e: Throwable) {
                    _integratedBannerLiveData.postValue(apiBasicModel)
                    return@launch
                }
                val response = deferred.await()
                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    _integratedBannerLiveData.postValue(apiResponse)
                } else {
                    _integratedBannerLiveData.postValue(apiBasicModel)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            _integratedBannerLiveData.postValue(apiBasicModel)
        }
    }


    /**
     * Local data is cleared on every path except a 200 whose success is false. A request that
     * cannot be built calls deleteAllFromDB; for example, a null fcmToken makes the !! throw
     * inside the inner try. So do a non-200 code and a successful 200. Every path posts to
     * logoutSuccessLiveData: the server body after a 200, the fallback otherwise.
     */
    fun callLogoutAPI() {
        val logoutModel = LogoutModel(
            true,
            somethingWentWrong
        )
        try {
            viewModelScope.launch {
                val deferred = try {
                    // getParamForLogOut receives three values in this order: the encrypted session
                    // id, the FCM token unencrypted, and the encrypted user id.
                    apiCallInterface.logoutAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getParamForLogOut(
                            cryptoJs.encrypt(sessionManager.id!!),
                            sessionManager.fcmToken!!,
                            cryptoJs.encrypt(sessionManager.userId!!)
                        )
                    )
                } catch (exception: Throwable) {
                    //The request could not be made; log the user out locally anyway
                    homeRepository.deleteAllFromDB()
                    _logoutSuccessLiveData.postValue(logoutModel)
                    return@launch
                }
                val response = deferred.await()

                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    // Even when success is false the server body is still posted, so observers
                    // must check its success flag before treating the user as logged out.
                    if (apiResponse.success!!) {
                        homeRepository.deleteAllFromDB()
                    }
                    _logoutSuccessLiveData.postValue(apiResponse)
                } else {
                    //Here we are also handling other response codes like 401, 400, etc.
                    homeRepository.deleteAllFromDB()
                    _logoutSuccessLiveData.postValue(logoutModel)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _logoutSuccessLiveData.postValue(logoutModel)
        }
    }

    /**
     * Runs on Dispatchers.IO and hands the category and this view model to
     * loadCoursesListFromDbTask. Nothing is posted from here directly.
     */
    fun loadCoursesListFromDB(category: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadCoursesListFromDbTask(category, this@HomeViewModel)

        }
    }

    //Call the MyCourses Api
    fun loadCoursesList(category: String, id: String?) {

        // Here await() sits inside the guard, so an exception while waiting also posts the
        // fallback, unlike methods that await after the try. id.toString() sends the text "null"
        // when id is null. The empty list and "PRI002" are fixed arguments.
        val dashboardModel = DashboardModel(
            null,
            false,
            somethingWentWrong
        )

        try {
            viewModelScope.launch {
                val response = try {
                    apiCallInterface.getCourseListAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        category,
                        id.toString(),
                        arrayListOf(),
                        "PRI002"
                    ).await()
                } catch (exception: Throwable) {
                    _myCoursesLiveData.postValue(Event(dashboardModel))
                    return@launch
                }


                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    if (apiResponse.success!!) {
                        // The follow-up runs as its own coroutine, and join() suspends until it
                        // finishes. notificationPages and the post below therefore happen only
                        // after the follow-up is done.
                        viewModelScope.launch {
                            loadCoursesListFollowUp(this@HomeViewModel, apiResponse)
                        }.join()
                        notificationPages = apiResponse.data?.notificationCount!!
                    }

                    // Posted after any 200, whether success is true or false.
                    _myCoursesLiveData.postValue(Event(apiResponse))

                } else if (response.code() == 401) {
                    // On a 401 the token is refreshed and the same call is repeated. If the
                    // refresh reports failure nothing is posted, so observers keep their last
                    // value.
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        loadCoursesList(category, id.toString())
                    }
                } else {
                    _myCoursesLiveData.postValue(Event(dashboardModel))
                }

            }
        } catch (e: Throwable) {
            // Both branches post the same fallback. This catch only sees exceptions thrown while
            // starting the coroutine.
            when (e) {
                is IOException -> {
                    _myCoursesLiveData.postValue(Event(dashboardModel))
                }
                else -> {
                    _myCoursesLiveData.postValue(Event(dashboardModel))
                }
            }
        }
    }



    /**
     * Follows the same flow as loadCoursesList, with three differences. getCourseListAsync1
     * receives the nullable semester filter and the program id in place of the fixed empty list
     * and "PRI002". Results go to myCoursesLiveData1. A failed 401 refresh posts the fallback
     * instead of nothing.
     */
    fun loadCoursesList1(category: String, id: String?,semfilter: String?,programId:String) {
        val dashboardModel = DashboardModel1(
            null,
            false,
            somethingWentWrong
        )
        try {
            viewModelScope.launch {
                val response = try {
                    apiCallInterface.getCourseListAsync1(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        category,
                        id.toString(),
                        semfilter,
                        programId
                    ).await()
                } catch (exception: Throwable) {
                    _myCoursesLiveData1.postValue(Event(dashboardModel))
                    return@launch
                }
                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    if (apiResponse.success!!) {
                        viewModelScope.launch {
                            // join makes the follow-up finish before notificationPages is set and
                            // the body is posted.
                            loadCoursesList1FollowUp(this@HomeViewModel, apiResponse)
                        }.join()
                        notificationPages = apiResponse.data?.notificationCount!!
                    }

                    _myCoursesLiveData1.postValue(
                        Event(
                            apiResponse
                        )
                    )
                } else if (response.code() == 401) {
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        loadCoursesList1(category, id.toString(),semfilter,programId)
                    } else {
                        _myCoursesLiveData1.postValue(Event(dashboardModel))
                    }
                } else {
                    _myCoursesLiveData1.postValue(Event(dashboardModel))
                }

            }
        } catch (e: Throwable) {
            when (e) {
                is IOException -> {
                    _myCoursesLiveData1.postValue(Event(dashboardModel))
                }
                else -> {
                    _myCoursesLiveData1.postValue(Event(dashboardModel))
                }
            }
        }
    }



    /**
     * Fire-and-forget: nothing is posted on any outcome. Only a 401 has an effect, refreshing the
     * token and repeating the call. A success, any other code, or a request that fails to build is
     * ignored.
     */
    fun skeletonCall() {

        try {
            viewModelScope.launch {
                val response = try {
                    apiCallInterface.skeletonCallAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getParamForSkeletonCall(
                            cryptoJs.encrypt(sessionManager.userId!!)
                        )
                    ).await()
                } catch (exception: Throwable) {
                    return@launch
                }

                if (response.code() == 401) {
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        skeletonCall()
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    //Mark as read
    fun markAsRead(notificationId: String) {
        // The default model's first argument is false. On a 200 with success true,
        // markAsReadSyncTask runs on Dispatchers.IO through withContext, which suspends until it
        // returns, so the Event is posted only after that task finishes. A 200 with success false
        // skips the task but still posts the body.
        val defaultResponse = MarkAsReadModel(
            false,
            somethingWentWrong
        )
        try {
            viewModelScope.launch {
                val deferred = try {
                    apiCallInterface.notificationMarkAsReadAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getParamForMarkAsRead(
                            notificationId,
                            cryptoJs.encrypt(sessionManager.userId!!)
                        )
                    )
                } catch (exception: Throwable) {
                    _markAsReadSuccessLiveData.postValue(Event(defaultResponse))
                    return@launch
                }
                val response = deferred.await()
                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    if (apiResponse.success!!) {
                        withContext(Dispatchers.IO) {
                            markAsReadSyncTask(this@HomeViewModel)
                        }
                    }
                    _markAsReadSuccessLiveData.postValue(Event(apiResponse))
                } else if (response.code() == 401) {
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        // After a successful refresh the same notificationId is sent again. A
                        // failed refresh posts nothing.
                        markAsRead(notificationId)
                    }
                } else {
                    _markAsReadSuccessLiveData.postValue(Event(defaultResponse))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _markAsReadSuccessLiveData.postValue(Event(defaultResponse))
        }
    }

    //Save Notification in Dao
    fun saveNotificationInDb(list: List<NotificationDataItem?>?) {
        // Runs on Dispatchers.IO. When isNeedToClearNotiInDb is set, the table is emptied once and
        // the flag is reset before the rows go in, so later calls do not clear again. Each item
        // becomes one insert. A null item still inserts a row whose three fields are all null; for
        // example, a list of three items with one null makes three inserts.
        viewModelScope.launch(Dispatchers.IO) {
            if (isNeedToClearNotiInDb) {
                notificationDao.deleteAllNotification()
                isNeedToClearNotiInDb =
                    false
            }
            for (i in list!!) {
                notificationDao.insertNotification(
                    NotificationsTable(
                        i?.id,
                        i?.notificationMessage,
                        i?.timeAgo
                    )
                )
            }
        }
    }


    //Read notification from Dao
    fun loadNotificationsFromDb() {
        // Reads every stored notification on Dispatchers.IO. A read that throws instead posts a
        // model whose first argument is false, with the message "Unable to read DB", to
        // failureLiveDataForFrag.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _notificationOfflineLiveData.postValue(Event(notificationDao.getAllNotification()))
            } catch (e: Exception) {
                _failureLiveDataForFrag.postValue(
                    Event(
                        com.valrolor.collegeconnect.remote.model.ApiBasicModel(
                            false,
                            "Unable to read DB"
                        )
                    )
                )
            }
        }
    }

    //Init firebase parameters
    fun initFirebase() {
        // Crashlytics is initialised before Analytics. If initCrashlytics throws, initAnalytics is
        // skipped and the exception is only printed.
        try {
            firebaseRepository.initCrashlytics()
            firebaseRepository.initAnalytics()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //Initializing App Configuration
    fun loadAppConfiguration() {

        // On a 200, each listed field of the body's data is copied into sessionManager before the
        // post, so observers that read the session see the new values. The safe calls mean that a
        // missing data object or field stores null in the matching session property. A request
        // that cannot be built, or any code other than 200 or 401, posts the fallback.
        val model = AppConfigModel(
            null,
            false,
            somethingWentWrong
        )
        try {
            viewModelScope.launch {
                val response = try {
                    apiCallInterface.getAppConfigurationAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!)
                    ).await()
                } catch (tx: Throwable) {
                    _appConfigModuleLiveData.postValue(model)
                    return@launch
                }

                if (response.code() == 200) {
                    val apiResponse = response.body()
                    sessionManager.serverURL = apiResponse?.data?.serviceURL
                    sessionManager.fcmTopic = apiResponse?.data?.fcmTopic


                    sessionManager.accountName = apiResponse?.data?.accountName
                    sessionManager.accountKey = apiResponse?.data?.accountKey

                    sessionManager.versionNumber = apiResponse?.data?.liveAppCode
                    sessionManager.updateMessage = apiResponse?.data?.liveAppMessage
                    sessionManager.setViewProfile(apiResponse?.data?.viewProfile)
                    sessionManager.isPasswordChanged = apiResponse?.data?.isPasswordChanged
                    sessionManager.skillExchangeBanner = apiResponse?.data?.userDetails?.skillExchangeBanner

                    Log.i("getBannerBoolean","getVal---->"+sessionManager.skillExchangeBanner)
                    // The whole data object is stored as well, alongside the single fields copied
                    // above.
                    sessionManager.appConfig = apiResponse?.data
                    _appConfigModuleLiveData.postValue(apiResponse!!)
                } else if (response.code() == 401) {
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        loadAppConfiguration()
                    }
                } else {
                    _appConfigModuleLiveData.postValue(model)
                }
            }
        } catch (ex: Exception) {

            Commons.printException(ex)
        }
    }

    //InProgress modules
    fun loadInProgressModules() {

        // The body after a 200 is posted whatever its success flag. A request that cannot be
        // built, or any code other than 200 or 401, posts the default, whose second argument is
        // false.
        val inProgressModuleDefault = InProgressModel(
            null,
            false,
            somethingWentWrong
        )
        try {
            viewModelScope.launch {
                val response = try {
                    apiCallInterface.getInProgressModulesAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getInProgressModuleParams(
                            cryptoJs.encrypt(sessionManager.userId!!)
                        )
                    ).await()
                } catch (tx: Throwable) {
                    _inProgressModuleLiveData.postValue(inProgressModuleDefault)
                    return@launch
                }

                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    _inProgressModuleLiveData.postValue(apiResponse)
                } else if (response.code() == 401) {
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        loadInProgressModules()
                    }
                } else {
                    _inProgressModuleLiveData.postValue(inProgressModuleDefault)
                }
            }
        } catch (ex: Exception) {
            Commons.printException(ex)
        }
    }

    //Week wise report
    fun loadWeekWiseReport(startDate: String) {
        // The empty string and "allcourse" are fixed arguments placed next to startDate, which is
        // passed through unchanged. The 401 retry repeats the call with the same startDate.
        val weekWiseReportModel = WeekWiseReportModel(
            null,
            false,
            somethingWentWrong
        )
        try {
            viewModelScope.launch {
                val deferred = try {
                    apiCallInterface.getWeekWiseReportAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        cryptoJs.encrypt(sessionManager.userId!!),
                        "",
                        "allcourse",
                        startDate
                    )
                } catch (e: Throwable) {
                    _weekWiseReportLiveData.postValue(weekWiseReportModel)
                    return@launch
                }
                val response = deferred.await()
                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    _weekWiseReportLiveData.postValue(apiResponse)
                } else if (response.code() == 401) {
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        loadWeekWiseReport(startDate)
                    }

                } else {
                    _weekWiseReportLiveData.postValue(weekWiseReportModel)
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    //Course wise report
    fun loadCourseWiseReport(startDate: String, endDate: String) {

        // token is passed without !! here, so a null token does not stop the request from being
        // built. A null user id still throws inside the guard and posts the fallback.
        val courseWiseReportModel = CourseWiseReportModel(
            null,
            false,
            somethingWentWrong
        )
        try {
            viewModelScope.launch {
                val deferred = try {
                    apiCallInterface.postCourseWiseReportAsync(
                        sessionManager.token,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getParamsForCourseWiseReport(
                            cryptoJs.encrypt(sessionManager.userId!!),
                            startDate,
                            endDate
                        )
                    )
                } catch (e: Throwable) {
                    _courseWiseReportLiveData.postValue(courseWiseReportModel)
                    return@launch
                }
                val response = deferred.await()
                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    _courseWiseReportLiveData.postValue(apiResponse)
                } else if (response.code() == 401) {
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        loadCourseWiseReport(startDate, endDate)
                    }

                } else {
                    _courseWiseReportLiveData.postValue(courseWiseReportModel)
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    //Update password
    fun updatePassword(jsonObject: JSONObject) {
        // jsonObject is serialised with toString() and sent as a request body of media type
        // Constants.JSON. After a 401 and a successful refresh, the same object is sent again.
        val updatePasswordModel = PerformUploadModel(
            false,
            somethingWentWrong,
            ""
        )
        try {
            viewModelScope.launch {
                val deferred = try {
                    apiCallInterface.updatePasswordAsync(
                        sessionManager.token!!,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        jsonObject.toString().toRequestBody(
                            Constants.JSON
                        )
                    )
                } catch (tx: Throwable) {
                    _updatePasswordLiveData.postValue(updatePasswordModel)
                    return@launch
                }
                val response = deferred.await()

                if (response.code() == 200) {
                    val apiResponse = response.body()!!
                    _updatePasswordLiveData.postValue(apiResponse)
                } else if (response.code() == 401) {
                    val tokenResponse = loginRepository.authenticate()
                    if (tokenResponse.success!!) {
                        updatePassword(jsonObject)
                    }
                } else {
                    _updatePasswordLiveData.postValue(updatePasswordModel)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * jobRoleCategoryId.toString() turns a null id into the text "null". The helper that builds
     * the body is called by its full package name because it is not imported and shares this
     * method's name.
     */
    fun getTrackWiseDetails(jobRoleCategoryId: String?) {
        try {

            viewModelScope.launch {
                val response = try {
                    apiCallInterface.getTrackWiseCourseDetail(
                        sessionManager.token,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        com.valrolor.collegeconnect.utils.getTrackWiseDetails(
                            cryptoJs.encrypt(sessionManager.userId!!),
                            jobRoleCategoryId.toString()
                        )
                    ).await()
                } catch (e: Throwable) {
                    _trackWiseCourseDetailSuccessLiveData.postValue(commonFailure)
                    return@launch
                }

                if (response.code() == 200) {
                    val details = response.body()!!
                    _trackWiseCourseDetailSuccessLiveData.postValue(details)
                } else if (response.code() == 401) {
                    // The token is refreshed and the details are requested again
                    val tResponse = loginRepository.authenticate()
                    // This throws when success is null; a failed refresh posts nothing.
                    if (tResponse.success!!) {
                        getTrackWiseDetails(jobRoleCategoryId)
                    }
                } else {
                    _trackWiseCourseDetailSuccessLiveData.postValue(commonFailure)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Call Maintenance Status
     */
    fun callMaintenanceStatus() {
        // Calls the maintenance endpoint with two fixed strings and no token or user id, so there
        // is no 401 branch. Any code other than 200, and any failure to build the request, posts a
        // model built from null, false and an empty string.
        val model = MaintenanceModel(null, false, "")
        try {
            viewModelScope.launch {
                val response = try {
                    apiCallInterface.getMaintenanceStatusAsync(
                        "com.valrolor.collegeconnect", "splash"
                    ).await()
                } catch (exception: Throwable) {
                    _maintenanceLiveData.postValue(model)
                    return@launch
                }
                when {
                    response.code() == 200 -> {
                        val apiResponse = response.body()!!
                        Log.v("Status",  "" + apiResponse)
                        _maintenanceLiveData.postValue(apiResponse)
                    }
                    else -> {
                        _maintenanceLiveData.postValue(model)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //User Data from Local DB
    fun getuserdetails(): LiveData<List<UserTable>> = usersLiveData

    // Token is present or not
    fun isTokenPresent(): Boolean{
        // TextUtils.isEmpty already returns true for null, so the result is true only for a
        // non-empty token. For example, null gives false, "" gives false, and any token with at
        // least one character gives true.
        return sessionManager.token != null && !TextUtils.isEmpty(sessionManager.token)
    }


    //User Journey Map
    fun getJourneyMapDetails() {
        // The request body comes from getJourneyMapJsonData with the encrypted user id, and the
        // token is passed without !!. A 200 posts the body, a 401 refreshes the token and retries,
        // and everything else posts journeyMapFailure.
        try {
            viewModelScope.launch {
                val response = try {
                    apiCallInterface.getLearnerJourneyMap(
                        sessionManager.token,
                        cryptoJs.encrypt(sessionManager.userId!!),
                        getJourneyMapJsonData(cryptoJs.encrypt(sessionManager.userId!!))
                    ).await()
                } catch (e: Throwable) {
                    _journeyMapDetailSuccessLiveData.postValue(journeyMapFailure)
                    return@launch
                }

                if (response.code() == 200) {
                    val details = response.body()!!
                    _journeyMapDetailSuccessLiveData.postValue(details)
                } else if (response.code() == 401) {
                    val tResponse = loginRepository.authenticate()
                    if (tResponse.success!!) {
                        getJourneyMapDetails()
                    }
                } else {
                    _journeyMapDetailSuccessLiveData.postValue(journeyMapFailure)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Journey Map end
     */
}
