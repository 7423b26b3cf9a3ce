/*
 * Formats and parses dates with SimpleDateFormat in the English locale. The now function formats
 * the current moment with a pattern chosen by an integer code. The conversion functions read and
 * write the serverDateFormat pattern in GMT, falling back to MM/dd/yyyy when reading. The check
 * functions parse range bounds in GMT and test a moment against them. Parse and format errors are
 * logged through Commons and turned into a default result (the input string, an empty string, the
 * current time or false) instead of being thrown, and each call builds its own formatters, so no
 * formatter state is shared.
 */
package com.valrolor.collegeconnect.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    const val defaultDateFormat = "MM/dd/yyyy"
    /**
     * These codes are accepted by now. Value 3 has no case, so it and any other unknown code fall
     * to the MMddyyyyHHmmss pattern in the else branch.
     */
    private const val TIME = 0
    private const val DATE = 1
    private const val DATE_TIME = 2
    private const val DATE_GLOBAL = 4
    private const val DATE_TIME_ID_MILLIS = 5
    private const val DATE_TIME_NEW = 6
    private const val GMT_DATE_TIME = 7
    private const val DATE_GLOBAL_PLAIN = 8
    private const val DATE_GLOBAL_HYPHEN = 9
    private const val DATE_DOB_FORMAT_PLAIN = 10
    private const val TIME_HOUR_MINS = 11
    private const val DATE_TIME_BY_YEAR = 12
    private const val DATE_TIME_Z = 13
    /**
     * Both 'T' and 'Z' are quoted literals, so the pattern itself carries no offset; the time zone
     * comes from the formatter, which the functions here set to GMT or UTC.
     */
    const val serverDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * With "yyy", SimpleDateFormat still prints the full year, because only exactly two y letters
     * truncate it; hh is the 12-hour clock paired with the aa marker.
     */
    const val dateFormat1 = "MMM, dd yyy hh:mm aa"

    /**
     * The day starts as Monday and is overwritten for the other six days, so MONDAY needs no case;
     * the names are English whatever the device locale.
     */
    fun today(): String {
        val calendar = Calendar.getInstance()
        var day = "Monday"
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> day = "Sunday"
            Calendar.TUESDAY -> day = "Tuesday"
            Calendar.WEDNESDAY -> day = "Wednesday"
            Calendar.THURSDAY -> day = "Thursday"
            Calendar.FRIDAY -> day = "Friday"
            Calendar.SATURDAY -> day = "Saturday"
        }
        return day
    }


    /**
     * The Calendar is taken once, so every pattern formats the same instant; dateFormat only
     * selects the pattern and, for two codes, the time zone.
     */
    fun now(dateFormat: Int): String {
        val cal = Calendar.getInstance()
        var date: String
        var mdformat: SimpleDateFormat
        when (dateFormat) {
            TIME -> {
                mdformat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE -> {
                mdformat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_TIME -> {
                mdformat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_GLOBAL -> {
                mdformat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_TIME_ID_MILLIS -> {
                // MM(2) dd(2) yyyy(4) HH(2) mm(2) ss(2) SSS(3) gives a 17-digit string with no
                // separators.
                mdformat = SimpleDateFormat("MMddyyyyHHmmssSSS", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_TIME_NEW -> {
                mdformat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_GLOBAL_PLAIN -> {
                mdformat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_GLOBAL_HYPHEN -> {
                mdformat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_DOB_FORMAT_PLAIN -> {
                mdformat = SimpleDateFormat("MMddyyyy", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            TIME_HOUR_MINS -> {
                // The pattern is HH only, so the result is just the two-digit 24-hour hour, from
                // 00 to 23.
                mdformat = SimpleDateFormat("HH", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_TIME_BY_YEAR -> {
                // Largest field first, so these 14-digit strings compare in time order as plain
                // strings.
                mdformat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
            DATE_TIME_Z -> {
                // The literal 'Z' is printed, so the time is formatted in UTC to match it.
                mdformat = SimpleDateFormat(serverDateFormat, Locale.ENGLISH)
                mdformat.timeZone = TimeZone.getTimeZone("UTC")
                date = mdformat.format(cal.time)
            }
            GMT_DATE_TIME -> {
                mdformat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)
                // This and DATE_TIME_Z format in UTC; every other code uses the device's default
                // time zone.
                mdformat.timeZone = TimeZone.getTimeZone("UTC")
                date = mdformat.format(cal.time)
            }
            else -> {
                mdformat = SimpleDateFormat("MMddyyyyHHmmss", Locale.ENGLISH)
                date = mdformat.format(cal.time)
            }
        }
        return date
    }

    /**
     * The input is parsed as serverDateFormat in GMT, then formatted in outDateFormat using the
     * device time zone, so the printed clock time is shifted from GMT. If that parse fails, it
     * retries as MM/dd/yyyy in GMT; if both fail, dateInput is returned unchanged.
     */
    fun convertFromServerDateToRequestedFormat(dateInput: String, outDateFormat: String):String{
        var dateOutput = dateInput
        try {
            val sdf1 = SimpleDateFormat(serverDateFormat, Locale.ENGLISH)
            sdf1.timeZone = TimeZone.getTimeZone("GMT")
            // A matching target pattern returns the input without parsing it, so even unparsable
            // input comes back as is.
            if(outDateFormat ==  serverDateFormat)
                return dateInput
            val convertedDate = sdf1.parse(dateInput)
            val sdf2 = SimpleDateFormat(outDateFormat, Locale.ENGLISH)
            dateOutput = sdf2.format(convertedDate)
        }catch (e : Exception){
            Commons.printException("$e")
            try {
                val sdf1 = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                sdf1.timeZone = TimeZone.getTimeZone("GMT")
                val convertedDate = sdf1.parse(dateInput)
                val sdf2 = SimpleDateFormat(outDateFormat, Locale.ENGLISH)
                dateOutput = sdf2.format(convertedDate)
            }catch (e : Exception) {
                Commons.printException("convertFromServerDateToRequestedFormat$e")
            }
        }
        return dateOutput
    }

    /**
     * Formats the calendar's instant in GMT with the server pattern; any exception is logged and
     * yields an empty string.
     */
    fun convertCurrentDateToServerDate(calendar:Calendar):String {
        return try {
            val sdf1 = SimpleDateFormat(serverDateFormat, Locale.ENGLISH)
            sdf1.timeZone = TimeZone.getTimeZone("GMT")
            sdf1.format(calendar.time)
        } catch (e : Exception){
            Commons.printException(e)
            ""
        }
    }

    /**
     * No locale is passed, so the default locale applies. Both arguments must be non-null: a null
     * time throws from !! and is not caught, because only ParseException is handled.
     */
    fun convertStringToCalendar(time: String?, format: String?): Calendar {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(format)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        try {
            calendar.time = simpleDateFormat.parse(time!!)!!
        } catch (e: ParseException) {
            // unparsable input leaves the calendar at the current time
        }

        return calendar
    }

    /**
     * The bounds are strict: true only when the current time lies after start and before end. A
     * time exactly equal to either bound, or any parse error, gives false.
     */
    fun checkIsOnTime(startDate: String, endDate: String, dateFormat: String): Boolean {
        try {
            val simpleDateFormat = SimpleDateFormat(dateFormat)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT") // set GMT time zone

            val current = Calendar.getInstance().time
            val start = simpleDateFormat.parse(startDate)
            val end = simpleDateFormat.parse(endDate)
            return current.after(start) &&
                    current.before(end)
        }catch (e:Exception){
            Commons.printException(e)
        }
        return false
    }

    /**
     * Each bound is parsed in GMT and then cut down to a day. For example, a start on day 3 and an
     * end on day 5 make any hour of day 5 return true.
     */
    fun checkIsBetweenDate(startDate: String, endDate: String, dateFormat: String, currentDate : Date): Boolean {
        try {
            val simpleDateFormat = SimpleDateFormat(dateFormat)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT") // set GMT time zone

            val start = simpleDateFormat.parse(startDate)
            val end = simpleDateFormat.parse(endDate)
            // This formatter has no time zone set, so the round trip format then parse drops the
            // time of day using the device's local day. A bound that is late in GMT can therefore
            // land on the neighbouring local day.
            val simpleDateFormat2 = SimpleDateFormat("MM/dd/yyyy")
            val start1 = simpleDateFormat2.parse(simpleDateFormat2.format(start))
            val end1 = simpleDateFormat2.parse(simpleDateFormat2.format(end))
            val current1 = simpleDateFormat2.parse(simpleDateFormat2.format(currentDate))

            // Inclusive at both ends; currentDate is reduced to its day the same way before
            // comparing.
            return if (current1.after(start1) || current1 == start1) {
                current1.before(end1) || current1 == end1
            } else {
                false
            }
        }catch (e:Exception){
            Commons.printException(e)
        }
        return false
    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1, 125/60=2 and 5, so "01:02:05".
     * Hours are not wrapped, so 360000 gives "100:00:00".
     */
    fun getDurationString(secondsDuration: Int): String {

        val hours = secondsDuration / 3600
        val minutes = secondsDuration % 3600 / 60
        val seconds = secondsDuration % 60

        return twoDigitString(hours) + ":" + twoDigitString(minutes) + ":" + twoDigitString(
            seconds
        )
    }

    /**
     * Pads 0 to 9 to two digits; numbers with two or more digits are returned as they are.
     */
    private fun twoDigitString(number: Int): String {

        return if (number == 0) {
            "00"
        } else if (number / 10 == 0) {
            "0$number"
        } else number.toString()

    }

}
