/*
 * Marks a Dagger provider function with a ViewModel class, which Dagger uses as the map key when
 * collecting ViewModel bindings into a map.
 */
package com.valrolor.collegeconnect.dependencies.annotations

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@MapKey
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(val value:KClass<out ViewModel>)
