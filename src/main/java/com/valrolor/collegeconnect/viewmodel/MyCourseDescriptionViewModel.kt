/*
 * Loads a course's table of contents and topic details, either from the local Room database or
 * through the home repository, and publishes each result through its own LiveData. The offline
 * path runs blocking DAO queries on a plain thread and posts, in order: the description, the
 * course modules, the topics of each module, the resource modules, the topics of each resource
 * module, and finally the resources of each resource topic. The online loaders launch coroutines
 * in viewModelScope and pick a batch or corporate repository call from batchId. Bookmark updates
 * call the API directly, re-authenticating once per 401 response before retrying.
 */
package com.valrolor.collegeconnect.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.remote.model.BookmarkModel
import com.valrolor.collegeconnect.remote.model.LikeOrUnlike
import com.valrolor.collegeconnect.remote.model.StatusCourseDetailsModel
import com.valrolor.collegeconnect.remote.model.TOCModel
import com.valrolor.collegeconnect.remote.model.TOCTopicModel
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDescriptionDao
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseDescriptionTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseModuleTable
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTopicTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceModuleTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTable
import com.valrolor.collegeconnect.roomdb.entitymodel.ResourceTopicTable
import com.valrolor.collegeconnect.utils.Commons
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Most results are kept in private MutableLiveData fields and exposed read-only, so only this
 * class posts values; courseStatusLiveData is the exception.
 */
