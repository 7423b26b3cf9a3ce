/*
 * Builds AssessmentReportViewModel objects for Dagger through the Factory interface. Six providers
 * are captured at construction. Each get() reads one value from every provider and hands them to
 * newInstance, which calls the constructor. In this class CryptoJs comes last, after the
 * application, API interface, session manager, login repository and string. The other factories in
 * this package place CryptoJs earlier or leave it out, so each call site has to follow this
 * class's order.
 */
package com.valrolor.collegeconnect.viewmodel;

import android.app.Application;

import com.valrolor.collegeconnect.commons.CryptoJs;
import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.remote.APICallInterface;
import com.valrolor.collegeconnect.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentReportViewModel_Factory implements Factory<AssessmentReportViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<APICallInterface> apiCallInterfaceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Supplies the single String argument, fifth in every signature in this class.
     */
    private final Provider<String> somethingWentWrongProvider;
/**
 * Declared after the string provider, and it stays last in the constructor, create, get and
 * newInstance.
 */
private final Provider<CryptoJs> cryptoJsProvider;

    public AssessmentReportViewModel_Factory(Provider<Application> applicationProvider,
                                             Provider<APICallInterface> apiCallInterfaceProvider,
                                             Provider<SessionManager> sessionManagerProvider,
                                             Provider<LoginRepository> loginRepositoryProvider,
                                             Provider<String> somethingWentWrongProvider,
            Provider<CryptoJs> cryptoJsProvider) {
        // Only references are kept here; the providers are first asked for values when get() runs.
        this.applicationProvider = applicationProvider;
        this.apiCallInterfaceProvider = apiCallInterfaceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.somethingWentWrongProvider = somethingWentWrongProvider;
this.cryptoJsProvider = cryptoJsProvider;
    }

    @Override
    public AssessmentReportViewModel get() {
        // Asks all six providers in parameter order and builds a new view model each time; nothing
        // is cached, so repeated calls return distinct objects.
        return newInstance(applicationProvider.get(), apiCallInterfaceProvider.get(), sessionManagerProvider.get(), loginRepositoryProvider.get(), somethingWentWrongProvider.get(), cryptoJsProvider.get());
    }

    public static AssessmentReportViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<APICallInterface> apiCallInterfaceProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<String> somethingWentWrongProvider,
            Provider<CryptoJs> cryptoJsProvider
    ) {
        // Static equivalent of the constructor, with the same six providers in the same order.
        return new AssessmentReportViewModel_Factory(applicationProvider, apiCallInterfaceProvider, sessionManagerProvider, loginRepositoryProvider, somethingWentWrongProvider, cryptoJsProvider);
    }

    public static AssessmentReportViewModel newInstance(
            Application application,
            APICallInterface api,
            SessionManager sessionManager,
            LoginRepository repository,
            String somethingWentWrong,
            CryptoJs cryptoJs
    ) {
        // Builds the view model from values already resolved, passing them through unchanged in
        // constructor order.
        return new AssessmentReportViewModel(application, api, sessionManager, repository, somethingWentWrong, cryptoJs);
    }
}
