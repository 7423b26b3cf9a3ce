/*
 * Uploads a picked content URI to an Azure blob container, checks a URI's size against a megabyte
 * limit, and opens a remote document in the viewer activity that matches its type. The
 * SessionManager supplies the account name and SAS token that build the upload URL, and the token
 * is appended again when showDigitalContent reads an internal file. Upload names come from the
 * content resolver's display name, with the MIME type's extension added when that name has no dot.
 * Spreadsheet files are not viewed; they are handed to the download activity, and the user is
 * asked first when a copy already sits in Downloads.
 */
package com.valrolor.collegeconnect.repository

import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap

import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.repository.interfaceRepo.PerformInterface
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.DownloadFile
import com.valrolor.collegeconnect.utils.getUriFileSize
import com.valrolor.collegeconnect.views.activity.ExoplayerActivity
import com.valrolor.collegeconnect.views.activity.ImageEnlargeActivity
import com.valrolor.collegeconnect.views.activity.PdfViewer
import com.valrolor.collegeconnect.views.activity.WebViewActivity
import com.microsoft.azure.storage.StorageCredentialsSharedAccessSignature
import com.microsoft.azure.storage.blob.CloudBlobContainer

import java.io.File
import java.io.FileInputStream
import java.net.URI
import java.util.Locale

import javax.inject.Inject

/**
 * The injected context is used only for content resolver lookups; showDigitalContent starts
 * activities from the context passed to it instead.
 */
