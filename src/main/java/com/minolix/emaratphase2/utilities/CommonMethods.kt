/*
 * Formats numbers, currency amounts and server timestamps for display, resolves media content URIs
 * to file paths, and throttles taps. All members are functions or values on the companion object.
 * The state they share is the lazily filled suffix map used by the metric formatter, the random
 * generator, and the last-click stamp that isClickable reads and writes. The timestamp helpers
 * parse text as UTC with SimpleDateFormat. They then either reformat it in the device's zone or
 * measure the gap to the current instant with Joda-Time. On bad input they log and return an empty
 * string, "N/A", "0" or 0 rather than throw.
 */
package com.minolix.emaratphase2.utilities

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.TreeMap

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes

class CommonMethods {
    companion object {
        /**
         * Maps each threshold to its suffix letter. It stays empty until getMetricSystemValue
         * first fills it, and formatInMetricSystem needs it filled, because floorEntry on an empty
         * map returns null.
         */
        private val suffixes = TreeMap<Long, String>()
        private val intArray = intArrayOf(1, 2, 3)
        private val random: Random = Random()
        /**
         * Elapsed-realtime stamp of the last accepted click, shared by every caller of
         * isClickable, so one accepted tap anywhere blocks all others for the delay.
         */
        private var lastClickTime: Long = 0
        private const val DOUBLE_CLICK_DELAY: Long = 1000 // in milliseconds

        fun getRandomBoolean(): Boolean {
            return random.nextBoolean()
        }

        /**
         * Yields a random position in intArray, so 0, 1 or 2, not one of the stored values 1 to 3.
         */
        val randomValue: Int
            get() {
                val index: Int = random.nextInt(intArray.size)
                return index
            }


        /**
         * Each key is the smallest value that takes its suffix, so floorEntry picks the largest
         * threshold not above the number.
         */
        private fun initMetricSuffixes() {
            suffixes[1000L] = "k"
            suffixes[1000000L] = "M"
            suffixes[1000000000L] = "G"
            suffixes[1000000000000L] = "T"
            suffixes[1000000000000000L] = "P"
            suffixes[1000000000000000000L] = "E"
        }

        /**
         * Returns true at most once per DOUBLE_CLICK_DELAY. A call 400 ms after an accepted one
         * returns false and leaves the stamp unchanged, so the window is measured from the last
         * accepted call, not the last attempt.
         */
        fun isClickable(): Boolean {
            if (SystemClock.elapsedRealtime() - lastClickTime < DOUBLE_CLICK_DELAY) {
                return false
            }
            lastClickTime = SystemClock.elapsedRealtime()
            return true
        }

        /**
         * Keeps one decimal only for results below 10 that are not whole. For 1234 the 1000 entry
         * is used, truncated = 1234 / 100 = 12, and 1.2 differs from 1, so the result is "1.2k".
         * 15000 gives truncated 150, which is not below 100, so "15k", and 2000 gives 20, which is
         * whole, so "2k". Digits are cut, never rounded, so 999999 becomes "999k".
         */
        private fun formatInMetricSystem(value: Long): String { //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here

            if (value == Long.MIN_VALUE) {
                // -Long.MAX_VALUE is one above MIN_VALUE, so MIN_VALUE prints as the negated
                // maximum, which under the "E" suffix comes out as "-9.2E".
                return formatInMetricSystem(-(Long.MAX_VALUE));
            }

            if (value < 0) {
                return "-" + formatInMetricSystem(-value);
            }

            if (value < 1000) {
                return value.toString() //deal with easy case
            }

            // Non-null here only because value is at least 1000 and the map has been filled.
            val e = suffixes.floorEntry(value)
            val divideBy = e.key
            val suffix = e.value

            val truncated = value / (divideBy / 10) //the number part of the output times 10
            val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble();
            return if (hasDecimal) ((truncated / 10.0).toString() + suffix) else ((truncated / 10).toString() + suffix);
        }

        /**
         * Public entry point for the metric format; it fills the suffix map on first use, which
         * formatInMetricSystem needs.
         */
        fun getMetricSystemValue(value: Long): String {
            if (suffixes.size == 0) {
                this.initMetricSuffixes()
            }
            return formatInMetricSystem(value)
        }

        /**
         * Groups digits per the device locale, so 12500 shows as "AED 12,500/-" under an English
         * locale. If formatting throws, the unformatted integer is used.
         */
        fun getAmountInAed(inputText: Int): String {

            try {
                val format: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

                return "AED " + format.format(inputText) + "/-"

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return "AED $inputText/-"
            }
        }

        fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
            var cursor: Cursor? = null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var imageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                // No lookup is done on Android 10 and above; this branch always fails
                cursor!!.getInt(0)

                throw NullPointerException();

            } else {
                // Looks up the first row's file-path column for the URI. A null cursor, a missing
                // column or an empty result raises an exception, and the code then returns the
                // URI's own path instead.
                try {

                    val proj = arrayOf<String>(MediaStore.Images.Media.DATA)
                    cursor = context.getContentResolver().query(contentUri, proj, null, null, null)

                    val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                    cursor!!.moveToFirst()

                    return cursor!!.getString(column_index)
                } catch (e: Exception) {
                    e.printStackTrace()

                    return contentUri.getPath()
                } finally {
                    // Closes the cursor on every path, including the early return from the try.
                    if (cursor != null) {

                        cursor!!.close()
                    }
                }
            }
        }


        /**
         * Same lookup and fallback as the older-Android branch of getRealPathFromURI, but run on
         * every Android version.
         */
        fun getRealPathFromURICamera(context: Context, contentUri: Uri): String? {
            var cursor: Cursor? = null
            try {

                val proj =
                    arrayOf<String>(MediaStore.Images.Media.DATA)
                cursor = context.getContentResolver().query(contentUri, proj, null, null, null)
                val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor!!.moveToFirst()
                return cursor!!.getString(column_index)
            } catch (e: Exception) {
                e.printStackTrace()
                return contentUri.getPath()
            } finally {
                if (cursor != null) {
                    cursor!!.close()
                }
            }
        }

        /**
         * Reads a UTC timestamp with milliseconds and renders it as day/month/year in the device's
         * zone, so a late-evening UTC time can show as the next day east of UTC.
         * SimpleDateFormat.parse(String) stops where the pattern ends, so a trailing "Z" is
         * ignored. Text that fails to parse leaves the result empty.
         */
        fun getCustomFormatForDate(inputDate: String): String {
            var outputDate: String = ""
            // Both patterns are fixed to empty, so the default patterns below are always used.
            val isoInputFormat: String = ""
            val outputPattern: String = ""

            var inputPattern =
                if (isoInputFormat == "") "yyyy-MM-dd'T'HH:mm:ss.SSS" else isoInputFormat
            var outputPatternDate = if (outputPattern == "") "dd/MM/yyyy" else outputPattern
            val inputFormat: SimpleDateFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            val outputFormat: SimpleDateFormat =
                SimpleDateFormat(outputPatternDate, Locale.getDefault())
            outputFormat.setTimeZone(TimeZone.getDefault())

            try {
                val date = inputFormat.parse(inputDate);
                outputDate = outputFormat.format(date);
            } catch (e: Exception) {
                Log.e("formattedDateFromString", "Exception in formateDateFromstring(): " + e.message);
            }

            return outputDate;
        }


        /**
         * Same as getCustomFormatForDate but without milliseconds in the input pattern. Longer
         * input such as ".123Z" is left unread, so both forms parse.
         */
        fun getCustomFormatForExpiryDate(inputDate: String): String {
            var outputDate: String = ""
            val isoInputFormat: String = ""
            val outputPattern: String = ""

            var inputPattern = if (isoInputFormat == "") "yyyy-MM-dd'T'HH:mm:ss" else isoInputFormat
            var outputPatternDate = if (outputPattern == "") "dd/MM/yyyy" else outputPattern
            val inputFormat: SimpleDateFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            val outputFormat: SimpleDateFormat =
                SimpleDateFormat(outputPatternDate, Locale.getDefault())
            outputFormat.setTimeZone(TimeZone.getDefault())

            try {
                val date = inputFormat.parse(inputDate);
                outputDate = outputFormat.format(date);
            } catch (e: Exception) {
                Log.e("formattedDateFromString", "Exception in formateDateFromstring(): " + e.message);
            }

            return outputDate;
        }


        fun getCustomFormatForEndDate(inputDate: String): String {
            var outputDate: String = ""
            val isoInputFormat: String = ""
            val outputPattern: String = ""

            var inputPattern =
                if (isoInputFormat == "") "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" else isoInputFormat
            // Produces the day, the abbreviated month in the device language, a comma and the
            // year. The input must end in a literal Z, or parsing fails and "" is returned.
            var outputPatternDate = if (outputPattern == "") "dd MMM', 'yyyy" else outputPattern
            val inputFormat: SimpleDateFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            val outputFormat: SimpleDateFormat =
                SimpleDateFormat(outputPatternDate, Locale.getDefault())
            outputFormat.setTimeZone(TimeZone.getDefault())

            try {
                val date = inputFormat.parse(inputDate);
                outputDate = outputFormat.format(date);
            } catch (e: Exception) {
                Log.e("formattedDateFromString", "Exception in formateDateFromstring(): " + e.message);
            }

            return outputDate;
        }


        /**
         * Measures from the parsed time to now, so past times give positive gaps. Branches are
         * tried in order: 90 minutes ago has dayDiff 0 and hourDiff 1, giving "1 hour ago", and 40
         * seconds ago has minDiff 0, giving "just now". Any gap of 24 hours or more already counts
         * as a day, so the hour branch only sees 1 to 23.
         */
        fun convertUtcTimeToLocalWithAgo(timeFromServer: String): String {
            var localTime = "N/A"
            try {
                val inputFormatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                inputFormatDate.timeZone = TimeZone.getTimeZone("UTC")
                val date = inputFormatDate.parse(timeFromServer)
                val startDate = DateTime(date)
                val endDate = DateTime()

                val dayDiff = Days.daysBetween(startDate, endDate).days
                val minDiff = Minutes.minutesBetween(startDate, endDate).minutes
                val hourDiff = Hours.hoursBetween(startDate, endDate).hours

                localTime = when {
                    dayDiff > 0 -> {
                        val value = if (dayDiff == 1) "$dayDiff day ago" else "$dayDiff days ago"
                        value
                    }
                    hourDiff in 1..24 -> {
                        val value =
                            if (hourDiff == 1) "$hourDiff hour ago" else "$hourDiff hours ago"
                        value
                    }
                    minDiff in 1..60 -> {
                        val value =
                            if (minDiff == 1) "$minDiff min ago" else "$minDiff mins ago"
                        value
                    }
                    // Times less than a minute ahead also truncate to 0 and land here; anything
                    // further in the future gives negative gaps and "N/A".
                    minDiff == 0 -> "just now"
                    else -> "N/A"
                }


            } catch (e: Exception) {
                Log.d("", "getLastActiveTime: " + e.message)
                localTime = "N/A"
            }
            return localTime
        }

        /**
         * Mirror of convertUtcTimeToLocalWithAgo with the ends swapped, so future times give
         * positive gaps: 3 days 5 hours ahead gives "in 3 days".
         */
        fun convertEndUtcTimeToLocalWithAgo(timeFromServer: String): String {
            var localTime = "N/A"
            try {
                val inputFormatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                inputFormatDate.timeZone = TimeZone.getTimeZone("UTC")
                val date = inputFormatDate.parse(timeFromServer)
                val endDate = DateTime(date)
                val startDate = DateTime()

                val dayDiff = Days.daysBetween(startDate, endDate).days
                val minDiff = Minutes.minutesBetween(startDate, endDate).minutes
                val hourDiff = Hours.hoursBetween(startDate, endDate).hours

                // With no else branch, a time more than a minute in the past matches nothing and
                // keeps the initial "N/A".
                when {
                    dayDiff > 0 -> {
                        val value = if (dayDiff == 1) "in $dayDiff day" else "in $dayDiff days"
                        localTime = value
                    }

                    hourDiff in 1..24 -> {
                        val value =
                            if (hourDiff == 1) "in $hourDiff hour" else "in $hourDiff hours"
                        localTime = value
                    }

                    minDiff in 1..60 -> {
                        val value =
                            if (minDiff == 1) "in $minDiff min" else "in $minDiff mins"
                        localTime = value
                    }

                    minDiff == 0 -> localTime = "just now"

                }


            } catch (e: Exception) {
                Log.d("", "getLastActiveTime: " + e.message)
                localTime = "N/A"
            }
            return localTime
        }


        /**
         * Returns the whole days from start to end as text. Null or empty input, a parse failure
         * and an end before the start all give "0". Both strings must carry milliseconds and a
         * trailing Z.
         */
        fun getNumberOfDaysBetweenTwoDates(startDate: String?, endDate: String?): String {
            return try {
                if (startDate != null && endDate != null) {
                    if (startDate.length == 0) {
                        return "0"
                    } else if (endDate.length == 0) {
                        return "0"
                    }

                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    sdf.timeZone = TimeZone.getTimeZone("UTC")

                    val date = sdf.parse(startDate)
                    val start = DateTime(date)

                    val date2 = sdf.parse(endDate)
                    val end = DateTime(date2)

                    val dayDiff = Days.daysBetween(start, end).days
                    if (dayDiff >= 0) dayDiff.toString() else "0"
                } else {
                    "0"
                }


            } catch (exception: Exception) {
                exception.printStackTrace()
                "0"
            }
        }

        /**
         * Input must be plain integer text within Int range; anything else makes toInt throw, and
         * nothing here catches it. "1234567" gives "1,234,567" with the locale's grouping symbol.
         */
        fun addCommaToNumber(number: String): String {
            val formatter: DecimalFormat = DecimalFormat("#,###,###")
            return formatter.format(number.toInt())
        }


        /**
         * Returns signed whole days from now to the parsed time, positive when it lies ahead and
         * negative when past. A parse failure also returns 0, the same as a time less than a day
         * away.
         */
        fun getDifferenceInDays(timeFromServer: String): Int {
            var noOfDays = 0
            try {
                val inputFormatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                inputFormatDate.timeZone = TimeZone.getTimeZone("UTC")
                val date = inputFormatDate.parse(timeFromServer)
                val endDate = DateTime(date)
                val startDate = DateTime()

                noOfDays = Days.daysBetween(startDate, endDate).days


            } catch (e: Exception) {
                Log.d("", "getLastActiveTime: " + e.message)
            }
            return noOfDays
        }


        /**
         * Unlike the Int overload, it adds no "/-" and keeps fraction digits, which the default
         * number instance limits to three: 1234.5678 shows as "AED 1,234.568" under an English
         * locale.
         */
        fun getAmountInAED(amount: Double): CharSequence {
            return try {
                val format: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

                "AED " + format.format(amount)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return "AED $amount"
            }
        }

    }


}
