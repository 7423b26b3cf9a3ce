/*
 * Gathers app-wide helpers: a connectivity check and toast on a Context, email validation,
 * conversion of UTC timestamp strings to local display dates, number formatting, content-URI
 * metadata lookup, Compose font scaling, and many builders that turn their arguments into JSON
 * request bodies for OkHttp. Most builders follow one pattern: fill an org.json JSONObject, print
 * any JSONException, then encode the text with the Constants.JSON media type; a null argument
 * leaves its key out, because JSONObject.put removes the mapping for a null value. A few builders
 * parse a caller-supplied JSON array string outside their try block, so malformed input throws to
 * the caller. Dates flow getFormatDate → toLocalDate → convertStringToDate, then toLocalTime →
 * convertTime → getTimeZoneOffset. No state is shared between calls, since each function creates
 * its own formatter, pattern or JSON object.
 */
package com.valrolor.collegeconnect.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.SslErrorHandler
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.valrolor.collegeconnect.configs.Constants

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns true only when there is an active network and its capabilities list Wi-Fi, cellular or
 * Ethernet transport. No active network, no capabilities, or only some other transport gives
 * false. Reading the active network needs the ACCESS_NETWORK_STATE permission.
 */
fun Context.isNetworkAvailable() : Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/**
 * The extension above and this plain function both compile to a static isNetworkAvailable(Context)
 * in the same class, so the JVM name keeps the two signatures from clashing; Java callers reach
 * this one as isNetworkAvailableFor.
 */
@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

/**
 * Shows a short toast. Toast.makeText needs a thread with a Looper, so call it from the main
 * thread.
 */
fun Context.toast(message : String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Same JVM clash as the network check: both forms would be a static toast(Context, String), so
 * this one is exported as toastIn and simply delegates.
 */
@JvmName("toastIn")
fun toast(activity: Context, msg: String) = activity.toast(msg)

/**
 * Trims control characters and spaces from both ends, then matches the rest against a fixed
 * pattern; an empty or all-blank input returns false.
 */
fun isValidateEmail(email: String): Boolean {
    var email = email
    // Trim leading and trailing characters up to and including space
    var start = 0
    var end = email.length - 1
    var startFound = false
    while (start <= end) {
        val character = if (startFound) email[end] else email[start]
        val isSpace = character <= ' '
        if (!startFound) {
            if (!isSpace) {
                startFound = true
            } else {
                start++
            }
        } else {
            if (!isSpace) {
                break
            }
            end--
        }
    }
    // For an empty string end is -1 and start 0, and for all blanks start passes end; either way
    // subSequence yields "", which the check below rejects.
    email = email.subSequence(start, end + 1).toString()
    val emailPattern: String = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-+]+)*(\\.[A-Za-z]{2,})$"

    val pattern = Pattern.compile(emailPattern)

    val matcher = pattern.matcher(email)

    // The matcher is created whatever the input, but matches() is only consulted when the trimmed
    // text is non-empty.
    return if (email.isNotEmpty()) {
        matcher.matches()
    } else {
        false
    }
}

/**
 * Login body: is_admin is fixed to false and force_update to true, and the email is sent under the
 * "username" key.
 */
