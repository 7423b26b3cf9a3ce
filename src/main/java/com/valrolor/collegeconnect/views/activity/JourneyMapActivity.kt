package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valrolor.collegeconnect.R

//--------Back Icon--------------
val journeyMapBackIcon:@Composable ()-> Unit={
    Icon(imageVector = Icons.Outlined.ArrowBackIos,
        contentDescription = stringResource(id = R.string.app_name),
        modifier = Modifier.size(15.dp),
        tint = Color.White)
}
