/*
 * Converts date and time strings between fixed SimpleDateFormat patterns and builds display
 * strings from day/month/year triples and hour/minute pairs. Each converter makes fresh
 * formatters, parses with one pattern and formats with another, so parse throws ParseException
 * when the input does not match.
 */
package com.zenterix.dgr.punjab_msewa.core.extensions

import java.text.SimpleDateFormat
import java.util.Calendar

const val serverDateTimeFormat = "dd/MM/yyyy hh:mm a"
const val serverDateFormat = "yyyy-MM-dd"
const val appDateFormat = "dd-MM-yyyy"
const val attendanceDateFormat = "dd/MM/yyyy"
const val profileDateFormat = "MM/dd/yyyy"
const val timeFormat = "hh:mm a"

/**
 * Keeps only the 12-hour time part of a server date-time string, with the padded hour and the
 * AM/PM marker.
 */
fun String.toHourlyFormat(): String {
    val toFormat = SimpleDateFormat(timeFormat)
    val serverFormat = SimpleDateFormat(serverDateTimeFormat)
    return toFormat.format(serverFormat.parse(this))
}


fun String.toAttendanceDateFormat(): String {
    val toFormat = SimpleDateFormat(attendanceDateFormat)
    val serverFormat = SimpleDateFormat(serverDateTimeFormat)
    return toFormat.format(serverFormat.parse(this))
}

/**
 * Reorders a month/day/year string into year-month-day.
 */
fun String.toProfileDateFormat(): String {
    val toFormat = SimpleDateFormat(serverDateFormat)
    val fromFormat = SimpleDateFormat(profileDateFormat)
    return toFormat.format(fromFormat.parse(this))
}
fun String.toHoursAndMinutes(): Pair<Int, Int> {
    val serverFormat = SimpleDateFormat(timeFormat)
    val d = serverFormat.parse(this)
    // Date.hours runs from 0 to 23, so "07:30 PM" gives (19, 30).
    return Pair(d.hours, d.minutes)
}

fun String.toYearMonthDate(): Triple<Int, Int, Int> {
    val serverFormat = SimpleDateFormat(serverDateTimeFormat)
    val d = serverFormat.parse(this)

    val year = SimpleDateFormat("yyyy").format(d).toInt()
    // Date.month is zero-based, and the year is read by formatting because Date.year counts from
    // 1900; the result is (year, month, day).
    return Triple(year, d.month, d.date)
}

fun String.toServerFormat() : String {
    val toFormat = SimpleDateFormat(serverDateFormat)
    val fromFormat = SimpleDateFormat(appDateFormat)
    return toFormat.format(fromFormat.parse(this))
}

// Turns a 12-hour "hh:mm a" string into an unpadded 24-hour "H:m" string.
fun String.convertTime(): String {
    if (isEmpty()) return ""
    val components = split(" ")[0].split(":")
    var hour = components[0].toInt()
    val minute = components[1].toInt()
    // PM hours below 12 shift: "07:05 PM" gives "19:5", "12:30 PM" stays "12:30", and "12:15 AM" gives "0:15".
    if (contains("PM") && hour != 12) {
        hour += 12
    } else if (contains("AM") && hour == 12) {
        hour = 0
    }
    return "$hour:$minute"
}

/**
 * Reads the triple as (day, month, year) with a zero-based month, as Calendar.set expects; the
 * calendar keeps the current time of day, which the pattern drops.
 */
fun Triple<Int, Int, Int>.formatDate(): String {
    val day = first
    val month = second
    val year = third

    val dateFormat = SimpleDateFormat(appDateFormat)
    val calendar = Calendar.getInstance()
    calendar.set(year, month, day)
    return dateFormat.format(calendar.time)
}

fun Pair<Int, Int>.formatTime(): String {
    val hour = first
    val minute = second

    // Hour 0 shows as 12 AM and hour 12 as 12 PM, and only minutes are padded, so (0, 5) gives
    // "12:05 AM" and (13, 7) gives "1:07 PM".
    return if (hour == 0) {
        if (minute < 10) "${hour + 12}:0${minute} AM" else "${hour + 12}:${minute} AM"
    } else if (hour > 12) {
        if (minute < 10) "${hour - 12}:0${minute} PM" else "${hour - 12}:${minute} PM"
    } else if (hour == 12) {
        if (minute < 10) "$hour:0${minute} PM" else "$hour:${minute} PM"
    } else {
        if (minute < 10) "$hour:0${minute} AM" else "$hour:${minute} AM"
    }
}

@JvmName("formatDateOf")
fun formatDate(date: Triple<Int, Int, Int>): String = date.formatDate()

@JvmName("formatTimeOf")
fun formatTime(time: Pair<Int, Int>): String = time.formatTime()

@JvmName("convertTimeOf")
fun convertTime(time: String): String = time.convertTime()