class MyCourseDescriptionViewModel @Inject constructor(
    application: Application,
    private val apiCallInterface: APICallInterface,
    private val myCourseDescriptionDao: MyCourseDescriptionDao,
    private val sessionManager: SessionManager,
    private val loginRepository: LoginRepository,
    internal val homeRepository: HomeRepository,
    private val cryptoJs: CryptoJs
) : AndroidViewModel(application) {

    /**
     * Filled by getMyCourseDetailsV4 from either the batch or the corporate call; observers cannot
     * tell which one produced a value.
     */
    private val myCourseDetailsViewLiveDataV4 = MutableLiveData<TOCModel>()
    val myCourseDetailsLiveDataV4: LiveData<TOCModel> get() = myCourseDetailsViewLiveDataV4

    /**
     * Filled only by getMyCourseDetailsRevisit, kept apart from the V4 stream so the two screens'
     * data do not overwrite each other.
     */
    private val myCourseDetailsViewLiveRevisit = MutableLiveData<TOCModel>()
    val myCourseDetailsLiveRevisit: LiveData<TOCModel> get() = myCourseDetailsViewLiveRevisit

    private val myCourseTopicDetailsViewRevisit = MutableLiveData<TOCTopicModel>()
    val myCourseTopicDetailsLiveRevisit: LiveData<TOCTopicModel> get() = myCourseTopicDetailsViewRevisit

    private val myCourseTopicDetailsViewLiveDataV4 = MutableLiveData<TOCTopicModel>()
    val myCourseTopicDetailsLiveDataV4: LiveData<TOCTopicModel> get() = myCourseTopicDetailsViewLiveDataV4

    private val _courseModulesOfflineLiveData = MutableLiveData<List<CourseModuleTable>>()
    val courseModulesOfflineLiveData: LiveData<List<CourseModuleTable>> get() = _courseModulesOfflineLiveData
    private val _resourceModulesOfflineLiveData = MutableLiveData<List<ResourceModuleTable>>()
    val resourceModulesOfflineLiveData: LiveData<List<ResourceModuleTable>> get() = _resourceModulesOfflineLiveData
    /**
     * Holds one inner list per resource module, in the same order as
     * resourceModulesOfflineLiveData, so index i pairs with module i.
     */
    private val _resourceTopicsOfflineLiveData = MutableLiveData<List<List<ResourceTopicTable>>>()
    val resourceTopicsOfflineLiveData: LiveData<List<List<ResourceTopicTable>>> get() = _resourceTopicsOfflineLiveData
    /**
     * Holds one inner list per resource topic, flattened across all modules, so its outer index
     * follows topics rather than modules.
     */
    private val _resourcesOfflineLiveData = MutableLiveData<List<List<ResourceTable>>>()
    val resourcesOfflineLiveData: LiveData<List<List<ResourceTable>>> get() = _resourcesOfflineLiveData

    private val _offlineFailureLiveData = MutableLiveData<ApiBasicModel>()
    val offlineFailureLiveData: LiveData<ApiBasicModel> get() = _offlineFailureLiveData

    private val _courseDescOfflineLiveData = MutableLiveData<CourseDescriptionTable>()
    val courseDescOfflineLiveData: LiveData<CourseDescriptionTable> get() = _courseDescOfflineLiveData

    /**
     * Holds one inner list per course module, index-aligned with courseModulesOfflineLiveData.
     */
    private val _courseTopicsOfflineLiveData = MutableLiveData<List<List<CourseTopicTable>>>()
    val courseTopicsOfflineLiveData: LiveData<List<List<CourseTopicTable>>> get() = _courseTopicsOfflineLiveData

    /**
     * Room DAO calls block, so they run off the main thread here and results go out with
     * postValue. Values already posted stay posted if a later query throws, leaving observers with
     * partial data plus a failure.
     */
    fun loadCourseDetailsFromDb(courseId: String) {
        val thread = Thread {
            try {
                // Requires at least one description row: an empty result throws here, jumps to the
                // catch, and no LiveData but the failure one is posted.
                val courseDesc = myCourseDescriptionDao.getCourseDesc(courseId)[0]
                _courseDescOfflineLiveData.postValue(courseDesc)
                val courseModules: List<CourseModuleTable> =
                    myCourseDescriptionDao.getCourseModules(courseId)
                _courseModulesOfflineLiveData.postValue(courseModules)
                val courseTopicTable: MutableList<List<CourseTopicTable>> =
                    arrayListOf<List<CourseTopicTable>>()
                // Topics are looked up by moduleId; a module with a null moduleId throws and ends
                // the whole load.
                for (i in courseModules) {
                    courseTopicTable.add(myCourseDescriptionDao.getCourseTopics(i.moduleId!!))
                }
                _courseTopicsOfflineLiveData.postValue(courseTopicTable)
                val resourceModules = myCourseDescriptionDao.getResourceModules(courseId)
                _resourceModulesOfflineLiveData.postValue(resourceModules)
                val resourceTopics = arrayListOf<List<ResourceTopicTable>>()
                // Resource topics are looked up by moduleName, not by an id.
                for (i in resourceModules) {
                    resourceTopics.add(myCourseDescriptionDao.getResourceTopics(i.moduleName!!))
                }
                _resourceTopicsOfflineLiveData.postValue(resourceTopics)
                val resourceArrayList = arrayListOf<List<ResourceTable>>()
                // With two resource modules holding 3 and 1 topics, this loop issues four
                // getResources queries and posts four inner lists.
                for (resourceTopic in resourceTopics) {
                    for (topic in resourceTopic) {
                        resourceArrayList.add(myCourseDescriptionDao.getResources(topic.topicTitle!!))
                    }
                }
                _resourcesOfflineLiveData.postValue(resourceArrayList)
            } catch (e: Exception) {
                // The exception is discarded; observers receive only this fixed message with a
                // false status.
                _offlineFailureLiveData.postValue(ApiBasicModel(false, "Unable to read DB"))
            }
        }
        thread.start()
    }

    /**
     * isBookmarkCall must be non-null, because it is asserted inside the coroutine before either
     * repository call.
     */
    fun getMyCourseDetailsV4(
        courseId: String,
        userId: String,
        batchId: String,
        courseStatus: String,
        isBookmarkCall: Boolean?,
        date: String,
        module_id: String,
        topic_name: String,
        parentId : String,
        moduleName : String,
    ) {
        try {

            viewModelScope.launch {
                // Without a batch the corporate endpoint is used
                if (batchId.isNotEmpty() && batchId != "null") {
                    // A batchId of "" or the literal text "null" skips this branch; for example,
                    // batchId "null" sends the request to getMyCourseDetailsV4Corp.
                    myCourseDetailsViewLiveDataV4.postValue(
                        homeRepository.getMyCourseDetailsV4(
                            courseId,
                            userId,
                            batchId,
                            courseStatus,
                            isBookmarkCall!!,
                            date,
                            module_id,
                            topic_name,
                            parentId,moduleName
                        )
                    )
                } else {
                    // The corporate call receives neither parentId nor moduleName, so those
                    // arguments only matter when a batch is present.
                    myCourseDetailsViewLiveDataV4.postValue(
                        homeRepository.getMyCourseDetailsV4Corp(
                            courseId,
                            userId,
                            batchId,
                            courseStatus,
                            isBookmarkCall!!,
                            date,
                            module_id,
                            topic_name
                        )
                    )
                }
            }

        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    /**
     * Unlike the V4 loader, this makes no batch check and always uses a single repository call,
     * whatever batchId holds.
     */
    fun getMyCourseDetailsRevisit(
        courseId: String,
        userId: String,
        batchId: String,
        isBookmarkCall: Boolean?,
        module_id: String
    ) {
        try {
            viewModelScope.launch {
                myCourseDetailsViewLiveRevisit.postValue(
                    homeRepository.getMyCourseDetailsRevisit(
                        courseId,
                        userId,
                        batchId,
                        isBookmarkCall!!,
                        module_id
                    )
                )
            }

        } catch (e: Exception) {
            Commons.printException(e)
        }


    }

    /**
     * Receives only successful (HTTP 200) bookmark responses; failures and non-401 error codes
     * post nothing.
     */
    private val bookMarkStatus = MutableLiveData<BookmarkModel>()
    fun getbookMarkData(): LiveData<BookmarkModel> = bookMarkStatus

    /**
     * Everything up to the awaited response runs inside runCatching, and no onFailure is attached,
     * so a missing token or user id or a network error leaves bookMarkStatus unchanged.
     */
    fun bookMarkStatusUpdate(jsonObject: JSONObject) {
        try {

            viewModelScope.launch {

                runCatching {
                    // The session token is sent as the authorization value unchanged, while the
                    // user id goes through cryptoJs.encrypt before it is sent.
                    val authorization: String = sessionManager.token!!
                    val userId = cryptoJs.encrypt(sessionManager.userId!!)
                    val requestBody = jsonObject.toString()
                        .toRequestBody(Constants.JSON)
                    apiCallInterface.bookMarkStatusUpdateAsync(
                        authorization,
                        userId,
                        requestBody
                    )
                        .await()
                }.onSuccess { result ->
                    if (result.code() == 200) {
                        var response = result.body()!!
                        bookMarkStatus.postValue(response)
                        Log.v("Status", "" + response)

                    } else if (result.code() == 401) {
                        // Re-authenticate and retry the update
                        val authenticate = loginRepository.authenticate()
                        // The retry reuses the same jsonObject and starts a fresh launch; when
                        // authentication reports failure, the update is dropped.
                        if (authenticate.success!!) {
                            bookMarkStatusUpdate(jsonObject)
                        }
                    }
                }


            }


        } catch (excepion: Exception) {
            excepion.printStackTrace()
        }
    }

    /**
     * Exposed through getlikeOrUnlike; no method in this class posts to it.
     */
    private val likeorunlikeStatus = MutableLiveData<LikeOrUnlike>()
    fun getlikeOrUnlike(): LiveData<LikeOrUnlike> = likeorunlikeStatus

    /**
     * Uses the same batch rule as getMyCourseDetailsV4, but here both branches pass parentId and
     * moduleName, and isBookmarkCall is already non-null.
     */
    fun getMyCourseTopicDetailsV4(
        courseId: String,
        userId: String,
        batchId: String,
        parentId: String,
        moduleName : String,
        isBookmarkCall: Boolean
    ) {
        try {
            viewModelScope.launch {
                if (batchId.isNotEmpty() && batchId != "null") {
                    myCourseTopicDetailsViewLiveDataV4.postValue(
                        homeRepository.getMyCourseTopicDetailsV4(
                            courseId,
                            userId,
                            batchId,
                            parentId, moduleName,
                            isBookmarkCall
                        )
                    )
                } else {
                    myCourseTopicDetailsViewLiveDataV4.postValue(
                        homeRepository.getMyCourseTopicDetailsV4Corp(
                            courseId,
                            userId,
                            batchId,
                            parentId, moduleName,
                            isBookmarkCall
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }

    }

    /**
     * Uses a single repository call with no batch check, posting to the revisit topic stream kept
     * apart from the V4 topic stream.
     */
    fun getMyCourseTopicDetailsRevisit(
        courseId: String,
        userId: String,
        batchId: String, moduleId: String
    ) {
        try {
            viewModelScope.launch {
                myCourseTopicDetailsViewRevisit.postValue(
                    homeRepository.getMyCourseTopicDetailsRevisit(
                        courseId,
                        userId,
                        batchId,
                        moduleId
                    )
                )

            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    /**
     * Declared as a public MutableLiveData, so code outside this class can set its value directly;
     * nothing here writes it.
     */
    val courseStatusLiveData = MutableLiveData<StatusCourseDetailsModel>()

}
