/*
 * Declares the app's server calls for Retrofit, which builds each request from a method's
 * annotations. The verb annotation gives the HTTP method and a path relative to the base URL.
 * Parameters become headers, query pairs, a raw request body or multipart parts, and the reply is
 * converted into the model class named in the return type. Every method returns a Deferred of a
 * Response, so a caller awaits the Deferred, checks the status and only then reads the body. Most
 * calls send an Authorization token and a requestid header supplied by the caller, and several
 * paths are shared by more than one method, so the body or query set tells the server which action
 * is meant.
 */
package com.valrolor.collegeconnect.remote

import com.valrolor.collegeconnect.qzReportModel
import com.valrolor.collegeconnect.remote.model.ActivityCenterDetailModel
import com.valrolor.collegeconnect.remote.model.ActivityCenterModel
import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.remote.model.AppConfigModel
import com.valrolor.collegeconnect.remote.model.AssessmentOneC
import com.valrolor.collegeconnect.remote.model.AssessmentReportModel
import com.valrolor.collegeconnect.remote.model.AssignmentModel
import com.valrolor.collegeconnect.remote.model.BookmarkModel
import com.valrolor.collegeconnect.remote.model.CalendarDetailModel
import com.valrolor.collegeconnect.remote.model.CalendarModel
import com.valrolor.collegeconnect.remote.model.CheckSetPasswordModel
import com.valrolor.collegeconnect.remote.model.CountryModel
import com.valrolor.collegeconnect.remote.model.CourseWiseReportModel
import com.valrolor.collegeconnect.remote.model.DFThreadModel
import com.valrolor.collegeconnect.remote.model.DFTopicModel
import com.valrolor.collegeconnect.remote.model.DashboardModel
import com.valrolor.collegeconnect.remote.model.DashboardModel1
import com.valrolor.collegeconnect.remote.model.DistrictCountryModel
import com.valrolor.collegeconnect.remote.model.DistrictModel
import com.valrolor.collegeconnect.remote.model.FeedbackModel
import com.valrolor.collegeconnect.remote.model.FeedbackUpskillModel
import com.valrolor.collegeconnect.remote.model.FeedbackUserModel
import com.valrolor.collegeconnect.remote.model.ForgetPassModel
import com.valrolor.collegeconnect.remote.model.GTUAssessRepModel
import com.valrolor.collegeconnect.remote.model.ILTFeedbackModel
import com.valrolor.collegeconnect.remote.model.InProgressModel
import com.valrolor.collegeconnect.remote.model.JourneyMapModel
import com.valrolor.collegeconnect.remote.model.KRDetailModel
import com.valrolor.collegeconnect.remote.model.KRHeaderModel
import com.valrolor.collegeconnect.remote.model.LPModel
import com.valrolor.collegeconnect.remote.model.LanguageModel
import com.valrolor.collegeconnect.remote.model.LikeDislikeModel
import com.valrolor.collegeconnect.remote.model.LikeOrUnlike
import com.valrolor.collegeconnect.remote.model.LiveSessionsModel
import com.valrolor.collegeconnect.remote.model.LoginModel
import com.valrolor.collegeconnect.remote.model.LogoutModel
import com.valrolor.collegeconnect.remote.model.MaintenanceModel
import com.valrolor.collegeconnect.remote.model.MarkAsReadModel
import com.valrolor.collegeconnect.remote.model.NotificationModel
import com.valrolor.collegeconnect.remote.model.PassExpiryModel
import com.valrolor.collegeconnect.remote.model.PerformModel
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.remote.model.ProfileImageModel
import com.valrolor.collegeconnect.remote.model.ProfileModel
import com.valrolor.collegeconnect.remote.model.ProjectModel
import com.valrolor.collegeconnect.remote.model.QNAForumModel
import com.valrolor.collegeconnect.remote.model.QNAOldModel
import com.valrolor.collegeconnect.remote.model.QNAOldMyQuestionModel
import com.valrolor.collegeconnect.remote.model.QuizToolModel
import com.valrolor.collegeconnect.remote.model.ResetPassModel
import com.valrolor.collegeconnect.remote.model.SetPasswordModel
import com.valrolor.collegeconnect.remote.model.SkillExchangeBannerResponse
import com.valrolor.collegeconnect.remote.model.SoftSkillModel
import com.valrolor.collegeconnect.remote.model.StateModel
import com.valrolor.collegeconnect.remote.model.StatusCourseDetailsModel
import com.valrolor.collegeconnect.remote.model.StepUIDataModel
import com.valrolor.collegeconnect.remote.model.TOCModel
import com.valrolor.collegeconnect.remote.model.TOCTopicModel
import com.valrolor.collegeconnect.remote.model.TrackWiseCourseDetails
import com.valrolor.collegeconnect.remote.model.WeekWiseReportModel
import com.valrolor.collegeconnect.remote.model.changepassModel
import com.valrolor.collegeconnect.remote.model.channelPartnerModel
import com.valrolor.collegeconnect.remote.model.espAssessmentModel
import com.valrolor.collegeconnect.remote.model.newAssessmentModel

import java.util.ArrayList

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Has no implementation of its own: Retrofit generates one from these annotations, so each path
 * string, header name and query name is the whole contract with the server. Paths have no leading
 * slash and resolve against the base URL, which Retrofit requires to end in a slash. Deferred
 * return types need a call adapter that can produce them when the Retrofit instance is built.
 */
