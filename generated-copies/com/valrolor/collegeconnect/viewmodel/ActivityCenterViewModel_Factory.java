/*
 * Builds ActivityCenterViewModel objects for Dagger through the Factory interface. The five
 * Provider fields are stored once, and each get() asks every provider for a value and passes the
 * values to newInstance, which calls the view model constructor. The order application, session
 * manager, API interface, login repository, then the string is the same in the constructor,
 * create, get and newInstance.
 */
package com.valrolor.collegeconnect.viewmodel;

import android.app.Application;

import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.remote.APICallInterface;
import com.valrolor.collegeconnect.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCenterViewModel_Factory implements Factory<ActivityCenterViewModel> {
    /**
     * Providers are stored rather than resolved, so no dependency is obtained until get() runs.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<APICallInterface> apiCallInterfaceProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Supplies the plain String given as the last constructor argument; its type alone does not
     * set it apart from other strings, only its position does.
     */
    private final Provider<String> somethingWentWrongProvider;

    public ActivityCenterViewModel_Factory(Provider<Application> applicationProvider,
                                           Provider<SessionManager> sessionManagerProvider,
                                           Provider<APICallInterface> apiCallInterfaceProvider,
                                           Provider<LoginRepository> loginRepositoryProvider,
                                           Provider<String> somethingWentWrongProvider) {
        this.applicationProvider = applicationProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.apiCallInterfaceProvider = apiCallInterfaceProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.somethingWentWrongProvider = somethingWentWrongProvider;
    }

    @Override
    public ActivityCenterViewModel get() {
        // Every call queries all five providers in the listed order and returns a new view model,
        // because this class caches nothing; two get() calls give two instances.
        return newInstance(applicationProvider.get(), sessionManagerProvider.get(), apiCallInterfaceProvider.get(), loginRepositoryProvider.get(), somethingWentWrongProvider.get());
    }

    public static ActivityCenterViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<APICallInterface> apiCallInterfaceProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<String> somethingWentWrongProvider
    ) {
        // Static entry point that does the same as the constructor, with the same parameter order.
        return new ActivityCenterViewModel_Factory(applicationProvider, sessionManagerProvider, apiCallInterfaceProvider, loginRepositoryProvider, somethingWentWrongProvider);
    }

    public static ActivityCenterViewModel newInstance(
            Application application,
            SessionManager sessionManager,
            APICallInterface api,
            LoginRepository repository,
            String somethingWentWrong
    ) {
        // Takes values that are already resolved, so code holding instances rather than providers
        // can build the view model directly with the same argument order.
        return new ActivityCenterViewModel(application, sessionManager, api, repository, somethingWentWrong);
    }
}
