/*
 * Fills the injectable fields of a DFCourseActivity that already exists from three providers.
 * injectMembers() sets the Firebase repository through BaseActivity_MembersInjector, then the view
 * model factory and session manager through the static helpers here. The helpers can also be
 * called alone with ready values. Because the fields are set after construction, the activity can
 * rely on them only in code that runs after injection.
 */
package com.valrolor.collegeconnect.views.activity;

import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.repository.FirebaseRepository;
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DFCourseActivity_MembersInjector implements MembersInjector<DFCourseActivity> {
  private final Provider<FirebaseRepository> firebaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DFCourseActivity_MembersInjector(Provider<FirebaseRepository> firebaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.firebaseProvider = firebaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<DFCourseActivity> create(
      Provider<FirebaseRepository> firebaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DFCourseActivity_MembersInjector(firebaseProvider, viewModelFactoryProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(DFCourseActivity instance) {
    // The Firebase field is set by the base activity's injector, which takes this instance as its
    // base type, so that assignment is kept in one place for every subclass.
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectViewModelFactory(DFCourseActivity instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write, so the field must not be private; any earlier value is overwritten
    // without a check.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSessionManager(DFCourseActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