class PerformRepository @Inject constructor(
    private val context : Context,
    private val sessionManager: SessionManager
): PerformInterface {

    /**
     * Last path segment of the storage URL, so every upload from this class lands in the same
     * container.
     */
    private var storageContainer = "container1"

    /**
     * Any failure here, such as a null uri, a missing display name or a network error, is caught
     * and logged, and null is returned instead of a URL.
     */
    override suspend fun uploadFilestoAzure(filepath: String?, uri : Uri?): String? {

        try {
            val storageUrl  = "https://"+sessionManager.accountName+".blob.core.windows.net/"+storageContainer

            val storageCredentials =  StorageCredentialsSharedAccessSignature(sessionManager.sasToken)
            val blobContainer = CloudBlobContainer(URI.create(storageUrl),storageCredentials)
            val finalFilemName = getFileName(uri)
            // The millisecond prefix gives two uploads of the same display name different blob
            // names.
            val blobClient = blobContainer.getBlockBlobReference(System.currentTimeMillis().toString()+"-"+finalFilemName)
            val fileDescriptor = context.contentResolver.openFileDescriptor(uri,"r")
            // The use block closes the stream and its descriptor after the upload. The length
            // passed is the size read through getUriFileSize, not a count of the bytes in the
            // stream.
            ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor).use { stream ->
                blobClient.upload(stream, getUriFileSize(context,uri!!))
            }
            // The returned URL has no SAS token in it. Callers that later open it through
            // showDigitalContent must pass isInternalSrc so the token is added back.
            return blobClient.storageUri.primaryUri.toString()
        } catch (e: Exception) {
            Commons.printException(e)
            return null
        }
    }

    override fun validateFiles(file: File,uri : Uri,maxLenth:Int,modulename:String): PerformUploadModel {
        // The default result means valid. It is returned both when the size is within the limit
        // and when reading the size throws.
        val performUploadResultModel = PerformUploadModel(true,null,null)
        try{

            val oneKB: Long = 1024
            val fileSizeMb  = getUriFileSize(context,uri).toDouble() / oneKB / oneKB

            // The division keeps the fraction, so a 6,000,000-byte file counts as about 5.7 MB
            // and fails when maxLenth is 5.
            if (fileSizeMb > maxLenth){
                // The third field is an empty string on failure, while the success default leaves
                // it null.
                return  PerformUploadModel(false,"File size should not greater than ${maxLenth}MB.","")
            }
        }catch (e: Exception){
            Commons.printException(e)
        }
        return  performUploadResultModel
    }

    fun showDigitalContent(
        title: String,
        docType: String,
        urlPath: String,
        context: Context,
        isInternalSrc: Boolean,
        isDownloadableFile: Boolean
    ) {
        // "notes.PDF" gives "PDF". With no dot, lastIndexOf returns -1 and the whole URL is kept.
        var extension =urlPath.substring(urlPath.lastIndexOf(".") + 1, urlPath.length)
        var path = urlPath
        // The extension was taken before this line, so the appended token never becomes part of
        // it.
        if (isInternalSrc) path = path + "?" + sessionManager.sasToken

        Log.v("DigitalContent", urlPath);

        try {


        // The branches are tested in order and the first match wins. A docType containing "image"
        // opens the image viewer even when the URL ends in ".pdf". A type that matches no branch
        // starts nothing.
        if (docType.contains("image") ||
            extension.lowercase(Locale.getDefault()).contains("jpg")
        ) {
            val intent = Intent(context, ImageEnlargeActivity::class.java)
            intent.putExtra("imageUri", path)
            intent.putExtra("is_download", isDownloadableFile)
            intent.putExtra("title", title)
            context.startActivity(intent)
        } else if (docType.contains("application/pdf") ||
            docType.contains("pdf") ||
            extension.lowercase(Locale.getDefault()).contains("pdf")
        ) {
            val intent = Intent(context, PdfViewer::class.java)
            intent.putExtra("pdfUrl", path)
            intent.putExtra("isPdfFile", true)
            intent.putExtra("title", title)
            intent.putExtra("is_download", isDownloadableFile)
            context.startActivity(intent)
        } else if (docType.contains("multipart") ||
            docType.contains("video/mp4") ||
            docType.contains("video") ||
            docType.contains("audio") ||
            extension.lowercase(Locale.getDefault()).contains("mp4")
        ) {
            val intent = Intent(context, ExoplayerActivity::class.java)
            intent.putExtra("videoUrl", path)
            intent.putExtra("is_download", isDownloadableFile)
            context.startActivity(intent)
        }else if (docType.contains("link")) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("link", path)
            intent.putExtra("is_download", isDownloadableFile)
            context.startActivity(intent)

        }
        else if (extension.lowercase(Locale.ROOT) == "xls" ||
            extension.lowercase(Locale.ROOT) == "xlsx" ||
            extension.lowercase(Locale.ROOT) == "csv"
        ) {


            // Spaces are encoded before the file name is derived, so a file name with spaces keeps
            // "%20" in the local name it is checked against.
            path = path.replace(" ", "%20")
            val dirPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            // local copy in Downloads is named after the last URL segment
            val baseName = path.substring(path.lastIndexOf("/"), path.indexOf("." + extension))
            // For ".../files/report.xlsx" the base is "/report" and this gives "/report.xlsx".
            // File then resolves it as a child of the Downloads directory.
            val downloadName = "$baseName.$extension"
            var fullFilePath = File(dirPath, downloadName).path
            fullFilePath = fullFilePath.replace(" ", "%20")
            // The path goes through Uri.parse and back to a plain path string, and that string is
            // what is checked for existence.
            val urlFinal = Uri.parse(fullFilePath)
            val file = File(urlFinal.path!!)
            // An existing local copy triggers a Yes/No prompt. Choosing Yes passes is_download as
            // true, which the direct download below does not set.
            if (file.exists()) {
                val alertDialog = AlertDialog.Builder(context)
                alertDialog.setTitle("Alert")
                alertDialog.setMessage("File already exists. Download file again?")
                alertDialog.setPositiveButton(
                    "Yes"
                ) { dialog, which ->
                    val intent = Intent(context, DownloadFile::class.java)
                    intent.putExtra("url", path)
                    intent.putExtra("extension", extension)
                    intent.putExtra("is_download", true)
                    context.startActivity(intent)
                }
                alertDialog.setNegativeButton("No", DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
                val alert = alertDialog.create()
                alert.show()
            } else {
                val intent = Intent(context, DownloadFile::class.java)
                intent.putExtra("url", path)
                intent.putExtra("extension", extension)
                context.startActivity(intent)
            }
        }
    }catch (e:Exception){
        Commons.printException(e)
    }
    }

    /**
     * Only the first two dot-separated parts are kept, and the base is cut to 20 characters.
     * "a.b.c" gives "a.b". A name with no dot throws at parts[1] before baseName is set, so
     * "report" gives ".".
     */
    fun getFileName(name: String): String {
        var extension = ""
        var baseName = ""
        try {
             val parts = name.split(".").toTypedArray()
             extension = parts[1]
             baseName = parts[0]
            if (baseName.length > 20) {
                baseName = baseName.substring(0, 20)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "$baseName.$extension"
    }

    /**
     * A display name of "scan" with MIME type "application/pdf" becomes "scan.pdf". If the cursor
     * gives no name, the !! throws, and uploadFilestoAzure catches it.
     */
    private fun getFileName(uri: Uri?): String {
        var result = getFileNameFromCursor(uri)
        if (!result!!.contains(".")) {
            val extension = getFileExtension(uri)
            result = "$result.$extension"
        }
        return result
    }

    /**
     * Throws when the resolver reports no MIME type. An unknown type yields null, which the
     * caller's template turns into the text "null".
     */
    private fun getFileExtension(uri: Uri?): String? {
        val contentResolver = context.contentResolver
        val mimeType: String = contentResolver.getType(uri!!)!!
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    /**
     * Queries only the display-name column and reads the first row. The result is null when there
     * is no row or the column is absent, and use closes the cursor either way.
     */
    private fun getFileNameFromCursor(uri: Uri?): String? {
        var fileName: String? = null
        val contentResolver: ContentResolver? = context.contentResolver
        val cursor: Cursor =
            contentResolver!!.query(uri!!, arrayOf(MediaStore.Files.FileColumns.DISPLAY_NAME), null, null, null)!!
        cursor.use {
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    fileName = cursor.getString(nameIndex)
                }
            }
        }
        return fileName
    }

}