fun getParam(
    email: String,
    password: String,
    fcmToken:String
): RequestBody {
    val jsonObject = JSONObject()
    // A put with a non-null String key rarely throws. If it does, the stack trace is printed and
    // the body is still built from the keys added before the failure.
    try {
        jsonObject.put("is_admin", false)
        jsonObject.put("username", email)
        jsonObject.put("password", password)
        jsonObject.put("fcm_token",fcmToken)
        jsonObject.put("force_update",true)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // toRequestBody encodes the JSON text as UTF-8 and tags it with the Constants.JSON media type.
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Forgot-password body: the fixed subtype "email" and type "password" travel with the address.
 */
fun getParamForForgetPassword(email: String): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("email", email)
        jsonObject.put("subtype", "email")
        jsonObject.put("type", "password")
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // The whole body, address included, is written to the error log under this tag.
    Log.e("RegisterParams : ", jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * The code argument is sent under the "username" key next to the new password.
 */
fun getParamForResetPassword(newPassword: String, code: String): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("password", newPassword)
        jsonObject.put("username", code)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Builds exactly the same two-key body as getParamForResetPassword.
 */
fun getParamForSetPassword(newPassword: String, code: String): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("password", newPassword)
        jsonObject.put("username", code)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * Single-key body carrying the code as "userSecretkey".
 */
fun getParamPassExpiry(code: String): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userSecretkey", code)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * Produces the same body as getParamPassExpiry.
 */
fun getParaPassExpiry(code: String): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userSecretkey", code)

    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)

}

/**
 * Logout body: userId and userIds go out under two separate keys, "user_id" and "userId",
 * alongside the FCM token and a fixed is_admin false.
 */
fun getParamForLogOut(userId:String,fcmToken:String,userIds:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("is_admin", false)
        jsonObject.put("user_id", userId)
        jsonObject.put("fcm_token",fcmToken)
        jsonObject.put("userId",userIds)

    }catch(e:JSONException)
    {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Three string fields for the skill-exchange banner call, logged before sending.
 */
fun getskillExchangeBanner(userId:String,callType:String,actionType:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("callType", callType)
        jsonObject.put("actionType", actionType)
    }catch(e:JSONException)
    {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)

}

/**
 * Two-key banner body; the Kotlin parameter name is reused as the JSON key "user_id".
 */
fun getintegratedBanner(user_id:String,bannerFlag:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("user_id",user_id)
        jsonObject.put("bannerFlag",bannerFlag)
    }catch(e:JSONException){
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Wraps the single notification id in a one-element array. Example: notiId "n1" and userId "u1"
 * give {"notifications":["n1"],"userId":"u1"}.
 */
fun getParamForMarkAsRead(notiId:String,userId: String):RequestBody{
    val jsonObject = JSONObject()
    val dataJson = JSONArray()
    try {
        dataJson.put(notiId)
        jsonObject.put("notifications",dataJson)
        jsonObject.put("userId",userId)
    }catch(e:JSONException){
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Unlike the builders above, this one catches any Exception, not only JSONException.
 */
fun getParamForProfileView(userid:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("user_id",userid)
    }catch(e:Exception){
        e.printStackTrace()
    }
    Log.e("ProfileView : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * Builds the same one-key "user_id" body as getParamForProfileView.
 */
fun getParamForSkeletonCall(userid: String): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("user_id",userid)
    }catch (e:Exception){
        e.printStackTrace()
    }
    Log.e("ProfileView : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * The id is sent under the "country" key.
 */
fun getParamForState(id:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("country",id)
    }catch(e:Exception){
        e.printStackTrace()
    }
    Log.e("ProfileView : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * The id argument becomes "jobroleCategoryId". Nothing is logged.
 */
fun getTrackWiseDetails(userid: String,id:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userid)
        jsonObject.put("jobroleCategoryId",id)
    }catch (e:Exception){
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Country and state ids go under the plain keys "country" and "state".
 */
fun getParamForDistrict(countryId:String,stateId:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("country",countryId)
        jsonObject.put("state",stateId)
    }catch(e:Exception){
        e.printStackTrace()
    }
    Log.e("ProfileView : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Same idea with three ids, but the keys carry an "_id" suffix.
 */
fun getParamForDistrictCountry(country_id:String,state_id:String,city_id:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("country_id",country_id)
        jsonObject.put("state_id",state_id)
        jsonObject.put("city_id",city_id)
    }catch(e:Exception){
        e.printStackTrace()
    }
    Log.e("ProfileView : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * The id argument is sent as "user_obj_id".
 */
fun getParamsForMyCourse(
    userId: String,
    id: String,
    requestType:String
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("user_id",userId)
        jsonObject.put("user_obj_id",id)
        jsonObject.put("request_type",requestType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * searchArray is nested as a JSON array, and sort_type is written as a number rather than a
 * string; the remaining values are strings.
 */
fun getParamsForActivityCenterDetails(
    courseId: String,
    pageNumber: String,
    searchValue: String,
    status: String,
    userId: String,
    searchArray: JSONArray,
    sortType : Int,
    sortField :String
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("Course_id",courseId)
        jsonObject.put("pagenumber",pageNumber)
        jsonObject.put("searchvalue",searchValue)
        jsonObject.put("status",status)
        jsonObject.put("user_id",userId)
        jsonObject.put("searchArray",searchArray)
        jsonObject.put("sort_type",sortType)
        jsonObject.put("sortField",sortField)
    }catch (e:Exception){
        e.printStackTrace()
    }
    Log.e("ProfileView : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Three string fields identify the discussion thread by batch, course and module.
 */
fun getParamsForDFThread(
    batchId: String,
    courseId: String,
    modulename:String
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("batch_id",batchId)
        jsonObject.put("course_id",courseId)
        jsonObject.put("module_name",modulename)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * uid is nullable, so a null uid leaves the "uid" key out of the body.
 */
fun getParamsForDFTopic(
    uid: Int?,
    topicId: String
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("uid",uid)
        jsonObject.put("topic_slug",topicId)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * courseId, status and activityType are sent as empty strings, so those keys are always present
 * even though they carry no value.
 */
fun getParamsForReadLearnerActivity(
    userId: String?,
    date: String?,
    dateType: String?
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
        jsonObject.put("date",date)
        jsonObject.put("dateType","day")
        jsonObject.put("courseId","")
        jsonObject.put("status","")
        jsonObject.put("activityType","")
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * pagenumber is written as a JSON number. filterKey is present in every body, because the when
 * block below has an else branch.
 */
fun getParamsForQNAForumDetails(
    userId: String?,
    courseId: String?,
    requestType: String?,
    pageNumber: Int,
    searchText: String,
    filter: Int
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("courseId", courseId)
        jsonObject.put("requestType", requestType)
        jsonObject.put("pagenumber", pageNumber)
        // The spinner's rows: 1 maps to "answered" and 2 to "un_answered". Row 0 and no row chosen
        // yet (-1, as on the "All" tab) map to "all".
        when(filter){
            1 -> jsonObject.put("filterKey", "answered")
            2 -> jsonObject.put("filterKey", "un_answered")
            else -> jsonObject.put("filterKey", "all")
        }
        // An empty search adds no "searchKey" key at all, rather than sending an empty value.
        if (searchText.isNotEmpty()) {
            jsonObject.put("searchKey", searchText)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * Nullable ids are left out when null, but searchVal must not be null, as explained below.
 */
fun getParamsForQNAMyQuestionsDetails(
    userId: String?,
    courseId: String?,
    module: String?,
    topic: String?,
    searchVal: String?,
    requestType: String?,
    pageNumber: String?,
    batchId: String?) : RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("user_id", userId)
        jsonObject.put("course_id", courseId)
        jsonObject.put("module_id", module)
        jsonObject.put("topic_id", topic)
        jsonObject.put("batchid",batchId)
        // searchVal!! throws a NullPointerException for a null search value. The catch handles
        // only JSONException, so that exception reaches the caller.
        if(searchVal!!.isNotEmpty()){
            jsonObject.put("searchVal",searchVal)
        }
        jsonObject.put("requestType",requestType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * sort and type are nullable and are dropped when null. A non-null type is written as a JSON true
 * or false, and pagenumber as a number.
 */
fun getParamsForQNAOldForumDetails(
    batchId: String?,
    courseId: String?,
    sort: Int?,
    pageNumber: Int,
    type: Boolean?,
    module: String?,
    topic: String?,
    screenType: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("batchid", batchId)
        jsonObject.put("course_id", courseId)
        jsonObject.put("sort", sort)
        jsonObject.put("pagenumber", pageNumber)
        jsonObject.put("type", type)
        jsonObject.put("module", module)
        jsonObject.put("topic", topic)
        jsonObject.put("screenType", screenType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Camel-case keys with nullable values; any null field is left out of the body.
 */
fun getParamsForQNACreateForumDetails(
    userId: String?,
    courseId: String?,
    question: String?,
    username: String?,
    courseName: String?,
    batchId: String?,
    orgId: String?,
    fullName: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("courseId", courseId)
        jsonObject.put("question", question)
        jsonObject.put("userName", username)
        jsonObject.put("courseName", courseName)
        jsonObject.put("batchId", batchId)
        jsonObject.put("orgId", orgId)
        jsonObject.put("fullName", fullName)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * Snake-case ids plus the question, module and topic. Null values are dropped.
 */
fun getParamsForQNAOldCreateForumDetails(
    userId: String?,
    courseId: String?,
    question: String?,
    module: String?,
    topic: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("user_id", userId)
        jsonObject.put("course_id", courseId)
        jsonObject.put("question", question)
        jsonObject.put("module", module)
        jsonObject.put("topic", topic)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * One-key body; a null userId gives an empty object, "{}".
 */
fun getInProgressModuleParams(userId: String?): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * Dates are passed through as the caller formatted them; no parsing happens here.
 */
fun getParamsForCourseWiseReport(userId: String?, startDate: String?,endDate: String?): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("startDate", startDate)
        jsonObject.put("endDate", endDate)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * Returns the date as "dd MMM yyyy" in the device locale, or "" on any failure, including a string
 * that does not parse. Month names follow the locale, so the output text varies between devices.
 */
fun getFormatDate(strUtcDate: String): String {
    val format =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    var date = ""
    try {
        // The !! below and the one inside toLocalDate both throw on a failed parse, and the catch
        // here turns every such case into "".
        val localDate = toLocalDate(strUtcDate)
        date = format.format(localDate!!)
    } catch (ex: Exception) {
        Log.v("tag", "Exception: " + ex.localizedMessage)
        date = ""
    }
    return date
}

/**
 * Parses the string and shifts the instant by the difference between the device zone and
 * Constants.utcTZ. Example: on a UTC+5:30 device, with a zero-offset utcTZ, "…T10:00:00.000Z"
 * first parses as 10:00 local; adding 19,800,000 ms gives 15:30 local.
 */
fun toLocalDate(utcDateString: String?): Date? {
    var calendar = Calendar.getInstance()
    var utcCalendarDate = convertStringToDate(utcDateString)
    // A failed parse gives null here, and !! then throws a NullPointerException.
    calendar.setTime(utcCalendarDate!!)
    var utcDateInMS = calendar.timeInMillis
    // Calendar.getInstance uses the device default zone, so this is the target zone for the shift.
    val defaultTz = calendar.timeZone
    utcDateInMS = toLocalTime(utcDateInMS, defaultTz)
    calendar.timeInMillis = utcDateInMS
    return calendar.time
}

/**
 * The trailing 'Z' is a quoted literal, so no offset is read from the text. The formatter uses the
 * device zone, so the clock fields are read as local time, which is why toLocalDate shifts the
 * result afterwards.
 */
fun convertStringToDate(stringDate: String?): Date? {
    var outputDate: Date?
    outputDate = null
    try {
        val df =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // A null string throws at !!, and only ParseException is caught here, so the
        // NullPointerException propagates. Unparseable text returns null instead.
        outputDate = df.parse(stringDate!!)
    } catch (ex: ParseException) {
        Log.v("tag", "Exception: " + ex.localizedMessage)
        outputDate = null
    }
    return outputDate
}

/**
 * Shifts an epoch-millisecond value from Constants.utcTZ to the given zone by adding the offset
 * difference at that instant.
 */
fun toLocalTime(time: Long, to: TimeZone): Long {
    return convertTime(time, Constants.utcTZ, to)
}

/**
 * The reverse of toLocalTime: shifts from the given zone to Constants.utcTZ.
 */
fun toUTC(time: Long, from: TimeZone): Long {
    return convertTime(time, from, Constants.utcTZ)
}

/**
 * The result is the current epoch milliseconds followed by "_", so two calls within the same
 * millisecond return equal strings.
 */
fun getUid(userId: String): String {
    val sb = java.lang.StringBuilder()
    sb.append(Calendar.getInstance().timeInMillis)
    sb.append("_")
    return sb.toString()
}

/**
 * Keeps at most two decimals, rounding toward positive infinity, and drops trailing zeros.
 * Examples: 2.341 → "2.35", -2.349 → "-2.34", 3.0 → "3". The decimal separator follows the default
 * locale.
 */
fun formatValue(value: Double): String {
    val decimalFormat = DecimalFormat("#.##")
    decimalFormat.roundingMode = RoundingMode.CEILING
    return decimalFormat.format(value)
}

/**
 * The plain function and this extension would both be static formatValue(double), so the extension
 * is exported under a different JVM name.
 */
@JvmName("formatValueOf")
fun Double.formatValue(): String = formatValue(this)

/**
 * Adds the zone difference to the timestamp. Example: from zero offset to UTC+1 adds 3,600,000 ms.
 */
fun convertTime(time: Long, from: TimeZone, to: TimeZone): Long {
    return time + getTimeZoneOffset(time, from, to)
}

/**
 * Offsets are read for the given instant, so daylight saving time is included. Both branches
 * reduce to to.getOffset(time) - from.getOffset(time), in milliseconds.
 */
fun getTimeZoneOffset(time: Long, from: TimeZone, to: TimeZone): Long {
    val offset1 = from.getOffset(time)
    val offset2 = to.getOffset(time)
    val diff: Int
    // Check of the second branch: from UTC-5 (-18,000,000) to UTC (0) gives -0 + 18,000,000 =
    // 18,000,000, so five hours are added.
    diff = if (offset1 >= 0) {
        val temp = if (offset2 > 0) offset2 * -1 else Math.abs(offset2)
        ((offset1 + temp) * -1)
    } else {
        ((if (offset2 <= 0) Math.abs(offset2) * -1 else offset2) + Math.abs(offset1))
    }
    return diff.toLong()
}

/**
 * Uses the device-local hour: 0–11 gives morning, 12–15 afternoon, and 16–23 evening. Example:
 * 15:59 gives "Good Afternoon", 16:00 gives "Good Evening".
 */
fun getGreetingMessage(): String? {
    val c = Calendar.getInstance()
    val timeOfDay = c[Calendar.HOUR_OF_DAY]
    var message: String? = "Hello"
    if (timeOfDay in 0..11) {
        message = "Good Morning"
    } else if (timeOfDay in 12..15) {
        message = "Good Afternoon"
    } else if (timeOfDay >= 16 && timeOfDay < 21) {
        message = "Good Evening"
    } else if (timeOfDay in 21..23) {
        message = "Good Evening"
    }
    return message
}
/**
 * Returns the DISPLAY_NAME of the first row for the URI, or "" when the query returns no cursor or
 * any step throws.
 */
fun getUriFileName(context: Context, uri: Uri): String {
    try {
        val fileCursor = context.contentResolver.query(uri, null, null, null, null) ?: return ""
        // use closes the cursor even when the return below leaves the block early.
        fileCursor.use { returnCursor ->
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // On an empty cursor moveToFirst returns false and getString then throws. A missing
            // column gives index -1, which also throws. Both cases end in the catch and return "".
            returnCursor.moveToFirst()
            return returnCursor.getString(nameIndex)
        }
    } catch (ex: Exception) {
        Commons.printException(ex)
        return ""
    }
}

/**
 * Same lookup as getUriFileName but reads the SIZE column as a long; the failure cases return 0.
 */
fun getUriFileSize(context: Context, uri: Uri): Long {
    try {
        val fileCursor = context.contentResolver.query(uri, null, null, null, null) ?: return 0L
        fileCursor.use { returnCursor ->
            val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
            returnCursor.moveToFirst()
            return returnCursor.getLong(sizeIndex)
        }
    } catch (ex: Exception) {
        Commons.printException(ex)
        return 0
    }
}
/**
 * Cancelling the handler makes the WebView abort the page load on an SSL error; a null handler
 * does nothing.
 */
fun sslProceedWebView(context : Context, handler: SslErrorHandler?) {
    handler?.cancel()
}

/**
 * Lower-case id keys. A null id is left out of the body.
 */
fun getnewAssessmentJsonData(
    courseid: String?,
    userid: String?,
    batchid: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("courseid", courseid)
        jsonObject.put("userid", userid)
        jsonObject.put("batchid", batchid)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Same three lower-case keys as getnewAssessmentJsonData, added in a different order.
 */
fun getespAssessmentJsonData(
    batchid: String?,
    courseid: String?,
    userid: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("batchid", batchid)
        jsonObject.put("courseid", courseid)
        jsonObject.put("userid", userid)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Camel-case variant of the assessment body: courseId, userId and batchId.
 */
fun getQuiztoolJsonData(
    userId: String?,
    courseId: String?,
    batchId: String?
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("courseId",courseId)
        jsonObject.put("userId",userId)
        jsonObject.put("batchId",batchId)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)

}
/**
 * userId and feedbackType are non-null; course and batch ids are dropped when null.
 */
fun getfeedbackform(userId: String,courseId: String?,batchId :String?,feedbackType:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
        jsonObject.put("courseId",courseId)
        jsonObject.put("batchId",batchId)
        jsonObject.put("feedbackType",feedbackType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Same keys as getfeedbackform without feedbackType, logged under a separate tag.
 */
fun getfeedbackformUpskill(userId: String,batchId :String?,courseId: String?):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
        jsonObject.put("batchId",batchId)
        jsonObject.put("courseId",courseId)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("UpskillFeedbackParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Like getfeedbackform, but feedbackType may be null, in which case it is left out. Nothing is
 * logged.
 */
fun getuserfeedbackform(userId: String,courseId: String?,batchId :String?,feedbackType :String?):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
        jsonObject.put("courseId",courseId)
        jsonObject.put("batchId",batchId)
        jsonObject.put("feedbackType",feedbackType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Certificate fields are sent as given. Only name and orgCertificateLogo are non-null; the others
 * are dropped when null.
 */
fun getCertificateView(name :String,collegeName:String?,courseName:String?,startDate:String?,endDate:String?,
                       qrCode:String?,gradeLetter:String?,templateType:String?,orgCertificateLogo:String):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("name",name)
        jsonObject.put("collegeName",collegeName)
        jsonObject.put("courseName",courseName)
        jsonObject.put("startDate",startDate)
        jsonObject.put("endDate",endDate)
        jsonObject.put("qrCode",qrCode)
        jsonObject.put("gradeLetter",gradeLetter)
        jsonObject.put("templateType",templateType)
        jsonObject.put("orgCertificateLogo",orgCertificateLogo)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

fun getupskillCertificateView(name:String,courseName:String?,startDate:String?,endDate:String?,qrCode:String?,templateType:String?,orgCertificateLogo:String?,skillList:List<String?>?):RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("name",name)
        jsonObject.put("courseName",courseName)
        jsonObject.put("startDate",startDate)
        jsonObject.put("endDate",endDate)
        jsonObject.put("qrCode",qrCode)
        jsonObject.put("templateType",templateType)
        jsonObject.put("orgCertificateLogo",orgCertificateLogo)
        // A non-null list is wrapped as a JSON array, and null entries become JSON null. A null
        // list omits "SkillAcquired".
        jsonObject.put("SkillAcquired",skillList?.let { JSONArray(it) })
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ",jsonObject.toString())
    return jsonObject.toString().toRequestBody(Constants.JSON)
}


/**
 * Parses the answers, strips question metadata from each entry, and sends what remains under
 * "questionDetails".
 */
@Throws(JSONException::class)
fun getParamsForSubmitFeedback(
    userId: String?, courseId: String?, batchId: String?, formType: Int,  questionDetails: String?, iterationId: String?, scheduleId: String?,feedbackType: String?,batchName:String?,courseName:String?
): RequestBody {
    val jsonObject = JSONObject()
    // Parsing happens outside the try, so a malformed string throws a JSONException to the caller,
    // as the annotation declares.
    val data = JSONArray(questionDetails)
    // getJSONObject throws if an element is not an object. remove on an absent key does nothing,
    // so entries without these fields pass through unchanged.
    for (i in 0 until data.length()) {
        val jObject = data.getJSONObject(i)
        jObject.remove("answerType")
        jObject.remove("isActive")
        jObject.remove("limit")
        jObject.remove("question")
        jObject.remove("values")
        jObject.remove("questionNo")
        jObject.remove("mandatory")
        jObject.remove("type")
    }
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("courseId", courseId)
        jsonObject.put("batchId", batchId)
        jsonObject.put("formType", formType)
        jsonObject.put("questionDetails", data)
        jsonObject.put("iterationId", iterationId)
        jsonObject.put("scheduleId", scheduleId)
        jsonObject.put("feedbackType",feedbackType)
        jsonObject.put("batchName",batchName)
        jsonObject.put("courseName",courseName)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
   return  jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Unlike getParamsForSubmitFeedback, the parsed array is sent without stripping any fields.
 */
@Throws(JSONException::class)
fun getParamsForSubmitUserFeedback(
    userId: String?, courseId: String?, batchId: String?, formType: Int,  questionDetails: String?, iterationId: String?, scheduleId: String?,version:String?,batchName:String?,courseName:String?,feedbackType:String?
): RequestBody {
    val jsonObject = JSONObject()
    val data = JSONArray(questionDetails)
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("courseId", courseId)
        jsonObject.put("batchId", batchId)
        jsonObject.put("formType", formType)
        jsonObject.put("questionDetails", data)
        jsonObject.put("iterationId", iterationId)
        jsonObject.put("scheduleId", scheduleId)
        jsonObject.put("version",version)
        jsonObject.put("batchName",batchName)
        jsonObject.put("courseName",courseName)
        jsonObject.put("feedbackType",feedbackType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return  jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Same pattern with email and learnerName added; a malformed questionDetails string throws before
 * any key is set.
 */
@Throws(JSONException::class)
fun getParamsForSubmitFeedbackUpskill(
    userId: String?, courseId: String?, batchId: String?, formType: Int,  questionDetails: String?, iterationId: String?,email:String?,learnerName:String?
): RequestBody {
    val jsonObject = JSONObject()
    val data = JSONArray(questionDetails)
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("courseId", courseId)
        jsonObject.put("batchId", batchId)
        jsonObject.put("formType", formType)
        jsonObject.put("questionDetails", data)
        jsonObject.put("iterationId", iterationId)
        jsonObject.put("email",email)
        jsonObject.put("learnerName",learnerName)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return  jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * With an empty search string, the body holds only courseId.
 */
fun getParamsforSearchElasticQuestion(
    courseId: String?,
    searchString:String
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("courseId",courseId)
        if(searchString.isNotEmpty()){
            jsonObject.put("searchString",searchString)
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * Same three lower-case keys as the assessment bodies.
 */
fun getSoftSkillsLearnersDetail(
    courseid: String?,
    userid: String?,
    batchid: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("courseid", courseid)
        jsonObject.put("userid", userid)
        jsonObject.put("batchid", batchid)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * It reads LocalDensity.current, so it must run inside composition, and it recomposes when the
 * font scale changes.
 */
@Composable
fun scaledSp(size: Int) : TextUnit {
    // Dividing by the user's font scale cancels the system text scaling. Example: size 13 at
    // fontScale 1.3 gives 10.sp, which renders like 13.sp at scale 1.0.
    val fontScale = LocalDensity.current.fontScale
    return (size / fontScale).sp
}

/**
 * Same JVM clash as formatValue: both forms take one Int, so the extension gets its own JVM name.
 */
@Composable
@JvmName("scaledSpOf")
fun Int.scaledSp(): TextUnit = scaledSp(this)

/**
 * Batch, course and user ids under lower-case keys, in that order.
 */
fun getAssessmentOneCJsonData(
    batchid: String?,
    courseid: String?,
    userid: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("batchid", batchid)
        jsonObject.put("courseid", courseid)
        jsonObject.put("userid", userid)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Builds the same three-key body as getAssessmentOneCJsonData.
 */
fun getChannelPartnerData(
    batchid: String?,
    courseid: String?,
    userid: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("batchid", batchid)
        jsonObject.put("courseid", courseid)
        jsonObject.put("userid", userid)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Sends the old and the new password together with the user id.
 */
fun getChangePassJsonData(
    user_id: String?,
    old_password: String?,
    password: String?
): RequestBody {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("user_id", user_id)
        jsonObject.put("old_password", old_password)
        jsonObject.put("password", password)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Keys are added in a different order from the parameters: topicId comes before moduleId and
 * batchId.
 */
fun getLikeDislikeJsonData(
    userId: String?,
    batchId: String?,
    courseId: String?,
    moduleId:String?,
    topicId: String?
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
        jsonObject.put("courseId",courseId)
        jsonObject.put("topicId",topicId)
        jsonObject.put("moduleId",moduleId)
        jsonObject.put("batchId",batchId)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}


/**
 * Parses the caller's feedback array before building the object, so a malformed string throws to
 * the caller.
 */
@Throws(JSONException::class)
fun getlikeJsonData(
    userId: String?,
    batchId: String?,
    courseId: String?,
   topicId: String?,
    moduleId:String?,
    flagstatus:String?,
    topicFeedbackArray : String?
): RequestBody {
    // The parsed array is nested under "topicFeedbackArray" without any changes.
    var feedbackArray= JSONArray(topicFeedbackArray)
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("batchId", batchId)
        jsonObject.put("courseId", courseId)
        jsonObject.put("topicId", topicId)
        jsonObject.put("moduleId", moduleId)
        jsonObject.put("flagstatus",flagstatus)
        jsonObject.put("topicFeedbackArray",feedbackArray)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Four string fields; any null one is left out of the body.
 */
fun getFeedbackJsonData(
    userId: String?,
    batchId: String?,
    courseId: String?,
    feedbackType:String?
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
        jsonObject.put("batchId",batchId)
        jsonObject.put("courseId",courseId)
        jsonObject.put("feedbackType",feedbackType)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * Combines answers and form metadata. activityId is non-null, while a null version, type,
 * iterationId or email is left out.
 */
@Throws(JSONException::class)
fun getSubmitJsonData(
    userId: String?,
    batchId: String?,
    courseId: String?,
    formType:Int,
    questionDetails: String?,
    learnerName: String?,
    activityId : String,
    version : Int?,
    batchName :String?,
    courseName :String?,
    type: String?,
    iterationId: String?,
    email: String?
): RequestBody {
    val jsonObject = JSONObject()
    // Outside the try, so a bad questionDetails string throws a JSONException. formType is put
    // twice below with the same value, and the second put simply replaces the first.
    val data = JSONArray(questionDetails)
    try {
        jsonObject.put("userId", userId)
        jsonObject.put("batchId", batchId)
        jsonObject.put("courseId", courseId)
        jsonObject.put("formType", formType)
        jsonObject.put("questionDetails",data)
        jsonObject.put("formType", formType)
        jsonObject.put("learnerName",learnerName)
        jsonObject.put("activityId",activityId)
        jsonObject.put("version",version)
        jsonObject.put("batchName",batchName)
        jsonObject.put("courseName",courseName)
        jsonObject.put("type",type)
        jsonObject.put("iterationId",iterationId)
        jsonObject.put("email",email)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    Log.e("RegisterParams : ", jsonObject.toString())
    return  jsonObject.toString().toRequestBody(Constants.JSON)
}
/**
 * androidVersion and appVersion are written as numbers. If appVersion is NaN or infinite, put
 * throws a JSONException, which is caught, so the body then lacks that key and every key after it.
 */
fun getAppCrashReportJsonData(
    userId: String?,
    errorLog:String?,
    androidVersion:Int?,
    androidModel: String?,
    appVersion:Double?,
    status :String?
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
        jsonObject.put("errorLog",errorLog)
        jsonObject.put("androidVersion",androidVersion)
        jsonObject.put("androidModel",androidModel)
        jsonObject.put("appVersion",appVersion)
        jsonObject.put("status",status)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}

/**
 * One-key body; a null userId produces "{}".
 */
fun getJourneyMapJsonData(
    userId: String?
): RequestBody{
    val jsonObject = JSONObject()
    try {
        jsonObject.put("userId",userId)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return jsonObject.toString().toRequestBody(Constants.JSON)
}
