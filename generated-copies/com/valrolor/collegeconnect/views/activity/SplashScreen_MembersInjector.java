/*
 * Fills the injectable fields of a SplashScreen once it has been built, using three providers.
 * injectMembers() sets the Firebase repository through BaseActivity_MembersInjector, then the view
 * model factory and the session manager through the static helpers. Each value is fetched from its
 * provider at the moment of injection.
 */
package com.valrolor.collegeconnect.views.activity;

import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.repository.FirebaseRepository;
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<FirebaseRepository> firebaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionManager> sessionProvider;

  public SplashScreen_MembersInjector(Provider<FirebaseRepository> firebaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionProvider) {
    this.firebaseProvider = firebaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SplashScreen> create(Provider<FirebaseRepository> firebaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SessionManager> sessionProvider) {
    return new SplashScreen_MembersInjector(firebaseProvider, viewModelFactoryProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // The Firebase field is handled by the base activity's injector, and the other two fields are
    // set after it.
    BaseActivity_MembersInjector.injectFirebase(instance, firebaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectViewModelFactory(SplashScreen instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSession(SplashScreen instance, SessionManager session) {
    // The target field is named session here rather than sessionManager, so this helper is not
    // interchangeable with the one for DFCourseActivity.
    instance.session = session;
  }
}
