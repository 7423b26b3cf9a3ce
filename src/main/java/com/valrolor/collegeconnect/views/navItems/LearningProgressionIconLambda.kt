/*
 * Defines a top-level lambda whose body is empty, so calling it does nothing.
 */
package com.valrolor.collegeconnect.views.navItems

    val LearningProgressionIconLambda = {

    }
