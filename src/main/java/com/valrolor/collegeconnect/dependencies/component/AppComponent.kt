/*
 * Declares the root of the dependency graph that Dagger turns into generated code at build time.
 * The seven listed modules supply the bindings, and the inject overloads let objects that already
 * exist (activities, fragments, adapters, dialogs and others) receive their @Inject members.
 * Control flows one way: a caller builds the component, keeps it, and each object passes itself to
 * the overload for its type. An object's injected fields are set only once that call returns, so
 * reading them earlier finds them unset. Values scoped @Singleton in the modules are shared by
 * every object injected through the same component instance, so that instance is the shared state,
 * and with no provision methods declared these calls are the only way out of the graph.
 */
package com.valrolor.collegeconnect.dependencies.component

import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.dependencies.module.AppContainerModule
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule
import com.valrolor.collegeconnect.dependencies.module.BindRepoModule
import com.valrolor.collegeconnect.dependencies.module.DatabaseModule
import com.valrolor.collegeconnect.dependencies.module.FirebaseModule
import com.valrolor.collegeconnect.dependencies.module.NetworkModule
import com.valrolor.collegeconnect.dependencies.module.ViewModelModule
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.service.AppFirebaseMessagingService
import com.valrolor.collegeconnect.views.NoBGBaseComposeActivity
import com.valrolor.collegeconnect.views.activity.ActivityCenterDetailActivity
import com.valrolor.collegeconnect.views.activity.AppUpdateCheck
import com.valrolor.collegeconnect.views.activity.BaseActivity
import com.valrolor.collegeconnect.views.activity.SplashScreen
import com.valrolor.collegeconnect.views.activity.BaseComposeActivity
import com.valrolor.collegeconnect.views.activity.CalendarDetailActivity
import com.valrolor.collegeconnect.views.activity.CertificateHtmlViewActivity
import com.valrolor.collegeconnect.views.activity.ChangePassActivity
import com.valrolor.collegeconnect.views.activity.ChatBot
import com.valrolor.collegeconnect.views.activity.CourseProgression
import com.valrolor.collegeconnect.views.activity.DFCourseActivity
import com.valrolor.collegeconnect.views.activity.DFThreadActivity
import com.valrolor.collegeconnect.views.activity.DFTopicActivity
import com.valrolor.collegeconnect.views.activity.ErrorActivity
import com.valrolor.collegeconnect.views.activity.EspActivity
import com.valrolor.collegeconnect.views.activity.FeedbackProfile
import com.valrolor.collegeconnect.views.activity.ForgotPasswordActivity
import com.valrolor.collegeconnect.views.activity.FreshDeskFeedback
import com.valrolor.collegeconnect.views.activity.GraphLineActivity
import com.valrolor.collegeconnect.views.activity.HomeActivity
import com.valrolor.collegeconnect.views.activity.ILTFeedback
import com.valrolor.collegeconnect.views.activity.ImageEnlargeActivity
import com.valrolor.collegeconnect.views.activity.JourneyMapActivity
import com.valrolor.collegeconnect.views.activity.KRDetailActivity
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity
import com.valrolor.collegeconnect.views.activity.LoginActivity
import com.valrolor.collegeconnect.views.activity.MyAttandanceActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.activity.NotificationActivity
import com.valrolor.collegeconnect.views.activity.PdfViewer
import com.valrolor.collegeconnect.views.activity.PerformParentActivity
import com.valrolor.collegeconnect.views.activity.PermissionInfoActivity
import com.valrolor.collegeconnect.views.activity.ProfileActivity
import com.valrolor.collegeconnect.views.activity.QNACoursePlayerActivity
import com.valrolor.collegeconnect.views.activity.QNAParentActivity
import com.valrolor.collegeconnect.views.activity.QuizFragment
import com.valrolor.collegeconnect.views.activity.ResetPasswordActivity
import com.valrolor.collegeconnect.views.activity.RoadMapActivity
import com.valrolor.collegeconnect.views.activity.SearchActivity
import com.valrolor.collegeconnect.views.activity.SetPasswordActivity
import com.valrolor.collegeconnect.views.activity.TaskToDoActivity
import com.valrolor.collegeconnect.views.activity.VideoPlayerView
import com.valrolor.collegeconnect.views.activity.WebViewActivity
import com.valrolor.collegeconnect.views.activity.WeeklyStatus
import com.valrolor.collegeconnect.views.activity.ui.theme.LineChart.MultiLineChartActivity
import com.valrolor.collegeconnect.views.adapters.AssignmentAdapterGroup
import com.valrolor.collegeconnect.views.adapters.AssignmentContentAdapter
import com.valrolor.collegeconnect.views.adapters.AssignmentMaterialAdapter
import com.valrolor.collegeconnect.views.adapters.AttendanceItemAdapter
import com.valrolor.collegeconnect.views.adapters.CalendarDetailAdapter
import com.valrolor.collegeconnect.views.adapters.ChangePasswordDialog
import com.valrolor.collegeconnect.views.adapters.ContentAdapterChild
import com.valrolor.collegeconnect.views.adapters.ContentAdapterChild2
import com.valrolor.collegeconnect.views.adapters.CoursePrescriptionAdapter
import com.valrolor.collegeconnect.views.adapters.DFCommentDialog
import com.valrolor.collegeconnect.views.adapters.DFCreateThreadDialog
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapter
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterProfile
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterProfileNew
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterUpskillProfile
import com.valrolor.collegeconnect.views.adapters.GAssessRepChildAdapter
import com.valrolor.collegeconnect.views.adapters.GTAssessSelfLearningAdapter
import com.valrolor.collegeconnect.views.adapters.InProgressAdapter
import com.valrolor.collegeconnect.views.adapters.KRDetailAdapter
import com.valrolor.collegeconnect.views.adapters.LPActivitiesListAdapter
import com.valrolor.collegeconnect.views.adapters.LPSelfLearningAdapter
import com.valrolor.collegeconnect.views.adapters.LiveInteractionAdapter
import com.valrolor.collegeconnect.views.adapters.MyCourseAdapter
import com.valrolor.collegeconnect.views.adapters.PerformAdapterGroup
import com.valrolor.collegeconnect.views.adapters.PerformFilesAdapter
import com.valrolor.collegeconnect.views.adapters.PerformIteratorAdapter
import com.valrolor.collegeconnect.views.adapters.PerformIteratorVideoAdapter
import com.valrolor.collegeconnect.views.adapters.ProjectAdapterGroup
import com.valrolor.collegeconnect.views.adapters.ProjectContentAdapter
import com.valrolor.collegeconnect.views.adapters.ProjectMaterialAdaper
import com.valrolor.collegeconnect.views.adapters.QuizToolAdapter
import com.valrolor.collegeconnect.views.adapters.RecentCompletedAdapter
import com.valrolor.collegeconnect.views.adapters.ResourcesChildAdapter
import com.valrolor.collegeconnect.views.adapters.SearchAdapter
import com.valrolor.collegeconnect.views.adapters.TOCAdapterChild
import com.valrolor.collegeconnect.views.adapters.TOCAdapterChild2
import com.valrolor.collegeconnect.views.adapters.TOCAdapterParent
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterChild
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterChild2
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterParent
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport
import com.valrolor.collegeconnect.views.adapters.WeeklyStatusAdapter
import com.valrolor.collegeconnect.views.fragments.AboutCourse
import com.valrolor.collegeconnect.views.fragments.ActivityCenterFragment
import com.valrolor.collegeconnect.views.fragments.AssessmentFragment
import com.valrolor.collegeconnect.views.fragments.AssessmentRepFragment1c
import com.valrolor.collegeconnect.views.fragments.AssignmentFragment
import com.valrolor.collegeconnect.views.fragments.CalenderFragment
import com.valrolor.collegeconnect.views.fragments.ChannelPartnerFragment
import com.valrolor.collegeconnect.views.fragments.ContentsFragment
import com.valrolor.collegeconnect.views.fragments.FeedbackFragment
import com.valrolor.collegeconnect.views.fragments.FeedbackFragmentProfile
import com.valrolor.collegeconnect.views.fragments.FeedbackFragmentProfileNew
import com.valrolor.collegeconnect.views.fragments.FeedbackUpskillProfile
import com.valrolor.collegeconnect.views.fragments.GTAssRepFragment
import com.valrolor.collegeconnect.views.fragments.KRHeaderFragment
import com.valrolor.collegeconnect.views.fragments.LPFragment
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment
import com.valrolor.collegeconnect.views.fragments.NewAssesRepFragment
import com.valrolor.collegeconnect.views.fragments.NotificationFragment
import com.valrolor.collegeconnect.views.fragments.PerformFragment
import com.valrolor.collegeconnect.views.fragments.ProjectFragment
import com.valrolor.collegeconnect.views.fragments.QNAFragment
import com.valrolor.collegeconnect.views.fragments.QNAMyQuestionFragment
import com.valrolor.collegeconnect.views.fragments.QNAOldFragment
import com.valrolor.collegeconnect.views.fragments.QNAOldMyQuestionFragment
import com.valrolor.collegeconnect.views.fragments.QZReportFragment
import com.valrolor.collegeconnect.views.fragments.ResourceFragment
import com.valrolor.collegeconnect.views.fragments.SFProgressionDetailFragment
import com.valrolor.collegeconnect.views.fragments.SoftSkillRepFragment
import com.valrolor.collegeconnect.views.fragments.SplashSlidersFragment
import com.valrolor.collegeconnect.views.fragments.TOCFragment
import com.valrolor.collegeconnect.views.fragments.TOCRevisitFragment
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    ApplicationModule::class,
    AppContainerModule::class,
    NetworkModule::class,
    DatabaseModule::class,
    ViewModelModule::class,
    FirebaseModule::class,
    BindRepoModule::class
    ])