interface APICallInterface {

    /**
     * Sends only the Type header, since this call declares no Authorization. The RequestBody goes
     * out unchanged with whatever media type the caller gave it, so the caller builds the
     * credential payload itself. An HTTP error status still completes with a Response, so check
     * isSuccessful first, because body() is null on failure.
     */
    @POST("login_v2")
    fun loginAsync(@Header("Type")type:String, @Body requestBody: RequestBody):Deferred<Response<LoginModel>>
    /**
     * The token goes into the Authorization header exactly as given, so any scheme prefix must
     * already be part of the string. Only the generic ApiBasicModel reply is read back.
     */
    @POST("updateIntgrtBannerFlag")
    fun integratedBanner(@Header("Authorization") token:String,
                         @Header("requestid") requestId:String,
                         @Body requestBody: RequestBody):Deferred<Response<ApiBasicModel>>
    /**
     * Takes no query and no body, so the reply depends only on the two headers. The state and
     * district lookups below post a body instead.
     */
    @GET("getCountry")
    fun getCountryAsync( @Header("Authorization") token:String,
                         @Header("requestid") requestId:String):Deferred<Response<CountryModel>>
    /**
     * Retrofit expands the list into one sem_filter pair per element, so [3, 5] becomes
     * sem_filter=3&sem_filter=5, and an empty list sends no sem_filter at all. The other queries
     * are non-null strings and are always sent, an empty one as jobroleCategoryId= with no value.
     */
    @GET("learnerdashboard_v2")
    fun getCourseListAsync(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("user_id") userId: String,
        @Query("request_type") requestType: String,
        @Query("jobroleCategoryId") jobRoleCate:String,
        @Query("sem_filter") semfilter  :  ArrayList<Int>,
        @Query("programId") programId  : String
    ):Deferred<Response<DashboardModel>>
    /**
     * Same path as getCourseListAsync, but sem_filter is a single nullable string: null leaves the
     * parameter out, and any other value goes as one pair. The reply is parsed into
     * DashboardModel1, so the two methods cannot be swapped even though the server path matches.
     */
    @GET("learnerdashboard_v2")
    fun getCourseListAsync1(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("user_id") userId: String,
        @Query("request_type") requestType: String,
        @Query("jobroleCategoryId") jobRoleCate:String,
        @Query("sem_filter") semfilter  :  String?,
        @Query("programId") programId  : String
    ):Deferred<Response<DashboardModel1>>
    /**
     * Which topic is fetched is carried only in the body, because the signature has no path or
     * query parameter for it.
     */
    @POST("viewSingleTopicDiscussionData")
    fun getDFTopicPostAsync(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Body requestBody: RequestBody
    ):Deferred<Response<DFTopicModel>>
    /**
     * Like the topic call above, the thread selection travels entirely in the caller-built body;
     * the reply is read as DFThreadModel.
     */
    @POST("ViewAllThreadData")
    fun getDFViewAllThreadAsync(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Body requestBody: RequestBody
    ):Deferred<Response<DFThreadModel>>
    /**
     * The courseId argument is sent under the name contentID. parent and module are nullable, and
     * Retrofit leaves a null query out of the URL. Passing null for both therefore sends only
     * contentID and user_id, the same query set as myCourseTopicContentDetailsV4AsyncCorp.
     */
    @GET("courseContentDetailsforCorp")
    fun myCourseTopicContentDetailsCorp(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("contentID") courseId: String,
        @Query("user_id") userId: String,
        @Query("parent") parentId: String?,
        @Query("module") moduleName:String?
    ):Deferred<Response<TOCTopicModel>>
    /**
     * ver and batchid are non-null and always sent, while parent and module drop out of the URL
     * when null. For example, parent=null with module="m1" gives contentID, user_id, batchid,
     * module and ver, in that order.
     */
    @GET("courseContentDetails_v4")
    fun myCourseTopicContentDetailsV4Async(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("contentID") courseId: String,
        @Query("user_id") userId: String,
        @Query("batchid") batchId:String,
        @Query("parent") parentId: String?,
        @Query("module") moduleName:String?,
        @Query("ver") ver: String
    ):Deferred<Response<TOCTopicModel>>
    /**
     * The learner and filter details go in the body; the reply is read as SoftSkillModel.
     */
    @POST("getSoftSkillsLearnersDetail")
    fun getSoftSkillsLearnersDetail(@Header("Authorization") token:String,
                                    @Header("requestid") requestId:String,
                                    @Body requestBody: RequestBody
    ):Deferred<Response<SoftSkillModel>>
    /**
     * Shortest form of the corporate topic lookup: only contentID and user_id are sent, with no
     * batch, parent, module or ver.
     */
    @GET("courseContentDetailsforCorp")
    fun myCourseTopicContentDetailsV4AsyncCorp(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("contentID") courseId: String,
        @Query("user_id") userId: String
    ):Deferred<Response<TOCTopicModel>>
    /**
     * Posts a topic feedback update and reads back only ApiBasicModel. getTopicFeedback reads the
     * stored feedback through a different path.
     */
    @POST("updateTopicFeedbackDetails")
    fun updateTopicFeedbackDetails(@Header("Authorization") token:String,
                                   @Header("requestid") requestId: String,
                                   @Body requestBody: RequestBody):Deferred<Response<ApiBasicModel>>
    /**
     * Search results are parsed into QNAForumModel, the same class getQNAForumDetailsAsync uses
     * for the forum listing.
     */
    @POST("searchElasticQuestion")
    fun searchElasticQuestion(@Header("Authorization")
                              token: String,
                              @Header("requestid") requestId: String,
                              @Body requestBody: RequestBody):Deferred<Response<QNAForumModel>>
    /**
     * One of four methods on getAllBookmarkList. This one adds ver and reads the reply as
     * TOCModel. The server sees only the query set, so the model chosen here must fit what it
     * returns for these parameters.
     */
    @GET("getAllBookmarkList")
    fun getAllBookmarkListForRevisit(@Header("Authorization") token: String,
                                     @Header("requestid") requestId: String,
                                     @Query("course_id") courseId: String,
                                     @Query("user_id") userId: String,
                                     @Query("batchid") batchId: String,
                                     @Query("ver") ver: String, ):Deferred<Response<TOCModel>>
    /**
     * Same as getAllBookmarkListForRevisit without ver, so no ver pair is sent at all rather than
     * an empty one.
     */
    @GET("getAllBookmarkList")
    fun getAllBookmarkListAsync(@Header("Authorization") token: String,
                                @Header("requestid") requestId: String,
                                @Query("course_id") courseId: String,
                                @Query("user_id") userId: String,
                                @Query("batchid") batchId: String, ):Deferred<Response<TOCModel>>
    /**
     * Reads the reply as TOCTopicModel. moduleId is dropped when null, so a null moduleId sends
     * exactly the query set of getAllBookmarkListForRevisit, yet the reply is parsed into a
     * different model.
     */
    @GET("getAllBookmarkList")
    fun getAllBookmarkListForDetailsRevisit(@Header("Authorization") token: String,
                                            @Header("requestid") requestId: String,
                                            @Query("course_id") courseId: String,
                                            @Query("user_id") userId: String,
                                            @Query("batchid") batchId: String,
                                            @Query("moduleId") moduleId: String?,
                                            @Query("ver") ver: String, ):Deferred<Response<TOCTopicModel>>
    /**
     * Sends module in place of ver. With both moduleId and moduleName null, it asks with the exact
     * query set of getAllBookmarkListAsync but expects TOCTopicModel.
     */
    @GET("getAllBookmarkList")
    fun getAllBookmarkTopicListAsync(@Header("Authorization") token: String,
                                     @Header("requestid") requestId: String,
                                     @Query("course_id") courseId: String,
                                     @Query("user_id") userId: String,
                                     @Query("batchid") batchId: String,
                                     @Query("moduleId") moduleId: String?,
                                     @Query("module") moduleName: String?, ):Deferred<Response<TOCTopicModel>>
    /**
     * Here userId comes before courseId, the reverse of the neighbouring content calls. Both are
     * Strings, so a positional swap compiles and sends the values under the wrong names. The reply
     * is read as TOCModel, while myCourseTopicContentDetailsCorp on the same path reads
     * TOCTopicModel.
     */
    @GET("courseContentDetailsforCorp")
    fun myCourseContentDetailsCorp(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("user_id") userId: String,
        @Query("contentID") courseId: String,
        @Query("parent") parentId: String?,
        @Query("module") module:String?):Deferred<Response<TOCModel>>
    /**
     * Seven-argument overload: status is left out of the URL when null, while batchid and ver are
     * always sent.
     */
    @GET("courseContentDetails_v4")
    fun myCourseContentDetailsV4Async(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("contentID") courseId: String,
        @Query("user_id") userId: String,
        @Query("batchid") batchId:String,
        @Query("status") courseStatus:String?,
        @Query("ver")ver: String):Deferred<Response<TOCModel>>
    /**
     * Ten-argument overload that adds date, module_id and topic_name. Each of them is omitted when
     * null, so passing null for all three sends the same query as the seven-argument overload
     * above. Kotlin picks between the two by argument count and types.
     */
    @GET("courseContentDetails_v4")
    fun myCourseContentDetailsV4Async(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("contentID") courseId: String,
        @Query("user_id") userId: String,
        @Query("batchid") batchId:String,
        @Query("status") courseStatus:String?,
        @Query("date") date:String?,
        @Query("module_id") module_id:String?,
        @Query("topic_name") topic_name:String?,
        @Query("ver")ver: String):Deferred<Response<TOCModel>>

