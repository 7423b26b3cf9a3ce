/*
 * Builds the app's object graph with Dagger and hands the objects to activities, fragments,
 * adapters and dialogs. A Builder collects five modules, the private constructor passes them to
 * initialize, and initialize wires one Provider per dependency; the public inject overloads then
 * copy objects from those providers into the target's fields. Providers wrapped in DoubleCheck
 * build their object on the first get() and return that same object afterwards, so SessionManager,
 * the network stack, the database and its DAOs, CryptoJs, the Firebase SDK objects and the
 * ViewModelFactory are shared by every target of one component. Repositories and ViewModels are
 * not cached here, so each request builds a new one from those shared parts. No injector hands
 * over a ViewModel directly: screens receive the ViewModelFactory, which is built from a map of
 * ViewModel class to provider.
 */
package com.valrolor.collegeconnect.dependencies.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valrolor.collegeconnect.application.AppController;
import com.valrolor.collegeconnect.application.AppController_MembersInjector;
import com.valrolor.collegeconnect.commons.CryptoJs;
import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.dependencies.module.AppContainerModule;
import com.valrolor.collegeconnect.dependencies.module.AppContainerModule_ProvidesContext$app_cc_liveReleaseFactory;
import com.valrolor.collegeconnect.dependencies.module.AppContainerModule_ProvidesCryptoJs$app_cc_liveReleaseFactory;
import com.valrolor.collegeconnect.dependencies.module.AppContainerModule_ProvidesSessionManager$app_cc_liveReleaseFactory;
import com.valrolor.collegeconnect.dependencies.module.AppContainerModule_ProvidesSharedPreferences$app_cc_liveReleaseFactory;
import com.valrolor.collegeconnect.dependencies.module.AppContainerModule_ProvidesSomethingWentWrong$app_cc_liveReleaseFactory;
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule;
import com.valrolor.collegeconnect.dependencies.module.ApplicationModule_ApplicationFactory;
import com.valrolor.collegeconnect.dependencies.module.DatabaseModule;
import com.valrolor.collegeconnect.dependencies.module.DatabaseModule_ProvideAppDatabaseFactory;
import com.valrolor.collegeconnect.dependencies.module.DatabaseModule_ProvidesMyCourseDaoFactory;
import com.valrolor.collegeconnect.dependencies.module.DatabaseModule_ProvidesMyCourseDescDaoFactory;
import com.valrolor.collegeconnect.dependencies.module.DatabaseModule_ProvidesNotificationDaoFactory;
import com.valrolor.collegeconnect.dependencies.module.DatabaseModule_ProvidesUserDaoFactory;
import com.valrolor.collegeconnect.dependencies.module.FirebaseModule;
import com.valrolor.collegeconnect.dependencies.module.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import com.valrolor.collegeconnect.dependencies.module.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.valrolor.collegeconnect.dependencies.module.FirebaseModule_ProvideFirebaseMessagingFactory;
import com.valrolor.collegeconnect.dependencies.module.NetworkModule;
import com.valrolor.collegeconnect.dependencies.module.NetworkModule_ProvidesApiInterfaceFactory;
import com.valrolor.collegeconnect.dependencies.module.NetworkModule_ProvidesInterceptorFactory;
import com.valrolor.collegeconnect.dependencies.module.NetworkModule_ProvidesOkHttpClientFactory;
import com.valrolor.collegeconnect.dependencies.module.NetworkModule_ProvidesRetrofitFactory;
import com.valrolor.collegeconnect.remote.APICallInterface;
import com.valrolor.collegeconnect.repository.FirebaseRepository;
import com.valrolor.collegeconnect.repository.FirebaseRepository_Factory;
import com.valrolor.collegeconnect.repository.HomeRepository;
import com.valrolor.collegeconnect.repository.HomeRepository_Factory;
import com.valrolor.collegeconnect.repository.LoginRepository;
import com.valrolor.collegeconnect.repository.LoginRepository_Factory;
import com.valrolor.collegeconnect.repository.PerformRepository;
import com.valrolor.collegeconnect.repository.PerformRepository_Factory;
import com.valrolor.collegeconnect.repository.ProfileRepository;
import com.valrolor.collegeconnect.repository.ProfileRepository_Factory;
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDao;
import com.valrolor.collegeconnect.roomdb.dao.MyCourseDescriptionDao;
import com.valrolor.collegeconnect.roomdb.dao.NotificationDao;
import com.valrolor.collegeconnect.roomdb.dao.UserDao;
import com.valrolor.collegeconnect.roomdb.db.AppDB;
import com.valrolor.collegeconnect.service.AppFirebaseMessagingService;
import com.valrolor.collegeconnect.viewmodel.ActivityCenterViewModel;
import com.valrolor.collegeconnect.viewmodel.ActivityCenterViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.AppCrashReportViewModel;
import com.valrolor.collegeconnect.viewmodel.AppCrashReportViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.AssessmentReportViewModel;
import com.valrolor.collegeconnect.viewmodel.AssessmentReportViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.AssignmentViewModel;
import com.valrolor.collegeconnect.viewmodel.AssignmentViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.CalendarViewModel;
import com.valrolor.collegeconnect.viewmodel.CalendarViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.ChangePasswordViewModel;
import com.valrolor.collegeconnect.viewmodel.ChangePasswordViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.ChannelPartnerViewModel;
import com.valrolor.collegeconnect.viewmodel.ChannelPartnerViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.DFCourseViewModel;
import com.valrolor.collegeconnect.viewmodel.DFCourseViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.EspAssessmentViewModel;
import com.valrolor.collegeconnect.viewmodel.EspAssessmentViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.FeedbackUserViewModel;
import com.valrolor.collegeconnect.viewmodel.FeedbackUserViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.FeedbackViewModel;
import com.valrolor.collegeconnect.viewmodel.FeedbackViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.HomeViewModel;
import com.valrolor.collegeconnect.viewmodel.HomeViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.ILTFeedbackViewModel;
import com.valrolor.collegeconnect.viewmodel.ILTFeedbackViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.KRViewModel;
import com.valrolor.collegeconnect.viewmodel.KRViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.LPViewModel;
import com.valrolor.collegeconnect.viewmodel.LPViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.LikeDislikeFeedbackViewModel;
import com.valrolor.collegeconnect.viewmodel.LikeDislikeFeedbackViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.LikeDislikeViewModel;
import com.valrolor.collegeconnect.viewmodel.LikeDislikeViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.LiveSessionsViewModel;
import com.valrolor.collegeconnect.viewmodel.LiveSessionsViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.LoginViewModel;
import com.valrolor.collegeconnect.viewmodel.LoginViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.MyCourseDescriptionViewModel;
import com.valrolor.collegeconnect.viewmodel.MyCourseDescriptionViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.NewAssesRepViewModel;
import com.valrolor.collegeconnect.viewmodel.NewAssesRepViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.PerformViewModel;
import com.valrolor.collegeconnect.viewmodel.PerformViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.PermissionInfoViewModel;
import com.valrolor.collegeconnect.viewmodel.PermissionInfoViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.ProfileViewModel;
import com.valrolor.collegeconnect.viewmodel.ProfileViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.ProjectViewModel;
import com.valrolor.collegeconnect.viewmodel.ProjectViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.QNAOldViewModel;
import com.valrolor.collegeconnect.viewmodel.QNAOldViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.QNAViewModel;
import com.valrolor.collegeconnect.viewmodel.QNAViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.QuizToolViewModel;
import com.valrolor.collegeconnect.viewmodel.QuizToolViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.ResetPasswordViewModel;
import com.valrolor.collegeconnect.viewmodel.ResetPasswordViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.SearchViewModel;
import com.valrolor.collegeconnect.viewmodel.SearchViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.SetPasswordViewModel;
import com.valrolor.collegeconnect.viewmodel.SetPasswordViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.SoftSkillRepViewModel;
import com.valrolor.collegeconnect.viewmodel.SoftSkillRepViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.TaskToDoViewModel;
import com.valrolor.collegeconnect.viewmodel.TaskToDoViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.modelfactory.AssessmentReport1cViewModel;
import com.valrolor.collegeconnect.viewmodel.modelfactory.AssessmentReport1cViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.modelfactory.QZReportViewModel;
import com.valrolor.collegeconnect.viewmodel.modelfactory.QZReportViewModel_Factory;
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory;
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory_Factory;
import com.valrolor.collegeconnect.views.NoBGBaseComposeActivity;
import com.valrolor.collegeconnect.views.NoBGBaseComposeActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ActivityCenterDetailActivity;
import com.valrolor.collegeconnect.views.activity.ActivityCenterDetailActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.AppUpdateCheck;
import com.valrolor.collegeconnect.views.activity.AppUpdateCheck_MembersInjector;
import com.valrolor.collegeconnect.views.activity.BaseActivity;
import com.valrolor.collegeconnect.views.activity.BaseActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.BaseComposeActivity;
import com.valrolor.collegeconnect.views.activity.BaseComposeActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.CalendarDetailActivity;
import com.valrolor.collegeconnect.views.activity.CalendarDetailActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.CertificateHtmlViewActivity;
import com.valrolor.collegeconnect.views.activity.CertificateHtmlViewActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ChangePassActivity;
import com.valrolor.collegeconnect.views.activity.ChangePassActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ChangePassResetActivity;
import com.valrolor.collegeconnect.views.activity.ChangePassResetActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ChatBot;
import com.valrolor.collegeconnect.views.activity.CourseProgression;
import com.valrolor.collegeconnect.views.activity.CourseProgression_MembersInjector;
import com.valrolor.collegeconnect.views.activity.DFCourseActivity;
import com.valrolor.collegeconnect.views.activity.DFThreadActivity;
import com.valrolor.collegeconnect.views.activity.DFThreadActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.DFTopicActivity;
import com.valrolor.collegeconnect.views.activity.DFTopicActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ErrorActivity;
import com.valrolor.collegeconnect.views.activity.ErrorActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.EspActivity;
import com.valrolor.collegeconnect.views.activity.EspActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.FeedbackProfile;
import com.valrolor.collegeconnect.views.activity.FeedbackProfile_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ForgotPasswordActivity;
import com.valrolor.collegeconnect.views.activity.ForgotPasswordActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.FreshDeskFeedback;
import com.valrolor.collegeconnect.views.activity.FreshDeskFeedback_MembersInjector;
import com.valrolor.collegeconnect.views.activity.GraphLineActivity;
import com.valrolor.collegeconnect.views.activity.HomeActivity;
import com.valrolor.collegeconnect.views.activity.HomeActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ILTFeedback;
import com.valrolor.collegeconnect.views.activity.ILTFeedback_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ImageEnlargeActivity;
import com.valrolor.collegeconnect.views.activity.JourneyMapActivity;
import com.valrolor.collegeconnect.views.activity.JourneyMapActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.KRDetailActivity;
import com.valrolor.collegeconnect.views.activity.KRDetailActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity;
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.LoginActivity;
import com.valrolor.collegeconnect.views.activity.LoginActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.MyAttandanceActivity;
import com.valrolor.collegeconnect.views.activity.MyAttandanceActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.MyCourseDescription;
import com.valrolor.collegeconnect.views.activity.MyCourseDescription_MembersInjector;
import com.valrolor.collegeconnect.views.activity.NotificationActivity;
import com.valrolor.collegeconnect.views.activity.NotificationActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.PdfViewer;
import com.valrolor.collegeconnect.views.activity.PerformParentActivity;
import com.valrolor.collegeconnect.views.activity.PermissionInfoActivity;
import com.valrolor.collegeconnect.views.activity.PermissionInfoActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ProfileActivity;
import com.valrolor.collegeconnect.views.activity.ProfileActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.QNACoursePlayerActivity;
import com.valrolor.collegeconnect.views.activity.QNACoursePlayerActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.QNAParentActivity;
import com.valrolor.collegeconnect.views.activity.QuizFragment;
import com.valrolor.collegeconnect.views.activity.QuizFragment_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ResetPasswordActivity;
import com.valrolor.collegeconnect.views.activity.ResetPasswordActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.RoadMapActivity;
import com.valrolor.collegeconnect.views.activity.RoadMapActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.SearchActivity;
import com.valrolor.collegeconnect.views.activity.SearchActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.SetPasswordActivity;
import com.valrolor.collegeconnect.views.activity.SetPasswordActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.TaskToDoActivity;
import com.valrolor.collegeconnect.views.activity.TaskToDoActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.VideoPlayerView;
import com.valrolor.collegeconnect.views.activity.WebViewActivity;
import com.valrolor.collegeconnect.views.activity.WebViewActivity_MembersInjector;
import com.valrolor.collegeconnect.views.activity.WeeklyStatus;
import com.valrolor.collegeconnect.views.activity.WeeklyStatus_MembersInjector;
import com.valrolor.collegeconnect.views.activity.ui.theme.LineChart.MultiLineChartActivity;
import com.valrolor.collegeconnect.views.adapters.AssignmentAdapterGroup;
import com.valrolor.collegeconnect.views.adapters.AssignmentAdapterGroup_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.AssignmentContentAdapter;
import com.valrolor.collegeconnect.views.adapters.AssignmentContentAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.AssignmentMaterialAdapter;
import com.valrolor.collegeconnect.views.adapters.AssignmentMaterialAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.AttendanceItemAdapter;
import com.valrolor.collegeconnect.views.adapters.AttendanceItemAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.CalendarDetailAdapter;
import com.valrolor.collegeconnect.views.adapters.CalendarDetailAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.ChangePasswordDialog;
import com.valrolor.collegeconnect.views.adapters.ChangePasswordDialog_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.ContentAdapterChild;
import com.valrolor.collegeconnect.views.adapters.ContentAdapterChild2;
import com.valrolor.collegeconnect.views.adapters.ContentAdapterChild2_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.ContentAdapterChild_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.CoursePrescriptionAdapter;
import com.valrolor.collegeconnect.views.adapters.DFCommentDialog;
import com.valrolor.collegeconnect.views.adapters.DFCommentDialog_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.DFCreateThreadDialog;
import com.valrolor.collegeconnect.views.adapters.DFCreateThreadDialog_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapter;
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterProfile;
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterProfileNew;
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterProfileNew_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterProfile_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterUpskillProfile;
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapterUpskillProfile_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.FeedbackAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.GAssessRepChildAdapter;
import com.valrolor.collegeconnect.views.adapters.GAssessRepChildAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.GTAssessSelfLearningAdapter;
import com.valrolor.collegeconnect.views.adapters.GTAssessSelfLearningAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.InProgressAdapter;
import com.valrolor.collegeconnect.views.adapters.InProgressAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.KRDetailAdapter;
import com.valrolor.collegeconnect.views.adapters.KRDetailAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.LPActivitiesListAdapter;
import com.valrolor.collegeconnect.views.adapters.LPActivitiesListAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.LPSelfLearningAdapter;
import com.valrolor.collegeconnect.views.adapters.LPSelfLearningAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.LiveInteractionAdapter;
import com.valrolor.collegeconnect.views.adapters.LiveInteractionAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.MyCourseAdapter;
import com.valrolor.collegeconnect.views.adapters.MyCourseAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.PerformAdapterGroup;
import com.valrolor.collegeconnect.views.adapters.PerformAdapterGroup_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.PerformFilesAdapter;
import com.valrolor.collegeconnect.views.adapters.PerformFilesAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.PerformIteratorAdapter;
import com.valrolor.collegeconnect.views.adapters.PerformIteratorAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.PerformIteratorVideoAdapter;
import com.valrolor.collegeconnect.views.adapters.PerformIteratorVideoAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.ProjectAdapterGroup;
import com.valrolor.collegeconnect.views.adapters.ProjectAdapterGroup_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.ProjectContentAdapter;
import com.valrolor.collegeconnect.views.adapters.ProjectContentAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.ProjectMaterialAdaper;
import com.valrolor.collegeconnect.views.adapters.ProjectMaterialAdaper_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.QuizToolAdapter;
import com.valrolor.collegeconnect.views.adapters.QuizToolAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.RecentCompletedAdapter;
import com.valrolor.collegeconnect.views.adapters.RecentCompletedAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.ResourcesChildAdapter;
import com.valrolor.collegeconnect.views.adapters.ResourcesChildAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.SearchAdapter;
import com.valrolor.collegeconnect.views.adapters.SearchAdapter_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.TOCAdapterChild;
import com.valrolor.collegeconnect.views.adapters.TOCAdapterChild2;
import com.valrolor.collegeconnect.views.adapters.TOCAdapterChild2_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.TOCAdapterChild_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.TOCAdapterParent;
import com.valrolor.collegeconnect.views.adapters.TOCAdapterParent_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterChild;
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterChild2;
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterChild2_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterChild_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterParent;
import com.valrolor.collegeconnect.views.adapters.TOCRevisitAdapterParent_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport;
import com.valrolor.collegeconnect.views.adapters.WeekWiseReport_MembersInjector;
import com.valrolor.collegeconnect.views.adapters.WeeklyStatusAdapter;
import com.valrolor.collegeconnect.views.fragments.AboutCourse;
import com.valrolor.collegeconnect.views.fragments.AboutCourse_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.ActivityCenterFragment;
import com.valrolor.collegeconnect.views.fragments.ActivityCenterFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.AssessmentFragment;
import com.valrolor.collegeconnect.views.fragments.AssessmentFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.AssessmentRepFragment1c;
import com.valrolor.collegeconnect.views.fragments.AssessmentRepFragment1c_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.AssignmentFragment;
import com.valrolor.collegeconnect.views.fragments.AssignmentFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.CalenderFragment;
import com.valrolor.collegeconnect.views.fragments.CalenderFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.ChannelPartnerFragment;
import com.valrolor.collegeconnect.views.fragments.ChannelPartnerFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.ContentsFragment;
import com.valrolor.collegeconnect.views.fragments.ContentsFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.FeedbackFragment;
import com.valrolor.collegeconnect.views.fragments.FeedbackFragmentProfile;
import com.valrolor.collegeconnect.views.fragments.FeedbackFragmentProfileNew;
import com.valrolor.collegeconnect.views.fragments.FeedbackFragmentProfileNew_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.FeedbackFragmentProfile_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.FeedbackFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.FeedbackUpskillProfile;
import com.valrolor.collegeconnect.views.fragments.FeedbackUpskillProfile_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.GTAssRepFragment;
import com.valrolor.collegeconnect.views.fragments.GTAssRepFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.KRHeaderFragment;
import com.valrolor.collegeconnect.views.fragments.KRHeaderFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.LPFragment;
import com.valrolor.collegeconnect.views.fragments.LPFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment;
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment;
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.NewAssesRepFragment;
import com.valrolor.collegeconnect.views.fragments.NewAssesRepFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.NotificationFragment;
import com.valrolor.collegeconnect.views.fragments.NotificationFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.PerformFragment;
import com.valrolor.collegeconnect.views.fragments.PerformFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.ProjectFragment;
import com.valrolor.collegeconnect.views.fragments.ProjectFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.QNAFragment;
import com.valrolor.collegeconnect.views.fragments.QNAFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.QNAMyQuestionFragment;
import com.valrolor.collegeconnect.views.fragments.QNAMyQuestionFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.QNAOldFragment;
import com.valrolor.collegeconnect.views.fragments.QNAOldFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.QNAOldMyQuestionFragment;
import com.valrolor.collegeconnect.views.fragments.QNAOldMyQuestionFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.QZReportFragment;
import com.valrolor.collegeconnect.views.fragments.QZReportFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.ResourceFragment;
import com.valrolor.collegeconnect.views.fragments.ResourceFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.SFProgressionDetailFragment;
import com.valrolor.collegeconnect.views.fragments.SFProgressionDetailFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.SoftSkillRepFragment;
import com.valrolor.collegeconnect.views.fragments.SoftSkillRepFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.SplashSlidersFragment;
import com.valrolor.collegeconnect.views.fragments.SplashSlidersFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.TOCFragment;
import com.valrolor.collegeconnect.views.fragments.TOCFragment_MembersInjector;
import com.valrolor.collegeconnect.views.fragments.TOCRevisitFragment;
import com.valrolor.collegeconnect.views.fragments.TOCRevisitFragment_MembersInjector;
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity;
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the cache of shared objects for one component, because each DoubleCheck provider belongs
 * to the instance that created it. Two DaggerAppComponent instances would therefore produce two
 * SessionManagers, two AppDB objects and two ViewModelFactories, so the app should create one
 * component and keep it. The unchecked and rawtypes suppression is there for the raw Provider
 * casts used when the ViewModel map is filled.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // This is the only module kept after construction, because homeRepository() reads the
  // Application from it on every call. The other four modules are used once inside initialize and
  // are not stored.
  private final ApplicationModule applicationModule;

  // This provider is not wrapped in DoubleCheck. It is the root that SharedPreferences, Context,
  // AppDB, the error string and every ViewModel provider are built from, so it is assigned first
  // in initialize.
  private Provider<Application> applicationProvider;

  // Cached SharedPreferences built from the Application. Within this class, only the
  // SessionManager provider reads it.
  private Provider<SharedPreferences> providesSharedPreferences$app_cc_liveReleaseProvider;

  // One SessionManager per component, built over the cached SharedPreferences. Repositories,
  // ViewModels and most injectors below all receive this same instance.
  private Provider<SessionManager> providesSessionManager$app_cc_liveReleaseProvider;

  // First link of the cached network chain: interceptor, then OkHttpClient, then Retrofit, then
  // APICallInterface. Each link is built from the one before it.
  private Provider<HttpLoggingInterceptor> providesInterceptorProvider;

  // Cached client built around the cached interceptor. Retrofit is the only consumer here.
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  // Cached Retrofit built on the cached OkHttpClient. Its only consumer is the API service
  // provider.
  private Provider<Retrofit> providesRetrofitProvider;

  // Cached API service. It is used by LoginRepository, HomeRepository, nearly all ViewModels, and
  // two activities (ProfileActivity and LiveInteractionsActivity) that receive it directly.
  private Provider<APICallInterface> providesApiInterfaceProvider;

  // Cached Context derived from the Application. It feeds the repositories, FirebaseAnalytics,
  // HomeViewModel and the three password ViewModels.
  private Provider<Context> providesContext$app_cc_liveReleaseProvider;

  // Cached AppDB built from the Application. Because DoubleCheck is lazy, the database is opened
  // on the first request for any of the four DAOs, and all four DAOs come from this one database.
  private Provider<AppDB> provideAppDatabaseProvider;

  // Cached UserDao from the single AppDB. It is read by the Login, Profile and Home repositories
  // and by the Home and Search ViewModels.
  private Provider<UserDao> providesUserDaoProvider;

  // Cached CryptoJs, built from its module alone with no other inputs.
  private Provider<CryptoJs> providesCryptoJs$app_cc_liveReleaseProvider;

  // Not cached: each get() goes back to the factory instead of reusing an instance. It is passed
  // into most ViewModel providers and into the HomeRepository provider.
  private Provider<LoginRepository> loginRepositoryProvider;

  // Cached Crashlytics object. It is shared by every FirebaseRepository and by AppController.
  private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

  // Cached Analytics object. It is built from the cached Context, so the Context provider must
  // exist before this one.
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  // Cached Messaging object. Only FirebaseRepository uses it.
  private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

  // Not cached. Its only uses are as inputs to the Login and Home ViewModel providers; the
  // injectors call firebaseRepository() instead.
  private Provider<FirebaseRepository> firebaseRepositoryProvider;

  // Cached String built from the Application. It is passed to most ViewModels and to
  // HomeRepository.
  private Provider<String> providesSomethingWentWrong$app_cc_liveReleaseProvider;

  // Like every ViewModel provider field down to espAssessmentViewModelProvider, this one is
  // unscoped and is used only as a value in the ViewModel map.
  private Provider<LoginViewModel> loginViewModelProvider;

  // Not cached. It is used by the Profile, Perform, Assignment and Project ViewModels; adapters
  // get their PerformRepository from performRepository() instead.
  private Provider<PerformRepository> performRepositoryProvider;

  // Cached DAO from the shared AppDB. It is used by the Profile and Home repositories and by
  // MyCourseDescriptionViewModel.
  private Provider<MyCourseDescriptionDao> providesMyCourseDescDaoProvider;

  // Cached DAO from the shared AppDB. It is used by the Profile and Home repositories and by
  // HomeViewModel.
  private Provider<MyCourseDao> providesMyCourseDaoProvider;

  // Cached DAO from the shared AppDB. It is used by the Profile and Home repositories and by
  // HomeViewModel.
  private Provider<NotificationDao> providesNotificationDaoProvider;

  // Not cached, and read only by the ProfileViewModel provider.
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  // Not cached. It feeds six ViewModel providers: Home, ResetPassword, SetPassword,
  // MyCourseDescription, QNAOld and ChangePassword.
  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

  private Provider<MyCourseDescriptionViewModel> myCourseDescriptionViewModelProvider;

  private Provider<PermissionInfoViewModel> permissionInfoViewModelProvider;

  private Provider<PerformViewModel> performViewModelProvider;

  private Provider<AssignmentViewModel> assignmentViewModelProvider;

  private Provider<ProjectViewModel> projectViewModelProvider;

  private Provider<CalendarViewModel> calendarViewModelProvider;

  private Provider<ActivityCenterViewModel> activityCenterViewModelProvider;

  private Provider<DFCourseViewModel> dFCourseViewModelProvider;

  private Provider<KRViewModel> kRViewModelProvider;

  private Provider<TaskToDoViewModel> taskToDoViewModelProvider;

  private Provider<QNAViewModel> qNAViewModelProvider;

  private Provider<LiveSessionsViewModel> liveSessionsViewModelProvider;

  private Provider<LPViewModel> lPViewModelProvider;

  private Provider<AssessmentReportViewModel> assessmentReportViewModelProvider;

  private Provider<QNAOldViewModel> qNAOldViewModelProvider;

  private Provider<QZReportViewModel> qZReportViewModelProvider;

  private Provider<NewAssesRepViewModel> newAssesRepViewModelProvider;

  private Provider<QuizToolViewModel> quizToolViewModelProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<SoftSkillRepViewModel> softSkillRepViewModelProvider;

  private Provider<AssessmentReport1cViewModel> assessmentReport1cViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<FeedbackUserViewModel> feedbackUserViewModelProvider;

  private Provider<ChannelPartnerViewModel> channelPartnerViewModelProvider;

  private Provider<LikeDislikeViewModel> likeDislikeViewModelProvider;

  private Provider<LikeDislikeFeedbackViewModel> likeDislikeFeedbackViewModelProvider;

  private Provider<ILTFeedbackViewModel> iLTFeedbackViewModelProvider;

  private Provider<AppCrashReportViewModel> appCrashReportViewModelProvider;

  private Provider<EspAssessmentViewModel> espAssessmentViewModelProvider;

  // Maps each ViewModel class to the provider that builds it. This map is the ViewModelFactory's
  // only input.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every screen and adapter given a factory receives the same ViewModelFactory and
  // therefore the same map.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private, so a component can only come from Builder.build(), which has already put a default in
  // place of any optional module left unset. Only the providers are wired here; the cached objects
  // behind DoubleCheck are built on their first get().
  private DaggerAppComponent(ApplicationModule applicationModuleParam,
      AppContainerModule appContainerModuleParam, NetworkModule networkModuleParam,
      DatabaseModule databaseModuleParam, FirebaseModule firebaseModuleParam) {
    // Stored before initialize runs. initialize itself uses its parameter, but homeRepository()
    // later depends on this field.
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam, appContainerModuleParam, networkModuleParam, databaseModuleParam, firebaseModuleParam);

  }

  // Entry point for building the component. applicationModule must be set before build(), while
  // the other four modules are optional.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new FirebaseRepository on every call. Its four inputs are the cached Crashlytics,
  // Analytics, Messaging and SessionManager, so every copy works over the same underlying objects.
  // For example, injecting HomeActivity and then LoginActivity gives them two distinct
  // FirebaseRepository objects that share one SessionManager.
  private FirebaseRepository firebaseRepository() {
    return new FirebaseRepository(provideFirebaseCrashlyticsProvider.get(), provideFirebaseAnalyticsProvider.get(), provideFirebaseMessagingProvider.get(), providesSessionManager$app_cc_liveReleaseProvider.get());
  }

  // Builds a new PerformRepository on every call, from the shared Context and SessionManager. Each
  // adapter or activity that receives one holds its own copy.
  private PerformRepository performRepository() {
    return new PerformRepository(providesContext$app_cc_liveReleaseProvider.get(), providesSessionManager$app_cc_liveReleaseProvider.get());
  }

  // Builds a new LoginRepository from five cached inputs. In this class it is called only by
  // homeRepository().
  private LoginRepository loginRepository() {
    return new LoginRepository(providesContext$app_cc_liveReleaseProvider.get(), providesSessionManager$app_cc_liveReleaseProvider.get(), providesUserDaoProvider.get(), providesApiInterfaceProvider.get(), providesCryptoJs$app_cc_liveReleaseProvider.get());
  }

  // Builds a new HomeRepository on every call, and with it a new LoginRepository. The Application
  // is read directly from the stored applicationModule instead of through applicationProvider. The
  // eleven arguments follow the same order as the homeRepositoryProvider wiring in initialize. The
  // DAOs, SessionManager, API service, error string and CryptoJs are the shared cached instances.
  private HomeRepository homeRepository() {
    return new HomeRepository(ApplicationModule_ApplicationFactory.application(applicationModule), providesContext$app_cc_liveReleaseProvider.get(), providesUserDaoProvider.get(), providesMyCourseDescDaoProvider.get(), providesMyCourseDaoProvider.get(), providesNotificationDaoProvider.get(), providesSessionManager$app_cc_liveReleaseProvider.get(), loginRepository(), providesApiInterfaceProvider.get(), providesSomethingWentWrong$app_cc_liveReleaseProvider.get(), providesCryptoJs$app_cc_liveReleaseProvider.get());
  }

  // Assigns every provider field in dependency order. Each create call receives the current value
  // of fields assigned earlier, so a provider must be set before any line that passes it on. For
  // example, moving the SharedPreferences line below the SessionManager line would hand the
  // SessionManager factory a null provider. Providers wrapped in DoubleCheck.provider are the
  // cached singletons; bare create results are not cached by this component.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final AppContainerModule appContainerModuleParam, final NetworkModule networkModuleParam,
      final DatabaseModule databaseModuleParam, final FirebaseModule firebaseModuleParam) {
    // Assigned first, because SharedPreferences, Context, AppDB, the error string and every
    // ViewModel provider are built on it.
    this.applicationProvider = ApplicationModule_ApplicationFactory.create(applicationModuleParam);
    this.providesSharedPreferences$app_cc_liveReleaseProvider = DoubleCheck.provider(AppContainerModule_ProvidesSharedPreferences$app_cc_liveReleaseFactory.create(appContainerModuleParam, applicationProvider));
    // Cached once per component. From here on, every provider that needs a SessionManager receives
    // this one.
    this.providesSessionManager$app_cc_liveReleaseProvider = DoubleCheck.provider(AppContainerModule_ProvidesSessionManager$app_cc_liveReleaseFactory.create(appContainerModuleParam, providesSharedPreferences$app_cc_liveReleaseProvider));
    // The interceptor needs nothing but its module, so the network chain can start here.
    this.providesInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesInterceptorFactory.create(networkModuleParam));
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesInterceptorProvider));
    // Wraps the cached client, so one OkHttpClient backs all Retrofit use.
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModuleParam, providesOkHttpClientProvider));
    // Wraps the cached Retrofit. Every API consumer below receives this provider.
    this.providesApiInterfaceProvider = DoubleCheck.provider(NetworkModule_ProvidesApiInterfaceFactory.create(networkModuleParam, providesRetrofitProvider));
    this.providesContext$app_cc_liveReleaseProvider = DoubleCheck.provider(AppContainerModule_ProvidesContext$app_cc_liveReleaseFactory.create(appContainerModuleParam, applicationProvider));
    // Built from the Application and cached. The DAO lines (542 and 552 to 554) must come after
    // it.
    this.provideAppDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, applicationProvider));
    this.providesUserDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesUserDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.providesCryptoJs$app_cc_liveReleaseProvider = DoubleCheck.provider(AppContainerModule_ProvidesCryptoJs$app_cc_liveReleaseFactory.create(appContainerModuleParam));
    // Unscoped. All five of its inputs (Context, SessionManager, UserDao, API service, CryptoJs)
    // are assigned above it.
    this.loginRepositoryProvider = LoginRepository_Factory.create(providesContext$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, providesUserDaoProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // Cached, and needs no other provider.
    this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseCrashlyticsFactory.create(firebaseModuleParam));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAnalyticsFactory.create(firebaseModuleParam, providesContext$app_cc_liveReleaseProvider));
    // Cached, and needs no other provider.
    this.provideFirebaseMessagingProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseMessagingFactory.create(firebaseModuleParam));
    // Unscoped. It must follow the three Firebase lines and SessionManager, because it captures
    // all four of those providers.
    this.firebaseRepositoryProvider = FirebaseRepository_Factory.create(provideFirebaseCrashlyticsProvider, provideFirebaseAnalyticsProvider, provideFirebaseMessagingProvider, providesSessionManager$app_cc_liveReleaseProvider);
    // Cached String built from the Application. It must precede every ViewModel provider that
    // lists it.
    this.providesSomethingWentWrong$app_cc_liveReleaseProvider = DoubleCheck.provider(AppContainerModule_ProvidesSomethingWentWrong$app_cc_liveReleaseFactory.create(appContainerModuleParam, applicationProvider));
    this.loginViewModelProvider = LoginViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, loginRepositoryProvider, firebaseRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // Unscoped, built over Context and SessionManager. It must precede the Profile, Perform,
    // Assignment and Project ViewModel providers.
    this.performRepositoryProvider = PerformRepository_Factory.create(providesContext$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider);
    this.providesMyCourseDescDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesMyCourseDescDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.providesMyCourseDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesMyCourseDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.providesNotificationDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidesNotificationDaoFactory.create(databaseModuleParam, provideAppDatabaseProvider));
    this.profileRepositoryProvider = ProfileRepository_Factory.create(applicationProvider, providesContext$app_cc_liveReleaseProvider, providesUserDaoProvider, providesMyCourseDescDaoProvider, providesMyCourseDaoProvider, providesNotificationDaoProvider, providesSessionManager$app_cc_liveReleaseProvider);
    // Eight inputs, including three repositories: Login, Perform and Profile.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, performRepositoryProvider, profileRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // Same inputs, in the same order, as homeRepository(). The LoginRepository here is a provider,
    // so the component does not cache it.
    this.homeRepositoryProvider = HomeRepository_Factory.create(applicationProvider, providesContext$app_cc_liveReleaseProvider, providesUserDaoProvider, providesMyCourseDescDaoProvider, providesMyCourseDaoProvider, providesNotificationDaoProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesApiInterfaceProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // The widest wiring in the class, with twelve inputs. It must come after the HomeRepository
    // and FirebaseRepository providers.
    this.homeViewModelProvider = HomeViewModel_Factory.create(providesContext$app_cc_liveReleaseProvider, applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, providesUserDaoProvider, providesNotificationDaoProvider, providesMyCourseDaoProvider, firebaseRepositoryProvider, homeRepositoryProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // Takes UserDao directly but no CryptoJs.
    this.searchViewModelProvider = SearchViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, providesUserDaoProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    // Uses HomeRepository instead of LoginRepository, and takes Context in addition to
    // Application.
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(applicationProvider, providesContext$app_cc_liveReleaseProvider, providesApiInterfaceProvider, homeRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    // Same as ResetPassword, with SessionManager added at the end.
    this.setPasswordViewModelProvider = SetPasswordViewModel_Factory.create(applicationProvider, providesContext$app_cc_liveReleaseProvider, providesApiInterfaceProvider, homeRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider);
    // One of the few ViewModels that take both LoginRepository and HomeRepository. It also reads
    // the course description DAO directly.
    this.myCourseDescriptionViewModelProvider = MyCourseDescriptionViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesMyCourseDescDaoProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, homeRepositoryProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // The smallest wiring in the class: only the Application and SessionManager.
    this.permissionInfoViewModelProvider = PermissionInfoViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider);
    // This and the next two ViewModels share an identical seven-provider argument list, including
    // PerformRepository.
    this.performViewModelProvider = PerformViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, loginRepositoryProvider, performRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.assignmentViewModelProvider = AssignmentViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, loginRepositoryProvider, performRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.projectViewModelProvider = ProjectViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, loginRepositoryProvider, performRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // Calendar, DFCourse, KR, LP, AssessmentReport and Feedback all take the same six providers,
    // in this order.
    this.calendarViewModelProvider = CalendarViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // Like TaskToDo, this takes no CryptoJs.
    this.activityCenterViewModelProvider = ActivityCenterViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    this.dFCourseViewModelProvider = DFCourseViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.kRViewModelProvider = KRViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.taskToDoViewModelProvider = TaskToDoViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    this.qNAViewModelProvider = QNAViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.liveSessionsViewModelProvider = LiveSessionsViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.lPViewModelProvider = LPViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.assessmentReportViewModelProvider = AssessmentReportViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    // Takes HomeRepository as well as LoginRepository.
    this.qNAOldViewModelProvider = QNAOldViewModel_Factory.create(applicationProvider, providesSessionManager$app_cc_liveReleaseProvider, providesApiInterfaceProvider, loginRepositoryProvider, homeRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.qZReportViewModelProvider = QZReportViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider);
    this.newAssesRepViewModelProvider = NewAssesRepViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    // No error string. ChannelPartner and LikeDislikeFeedback share this five-input shape.
    this.quizToolViewModelProvider = QuizToolViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider);
    this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.softSkillRepViewModelProvider = SoftSkillRepViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider);
    this.assessmentReport1cViewModelProvider = AssessmentReport1cViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    // Has seven inputs, including Context, HomeRepository and CryptoJs.
    this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(applicationProvider, providesContext$app_cc_liveReleaseProvider, providesApiInterfaceProvider, homeRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.feedbackUserViewModelProvider = FeedbackUserViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesCryptoJs$app_cc_liveReleaseProvider);
    this.channelPartnerViewModelProvider = ChannelPartnerViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider);
    this.likeDislikeViewModelProvider = LikeDislikeViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    this.likeDislikeFeedbackViewModelProvider = LikeDislikeFeedbackViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider);
    this.iLTFeedbackViewModelProvider = ILTFeedbackViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    this.appCrashReportViewModelProvider = AppCrashReportViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider);
    // Puts SessionManager last, after the error string. The argument order here differs from the
    // otherwise similar ViewModels and must match this factory's own parameter order.
    this.espAssessmentViewModelProvider = EspAssessmentViewModel_Factory.create(applicationProvider, providesApiInterfaceProvider, providesCryptoJs$app_cc_liveReleaseProvider, loginRepositoryProvider, providesSomethingWentWrong$app_cc_liveReleaseProvider, providesSessionManager$app_cc_liveReleaseProvider);
    // Builds a 35-entry map, and the builder's capacity argument of 35 equals the number of put
    // calls. Adding a ViewModel takes three steps: a provider field, a create line above, and a
    // put here, with the capacity raised to match. The raw Provider casts are needed because a
    // Provider of a specific ViewModel type is not a Provider of ViewModel under Java generics.
    // The map stores providers, not ViewModels, so no ViewModel is built here.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(35).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider).put(SetPasswordViewModel.class, (Provider) setPasswordViewModelProvider).put(MyCourseDescriptionViewModel.class, (Provider) myCourseDescriptionViewModelProvider).put(PermissionInfoViewModel.class, (Provider) permissionInfoViewModelProvider).put(PerformViewModel.class, (Provider) performViewModelProvider).put(AssignmentViewModel.class, (Provider) assignmentViewModelProvider).put(ProjectViewModel.class, (Provider) projectViewModelProvider).put(CalendarViewModel.class, (Provider) calendarViewModelProvider).put(ActivityCenterViewModel.class, (Provider) activityCenterViewModelProvider).put(DFCourseViewModel.class, (Provider) dFCourseViewModelProvider).put(KRViewModel.class, (Provider) kRViewModelProvider).put(TaskToDoViewModel.class, (Provider) taskToDoViewModelProvider).put(QNAViewModel.class, (Provider) qNAViewModelProvider).put(LiveSessionsViewModel.class, (Provider) liveSessionsViewModelProvider).put(LPViewModel.class, (Provider) lPViewModelProvider).put(AssessmentReportViewModel.class, (Provider) assessmentReportViewModelProvider).put(QNAOldViewModel.class, (Provider) qNAOldViewModelProvider).put(QZReportViewModel.class, (Provider) qZReportViewModelProvider).put(NewAssesRepViewModel.class, (Provider) newAssesRepViewModelProvider).put(QuizToolViewModel.class, (Provider) quizToolViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(SoftSkillRepViewModel.class, (Provider) softSkillRepViewModelProvider).put(AssessmentReport1cViewModel.class, (Provider) assessmentReport1cViewModelProvider).put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider).put(FeedbackUserViewModel.class, (Provider) feedbackUserViewModelProvider).put(ChannelPartnerViewModel.class, (Provider) channelPartnerViewModelProvider).put(LikeDislikeViewModel.class, (Provider) likeDislikeViewModelProvider).put(LikeDislikeFeedbackViewModel.class, (Provider) likeDislikeFeedbackViewModelProvider).put(ILTFeedbackViewModel.class, (Provider) iLTFeedbackViewModelProvider).put(AppCrashReportViewModel.class, (Provider) appCrashReportViewModelProvider).put(EspAssessmentViewModel.class, (Provider) espAssessmentViewModelProvider).build();
    // Must come last, because it captures the finished map. It is cached, so all screens share one
    // factory.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Performs no injection: the SessionManager passed in is returned unchanged, with no field set.
  @Override
  public void inject(SessionManager sessionManager) {
  }

  // Performs no injection: no field of the FirebaseRepository is set.
  @Override
  public void inject(FirebaseRepository firebaseRepository) {
  }

  // Delegates to the private helper. Overloads of inject are chosen by the argument's compile-time
  // type.
  @Override
  public void inject(MyCoursesFragment myCoursesFragment) {
    injectMyCoursesFragment(myCoursesFragment);
  }

  // Performs no injection on the messaging service; the body is empty.
  @Override
  public void inject(AppFirebaseMessagingService searchViewModel) {
  }

  // Delegates to injectMyCourseAdapter.
  @Override
  public void inject(MyCourseAdapter myCourseAdapter) {
    injectMyCourseAdapter(myCourseAdapter);
  }

  @Override
  public void inject(ContentsFragment contentsFragment) {
    injectContentsFragment(contentsFragment);
  }

  @Override
  public void inject(AboutCourse aboutCourse) {
    injectAboutCourse(aboutCourse);
  }

  // Delegates to injectHomeActivity, which sets a base-class field as well as HomeActivity's own
  // fields.
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(BottomNavActivity bottomNavActivity) {
    injectBottomNavActivity(bottomNavActivity);
  }

  @Override
  public void inject(ResourceFragment resourceFragment) {
    injectResourceFragment(resourceFragment);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MyCourseDescription courseDescription) {
    injectMyCourseDescription(courseDescription);
  }

  @Override
  public void inject(QNAParentActivity qnaparentActivity) {
    injectQNAParentActivity(qnaparentActivity);
  }

  @Override
  public void inject(CourseProgression courseProgression) {
    injectCourseProgression(courseProgression);
  }

  @Override
  public void inject(WeeklyStatus weeklyStatus) {
    injectWeeklyStatus(weeklyStatus);
  }

  @Override
  public void inject(CalenderFragment calenderFragment) {
    injectCalenderFragment(calenderFragment);
  }

  @Override
  public void inject(CalendarDetailAdapter calendarDetailAdapter) {
    injectCalendarDetailAdapter(calendarDetailAdapter);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  @Override
  public void inject(NotificationActivity notificationActivity) {
    injectNotificationActivity(notificationActivity);
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    injectFeedbackFragment(feedbackFragment);
  }

  @Override
  public void inject(FeedbackUpskillProfile feedbackUpskillProfile) {
    injectFeedbackUpskillProfile(feedbackUpskillProfile);
  }

  @Override
  public void inject(FeedbackAdapter feedbackAdapter) {
    injectFeedbackAdapter(feedbackAdapter);
  }

  @Override
  public void inject(FeedbackAdapterUpskillProfile feedbackAdapterUpskillProfile) {
    injectFeedbackAdapterUpskillProfile(feedbackAdapterUpskillProfile);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    injectSetPasswordActivity(setPasswordActivity);
  }

  @Override
  public void inject(PermissionInfoActivity permissionInfoActivity) {
    injectPermissionInfoActivity(permissionInfoActivity);
  }

  // Delegates to injectAppController. This is the only target in this class that receives a raw
  // Firebase SDK object instead of a FirebaseRepository.
  @Override
  public void inject(AppController appController) {
    injectAppController(appController);
  }

  @Override
  public void inject(PerformParentActivity performActivity) {
    injectPerformParentActivity(performActivity);
  }

  @Override
  public void inject(PerformFragment performFragment) {
    injectPerformFragment(performFragment);
  }

  @Override
  public void inject(PerformFilesAdapter performFilesAdapter) {
    injectPerformFilesAdapter(performFilesAdapter);
  }

  @Override
  public void inject(PerformIteratorAdapter performIteratorAdapter) {
    injectPerformIteratorAdapter(performIteratorAdapter);
  }

  @Override
  public void inject(PerformIteratorVideoAdapter performIteratorVideoAdapter) {
    injectPerformIteratorVideoAdapter(performIteratorVideoAdapter);
  }

  @Override
  public void inject(PerformAdapterGroup performAdapterGroup) {
    injectPerformAdapterGroup(performAdapterGroup);
  }

  @Override
  public void inject(AssignmentFragment assignmentFragment) {
    injectAssignmentFragment(assignmentFragment);
  }

  @Override
  public void inject(AssignmentAdapterGroup assignmentAdapterGroup) {
    injectAssignmentAdapterGroup(assignmentAdapterGroup);
  }

  @Override
  public void inject(AssignmentMaterialAdapter assignmentMaterialAdapter) {
    injectAssignmentMaterialAdapter(assignmentMaterialAdapter);
  }

  @Override
  public void inject(AssignmentContentAdapter assignmentContentAdapter) {
    injectAssignmentContentAdapter(assignmentContentAdapter);
  }

  @Override
  public void inject(ProjectFragment projectFragment) {
    injectProjectFragment(projectFragment);
  }

  @Override
  public void inject(ProjectAdapterGroup projectAdapterGroup) {
    injectProjectAdapterGroup(projectAdapterGroup);
  }

  @Override
  public void inject(ProjectMaterialAdaper projectMaterialAdaper) {
    injectProjectMaterialAdaper(projectMaterialAdaper);
  }

  @Override
  public void inject(ProjectContentAdapter projectContentAdapter) {
    injectProjectContentAdapter(projectContentAdapter);
  }

  @Override
  public void inject(QuizFragment quizFragment) {
    injectQuizFragment(quizFragment);
  }

  @Override
  public void inject(ResourcesChildAdapter resourcesChildAdapter) {
    injectResourcesChildAdapter(resourcesChildAdapter);
  }

  @Override
  public void inject(SearchAdapter searchAdapter) {
    injectSearchAdapter(searchAdapter);
  }

  @Override
  public void inject(CalendarDetailActivity calendarDetailActivity) {
    injectCalendarDetailActivity(calendarDetailActivity);
  }

  @Override
  public void inject(ActivityCenterFragment activityCenterFragment) {
    injectActivityCenterFragment(activityCenterFragment);
  }

  @Override
  public void inject(ActivityCenterDetailActivity activityCenterDetailActivity) {
    injectActivityCenterDetailActivity(activityCenterDetailActivity);
  }

  @Override
  public void inject(DFCourseActivity dfCourseActivity) {
    injectDFCourseActivity(dfCourseActivity);
  }

  @Override
  public void inject(DFThreadActivity dfThreadActivity) {
    injectDFThreadActivity(dfThreadActivity);
  }

  @Override
  public void inject(DFCreateThreadDialog dfCreateThreadDialog) {
    injectDFCreateThreadDialog(dfCreateThreadDialog);
  }

  @Override
  public void inject(DFTopicActivity dfTopicActivity) {
    injectDFTopicActivity(dfTopicActivity);
  }

  @Override
  public void inject(DFCommentDialog dfCommentDialog) {
    injectDFCommentDialog(dfCommentDialog);
  }

  @Override
  public void inject(KRHeaderFragment krHeaderFragment) {
    injectKRHeaderFragment(krHeaderFragment);
  }

  @Override
  public void inject(KRDetailActivity krDetailActivity) {
    injectKRDetailActivity(krDetailActivity);
  }

  @Override
  public void inject(KRDetailAdapter krDetailAdapter) {
    injectKRDetailAdapter(krDetailAdapter);
  }

  @Override
  public void inject(MyCourseListFragment myCourseListFragment) {
    injectMyCourseListFragment(myCourseListFragment);
  }

  @Override
  public void inject(SplashSlidersFragment splashSlidersFragment) {
    injectSplashSlidersFragment(splashSlidersFragment);
  }

  @Override
  public void inject(TaskToDoActivity taskToDoActivity) {
    injectTaskToDoActivity(taskToDoActivity);
  }

  @Override
  public void inject(QNAFragment qnaFragment) {
    injectQNAFragment(qnaFragment);
  }

  @Override
  public void inject(LiveInteractionsActivity liveinteractionsactivity) {
    injectLiveInteractionsActivity(liveinteractionsactivity);
  }

  @Override
  public void inject(LiveInteractionAdapter liveInteractionAdapter) {
    injectLiveInteractionAdapter(liveInteractionAdapter);
  }

  @Override
  public void inject(MyAttandanceActivity myAttandanceActivity) {
    injectMyAttandanceActivity(myAttandanceActivity);
  }

  @Override
  public void inject(AttendanceItemAdapter attendanceItemAdapter) {
    injectAttendanceItemAdapter(attendanceItemAdapter);
  }

  @Override
  public void inject(ChangePasswordDialog changePasswordDialog) {
    injectChangePasswordDialog(changePasswordDialog);
  }

  @Override
  public void inject(ChangePassActivity changepassActivity) {
    injectChangePassActivity(changepassActivity);
  }

  @Override
  public void inject(ChangePassResetActivity changePassResetActivity) {
    injectChangePassResetActivity(changePassResetActivity);
  }

  @Override
  public void inject(ChatBot chatBot) {
    injectChatBot(chatBot);
  }

  @Override
  public void inject(ImageEnlargeActivity imageEnlargeActivity) {
    injectImageEnlargeActivity(imageEnlargeActivity);
  }

  @Override
  public void inject(PdfViewer pdfViewer) {
    injectPdfViewer(pdfViewer);
  }

  @Override
  public void inject(ErrorActivity errorAct) {
    injectErrorActivity(errorAct);
  }

  @Override
  public void inject(VideoPlayerView videoPlayerView) {
    injectVideoPlayerView(videoPlayerView);
  }

  @Override
  public void inject(WeekWiseReport weekWiseReport) {
    injectWeekWiseReport(weekWiseReport);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  // Because the overload is picked from the static type, a HomeActivity passed as a BaseActivity
  // lands here and receives only the firebase field, not its SessionManager or ViewModelFactory.
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  // Same static-type rule as inject(BaseActivity): a compose screen passed as BaseComposeActivity
  // gets only the firebase field.
  @Override
  public void inject(BaseComposeActivity baseComposeActivity) {
    injectBaseComposeActivity(baseComposeActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  @Override
  public void inject(LPFragment lpFragment) {
    injectLPFragment(lpFragment);
  }

  @Override
  public void inject(LPActivitiesListAdapter lpActivitiesListAdapter) {
    injectLPActivitiesListAdapter(lpActivitiesListAdapter);
  }

  @Override
  public void inject(AssessmentFragment assessmentFragment) {
    injectAssessmentFragment(assessmentFragment);
  }

  @Override
  public void inject(ContentAdapterChild contentAdapterChild) {
    injectContentAdapterChild(contentAdapterChild);
  }

  @Override
  public void inject(ContentAdapterChild2 contentAdapterChild2) {
    injectContentAdapterChild2(contentAdapterChild2);
  }

  @Override
  public void inject(LPSelfLearningAdapter lpSelfLearningAdapter) {
    injectLPSelfLearningAdapter(lpSelfLearningAdapter);
  }

  @Override
  public void inject(SFProgressionDetailFragment sfProgressionDetailFragment) {
    injectSFProgressionDetailFragment(sfProgressionDetailFragment);
  }

  @Override
  public void inject(TOCFragment tocFragment) {
    injectTOCFragment(tocFragment);
  }

  @Override
  public void inject(TOCRevisitFragment tocRevisitFragment) {
    injectTOCRevisitFragment(tocRevisitFragment);
  }

  @Override
  public void inject(RoadMapActivity roadMapActivity) {
    injectRoadMapActivity(roadMapActivity);
  }

  @Override
  public void inject(TOCAdapterParent tocAdapterParent) {
    injectTOCAdapterParent(tocAdapterParent);
  }

  @Override
  public void inject(TOCRevisitAdapterParent tocRevisitAdapterParent) {
    injectTOCRevisitAdapterParent(tocRevisitAdapterParent);
  }

  @Override
  public void inject(TOCAdapterChild tocAdapterChild) {
    injectTOCAdapterChild(tocAdapterChild);
  }

  @Override
  public void inject(TOCRevisitAdapterChild tocRevisitAdapterChild) {
    injectTOCRevisitAdapterChild(tocRevisitAdapterChild);
  }

  @Override
  public void inject(TOCAdapterChild2 tocAdapterChild2) {
    injectTOCAdapterChild2(tocAdapterChild2);
  }

  @Override
  public void inject(TOCRevisitAdapterChild2 tocRevisitAdapterChild2) {
    injectTOCRevisitAdapterChild2(tocRevisitAdapterChild2);
  }

  @Override
  public void inject(QNAOldFragment qnaOldFragment) {
    injectQNAOldFragment(qnaOldFragment);
  }

  @Override
  public void inject(AppUpdateCheck appUpdateCheck) {
    injectAppUpdateCheck(appUpdateCheck);
  }

  @Override
  public void inject(QNAMyQuestionFragment qnaMyQuestionFragment) {
    injectQNAMyQuestionFragment(qnaMyQuestionFragment);
  }

  @Override
  public void inject(QNACoursePlayerActivity qnaCoursePlayerActivity) {
    injectQNACoursePlayerActivity(qnaCoursePlayerActivity);
  }

  @Override
  public void inject(QNAOldMyQuestionFragment qnaOldMyQuestionFragment) {
    injectQNAOldMyQuestionFragment(qnaOldMyQuestionFragment);
  }

  @Override
  public void inject(GTAssRepFragment gtaassrepFragment) {
    injectGTAssRepFragment(gtaassrepFragment);
  }

  @Override
  public void inject(GTAssessSelfLearningAdapter gtaassselfLearning) {
    injectGTAssessSelfLearningAdapter(gtaassselfLearning);
  }

  @Override
  public void inject(GAssessRepChildAdapter gtaasseschildadapter) {
    injectGAssessRepChildAdapter(gtaasseschildadapter);
  }

  @Override
  public void inject(QZReportFragment qzReportFragment) {
    injectQZReportFragment(qzReportFragment);
  }

  @Override
  public void inject(NewAssesRepFragment newAssesRepFragment) {
    injectNewAssesRepFragment(newAssesRepFragment);
  }

  @Override
  public void inject(ChannelPartnerFragment channelPartnerFragment) {
    injectChannelPartnerFragment(channelPartnerFragment);
  }

  @Override
  public void inject(AssessmentRepFragment1c assessmentRepFragment1c) {
    injectAssessmentRepFragment1c(assessmentRepFragment1c);
  }

  // Performs no injection; the adapter's fields are left as they were.
  @Override
  public void inject(CoursePrescriptionAdapter coursePrescriptionAdapter) {
  }

  @Override
  public void inject(InProgressAdapter inProgressAdapter) {
    injectInProgressAdapter(inProgressAdapter);
  }

  @Override
  public void inject(RecentCompletedAdapter recentCompletedAdapter) {
    injectRecentCompletedAdapter(recentCompletedAdapter);
  }

  @Override
  public void inject(FreshDeskFeedback freshDeskFeedback) {
    injectFreshDeskFeedback(freshDeskFeedback);
  }

  @Override
  public void inject(QuizToolAdapter quizToolAdapter) {
    injectQuizToolAdapter(quizToolAdapter);
  }

  @Override
  public void inject(CertificateHtmlViewActivity certificateHtmlViewActivity) {
    injectCertificateHtmlViewActivity(certificateHtmlViewActivity);
  }

  // Performs no injection; no injector runs for this activity.
  @Override
  public void inject(MultiLineChartActivity multiLineChartActivity) {
  }

  @Override
  public void inject(FeedbackFragmentProfile feedbackFragmentProfile) {
    injectFeedbackFragmentProfile(feedbackFragmentProfile);
  }

  @Override
  public void inject(FeedbackFragmentProfileNew feedbackFragmentProfileOld) {
    injectFeedbackFragmentProfileNew(feedbackFragmentProfileOld);
  }

  @Override
  public void inject(FeedbackProfile feedbackProfile) {
    injectFeedbackProfile(feedbackProfile);
  }

  @Override
  public void inject(FeedbackAdapterProfile feedbackAdapterProfile) {
    injectFeedbackAdapterProfile(feedbackAdapterProfile);
  }

  @Override
  public void inject(FeedbackAdapterProfileNew feedbackAdapterProfileNew) {
    injectFeedbackAdapterProfileNew(feedbackAdapterProfileNew);
  }

  @Override
  public void inject(SoftSkillRepFragment softSkillRepFragment) {
    injectSoftSkillRepFragment(softSkillRepFragment);
  }

  // Performs no injection; the body is empty.
  @Override
  public void inject(WeeklyStatusAdapter weeklyStatusAdapter) {
  }

  @Override
  public void inject(NoBGBaseComposeActivity noBGBaseComposeActivity) {
    injectNoBGBaseComposeActivity(noBGBaseComposeActivity);
  }

  @Override
  public void inject(ILTFeedback noBGBaseComposeActivity) {
    injectILTFeedback(noBGBaseComposeActivity);
  }

  @Override
  public void inject(JourneyMapActivity journeyMapActivity) {
    injectJourneyMapActivity(journeyMapActivity);
  }

  @Override
  public void inject(GraphLineActivity graphLineActivity) {
    injectGraphLineActivity(graphLineActivity);
  }

  @Override
  public void inject(EspActivity espActivity) {
    injectEspActivity(espActivity);
  }

  // Sets the shared SessionManager and the shared ViewModelFactory. Both come from DoubleCheck
  // providers, so this fragment sees the same objects as every other screen. Like every inject*
  // helper below, it returns the instance it was given.
  private MyCoursesFragment injectMyCoursesFragment(MyCoursesFragment instance) {
    MyCoursesFragment_MembersInjector.injectSession(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    MyCoursesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // The only adapter in this class given the ViewModelFactory. It also receives the shared
  // SessionManager.
  private MyCourseAdapter injectMyCourseAdapter(MyCourseAdapter instance) {
    MyCourseAdapter_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyCourseAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Gets the shared SessionManager only, with no ViewModelFactory or FirebaseRepository.
  private ContentsFragment injectContentsFragment(ContentsFragment instance) {
    ContentsFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Gets the shared SessionManager only, in the same way as ContentsFragment.
  private AboutCourse injectAboutCourse(AboutCourse instance) {
    AboutCourse_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Sets the base-class firebase field first, with a newly built FirebaseRepository, then
  // HomeActivity's own SessionManager and ViewModelFactory, which are both shared.
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    HomeActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    HomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // The firebase field is set through the BaseComposeActivity injector, not the BaseActivity one,
  // so it belongs to the compose base type. The SessionManager and factory are shared.
  private BottomNavActivity injectBottomNavActivity(BottomNavActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    BottomNavActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    BottomNavActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set.
  private ResourceFragment injectResourceFragment(ResourceFragment instance) {
    ResourceFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Base-class firebase first, with a fresh FirebaseRepository, then the shared factory and
  // SessionManager.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Sets four fields. The firebase field is set through this class's own members injector, not a
  // base-class injector, and gets a fresh FirebaseRepository. CryptoJs, SessionManager and the
  // factory are shared.
  private MyCourseDescription injectMyCourseDescription(MyCourseDescription instance) {
    MyCourseDescription_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    MyCourseDescription_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    MyCourseDescription_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MyCourseDescription_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Only the base-class firebase field is set, with a FirebaseRepository built just for this
  // activity.
  private QNAParentActivity injectQNAParentActivity(QNAParentActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Base-class firebase plus the shared SessionManager. No ViewModelFactory is set.
  private CourseProgression injectCourseProgression(CourseProgression instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    CourseProgression_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Same two fields as CourseProgression: a fresh FirebaseRepository in the base class and the
  // shared SessionManager.
  private WeeklyStatus injectWeeklyStatus(WeeklyStatus instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    WeeklyStatus_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // A fragment that gets its own FirebaseRepository, set through its own injector, along with the
  // shared SessionManager and factory.
  private CalenderFragment injectCalenderFragment(CalenderFragment instance) {
    CalenderFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    CalenderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CalenderFragment_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Only the shared SessionManager is set.
  private CalendarDetailAdapter injectCalendarDetailAdapter(CalendarDetailAdapter instance) {
    CalendarDetailAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // The widest activity injection here. After the base-class firebase field come the shared
  // SessionManager, CryptoJs, API service and ViewModelFactory. Being handed the API service
  // directly sets it apart from most screens, which reach the network through ViewModels.
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    ProfileActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    ProfileActivity_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    ProfileActivity_MembersInjector.injectApiCallInterface(instance, providesApiInterfaceProvider.get());
    ProfileActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // No SessionManager is set, only the shared factory and a fresh FirebaseRepository.
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    NotificationFragment_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Base-class firebase field plus the shared factory.
  private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    NotificationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shared factory plus a fresh FirebaseRepository, set through this fragment's own injector.
  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    FeedbackFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FeedbackFragment_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Shared SessionManager and factory, plus a fresh FirebaseRepository.
  private FeedbackUpskillProfile injectFeedbackUpskillProfile(FeedbackUpskillProfile instance) {
    FeedbackUpskillProfile_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    FeedbackUpskillProfile_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FeedbackUpskillProfile_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Gets the two shared helpers, SessionManager and CryptoJs, and nothing else.
  private FeedbackAdapter injectFeedbackAdapter(FeedbackAdapter instance) {
    FeedbackAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    FeedbackAdapter_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Same two shared fields as FeedbackAdapter.
  private FeedbackAdapterUpskillProfile injectFeedbackAdapterUpskillProfile(
      FeedbackAdapterUpskillProfile instance) {
    FeedbackAdapterUpskillProfile_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    FeedbackAdapterUpskillProfile_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Sets firebase through SearchActivity's own injector; no base-class injector is called here.
  // The factory is shared.
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SearchActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Same shape as SearchActivity: shared factory and a fresh FirebaseRepository, both through this
  // class's own injector.
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ResetPasswordActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Same shape as ResetPasswordActivity.
  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    SetPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SetPasswordActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Base-class firebase, then the shared factory.
  private PermissionInfoActivity injectPermissionInfoActivity(PermissionInfoActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    PermissionInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Injects the Crashlytics object itself. If nothing has asked for it yet, this get() creates the
  // cached instance that every later FirebaseRepository shares.
  private AppController injectAppController(AppController instance) {
    AppController_MembersInjector.injectFirebaseCrashlytics(instance, provideFirebaseCrashlyticsProvider.get());
    return instance;
  }

  // Only the base-class firebase field is set.
  private PerformParentActivity injectPerformParentActivity(PerformParentActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Shared SessionManager and factory. No FirebaseRepository is set.
  private PerformFragment injectPerformFragment(PerformFragment instance) {
    PerformFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    PerformFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Gets a PerformRepository built only for this adapter, over the shared Context and
  // SessionManager.
  private PerformFilesAdapter injectPerformFilesAdapter(PerformFilesAdapter instance) {
    PerformFilesAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    return instance;
  }

  // Each injection builds a new PerformRepository. CryptoJs and SessionManager are the shared
  // instances.
  private PerformIteratorAdapter injectPerformIteratorAdapter(PerformIteratorAdapter instance) {
    PerformIteratorAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    PerformIteratorAdapter_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    PerformIteratorAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Same three fields as PerformIteratorAdapter, set in a different order. The PerformRepository
  // is again a new one.
  private PerformIteratorVideoAdapter injectPerformIteratorVideoAdapter(
      PerformIteratorVideoAdapter instance) {
    PerformIteratorVideoAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    PerformIteratorVideoAdapter_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    PerformIteratorVideoAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    return instance;
  }

  // Unlike the other Perform adapters, it receives only the shared SessionManager and no
  // repository.
  private PerformAdapterGroup injectPerformAdapterGroup(PerformAdapterGroup instance) {
    PerformAdapterGroup_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared factory and SessionManager.
  private AssignmentFragment injectAssignmentFragment(AssignmentFragment instance) {
    AssignmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AssignmentFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // SessionManager and CryptoJs only; no PerformRepository, unlike the Assignment material and
  // content adapters.
  private AssignmentAdapterGroup injectAssignmentAdapterGroup(AssignmentAdapterGroup instance) {
    AssignmentAdapterGroup_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    AssignmentAdapterGroup_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Gets only its own new PerformRepository.
  private AssignmentMaterialAdapter injectAssignmentMaterialAdapter(
      AssignmentMaterialAdapter instance) {
    AssignmentMaterialAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    return instance;
  }

  // New PerformRepository plus the shared SessionManager and CryptoJs.
  private AssignmentContentAdapter injectAssignmentContentAdapter(
      AssignmentContentAdapter instance) {
    AssignmentContentAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    AssignmentContentAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    AssignmentContentAdapter_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private ProjectFragment injectProjectFragment(ProjectFragment instance) {
    ProjectFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    ProjectFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Unlike AssignmentAdapterGroup, it also gets a new PerformRepository alongside the shared
  // SessionManager and CryptoJs.
  private ProjectAdapterGroup injectProjectAdapterGroup(ProjectAdapterGroup instance) {
    ProjectAdapterGroup_MembersInjector.injectPerformRepository(instance, performRepository());
    ProjectAdapterGroup_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    ProjectAdapterGroup_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Only a new PerformRepository is set.
  private ProjectMaterialAdaper injectProjectMaterialAdaper(ProjectMaterialAdaper instance) {
    ProjectMaterialAdaper_MembersInjector.injectPerformRepository(instance, performRepository());
    return instance;
  }

  // Only a new PerformRepository is set, the same as ProjectMaterialAdaper.
  private ProjectContentAdapter injectProjectContentAdapter(ProjectContentAdapter instance) {
    ProjectContentAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    return instance;
  }

  // Shared factory and SessionManager. No FirebaseRepository is set, even though the class lives
  // in the activity package.
  private QuizFragment injectQuizFragment(QuizFragment instance) {
    QuizFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    QuizFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Gets its own new PerformRepository.
  private ResourcesChildAdapter injectResourcesChildAdapter(ResourcesChildAdapter instance) {
    ResourcesChildAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    return instance;
  }

  // Only the shared SessionManager is set.
  private SearchAdapter injectSearchAdapter(SearchAdapter instance) {
    SearchAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Base-class firebase field, then the shared factory.
  private CalendarDetailActivity injectCalendarDetailActivity(CalendarDetailActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    CalendarDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // A fresh FirebaseRepository through this fragment's own injector, plus the shared factory.
  private ActivityCenterFragment injectActivityCenterFragment(ActivityCenterFragment instance) {
    ActivityCenterFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ActivityCenterFragment_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Base-class firebase and the shared factory.
  private ActivityCenterDetailActivity injectActivityCenterDetailActivity(
      ActivityCenterDetailActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    ActivityCenterDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the base-class firebase field is set, despite the DFCourseViewModel entry in the map.
  private DFCourseActivity injectDFCourseActivity(DFCourseActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Sets the base-class firebase field, then CryptoJs, the factory and SessionManager, all shared.
  private DFThreadActivity injectDFThreadActivity(DFThreadActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    DFThreadActivity_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    DFThreadActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DFThreadActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and CryptoJs; the dialog gets no factory.
  private DFCreateThreadDialog injectDFCreateThreadDialog(DFCreateThreadDialog instance) {
    DFCreateThreadDialog_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    DFCreateThreadDialog_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Like DFThreadActivity but without a SessionManager.
  private DFTopicActivity injectDFTopicActivity(DFTopicActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    DFTopicActivity_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    DFTopicActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same two shared fields as DFCreateThreadDialog.
  private DFCommentDialog injectDFCommentDialog(DFCommentDialog instance) {
    DFCommentDialog_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    DFCommentDialog_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared factory, SessionManager and CryptoJs.
  private KRHeaderFragment injectKRHeaderFragment(KRHeaderFragment instance) {
    KRHeaderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KRHeaderFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    KRHeaderFragment_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Base-class firebase first, then the same three shared fields as KRHeaderFragment.
  private KRDetailActivity injectKRDetailActivity(KRDetailActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    KRDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KRDetailActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    KRDetailActivity_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager plus a new PerformRepository.
  private KRDetailAdapter injectKRDetailAdapter(KRDetailAdapter instance) {
    KRDetailAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    KRDetailAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    return instance;
  }

  // The SessionManager goes through injectSession, not injectSessionManager; the object is the
  // same shared instance.
  private MyCourseListFragment injectMyCourseListFragment(MyCourseListFragment instance) {
    MyCourseListFragment_MembersInjector.injectSession(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    MyCourseListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set, through injectSession.
  private SplashSlidersFragment injectSplashSlidersFragment(SplashSlidersFragment instance) {
    SplashSlidersFragment_MembersInjector.injectSession(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Base-class firebase plus the shared factory.
  private TaskToDoActivity injectTaskToDoActivity(TaskToDoActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    TaskToDoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private QNAFragment injectQNAFragment(QNAFragment instance) {
    QNAFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    QNAFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Sets five fields. The compose base-class firebase field comes first, then the API service, the
  // factory, a new PerformRepository and the SessionManager. Everything except the two
  // repositories is shared.
  private LiveInteractionsActivity injectLiveInteractionsActivity(
      LiveInteractionsActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    LiveInteractionsActivity_MembersInjector.injectApiCallInterface(instance, providesApiInterfaceProvider.get());
    LiveInteractionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LiveInteractionsActivity_MembersInjector.injectPerformRepository(instance, performRepository());
    LiveInteractionsActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // New PerformRepository and the shared SessionManager.
  private LiveInteractionAdapter injectLiveInteractionAdapter(LiveInteractionAdapter instance) {
    LiveInteractionAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    LiveInteractionAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Compose base-class firebase, then the shared SessionManager and factory.
  private MyAttandanceActivity injectMyAttandanceActivity(MyAttandanceActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    MyAttandanceActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    MyAttandanceActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // New PerformRepository plus the shared SessionManager.
  private AttendanceItemAdapter injectAttendanceItemAdapter(AttendanceItemAdapter instance) {
    AttendanceItemAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    AttendanceItemAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and CryptoJs.
  private ChangePasswordDialog injectChangePasswordDialog(ChangePasswordDialog instance) {
    ChangePasswordDialog_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    ChangePasswordDialog_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Gets only the shared factory. No FirebaseRepository or SessionManager is set.
  private ChangePassActivity injectChangePassActivity(ChangePassActivity instance) {
    ChangePassActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same as ChangePassActivity: only the shared factory.
  private ChangePassResetActivity injectChangePassResetActivity(ChangePassResetActivity instance) {
    ChangePassResetActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the base-class firebase field, holding a new FirebaseRepository.
  private ChatBot injectChatBot(ChatBot instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Only the base-class firebase field.
  private ImageEnlargeActivity injectImageEnlargeActivity(ImageEnlargeActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Only the base-class firebase field.
  private PdfViewer injectPdfViewer(PdfViewer instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // A fresh FirebaseRepository through ErrorActivity's own injector, plus the shared factory.
  private ErrorActivity injectErrorActivity(ErrorActivity instance) {
    ErrorActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    ErrorActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the base-class firebase field.
  private VideoPlayerView injectVideoPlayerView(VideoPlayerView instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Only the shared SessionManager is set.
  private WeekWiseReport injectWeekWiseReport(WeekWiseReport instance) {
    WeekWiseReport_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Sets firebase through WebViewActivity's own injector and nothing else.
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Sets only BaseActivity's firebase field. It serves calls made with a BaseActivity static type.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Sets only BaseComposeActivity's firebase field.
  private BaseComposeActivity injectBaseComposeActivity(BaseComposeActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // A compose screen: base-class firebase, then the shared factory and SessionManager.
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    ForgotPasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ForgotPasswordActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private LPFragment injectLPFragment(LPFragment instance) {
    LPFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    LPFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set.
  private LPActivitiesListAdapter injectLPActivitiesListAdapter(LPActivitiesListAdapter instance) {
    LPActivitiesListAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private AssessmentFragment injectAssessmentFragment(AssessmentFragment instance) {
    AssessmentFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    AssessmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // homeRepository() builds a HomeRepository and a LoginRepository on each call. For example,
  // injecting one TOCAdapterParent and three TOCAdapterChild instances creates four of each, all
  // over one SessionManager, one API service and one AppDB's DAOs.
  private ContentAdapterChild injectContentAdapterChild(ContentAdapterChild instance) {
    ContentAdapterChild_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    ContentAdapterChild_MembersInjector.injectHomeRepository(instance, homeRepository());
    return instance;
  }

  // Same two fields as ContentAdapterChild, with its own new HomeRepository.
  private ContentAdapterChild2 injectContentAdapterChild2(ContentAdapterChild2 instance) {
    ContentAdapterChild2_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    ContentAdapterChild2_MembersInjector.injectHomeRepository(instance, homeRepository());
    return instance;
  }

  // Only the shared SessionManager is set.
  private LPSelfLearningAdapter injectLPSelfLearningAdapter(LPSelfLearningAdapter instance) {
    LPSelfLearningAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set.
  private SFProgressionDetailFragment injectSFProgressionDetailFragment(
      SFProgressionDetailFragment instance) {
    SFProgressionDetailFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private TOCFragment injectTOCFragment(TOCFragment instance) {
    TOCFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    TOCFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Same shape as TOCFragment.
  private TOCRevisitFragment injectTOCRevisitFragment(TOCRevisitFragment instance) {
    TOCRevisitFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    TOCRevisitFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Compose base-class firebase, then the shared SessionManager and factory.
  private RoadMapActivity injectRoadMapActivity(RoadMapActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    RoadMapActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    RoadMapActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shared SessionManager plus a new HomeRepository, which brings its own new LoginRepository.
  private TOCAdapterParent injectTOCAdapterParent(TOCAdapterParent instance) {
    TOCAdapterParent_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    TOCAdapterParent_MembersInjector.injectHomeRepository(instance, homeRepository());
    return instance;
  }

  // Same shape as TOCAdapterParent: shared SessionManager and a new HomeRepository.
  private TOCRevisitAdapterParent injectTOCRevisitAdapterParent(TOCRevisitAdapterParent instance) {
    TOCRevisitAdapterParent_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    TOCRevisitAdapterParent_MembersInjector.injectHomeRepository(instance, homeRepository());
    return instance;
  }

  // New HomeRepository per injection, alongside the shared SessionManager.
  private TOCAdapterChild injectTOCAdapterChild(TOCAdapterChild instance) {
    TOCAdapterChild_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    TOCAdapterChild_MembersInjector.injectHomeRepository(instance, homeRepository());
    return instance;
  }

  // New HomeRepository per injection, alongside the shared SessionManager.
  private TOCRevisitAdapterChild injectTOCRevisitAdapterChild(TOCRevisitAdapterChild instance) {
    TOCRevisitAdapterChild_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    TOCRevisitAdapterChild_MembersInjector.injectHomeRepository(instance, homeRepository());
    return instance;
  }

  // New HomeRepository per injection, alongside the shared SessionManager.
  private TOCAdapterChild2 injectTOCAdapterChild2(TOCAdapterChild2 instance) {
    TOCAdapterChild2_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    TOCAdapterChild2_MembersInjector.injectHomeRepository(instance, homeRepository());
    return instance;
  }

  // New HomeRepository per injection, alongside the shared SessionManager.
  private TOCRevisitAdapterChild2 injectTOCRevisitAdapterChild2(TOCRevisitAdapterChild2 instance) {
    TOCRevisitAdapterChild2_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    TOCRevisitAdapterChild2_MembersInjector.injectHomeRepository(instance, homeRepository());
    return instance;
  }

  // Shared SessionManager and factory.
  private QNAOldFragment injectQNAOldFragment(QNAOldFragment instance) {
    QNAOldFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    QNAOldFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Base-class firebase, then the shared SessionManager through injectSession.
  private AppUpdateCheck injectAppUpdateCheck(AppUpdateCheck instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    AppUpdateCheck_MembersInjector.injectSession(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Only the shared factory; no SessionManager, unlike the older QNA question fragment.
  private QNAMyQuestionFragment injectQNAMyQuestionFragment(QNAMyQuestionFragment instance) {
    QNAMyQuestionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Base-class firebase and the shared factory.
  private QNACoursePlayerActivity injectQNACoursePlayerActivity(
      QNACoursePlayerActivity instance) {
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    QNACoursePlayerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private QNAOldMyQuestionFragment injectQNAOldMyQuestionFragment(
      QNAOldMyQuestionFragment instance) {
    QNAOldMyQuestionFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    QNAOldMyQuestionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private GTAssRepFragment injectGTAssRepFragment(GTAssRepFragment instance) {
    GTAssRepFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    GTAssRepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set.
  private GTAssessSelfLearningAdapter injectGTAssessSelfLearningAdapter(
      GTAssessSelfLearningAdapter instance) {
    GTAssessSelfLearningAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Only a new PerformRepository is set.
  private GAssessRepChildAdapter injectGAssessRepChildAdapter(GAssessRepChildAdapter instance) {
    GAssessRepChildAdapter_MembersInjector.injectPerformRepository(instance, performRepository());
    return instance;
  }

  // Shared factory and SessionManager.
  private QZReportFragment injectQZReportFragment(QZReportFragment instance) {
    QZReportFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    QZReportFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private NewAssesRepFragment injectNewAssesRepFragment(NewAssesRepFragment instance) {
    NewAssesRepFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    NewAssesRepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private ChannelPartnerFragment injectChannelPartnerFragment(ChannelPartnerFragment instance) {
    ChannelPartnerFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    ChannelPartnerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private AssessmentRepFragment1c injectAssessmentRepFragment1c(AssessmentRepFragment1c instance) {
    AssessmentRepFragment1c_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    AssessmentRepFragment1c_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set.
  private InProgressAdapter injectInProgressAdapter(InProgressAdapter instance) {
    InProgressAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set.
  private RecentCompletedAdapter injectRecentCompletedAdapter(RecentCompletedAdapter instance) {
    RecentCompletedAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set; no FirebaseRepository or factory.
  private FreshDeskFeedback injectFreshDeskFeedback(FreshDeskFeedback instance) {
    FreshDeskFeedback_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and CryptoJs.
  private QuizToolAdapter injectQuizToolAdapter(QuizToolAdapter instance) {
    QuizToolAdapter_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    QuizToolAdapter_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Only the shared SessionManager is set.
  private CertificateHtmlViewActivity injectCertificateHtmlViewActivity(
      CertificateHtmlViewActivity instance) {
    CertificateHtmlViewActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and factory, plus a fresh FirebaseRepository through this fragment's own
  // injector.
  private FeedbackFragmentProfile injectFeedbackFragmentProfile(
      FeedbackFragmentProfile instance) {
    FeedbackFragmentProfile_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    FeedbackFragmentProfile_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FeedbackFragmentProfile_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Same three fields as FeedbackFragmentProfile.
  private FeedbackFragmentProfileNew injectFeedbackFragmentProfileNew(
      FeedbackFragmentProfileNew instance) {
    FeedbackFragmentProfileNew_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    FeedbackFragmentProfileNew_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FeedbackFragmentProfileNew_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // The firebase field is set through the NoBGBaseComposeActivity injector, then the shared
  // SessionManager and factory are set.
  private FeedbackProfile injectFeedbackProfile(FeedbackProfile instance) {
    NoBGBaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    FeedbackProfile_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    FeedbackProfile_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Shared SessionManager and CryptoJs.
  private FeedbackAdapterProfile injectFeedbackAdapterProfile(FeedbackAdapterProfile instance) {
    FeedbackAdapterProfile_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    FeedbackAdapterProfile_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and CryptoJs.
  private FeedbackAdapterProfileNew injectFeedbackAdapterProfileNew(
      FeedbackAdapterProfileNew instance) {
    FeedbackAdapterProfileNew_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    FeedbackAdapterProfileNew_MembersInjector.injectCryptoJs(instance, providesCryptoJs$app_cc_liveReleaseProvider.get());
    return instance;
  }

  // Shared SessionManager and factory.
  private SoftSkillRepFragment injectSoftSkillRepFragment(SoftSkillRepFragment instance) {
    SoftSkillRepFragment_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    SoftSkillRepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the NoBGBaseComposeActivity firebase field is set.
  private NoBGBaseComposeActivity injectNoBGBaseComposeActivity(NoBGBaseComposeActivity instance) {
    NoBGBaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // NoBGBaseComposeActivity firebase first, then the shared SessionManager and factory.
  private ILTFeedback injectILTFeedback(ILTFeedback instance) {
    NoBGBaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    ILTFeedback_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    ILTFeedback_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Compose base-class firebase, then the shared SessionManager and factory.
  private JourneyMapActivity injectJourneyMapActivity(JourneyMapActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    JourneyMapActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    JourneyMapActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Only the compose base-class firebase field is set.
  private GraphLineActivity injectGraphLineActivity(GraphLineActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    return instance;
  }

  // Compose base-class firebase, then the shared SessionManager and factory.
  private EspActivity injectEspActivity(EspActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseRepository());
    EspActivity_MembersInjector.injectSessionManager(instance, providesSessionManager$app_cc_liveReleaseProvider.get());
    EspActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Collects the five modules. Every field starts out null; each setter rejects null, and a later
  // call to the same setter replaces the earlier value.
  public static final class Builder {
    /**
     * The one required module, since build() refuses to proceed without it.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional: build() creates a default AppContainerModule if it is still null.
     */
    private AppContainerModule appContainerModule;

    /**
     * Optional: build() creates a default NetworkModule if it is still null.
     */
    private NetworkModule networkModule;

    /**
     * Optional: build() creates a default DatabaseModule if it is still null.
     */
    private DatabaseModule databaseModule;

    /**
     * Optional: build() creates a default FirebaseModule if it is still null.
     */
    private FirebaseModule firebaseModule;

    /**
     * Private, so a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws a NullPointerException on null, so a null argument fails
      // at this call instead of later inside build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder appContainerModule(AppContainerModule appContainerModule) {
      // Rejects null in the same way; leaving this setter uncalled is allowed, because build()
      // supplies a default.
      this.appContainerModule = Preconditions.checkNotNull(appContainerModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Rejects null; leaving it unset makes build() use a default NetworkModule.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Rejects null; leaving it unset makes build() use a default DatabaseModule.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      // Rejects null; leaving it unset makes build() use a default FirebaseModule.
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Fills in defaults, then constructs the component. Calling build() twice on one Builder gives
     * two components that share the same module objects but have separate cached instances.
     */
    public AppComponent build() {
      // Throws IllegalStateException if applicationModule was never set, because the Application
      // root has no default.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Defaults are written back into the Builder fields, so a second build() reuses the same
      // default module instance.
      if (appContainerModule == null) {
        this.appContainerModule = new AppContainerModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      // All five modules are non-null by this point.
      return new DaggerAppComponent(applicationModule, appContainerModule, networkModule, databaseModule, firebaseModule);
    }
  }
}
