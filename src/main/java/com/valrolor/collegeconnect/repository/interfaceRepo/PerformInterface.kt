/*
 * Declares a suspending upload that returns a nullable String, and a check of a File and Uri
 * against maxLenth and a module name.
 */
package com.valrolor.collegeconnect.repository.interfaceRepo

import android.net.Uri
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import java.io.File

interface PerformInterface {
    suspend fun uploadFilestoAzure(filepath: String?, uri: Uri?):String?
    fun validateFiles(
            file: File,
            uri: Uri,
            maxLenth: Int,
            modulename: String
    ) : PerformUploadModel
}
