/*
 * Builds AssignmentViewModel objects for Dagger through the Factory interface. It has seven
 * dependencies: the common application, session manager, API interface, login repository, string
 * and CryptoJs, plus a PerformRepository. The constructor stores the providers, and each get()
 * resolves all of them and passes the values to newInstance, which calls the view model
 * constructor. The order is application, session manager, API interface, login repository,
 * PerformRepository, string, CryptoJs. It must match in all four signatures.
 */
package com.valrolor.collegeconnect.viewmodel;

import android.app.Application;

import com.valrolor.collegeconnect.commons.CryptoJs;
import com.valrolor.collegeconnect.configs.SessionManager;
import com.valrolor.collegeconnect.remote.APICallInterface;
import com.valrolor.collegeconnect.repository.LoginRepository;
import com.valrolor.collegeconnect.repository.PerformRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentViewModel_Factory implements Factory<AssignmentViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<APICallInterface> apiCallInterfaceProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * Unlike the other factories in this package, this one also needs a PerformRepository, placed
     * right after the login repository.
     */
    private final Provider<PerformRepository> performRepositoryProvider;
    /**
     * The sole String dependency, sixth in every signature here.
     */
    private final Provider<String> somethingWentWrongProvider;
    /**
     * Last dependency, so it comes after the string in every signature.
     */
    private final Provider<CryptoJs> cryptoJsProvider;

    public AssignmentViewModel_Factory(Provider<Application> applicationProvider,
                                       Provider<SessionManager> sessionManagerProvider,
                                       Provider<APICallInterface> apiCallInterfaceProvider,
                                       Provider<LoginRepository> loginRepositoryProvider,
                                       Provider<PerformRepository> performRepositoryProvider,
                                       Provider<String> somethingWentWrongProvider,
            Provider<CryptoJs> cryptoJsProvider) {
        // Stores references only; providers are first asked for values inside get().
        this.applicationProvider = applicationProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.apiCallInterfaceProvider = apiCallInterfaceProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.performRepositoryProvider = performRepositoryProvider;
        this.somethingWentWrongProvider = somethingWentWrongProvider;
this.cryptoJsProvider = cryptoJsProvider;
    }

    @Override
    public AssignmentViewModel get() {
        // Each call takes one value from each of the seven providers in parameter order and
        // returns a new view model; the factory keeps no instance between calls.
        return newInstance(applicationProvider.get(), sessionManagerProvider.get(),
                apiCallInterfaceProvider.get(), loginRepositoryProvider.get(), performRepositoryProvider.get(),
                somethingWentWrongProvider.get(), cryptoJsProvider.get());
    }

    public static AssignmentViewModel_Factory create(
            Provider<Application> applicationProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<APICallInterface> apiCallInterfaceProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<PerformRepository> performRepositoryProvider,
            Provider<String> somethingWentWrongProvider,
            Provider<CryptoJs> cryptoJsProvider
    ) {
        // Static shortcut that does the same as the constructor and keeps the seven providers in
        // the same order.
        return new AssignmentViewModel_Factory(applicationProvider, sessionManagerProvider, apiCallInterfaceProvider,
                loginRepositoryProvider, performRepositoryProvider, somethingWentWrongProvider, cryptoJsProvider);
    }

    public static AssignmentViewModel newInstance(
            Application application,
            SessionManager sessionManager,
            APICallInterface api,
            LoginRepository repository, PerformRepository performRepository,
            String somethingWentWrong,
            CryptoJs cryptoJs
    ) {
        // Builds the view model from seven already-resolved values and passes them to the
        // constructor in this order.
        return new AssignmentViewModel(application, sessionManager, api, repository, performRepository, somethingWentWrong, cryptoJs);
    }
}
