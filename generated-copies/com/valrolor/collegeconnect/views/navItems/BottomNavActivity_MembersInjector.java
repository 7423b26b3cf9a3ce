/*
 * Fills three fields of a BottomNavActivity for Dagger: a FirebaseRepository, a SessionManager and
 * a ViewModelFactory. The three providers are held from construction, and injectMembers pulls one
 * value from each in that order. The Firebase value is written through
 * BaseComposeActivity_MembersInjector.injectFirebase, while the other two go through helpers in
 * this class.
 */
package com.valrolor.collegeconnect.views.navItems;

import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.repository.FirebaseRepository;
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory;
import com.valrolor.collegeconnect.views.activity.BaseComposeActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavActivity_MembersInjector implements MembersInjector<BottomNavActivity> {
  private final Provider<FirebaseRepository> firebaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BottomNavActivity_MembersInjector(Provider<FirebaseRepository> firebaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.firebaseProvider = firebaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Argument order must match the constructor: firebase, session manager, then view model factory.
   * The three Provider types have different type arguments, so a swap fails to compile.
   */
  public static MembersInjector<BottomNavActivity> create(
      Provider<FirebaseRepository> firebaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BottomNavActivity_MembersInjector(firebaseProvider, sessionManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BottomNavActivity instance) {
    BaseComposeActivity_MembersInjector.injectFirebase(instance, firebaseProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSessionManager(BottomNavActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModelFactory(BottomNavActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
