package com.valrolor.collegeconnect.views.activity

// Composable lambda shared by the error screen
internal val errorActivityLambda1 = ErrorActivityLambda1
