/*
 * Builds a Dagger map multibinding from ViewModel class to a provider of that ViewModel, and binds
 * ViewModelProvider.Factory to ViewModelFactory. Each @IntoMap method adds one entry keyed by the
 * class in its @ViewModelKey, and nothing is instantiated until a provider from the map is called.
 * Adding a screen's ViewModel means adding one such method here. Its concrete class must also be
 * constructible by Dagger, for instance through an @Inject constructor.
 */
package com.valrolor.collegeconnect.dependencies.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.valrolor.collegeconnect.dependencies.annotations.ViewModelKey
import com.valrolor.collegeconnect.viewmodel.ActivityCenterViewModel
import com.valrolor.collegeconnect.viewmodel.AppCrashReportViewModel
import com.valrolor.collegeconnect.viewmodel.AssessmentReportViewModel
import com.valrolor.collegeconnect.viewmodel.AssignmentViewModel
import com.valrolor.collegeconnect.viewmodel.CalendarViewModel
import com.valrolor.collegeconnect.viewmodel.ChangePasswordViewModel
import com.valrolor.collegeconnect.viewmodel.ChannelPartnerViewModel
import com.valrolor.collegeconnect.viewmodel.DFCourseViewModel
import com.valrolor.collegeconnect.viewmodel.EspAssessmentViewModel
import com.valrolor.collegeconnect.viewmodel.FeedbackUserViewModel
import com.valrolor.collegeconnect.viewmodel.FeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.ILTFeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.KRViewModel
import com.valrolor.collegeconnect.viewmodel.LPViewModel
import com.valrolor.collegeconnect.viewmodel.LikeDislikeFeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.LikeDislikeViewModel
import com.valrolor.collegeconnect.viewmodel.LiveSessionsViewModel
import com.valrolor.collegeconnect.viewmodel.LoginViewModel
import com.valrolor.collegeconnect.viewmodel.MyCourseDescriptionViewModel
import com.valrolor.collegeconnect.viewmodel.NewAssesRepViewModel
import com.valrolor.collegeconnect.viewmodel.PerformViewModel
import com.valrolor.collegeconnect.viewmodel.PermissionInfoViewModel
import com.valrolor.collegeconnect.viewmodel.ProfileViewModel
import com.valrolor.collegeconnect.viewmodel.ProjectViewModel
import com.valrolor.collegeconnect.viewmodel.QNAOldViewModel
import com.valrolor.collegeconnect.viewmodel.QNAViewModel
import com.valrolor.collegeconnect.viewmodel.QuizToolViewModel
import com.valrolor.collegeconnect.viewmodel.ResetPasswordViewModel
import com.valrolor.collegeconnect.viewmodel.SearchViewModel
import com.valrolor.collegeconnect.viewmodel.SetPasswordViewModel
import com.valrolor.collegeconnect.viewmodel.SoftSkillRepViewModel
import com.valrolor.collegeconnect.viewmodel.SplashViewModel
import com.valrolor.collegeconnect.viewmodel.TaskToDoViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.AssessmentReport1cViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.QZReportViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {


    /**
     * The key class matches the parameter type, so looking up LoginViewModel in the map yields a
     * LoginViewModel; a mismatch would hand out the wrong type when the caller casts the result.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    /**
     * This binding is neither part of the map nor scoped; any request for
     * ViewModelProvider.Factory receives ViewModelFactory, which Dagger must be able to construct.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * None of these bindings has a scope annotation, so scoping depends only on each ViewModel
     * class; without one, each provider call builds a new object.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ResetPasswordViewModel::class)
    abstract fun bindResetPasswordViewModel(resetPasswordViewModel: ResetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetPasswordViewModel::class)
    abstract fun bindSetPasswordViewModel(setPasswordViewModel: SetPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PermissionInfoViewModel::class)
    abstract fun bindPermissionInfoViewModel(permissionInfoViewModel: PermissionInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(homeViewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaskToDoViewModel::class)
    abstract fun bindTaskToDoViewModel(taskToDoViewModel: TaskToDoViewModel): ViewModel

    /**
     * Entries are independent; each binding contributes only its own key and does not rely on
     * other ViewModels in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiveSessionsViewModel::class)
    abstract fun bindLiveSessionsViewModel(liveSessionsViewModel: LiveSessionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QNAViewModel::class)
    abstract fun bindQNAViewModel(qnaViewModel: QNAViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AssignmentViewModel::class)
    abstract fun bindAssignmentViewModel(assignmentViewModel: AssignmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(searchViewModel: SearchViewModel): ViewModel

    /**
     * QNAOldViewModel and QNAViewModel are distinct classes and therefore distinct keys, so both
     * entries coexist.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QNAOldViewModel::class)
    abstract fun bindQNAOldViewModel(qnaOldViewModel: QNAOldViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalendarViewModel::class)
    abstract fun bindCalendarViewModel(calendarViewModel: CalendarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KRViewModel::class)
    abstract fun bindKRViewModel(krViewModel: KRViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LPViewModel::class)
    abstract fun bindLPViewModel(lpViewModel: LPViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProjectViewModel::class)
    abstract fun bindProjectViewModel(projectViewModel: ProjectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun ChangePasswordViewModel(changePasswordViewModel: ChangePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PerformViewModel::class)
    abstract fun bindPerformViewModel(performViewModel: PerformViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AssessmentReportViewModel::class)
    abstract fun bindAssessmentReportViewModel(assessmentReportViewModel: AssessmentReportViewModel): ViewModel

    /**
     * This class lives in the modelfactory package, yet it is keyed and bound the same way as the
     * others.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AssessmentReport1cViewModel::class)
    abstract fun AssessmentReport1cViewModel(assessmentReport1cViewModel: AssessmentReport1cViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivityCenterViewModel::class)
    abstract fun bindActivityCenterViewModel(activityCenterViewModel: ActivityCenterViewModel): ViewModel

    /**
     * This entry is separate from the LikeDislikeFeedbackViewModel entry below; each class has its
     * own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LikeDislikeViewModel::class)
    abstract fun LikeDislikeViewModel(likeDislikeViewModel: LikeDislikeViewModel): ViewModel

    /**
     * QZReportViewModel likewise comes from the modelfactory package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QZReportViewModel::class)
    abstract fun qzReportViewModel(qzReportViewModel: QZReportViewModel): ViewModel

    /**
     * The entry is keyed by LikeDislikeFeedbackViewModel regardless of the method and parameter
     * names, so lookups must use that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LikeDislikeFeedbackViewModel::class)
    abstract fun LikeDislikeFeedbackDetailViewModel(likeDislikefeedbackDetailViewModel: LikeDislikeFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuizToolViewModel::class)
    abstract fun quizToolViewModel(quizToolViewModel: QuizToolViewModel): ViewModel

    /**
     * Every ViewModel here is returned as the ViewModel supertype, which lets all of them share
     * one map value type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppCrashReportViewModel::class)
    abstract fun appcrashreportViewModel(appcrashreportViewModel: AppCrashReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    abstract fun feedbackViewModel(feedbackViewModel: FeedbackViewModel): ViewModel

    /**
     * FeedbackViewModel and FeedbackUserViewModel are separate keys, and a caller picks one by its
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedbackUserViewModel::class)
    abstract fun feedbackUserViewModel(feedbackUserViewModel: FeedbackUserViewModel): ViewModel

    /**
     * The method shares its name with the class, which Kotlin allows because functions and classes
     * live in separate namespaces.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SoftSkillRepViewModel::class)
    abstract fun SoftSkillRepViewModel(softSkillRepViewModel: SoftSkillRepViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewAssesRepViewModel::class)
    abstract fun newAssesRepViewModel(newAssesRepViewModel: NewAssesRepViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EspAssessmentViewModel::class)
    abstract fun EspAssessmentViewModel(espAssessmentViewModel: EspAssessmentViewModel): ViewModel

    /**
     * Any dependency this ViewModel's constructor asks for must be bound in the component that
     * includes this module, or compilation fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyCourseDescriptionViewModel::class)
    abstract fun bindMyCourseDescViewModel(myCourseDescriptionViewModel: MyCourseDescriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ILTFeedbackViewModel::class)
    abstract fun iltFeedbackViewModel(iltFeedbackViewModel: ILTFeedbackViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelPartnerViewModel::class)
    abstract fun channelPartnerViewModel(channelPartnerViewModel: ChannelPartnerViewModel): ViewModel

    /**
     * Declaration order has no effect, since the map is keyed by class, not by position.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DFCourseViewModel::class)
    abstract fun bindDFCourseViewModel(dfCourseViewModel: DFCourseViewModel): ViewModel

    /**
     * Removing a method here removes that class from the map, so any lookup for it finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel
}
