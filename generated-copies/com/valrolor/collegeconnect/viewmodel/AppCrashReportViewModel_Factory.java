/*
 * Builds AppCrashReportViewModel objects for Dagger through the Factory interface. It stores six
 * providers and, on each get(), takes one value from each and passes them to newInstance, which
 * calls the view model constructor. The order is application, API interface, CryptoJs, session
 * manager, login repository, then the string. Here the API interface comes before the session
 * manager, which is not the order the activity-center factory uses, so arguments must follow this
 * class's own signature.
 */
package com.valrolor.collegeconnect.viewmodel;

import android.app.Application;

import com.valrolor.collegeconnect.commons.CryptoJs;
import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.remote.APICallInterface;
import com.valrolor.collegeconnect.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCrashReportViewModel_Factory implements Factory<AppCrashReportViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<APICallInterface> apiCallInterfaceProvider;
    private final Provider<CryptoJs> cryptoJsProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * The only String dependency, so only its last position identifies it in every signature here.
     */
    private final Provider<String> somethingWentWrongProvider;

    public AppCrashReportViewModel_Factory(Provider<Application> applicationProvider, Provider<APICallInterface> apiCallInterfaceProvider,
                                           Provider<CryptoJs> cryptoJsProvider, Provider<SessionManager> sessionManagerProvider,
                                           Provider<LoginRepository> loginRepositoryProvider,
                                           Provider<String> somethingWentWrongProvider) {
        // The assignments only keep references; nothing is resolved or checked until get() is
        // called.
        this.applicationProvider = applicationProvider;
        this.apiCallInterfaceProvider = apiCallInterfaceProvider;
        this.cryptoJsProvider = cryptoJsProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.somethingWentWrongProvider = somethingWentWrongProvider;
    }

    @Override
    public AppCrashReportViewModel get() {
        // Resolves all six providers on every call, in parameter order, and returns a fresh view
        // model each time; no instance is kept between calls.
        return newInstance(applicationProvider.get(), apiCallInterfaceProvider.get(),
                cryptoJsProvider.get(), sessionManagerProvider.get(), loginRepositoryProvider.get(),
                somethingWentWrongProvider.get());
    }

    public static AppCrashReportViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<APICallInterface> apiCallInterfaceProvider,
            Provider<CryptoJs> cryptoJsProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<String> somethingWentWrongProvider
    ) {
        // Same as calling the constructor: it wraps the given providers in a new factory and keeps
        // the argument order unchanged.
        return new AppCrashReportViewModel_Factory(applicationProvider, apiCallInterfaceProvider,
                cryptoJsProvider, sessionManagerProvider, loginRepositoryProvider, somethingWentWrongProvider);
    }

    public static AppCrashReportViewModel newInstance(
            Application application,
            APICallInterface api,
            CryptoJs cryptoJs,
            SessionManager sessionManager,
            LoginRepository repository,
            String somethingWentWrong
    ) {
        // Direct construction path for callers that already hold the six values; the arguments go
        // to the view model constructor in exactly this order.
        return new AppCrashReportViewModel(application, api, cryptoJs, sessionManager, repository, somethingWentWrong);
    }
}
