/*
 * Maps each repository interface to its concrete repository class, so consumers inject the
 * interface and receive the implementation. Because these are @Binds methods, no code runs here,
 * and each concrete class needs its own binding, such as an injectable constructor.
 */
package com.valrolor.collegeconnect.dependencies.module

import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.repository.HomeRepository
import com.valrolor.collegeconnect.repository.LoginRepository
import com.valrolor.collegeconnect.repository.MyCourseDescRepository
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.repository.interfaceRepo.FirebaseInterface
import com.valrolor.collegeconnect.repository.interfaceRepo.HomeInterface
import com.valrolor.collegeconnect.repository.interfaceRepo.LoginInterface
import com.valrolor.collegeconnect.repository.interfaceRepo.MyCourseDescInterface
import com.valrolor.collegeconnect.repository.interfaceRepo.PerformInterface

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class BindRepoModule {
    @Binds
    @Singleton
    abstract fun bindLoginRepo(loginRepository: LoginRepository): LoginInterface

    @Binds
    @Singleton
    abstract fun bindFirebaseRepo(firebaseRepository: FirebaseRepository): FirebaseInterface

    @Binds
    @Singleton
    abstract fun bindMyCourseDescription(myCourseDescRepository: MyCourseDescRepository): MyCourseDescInterface

    @Binds
    @Singleton
    abstract fun bindHomeRepo(homeRepository: HomeRepository):HomeInterface

    /**
     * Dagger ignores parameter names; only the parameter and return types decide what is bound.
     */
    @Binds
    @Singleton
    abstract fun bindPerformRepo(perfomRepository: PerformRepository):PerformInterface
}
