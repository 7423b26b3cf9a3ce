package com.valrolor.collegeconnect.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valrolor.collegeconnect.configs.Constants
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * Picking a file from the device's documents and sending a picked file as a request body.
 */
object FileDirectory {

    /**
     * Opens the system document picker for one file of the given MIME types. The result comes to
     * the activity's onActivityResult, with a uri whose read access can be kept.
     */
    fun openDocumentPicker(activity: Activity, mimeTypes: Array<String>) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        activity.startActivityForResult(intent, Constants.REQUEST_FILE_CODE)
    }

    /**
     * The content of [uri], streamed from the content resolver when the request is written, with
     * the type the resolver reports. Like PerformRepository.validateFiles, it reads the uri, not
     * [file].
     */
    class FileUploadRequestBody(
        private val context: Context,
        file: File,
        private val uri: Uri
    ) : RequestBody() {

        override fun contentType(): MediaType? =
            context.contentResolver.getType(uri)?.toMediaTypeOrNull()

        // Unknown (-1) when the resolver gives no size.
        override fun contentLength(): Long {
            val size = getUriFileSize(context, uri)
            return if (size > 0) size else -1
        }

        override fun writeTo(sink: BufferedSink) {
            context.contentResolver.openInputStream(uri)!!.source().use { sink.writeAll(it) }
        }
    }
}