    /**
     * Four-argument overload sending only contentID and user_id; the next overload adds batchid.
     */
    @GET("courseContentDetailsforCorp")
    fun myCourseContentDetailsV4AsyncCorp(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("contentID") courseId: String,
        @Query("user_id") userId: String):Deferred<Response<TOCModel>>
    /**
     * Same corporate lookup with batchid always sent; Kotlin chooses it over the four-argument
     * overload by the extra String argument.
     */
    @GET("courseContentDetailsforCorp")
    fun myCourseContentDetailsV4AsyncCorp(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("contentID") courseId: String,
        @Query("user_id") userId: String,
        @Query("batchid") batchId:String,):Deferred<Response<TOCModel>>

    /**
     * One of the calls that sends the Type header together with Authorization and requestid, as
     * updateProfileAsync also does. The new post's content travels in the body.
     */
    @POST("createEngineersForumData_v2")
    fun createQNAForumAsync(@Header("Type") type:String,
                            @Header("Authorization") token: String,
                            @Header("requestid") requestId: String,
                            @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Fetches configuration for one user_id, with the reply read as AppConfigModel.
     */
    @GET("dynamicData_v2")
    fun getAppConfigurationAsync(@Header("Authorization") token: String,
                                 @Header("requestid") requestId: String,
                                 @Query("user_id") userId: String
    ):Deferred<Response<AppConfigModel>>
    /**
     * Shares assignmentSubmitDelete_v2 and its exact signature with assignmentSubmitAsync. Only
     * the body tells the server whether to delete or submit, so the same body sent through either
     * method produces the identical request.
     */
    @POST("assignmentSubmitDelete_v2")
    fun assignmentDeleteAsync(@Header("Authorization") token: String,
                              @Header("requestid") requestId: String,
                              @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Declares no Authorization or requestid header; the crash details travel only in the body.
     */
    @POST("insertUserAppCrash")
    fun insertUserAppCrash(@Body requestBody: RequestBody):Deferred<Response<ApiBasicModel>>
    /**
     * Sends Authorization but no requestid header. The module and topic are chosen by the body,
     * and the reply is read as StatusCourseDetailsModel.
     */
    @POST("statusForModuleAndTopic")
    fun courseStatusAsync(@Header("Authorization") token: String,
                          @Body requestBody: RequestBody
    ):Deferred<Response<StatusCourseDetailsModel>>
    /**
     * Same path and signature as assignmentDeleteAsync; see that method for how the body selects
     * the action.
     */
    @POST("assignmentSubmitDelete_v2")
    fun assignmentSubmitAsync(@Header("Authorization") token: String,
                              @Header("requestid") requestId: String,
                              @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    @POST("uploadAssignment_v2")
    fun assignmentUploadVideoAzureAsync(@Header("Authorization") token: String,
                                        @Header("requestid") requestId: String,
                                        @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Bookmark state changes are posted in the body, and the reply is read as BookmarkModel.
     */
    @POST("bookmark")
    fun bookMarkStatusUpdateAsync(@Header("Authorization") token: String,
                                  @Header("requestid") requestId: String,
                                  @Body requestBody: RequestBody
    ):Deferred<Response<BookmarkModel>>
    /**
     * Uses camel-case query names, userId and courseId, unlike the user_id form used by several
     * other calls. Sending the wrong spelling goes to the server as a different parameter.
     */
    @GET("getperformActivityData")
    fun callPerformActivityDataAsync(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("userId") userId: String,
        @Query("courseId") courseId: String
    ):Deferred<Response<PerformModel>>
    /**
     * Returns the raw ResponseBody with no conversion, so the caller reads the bytes itself. An
     * OkHttp ResponseBody can be read only once and must be closed after use.
     */
    @POST("certificateView")
    fun certificateViewApi(@Header("Authorization")token: String,
                           @Header("requestid")requestId: String,
                           @Body requestBody: RequestBody):Deferred<Response<ResponseBody>>
    /**
     * Declares no headers at all; the whole request is the caller-built body.
     */
    @POST("forceUpdatepassword")
    fun changePasswordAsync( @Body requestBody: RequestBody):Deferred<Response<changepassModel>>
    /**
     * Channel partner learner details are selected by the body and read as channelPartnerModel.
     */
    @POST("getChannelPartnerLearnerDetails")
    fun channelPartnerAssessment(@Header("Authorization")token:String,
                                 @Header("requestid")requestId:String,
                                 @Body requestBody: RequestBody):Deferred<Response<channelPartnerModel>>
    /**
     * The new thread's content goes in the body, and the reply uses the shared PerformUploadModel.
     */
    @POST("CreateNewThread")
    fun getDFCreateNewThreadAsync(@Header("Authorization") token: String,
                                  @Header("requestid") requestId: String,
                                  @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Comment text and its target post are carried in the body; the reply is PerformUploadModel.
     */
    @POST("postcomment")
    fun dfPostCommentAsync(@Header("Authorization") token: String,
                          @Header("requestid") requestId: String,
                          @Body requestBody: RequestBody):Deferred<Response<PerformUploadModel>>
    /**
     * Liking and unliking use separate paths with identical signatures, so the method called, not
     * the body, decides the action.
     */
    @POST("post_like")
    fun dfPostLikeAsync(@Header("Authorization") token: String,
                       @Header("requestid") requestId: String,
                       @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Counterpart of dfPostLikeAsync on post_unlike; the body shape is the same.
     */
    @POST("post_unlike")
    fun dfPostUnLikeAsync( @Header("Authorization") token: String,
                           @Header("requestid") requestId: String,
                           @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>

    /**
     * The only header is Type: no Authorization or requestid is sent.
     */
    @POST("forgotUserPass_v2")
    fun forgetPasswordAsync( @Header("Type") type: String,
                             @Body requestBody: RequestBody
    ):Deferred<Response<ForgetPassModel>>
    /**
     * Sends Authorization without requestid, and the course is chosen by the body.
     */
    @POST("getcourseactivities")
    fun getActivityCenterDetailsAsync( @Header("Authorization") token: String,
                                       @Body requestBody: RequestBody
    ):Deferred<Response<ActivityCenterDetailModel>>
    /**
     * Query-only count request with user_id and no requestid header.
     */
    @GET("getactivitescountforcourse")
    fun getActivitycenterCountForCourseAsync(@Header("Authorization") token: String,
                                             @Query("user_id") userId: String):Deferred<Response<ActivityCenterModel>>
    /**
     * Week totals are passed as Strings, so a count of 12 must be converted to "12" before the
     * call. Query names are lower case here (userid, courseid, batchid), unlike the camel-case
     * forms used elsewhere.
     */
    @GET("getLearnerCourseReport")
    fun getAssessmentReportAsync(@Header("Authorization")token: String,
                                 @Header("requestid")requestId: String,
                                 @Query("userid")userId:String,
                                 @Query("courseid")courseId:String,
                                 @Query("batchid")batchid:String,
                                 @Query("selflearning_totalweeks")slTotalWeeks:String,
                                 @Query("colloboration_totalweeks")clTotalWeeks:String):Deferred<Response<AssessmentReportModel>>

    @POST("getCoreEngineeringLearnerDetails")
    fun getAssessmentReportOneCAsync(@Header("Authorization")token: String,
                                     @Header("requestid")requestId: String,
                                     @Body requestBody: RequestBody):Deferred<Response<AssessmentOneC>>
    /**
     * Mixes user_id with a lower-case courseid, and both are always sent.
     */
    @GET("getassignmentbasedoncourse")
    fun getAssignmentDetailsAsync(@Header("Authorization") token: String,
                                  @Header("requestid") requestId: String,
                                  @Query("user_id") userId: String,
                                  @Query("courseid") courseId: String
    )
            :Deferred<Response<AssignmentModel>>
    /**
     * Posts a body to get country, district and state names together, read as
     * DistrictCountryModel.
     */
    @POST("getCountryDistStateName")
    fun getCountryDistrictAsync(@Header("Authorization")token: String,
                                @Header("requestid")requestId:String,
                                @Body requestBody: RequestBody):Deferred<Response<DistrictCountryModel>>
    /**
     * The parent region is chosen through the body, and the reply is read as DistrictModel.
     */
    @POST("getDistrict")
    fun getDistrictAsync(@Header("Authorization")token: String,
                         @Header("requestid")requestId:String,
                         @Body requestBody: RequestBody):Deferred<Response<DistrictModel>>
    /**
     * Fetches a feedback form read as FeedbackModel; submitFeedbackForm posts the answers back.
     */
    @POST("userFeedbackForm")
    fun getFeedbackForm(@Header("Authorization")
                        token: String,
                        @Header("requestid") requestId: String,
                        @Body requestBody: RequestBody):Deferred<Response<FeedbackModel>>
    /**
     * Report filters travel in the body, and the reply is read as GTUAssessRepModel.
     */
    @POST("getAssessmentReport_v2")
    fun getGTUAssessmentReportAsync(@Header("Authorization")token: String,
                                    @Header("requestid")requestId: String,
                                    @Body requestBody: RequestBody):Deferred<Response<GTUAssessRepModel>>
    /**
     * Fetches the ILT feedback form; answers go back through submitUserILTFeedbackForm.
     */
    @POST("getILTFeedbackForm")
    fun getILTFeedbackForm(@Header("Authorization")
                        token: String,
                        @Header("requestid") requestId: String,
                        @Body requestBody: RequestBody):Deferred<Response<ILTFeedbackModel>>
    /**
     * Posts to recentCompleted_v2, and the reply is read as InProgressModel.
     */
    @POST("recentCompleted_v2")
    fun getInProgressModulesAsync(@Header("Authorization") token: String,
                                  @Header("requestid") requestId: String,
                                  @Body requestBody: RequestBody
    ):Deferred<Response<InProgressModel>>
    /**
     * Header-only request with no parameters, read as LanguageModel.
     */
    @GET("language")
    fun getLanguageAsync(@Header("Authorization") token: String,
                         @Header("requestid") requestId: String
    ):Deferred<Response<LanguageModel>>
    /**
     * Journey map filters go in the body.
     */
    @POST("getLearnerJourneyMap")
    fun getLearnerJourneyMap(@Header("Authorization") token: String,
                             @Header("requestid") requestId: String,
                             @Body requestBody: RequestBody
    ):Deferred<Response<JourneyMapModel>>
    /**
     * pageNo is an Int sent as its decimal text, so page 2 becomes pagenumber=2. userId and
     * userType are always sent with it.
     */
    @GET("getAllNotifications")
    fun getNotificationsPagingAsync( @Header("Authorization") token: String,
                                     @Header("requestid") requestId: String,
                                     @Query("userId") userId: String,
                                     @Query("userType") userType: String,
                                     @Query("pagenumber") pageNo: Int    ):  Deferred<Response<NotificationModel>>
    /**
     * Declares no headers. It checks the set-password link against checkSetPasswordLinkExpired and
     * reads CheckSetPasswordModel, unlike getPasswordLinkExpiredAsync, which uses a different path
     * and model.
     */
    @POST("checkSetPasswordLinkExpired")
    fun getPasswLinkExpiredAsync(@Body requestBody: RequestBody):
            Deferred<Response<CheckSetPasswordModel>>
    /**
     * Declares no headers; the reply is read as PassExpiryModel.
     */
    @POST("checkPasswordLinkExpired")
    fun getPasswordLinkExpiredAsync(@Body requestBody: RequestBody):
            Deferred<Response<PassExpiryModel>>
    /**
     * The Boolean is sent as true or false and the Ints as decimal text. For example, page=1,
     * pagination=true and noofItems=10 add page=1&pagination=true&noofItems=10 after userId,
     * courseId and type.
     */
    @GET("learnerProgressionReport")
    fun getLearnerProgressionReportAsync(@Header("Authorization") token: String,
                                         @Header("requestid") requestId: String,
                                         @Query("userId") userId: String,
                                         @Query("courseId") courseId: String,
                                         @Query("type") type: String,
                                         @Query("page") page: Int,
                                         @Query("pagination") pagination: Boolean,
                                         @Query("noofItems") noofItems: Int
    ):Deferred<Response<LPModel>>
    /**
     * Declares no headers, so it can be requested with only the two query values, type and
     * screenType.
     */
    @GET("maintenancePage")
    fun getMaintenanceStatusAsync(@Query("type") type: String,
                                  @Query("screenType") screenType: String
    ):Deferred<Response<MaintenanceModel>>
    /**
     * Same query shape as callPerformActivityDataAsync, on the project path, with the reply read
     * as ProjectModel.
     */
    @GET("getprojectActivityData")
    fun getProjectDetailsAsync(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Query("userId") userId: String,
        @Query("courseId") courseId: String
    ):Deferred<Response<ProjectModel>>
    /**
     * Forum filters and paging, if any, travel in the body, and the reply is QNAForumModel.
     */
    @POST("getengineersForumData_v2")
    fun getQNAForumDetailsAsync(@Header("Authorization")
                                token: String,
                                @Header("requestid")
                                requestId: String,
                                @Body requestBody: RequestBody
    ):Deferred<Response<QNAForumModel>>
    /**
     * Reads only the caller's own questions, as QNAOldMyQuestionModel.
     */
    @POST("getmyque")
    fun getQNAOldAMyQuestions(@Header("Authorization") token: String, @Header("requestid")
    requestId: String,
                              @Body requestBody: RequestBody
    ):Deferred<Response<QNAOldMyQuestionModel>>
    /**
     * All-questions listing, with filters in the body, read as QNAOldModel.
     */
    @POST("getallquestion")
    fun getQNAOldAllQuestionsAsync(@Header("Authorization") token: String, @Header("requestid")
    requestId: String,
                                   @Body requestBody: RequestBody
    ):Deferred<Response<QNAOldModel>>
    /**
     * Posts a new question and reads back the shared PerformUploadModel.
     */
    @POST("askaquestion")
    fun getQNAOldAskQuestionAsync(@Header("Authorization") token: String, @Header("requestid")
    requestId: String,
                                  @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Uses batchId in camel case, while getAssessmentReportAsync sends batchid.
     */
    @GET("getQuizReportByLearner")
    fun getQuiztoolByLearner(@Header("Authorization")
                             token: String, @Header("requestid")
                             requestId: String,@Query("userId") userId: String,
                             @Query("courseId") courseid: String,
                             @Query("batchId") batchId: String):
            Deferred<Response<QuizToolModel>>
    /**
     * User sync details go in the body, and the reply is read as SkillExchangeBannerResponse.
     */
    @POST("lxpToSkillExchUserSyncUp")
    fun getSkillExchUserSyncUp(@Header("Authorization") token: String, @Header("requestid") requestId: String,@Body requestBody: RequestBody):Deferred<Response<SkillExchangeBannerResponse>>
    /**
     * The country is chosen through the body, and the reply is read as StateModel.
     */
    @POST("getState")
    fun getStateAsync(@Header("Authorization")token: String,
                      @Header("requestid")requestId:String,
                      @Body requestBody: RequestBody):Deferred<Response<StateModel>>
    /**
     * Sends Authorization without requestid. The reply is read as CalendarDetailModel, the same
     * class readCalendarLearnerActivityV2Async uses.
     */
    @POST("getActivityCalendar_v2")
    fun getTaskToDoActivityAsync( @Header("Authorization") token: String,
                                  @Body requestBody: RequestBody
    ):Deferred<Response<CalendarDetailModel>>
    /**
     * full_name is sent as a query value, so Retrofit URL-encodes characters such as spaces in it.
     * All three queries are required.
     */
    @GET("getTopicAttendanceDetailsByUsername_v2")
    fun getTopicAttendanceDetailsByUsernameAsync( @Header("Authorization") token: String,
                                                  @Header("requestid") requestId: String,
                                                  @Query("courseid") courseid: String,
                                                  @Query("full_name") full_name: String,
                                                  @Query("user_id") user_id: String):Deferred<Response<LiveSessionsModel>>
    /**
     * Reads the topic feedback state as LikeDislikeModel; updates go through
     * updateTopicFeedbackDetails.
     */
    @POST("getTopicFeedback")
    fun getTopicFeedback(@Header("Authorization")
                         token: String,
                         @Header("requestid") requestId: String,
                         @Body requestBody: RequestBody):Deferred<Response<LikeDislikeModel>>
    /**
     * Track and course selection go in the body, and the reply is read as TrackWiseCourseDetails.
     */
    @POST("getTrackwiseCourseDetail")
    fun getTrackWiseCourseDetail(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Body requestBody: RequestBody ):
            Deferred<Response<TrackWiseCourseDetails>>
    /**
     * Fetches the upskill feedback form; UpskillsubmitUserFeedbackForm posts the answers.
     */
    @POST("UpskilluserFeedbackForm")
    fun getUpskilluserFeedbackForm(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Body requestBody: RequestBody ):
            Deferred<Response<FeedbackUpskillModel>>
    /**
     * Submits upskill feedback and reads back ApiBasicModel.
     */
    @POST("UpskillsubmitUserFeedbackForm")
    fun UpskillsubmitUserFeedbackForm(
        @Header("Authorization") token: String,
        @Header("requestid") requestId: String,
        @Body requestBody: RequestBody ):
            Deferred<Response<ApiBasicModel>>
    /**
     * startDate is sent as the string given, so its format is set by the caller.
     */
    @GET("weekWiseCourseChart_v2")
    fun getWeekWiseReportAsync(@Header("Authorization") token: String,
                               @Header("requestid") requestId: String,
                               @Query("userId") userId: String,
                               @Query("courseId") courseId: String,
                               @Query("type") type: String,
                               @Query("startDate") startDate: String ):Deferred<Response<WeekWiseReportModel>>
    /**
     * Declares no headers; the reset data travels only in the body.
     */
    @POST("resetpassword")
    fun resetPasswordAsync(@Body requestBody: RequestBody):
            Deferred<Response<ResetPassModel>>
    /**
     * Calls learnerdashboard rather than learnerdashboard_v2, sends no requestid, and adds
     * user_obj_id and searchString. The reply is still read as DashboardModel, like
     * getCourseListAsync.
     */
    @GET("learnerdashboard")
    fun searchCoursesAsync(@Header("Authorization") token: String,
                           @Query("user_id") userId: String,
                           @Query("user_obj_id") id: String,
                           @Query("request_type") requestType: String,
                           @Query("searchString") searchString: String
    ):Deferred<Response<DashboardModel>>
    /**
     * Declares no headers; the new password data travels only in the body.
     */
    @POST("setpassword")
    fun setPasswordAsync(@Body requestBody: RequestBody):Deferred<Response<SetPasswordModel>>
    /**
     * Posts module and topic structure in the body and reads back PerformUploadModel.
     */
    @POST("insertModuleTopicSkeleton")
    fun skeletonCallAsync( @Header("Authorization") token: String,
                           @Header("requestid") requestId: String,
                           @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Submits answers for the form from getFeedbackForm.
     */
    @POST("submitUserFeedbackForm")
    fun submitFeedbackForm(@Header("Authorization")
                           token: String,
                           @Header("requestid") requestId: String,
                           @Body requestBody: RequestBody):Deferred<Response<ApiBasicModel>>
    /**
     * Submits answers for the form fetched by userFeedbackForm.
     */
    @POST("submitUserFeedbackNewForm")
    fun submitUserFeedbackNewForm(@Header("Authorization")
                           token: String,
                           @Header("requestid") requestId: String,
                           @Body requestBody: RequestBody):Deferred<Response<ApiBasicModel>>
    /**
     * Submits answers for the form from getILTFeedbackForm.
     */
    @POST("submitUserILTFeedbackForm")
    fun submitUserILTFeedbackForm(@Header("Authorization")
                                  token: String,
                                  @Header("requestid") requestId: String,
                                  @Body requestBody: RequestBody):Deferred<Response<ApiBasicModel>>
    /**
     * Unlike changePasswordAsync, this sends both Authorization and requestid.
     */
    @POST("changePasswordSetting")
    fun updatePasswordAsync( @Header("Authorization") token: String,
                             @Header("requestid") requestId: String,
                             @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Sends Type together with Authorization and requestid, with the profile fields in the body.
     */
    @POST("updateprofile")
    fun updateProfileAsync(@Header("Type") type:String,
                           @Header("Authorization") token: String,
                           @Header("requestid") requestId: String,
                           @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Returns a raw ResponseBody like certificateViewApi, which must be read once and then closed.
     */
    @POST("upskillCertificateView")
    fun upskillCertificateView(@Header("Authorization")token: String,
                               @Header("requestid")requestId: String,
                               @Body requestBody: RequestBody):Deferred<Response<ResponseBody>>
    /**
     * Fetches the newer feedback form as FeedbackUserModel; submitUserFeedbackNewForm posts the
     * answers.
     */
    @POST("userFeedbackNewForm")
    fun userFeedbackForm( @Header("Authorization") token: String,
                          @Header("requestid") requestId: String,
                          @Body requestBody: RequestBody
    ):Deferred<Response<FeedbackUserModel>>
    /**
     * The profile is requested by POST with the selection in the body.
     */
    @POST("viewprofile")
    fun userProfileAsync(@Header("Authorization") token: String,
                         @Header("requestid") requestId: String,
                         @Body requestBody: RequestBody
    ):Deferred<Response<ProfileModel>>
    /**
     * Still needs the Authorization token, so the token must be available when this is called.
     */
    @POST("logout")
    fun logoutAsync(@Header("Authorization") token: String,
                    @Header("requestid") requestId: String,
                    @Body requestBody: RequestBody):Deferred<Response<LogoutModel>>
    /**
     * The resource headers come from the _v2 path, while krDetailsAsync reads details from the
     * path without the suffix.
     */
    @POST("getallresourcesdetails_v2")
    fun krHeaderAsync( @Header("Authorization") token: String,
                       @Header("requestid") requestId: String,
                       @Body requestBody: RequestBody
    ):Deferred<Response<KRHeaderModel>>
    /**
     * Detail listing, read as KRDetailModel.
     */
    @POST("getallresourcesdetails")
    fun krDetailsAsync( @Header("Authorization") token: String,
                        @Header("requestid") requestId: String,
                        @Body requestBody: RequestBody
    ):Deferred<Response<KRDetailModel>>
    /**
     * A single path serves both like and unlike, so the body carries the choice. No requestid
     * header is sent.
     */
    @POST("userexperience")
    fun likeOrUnlikeAsync( @Header("Authorization") token: String,
                           @Body requestBody: RequestBody
    ):Deferred<Response<LikeOrUnlike>>
    /**
     * The notification to mark is named in the body.
     */
    @POST("markAsRead")
    fun notificationMarkAsReadAsync( @Header("Authorization") token: String,
                                     @Header("requestid") requestId: String,
                                     @Body requestBody: RequestBody
    ):Deferred<Response<MarkAsReadModel>>
    /**
     * Shares learnerSubmitDeleteVideo and its signature with performSubmitVideoAsync, so only the
     * body distinguishes delete from submit.
     */
    @POST("learnerSubmitDeleteVideo")
    fun performDeleteVideoAsync( @Header("Authorization") token: String,
                                 @Header("requestid") requestId: String,
                                 @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Same request shape as performDeleteVideoAsync.
     */
    @POST("learnerSubmitDeleteVideo")
    fun performSubmitVideoAsync( @Header("Authorization") token: String,
                                 @Header("requestid") requestId: String,
                                 @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    @POST("learnerUploadVideoForPerformProject")
    fun performUploadVideoAzureAsync( @Header("Authorization") token: String,
                                      @Header("requestid") requestId: String,
                                      @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Chart filters go in the body, and the reply is read as CourseWiseReportModel.
     */
    @POST("courseWiseCompletionChart_v2")
    fun postCourseWiseReportAsync( @Header("Authorization") token: String,
                                   @Header("requestid") requestId: String,
                                   @Body requestBody: RequestBody
    ):Deferred<Response<CourseWiseReportModel>>
    /**
     * Same path and signature as performUploadVideoAzureAsync, with the delete action carried in
     * the body.
     */
    @POST("learnerUploadVideoForPerformProject")
    fun projectDeleteFilesAsync( @Header("Authorization") token: String,
                                 @Header("requestid") requestId: String,
                                 @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Same path and signature as performUploadVideoAzureAsync, with the submit action carried in
     * the body.
     */
    @POST("learnerUploadVideoForPerformProject")
    fun projectSubmitFilesAsync( @Header("Authorization") token: String,
                                 @Header("requestid") requestId: String,
                                 @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Same path and signature as performUploadVideoAzureAsync, with the uploaded files carried in
     * the body.
     */
    @POST("learnerUploadVideoForPerformProject")
    fun projectUploadFilesAsync( @Header("Authorization") token: String,
                                 @Header("requestid") requestId: String,
                                 @Body requestBody: RequestBody
    ):Deferred<Response<PerformUploadModel>>
    /**
     * Sends date and userid as strings; the date format is whatever the caller supplies.
     */
    @GET("readcalenderactivity")
    fun readCalendarActivityAsync( @Header("Authorization") token: String,
                                   @Header("requestid") requestId: String,
                                   @Query("date") date: String,
                                   @Query("userid") userId: String):Deferred<Response<CalendarModel>>
    /**
     * Reads into CalendarDetailModel, like getTaskToDoActivityAsync, but also sends requestid.
     */
    @POST("readlearneractivity_v2")
    fun readCalendarLearnerActivityV2Async( @Header("Authorization") token: String,
                                            @Header("requestid") requestId: String,
                                            @Body requestBody: RequestBody
    ):Deferred<Response<CalendarDetailModel>>
    /**
     * Assessment filters go in the body, and the reply is read as espAssessmentModel.
     */
    @POST("getEspLearnerDetails")
    fun getespAssessment(@Header("Authorization")
                         token: String,
                         @Header("requestid") requestId: String,
                         @Body requestBody: RequestBody):
            Deferred<Response<espAssessmentModel>>
    /**
     * Report filters go in the body, and the reply is read as newAssessmentModel.
     */
    @POST("getITLearnerCourseReport")
    fun getnewAssessmentIT(@Header("Authorization")
                         token: String,
                         @Header("requestid") requestId: String,
                         @Body requestBody: RequestBody):
            Deferred<Response<newAssessmentModel>>
    /**
     * Reads into qzReportModel, which is imported from the package above remote.model.
     */
    @GET("getQuizReport")
    fun getqzReportAsync(@Header("Authorization") token: String,
                         @Header("requestid") requestId: String,
                         @Query("user_id") userId: String,
                         @Query("courseid") courseid: String
    ):Deferred<Response<qzReportModel>>
    /**
     * Only user_id is sent as a query, and the reply is read as StepUIDataModel.
     */
    @GET("getStepCourse")
    fun getstepUILiveDataAsync( @Header("Authorization") token: String,
                                @Header("requestid") requestId: String,
                                @Query("user_id") userId: String
    ):Deferred<Response<StepUIDataModel>>

    /**
     * The file is a prebuilt MultipartBody.Part, so its form name and filename come from the part
     * itself, and Retrofit forbids naming it in the annotation. folder and subFolder are sent as
     * parts named by their annotations, each holding the RequestBody as given. No headers are
     * declared.
     */
    @Multipart
    @POST("commonImageUpload")
    fun UploadImage(@Part file: MultipartBody.Part ,@Part("folder") folder:RequestBody,
                    @Part("subFolder") subFolder:RequestBody):Deferred<Response<ProfileImageModel>>
}