interface AppComponent {
    fun inject(appController: AppController)
    fun inject(sessionManager: SessionManager)
    fun inject(firebaseRepository: FirebaseRepository)
    fun inject(appFirebaseMessagingService: AppFirebaseMessagingService)
    /**
     * Activity overloads follow. If one listed class extends another, for example a subtype of
     * BaseActivity or BaseComposeActivity, Dagger fills the supertype's members before the
     * subtype's. One call to the subtype's own overload therefore covers both sets. Calling the
     * supertype's overload as well would only set the inherited fields a second time.
     */
    fun inject(noBGBaseComposeActivity: NoBGBaseComposeActivity)
    fun inject(activityCenterDetailActivity: ActivityCenterDetailActivity)
    fun inject(appUpdateCheck: AppUpdateCheck)
    fun inject(baseActivity: BaseActivity)
    fun inject(splashScreen: SplashScreen)
    fun inject(baseComposeActivity: BaseComposeActivity)
    fun inject(calendarDetailActivity: CalendarDetailActivity)
    fun inject(certificateHtmlViewActivity: CertificateHtmlViewActivity)
    fun inject(changepassActivity: ChangePassActivity)
    fun inject(chatBot: ChatBot)
    fun inject(courseProgression: CourseProgression)
    fun inject(dfCourseActivity: DFCourseActivity)
    fun inject(dfThreadActivity: DFThreadActivity)
    fun inject(dfTopicActivity: DFTopicActivity)
    fun inject(errorAct: ErrorActivity)
    fun inject(espActivity: EspActivity)
    fun inject(feedbackProfile: FeedbackProfile)
    fun inject(forgotPasswordActivity: ForgotPasswordActivity)
    fun inject(freshDeskFeedback: FreshDeskFeedback)
    fun inject(graphLineActivity: GraphLineActivity)
    fun inject(homeActivity: HomeActivity)
    fun inject(iltFeedback: ILTFeedback)
    fun inject(imageEnlargeActivity: ImageEnlargeActivity)
    fun inject(journeyMapActivity: JourneyMapActivity)
    fun inject(krDetailActivity: KRDetailActivity)
    fun inject(liveinteractionsactivity: LiveInteractionsActivity)
    fun inject(loginActivity: LoginActivity)
    fun inject(myAttandanceActivity: MyAttandanceActivity)
    fun inject(courseDescription: MyCourseDescription)
    fun inject(notificationActivity: NotificationActivity)
    fun inject(pdfViewer: PdfViewer)
    fun inject(performActivity: PerformParentActivity)
    fun inject(permissionInfoActivity: PermissionInfoActivity)
    fun inject(profileActivity: ProfileActivity)
    fun inject(qnaCoursePlayerActivity: QNACoursePlayerActivity)
    fun inject(qnaparentActivity: QNAParentActivity)
    fun inject(quizFragment: QuizFragment)
    fun inject(resetPasswordActivity: ResetPasswordActivity)
    fun inject(roadMapActivity: RoadMapActivity)
    fun inject(searchActivity: SearchActivity)
    fun inject(setPasswordActivity: SetPasswordActivity)
    fun inject(taskToDoActivity: TaskToDoActivity)
    fun inject(videoPlayerView: VideoPlayerView)
    fun inject(webViewActivity: WebViewActivity)
    fun inject(weeklyStatus: WeeklyStatus)
    fun inject(multiLineChartActivity: MultiLineChartActivity)
    fun inject(assignmentAdapterGroup: AssignmentAdapterGroup)
    fun inject(assignmentContentAdapter: AssignmentContentAdapter)
    fun inject(assignmentMaterialAdapter: AssignmentMaterialAdapter)
    fun inject(attendanceItemAdapter: AttendanceItemAdapter)
    fun inject(calendarDetailAdapter: CalendarDetailAdapter)
    fun inject(changePasswordDialog: ChangePasswordDialog)
    /**
     * The order of overloads has no effect, because Dagger and Kotlin resolve each one by its
     * parameter type. Listing ContentAdapterChild2 before ContentAdapterChild, or TOCAdapterChild2
     * before TOCAdapterChild below, changes nothing in the generated code.
     */
    fun inject(contentAdapterChild2: ContentAdapterChild2)
    fun inject(contentAdapterChild: ContentAdapterChild)
    fun inject(coursePrescriptionAdapter: CoursePrescriptionAdapter)
    fun inject(dfCommentDialog: DFCommentDialog)
    fun inject(dfCreateThreadDialog: DFCreateThreadDialog)
    fun inject(feedbackAdapter: FeedbackAdapter)
    fun inject(feedbackAdapterProfile: FeedbackAdapterProfile)
    fun inject(feedbackAdapterProfileNew: FeedbackAdapterProfileNew)
    fun inject(feedbackAdapterUpskillProfile: FeedbackAdapterUpskillProfile)
    fun inject(gtaasseschildadapter: GAssessRepChildAdapter)
    fun inject(gtaassselfLearning: GTAssessSelfLearningAdapter)
    fun inject(inProgressAdapter: InProgressAdapter)
    fun inject(krDetailAdapter: KRDetailAdapter)
    fun inject(lpActivitiesListAdapter: LPActivitiesListAdapter)
    fun inject(lpSelfLearningAdapter: LPSelfLearningAdapter)
    fun inject(liveInteractionAdapter: LiveInteractionAdapter)
    fun inject(myCourseAdapter: MyCourseAdapter)
    fun inject(performAdapterGroup: PerformAdapterGroup)
    fun inject(performFilesAdapter: PerformFilesAdapter)
    fun inject(performIteratorAdapter: PerformIteratorAdapter)
    fun inject(performIteratorVideoAdapter: PerformIteratorVideoAdapter)
    fun inject(projectAdapterGroup: ProjectAdapterGroup)
    fun inject(projectContentAdapter: ProjectContentAdapter)
    fun inject(projectMaterialAdaper: ProjectMaterialAdaper)
    fun inject(quizToolAdapter: QuizToolAdapter)
    fun inject(recentCompletedAdapter: RecentCompletedAdapter)
    fun inject(resourcesChildAdapter: ResourcesChildAdapter)
    fun inject(searchAdapter: SearchAdapter)
    fun inject(tocAdapterChild2: TOCAdapterChild2)
    fun inject(tocAdapterChild: TOCAdapterChild)
    fun inject(tocAdapterParent: TOCAdapterParent)
    fun inject(tocRevisitAdapterChild2: TOCRevisitAdapterChild2)
    fun inject(tocRevisitAdapterChild: TOCRevisitAdapterChild)
    fun inject(tocRevisitAdapterParent: TOCRevisitAdapterParent)
    fun inject(weekWiseReport: WeekWiseReport)
    fun inject(weeklyStatusAdapter: WeeklyStatusAdapter)
    /**
     * Fragment overloads. A fragment that the Android framework recreates, for instance after a
     * configuration change, is a new object whose injected fields start unset. The call to its
     * overload therefore has to run again for that new instance, even though the old instance was
     * already injected.
     */
    fun inject(aboutCourse: AboutCourse)
    fun inject(activityCenterFragment: ActivityCenterFragment)
    fun inject(assessmentFragment: AssessmentFragment)
    fun inject(assessmentRepFragment1c: AssessmentRepFragment1c)
    fun inject(assignmentFragment: AssignmentFragment)
    fun inject(calenderFragment: CalenderFragment)
    fun inject(channelPartnerFragment: ChannelPartnerFragment)
    fun inject(contentsFragment: ContentsFragment)
    fun inject(feedbackFragment: FeedbackFragment)
    fun inject(feedbackFragmentProfile: FeedbackFragmentProfile)
    fun inject(feedbackFragmentProfileNew: FeedbackFragmentProfileNew)
    fun inject(feedbackUpskillProfile: FeedbackUpskillProfile)
    fun inject(gtaassrepFragment: GTAssRepFragment)
    fun inject(krHeaderFragment: KRHeaderFragment)
    fun inject(lpFragment: LPFragment)
    fun inject(myCourseListFragment: MyCourseListFragment)
    fun inject(myCoursesFragment: MyCoursesFragment)
    fun inject(newAssesRepFragment: NewAssesRepFragment)
    fun inject(notificationFragment: NotificationFragment)
    fun inject(performFragment: PerformFragment)
    fun inject(projectFragment: ProjectFragment)
    fun inject(qnaFragment: QNAFragment)
    fun inject(qnaMyQuestionFragment: QNAMyQuestionFragment)
    fun inject(qnaOldFragment: QNAOldFragment)
    fun inject(qnaOldMyQuestionFragment: QNAOldMyQuestionFragment)
    fun inject(qzReportFragment: QZReportFragment)
    fun inject(resourceFragment: ResourceFragment)
    fun inject(sfProgressionDetailFragment: SFProgressionDetailFragment)
    fun inject(softSkillRepFragment: SoftSkillRepFragment)
    fun inject(splashSlidersFragment: SplashSlidersFragment)
    fun inject(tocFragment: TOCFragment)
    fun inject(tocRevisitFragment: TOCRevisitFragment)
    fun inject(bottomNavActivity: BottomNavActivity)
}
