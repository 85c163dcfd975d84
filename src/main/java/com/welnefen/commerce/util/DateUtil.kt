/*
 * Parses, checks and formats dates and elapsed times for display. Most helpers build a new
 * SimpleDateFormat on each call, and two shared formatters live in fields and are handed out by
 * getters. The card-expiry and MM/dd/yyyy checks compare parsed numbers against the current
 * Calendar. The ordinal helpers add an st/nd/rd/th suffix, which TextFormatters.styleLastTwoChars
 * then styles as the last two characters of the day text. The relative labels turn dates into text
 * and back to drop the finer fields, subtract the millisecond values and pick a plural resource.
 */
package com.welnefen.commerce.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.welnefen.commerce.R
import app.format2.TextFormatters
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@SuppressLint("SimpleDateFormat")
object DateUtil {
	/**
	 * The quoted 'Z' is only literal text, so the UTC zone must be set here or times would be read
	 * in the device zone. getIsoFormat returns this same instance to every caller, so a setting
	 * one caller changes is seen by all later callers.
	 */
	private val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
		timeZone = TimeZone.getTimeZone("UTC")
	}
	/**
	 * Fixed to English so month names and the AM/PM marker do not follow the device locale. Like
	 * isoFormat, one instance is shared through getDisplayFormat.
	 */
	private val displayFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.ENGLISH)
	private const val DATE_TIME_PATTERN = "MM/dd/yyyy HH:mm:ss"
	private const val TIME_PATTERN = "hh:mm aa"

	/**
	 * Gregorian rule: 2024 is a leap year (divisible by 4, not by 100), 1900 is not (divisible by
	 * 100, not by 400), and 2000 is (divisible by 400).
	 */
	private fun isLeapYear(year: Int): Boolean =
		(year % 4 == 0) && (year % 100 != 0 || year % 400 == 0)

	/**
	 * February always gives 28 here. isValidDate handles February itself with isLeapYear, so this
	 * table only decides the other months.
	 */
	private fun daysInMonth(month: Int): Int = when (month) {
		4, 6, 9, 11 -> 30
		2 -> 28
		else -> 31
	}

	/**
	 * Checks only the upper bound of day, so callers must already have ensured day >= 1 and month
	 * in 1..12. Note the argument order: month, year, day.
	 */
	private fun isValidDate(month: Int, year: Int, day: Int): Boolean {
		return if (month == 2) {
			if (isLeapYear(year)) day <= 29 else day <= 28
		} else {
			day <= daysInMonth(month)
		}
	}

	/**
	 * Days 11 to 13 take th even though they end in 1, 2 or 3: 11 gives th, 21 gives st, 22 gives
	 * nd.
	 */
	private fun getDayOfMonthSuffix(n: Int) = if (n in 11..13) "th" else when (n % 10) {
		1 -> "st"
		2 -> "nd"
		3 -> "rd"
		else -> "th"
	}

	/**
	 * Truncates toward zero, so 47 hours counts as 1 day, and a date2 earlier than date1 gives a
	 * negative count.
	 */
	private fun daysBetween(date1: Date, date2: Date): Long =
		TimeUnit.MILLISECONDS.toDays(date2.time - date1.time)

	fun isExpired(
		expirationMonth: String,
		expirationYear: String
	): Boolean {
		// If the month fails to parse it falls back to 1, which Calendar reads as February, so the
		// card is treated as expiring in January.
		var expDate = 1
		try {
			expDate = expirationMonth.toInt()
		} catch (e: NumberFormatException) {}
		// If the year fails to parse it stays 0 and gets no 2000 offset, which puts the cutoff far
		// in the past, so the card reads as expired.
		var expYear = 0
		try {
			expYear = expirationYear.toInt() + 2000
		} catch (e: NumberFormatException) {}
		// Calendar months are zero-based, so the parsed month points at the month after expiry
		val cal = GregorianCalendar(expYear, expDate, 1)
		val today = Calendar.getInstance()
		// Moving today to the 1st means only the month and year of today decide the result against
		// the 1st-of-month cutoff.
		today[Calendar.DAY_OF_MONTH] = 1
		// Example: month "03" and year "27" give a cutoff of April 1, 2027. The card counts as
		// expired from any day in April 2027 onward.
		return today >= cal
	}

	@Suppress("SameParameterValue")
	fun isValidMmDdYyyy(
		input: String
	): Boolean {
		return try {
			// The slashes must sit at indexes 2 and 5, so month and day need two digits. Any
			// non-numeric part makes toInt throw, and the catch below turns that into false.
			if (input.getOrNull(2) == '/' && input.getOrNull(5) == '/') {
				// Destructuring takes only the first three pieces, so any text after a third slash
				// is ignored.
				val (mStr, dStr, yStr) = input.split('/')
				val m = mStr.toInt()
				val d = dStr.toInt()
				val y = yStr.toInt()
				// Rejects years before 1900 and impossible days such as 02/30, or 02/29 in a
				// non-leap year.
				if (m in 1..12
					&& d in 1..31
					&& y >= 1900
					&& isValidDate(m, y, d)
				) {
					// Calendar months are zero-based, hence the +1. A past year passes. In the
					// current year, a later month, or the same month with a later day, fails.
					val today = Calendar.getInstance()
					val currentYear = today[Calendar.YEAR]
					val currentMonth = today[Calendar.MONTH] + 1
					val currentDay = today[Calendar.DAY_OF_MONTH]
					y <= currentYear && !(y == currentYear && y <= currentYear && (m > currentMonth || (m == currentMonth && d > currentDay)))
				} else {
					false
				}
			} else false
		} catch (e: Exception) {
			false }
	}

	/**
	 * Throws ParseException when the input does not parse, instead of returning it unchanged as
	 * the other formatters do.
	 */
	@Throws(ParseException::class)
	fun formatIsoToUsDate(isoDate: String?): String =
		SimpleDateFormat("mm/dd/yyyy", Locale.US).format(
			SimpleDateFormat("yyyy-mm-dd", Locale.US).parse(isoDate)
		)

	/**
	 * Gives a month and an ordinal day such as "Mar 2nd". Input that does not parse comes back
	 * unchanged.
	 */
	fun formatPaymentDate(paymentDate: String): String {
		return try {
			val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
			val dayFormat = SimpleDateFormat("d", Locale.US)
			val date = dateFormat.parse(paymentDate)
			// Formats the day, parses it back and formats it again, which leaves the unpadded day
			// number as text. Only its last digits decide the suffix.
			val dayOfMonth = dayFormat.format(
				dayFormat.parse(
					dayFormat.format(date)
				)
			)
			// The 11/12/13 exclusions make 12 read as 12th while 22 reads as 22nd. The suffix is
			// quoted in the pattern, so it is printed as literal text.
			when {
				dayOfMonth.endsWith("1") && !dayOfMonth.endsWith("11")   -> SimpleDateFormat(
					"MMM d'st'",
					Locale.US
				)
				 dayOfMonth.endsWith("2") && !dayOfMonth.endsWith("12")-> SimpleDateFormat("MMM d'nd'", Locale.US)
				 dayOfMonth.endsWith("3") && !dayOfMonth.endsWith("13")-> SimpleDateFormat("MMM d'rd'", Locale.US)
				else -> SimpleDateFormat("MMM d'th'", Locale.US)
			}.format(date)
		} catch (e: Exception) {
			paymentDate
		}
	}

	/**
	 * On API 26 and up, java.time parses the date strictly. Older devices use SimpleDateFormat.
	 * Both branches attach a time of midnight, and input that does not parse comes back unchanged.
	 */
	fun formatBirthDate(isoBirthDate: String): String {
		return try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				val df =
					DateTimeFormatter.ofPattern("MM/dd/yyy HH:mm:ss")
				LocalDate.parse(isoBirthDate).atStartOfDay().format(df)
			} else {
				val date =
					SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(isoBirthDate)
				SimpleDateFormat(
					"MM/dd/yyyy HH:mm:ss",
					Locale.US
				).format(date)
			}
		} catch (e: Exception) {
			isoBirthDate
		}
	}

	/**
	 * Uses the device locale, unlike displayFormat, which is fixed to English.
	 */
	fun getCurrentDateTime(): String =
		SimpleDateFormat("MMM d, yyyy hh:mm a", Locale.getDefault()).format(Date())

	fun getIsoFormat(): DateFormat = isoFormat
	fun getDisplayFormat(): DateFormat = displayFormat
	fun getCurrentTime(): String =
		SimpleDateFormat(TIME_PATTERN).format(Calendar.getInstance().time)

	fun getDateTimePattern(): String = DATE_TIME_PATTERN

	/**
	 * Holds the three pieces of today's date that getTodayDisplay lays out. The fields are private
	 * and are read only through the getters.
	 */
	@Suppress("SameParameterValue")
	data class DayNameAndMonthYear(
		private val dayNameAndMonth: String,
		private val day: String,
		private val year: String
	) {
		fun getDayText() = day
		fun getDayNameAndMonthText() = dayNameAndMonth
		fun getYearText() = year
	}

	fun getCurrentDayInfo(): DayNameAndMonthYear {
		val dayNameAndMonthFormat = SimpleDateFormat("EEEE, MMMM")
		val dayFormat = SimpleDateFormat("d")
		val yearFormat = SimpleDateFormat("yyyy")
		var day = dayFormat.format(Calendar.getInstance().time)
		val dayNameAndMonth = dayNameAndMonthFormat.format(Calendar.getInstance().time)
		val year = yearFormat.format(Calendar.getInstance().time)
		// The suffix is appended, so getDayText gives e.g. "3rd", and getTodayDisplay styles its
		// last two characters.
		day += getDayOfMonthSuffix(day.toInt())
		return DayNameAndMonthYear(dayNameAndMonth, day, year)
	}

	/**
	 * Builds month name, ordinal day, then year and 12-hour time, e.g. "March 3rd, ... 04:05 pm".
	 * Only the two-letter day suffix carries the Text_Date_Suffix style.
	 */
	fun formatDateWithSuffix(
		millis: Long,
		context: Context
	): SpannableStringBuilder {
		val date = Date(millis)
		val simpleMonthDateFormat = SimpleDateFormat("MMMM")
			.format(date)
		// The AM/PM marker is formatted on its own so that only it is lowercased. It uses the
		// default locale, while the year and time use Locale.US.
		val simpleYearTimeFormat = SimpleDateFormat(", yyyy hh:mm ", Locale.US)
			.format(date) + SimpleDateFormat("a").format(date).lowercase(Locale.US)
		// The day text starts with a space, e.g. " 3rd", which separates it from the month name.
		val day = getOrdinalDayText(date)
		val month = SpannableString(simpleMonthDateFormat)
		val spannableStringBuilder = SpannableStringBuilder()
		spannableStringBuilder.append(month)
		spannableStringBuilder.append(
			TextFormatters.styleLastTwoChars(context, day, R.style.Text_Date_Suffix)
		)
		spannableStringBuilder.append(simpleYearTimeFormat)
		return spannableStringBuilder
	}

	fun getTodayDisplay(context: Context): SpannableStringBuilder {
		val dt = getCurrentDayInfo()
		val month = SpannableString(dt.getDayNameAndMonthText() + " ")
		val builder = SpannableStringBuilder()
		builder.append(month)
		builder.append(
			TextFormatters.styleLastTwoChars(
				context,
				dt.getDayText(),
				R.style.Text_Today_Suffix
			)
		)
		builder.append(", ${dt.getYearText()}")
		return builder
	}

	/**
	 * Parses date with the caller's pattern and counts whole days up to now, truncated. A future
	 * date gives a negative count.
	 */
	@Throws(ParseException::class)
	fun daysSince(date: String, format: String): Long {
		val today = Calendar.getInstance().time
		return daysBetween(SimpleDateFormat(format, Locale.US).parse(date), today)
	}

	/**
	 * Measured against SystemClock.uptimeMillis, so millis must come from that same uptime clock.
	 */
	fun secondsSince(millis: Long): Long {
		return TimeUnit.MILLISECONDS.toSeconds(
			SystemClock
				.uptimeMillis() - millis
		)
	}

	/**
	 * Same layout as formatDateWithSuffix but uppercased and without the time, e.g. "MARCH 3RD,
	 * ...". The suffix "RD" is the styled part.
	 */
	fun formatMonthHeader(
		context: Context,
		millis: Long
	): SpannableStringBuilder {
		val date = Date(millis)
		val monthText = SimpleDateFormat("MMMM")
			.format(date).uppercase(Locale.getDefault())
		val year = SimpleDateFormat(", yyyy").format(date)
		val day = getOrdinalDayText(date)?.uppercase(
			Locale.getDefault()
		)

		val builder = SpannableStringBuilder()
		builder.append(monthText)
		builder.append(
			TextFormatters.styleLastTwoChars(
			   context,
				day,
				R.style.Text_Small_Bottom
			)
		)
		builder.append(year)
		return builder
	}

	/**
	 * Formats millis with DATE_TIME_PATTERN only so that getRelativeDateLabel can read it back
	 * with Date(String).
	 */
	fun getRelativeDateFromMillis(context: Context, millis: Long): String? {
		val date = Date(millis)
		val simpleDateFormat = SimpleDateFormat(DATE_TIME_PATTERN)
		return getRelativeDateLabel(simpleDateFormat.format(date), context)
	}

	/**
	 * Days 11 through 18 take th, and the other days go by their last digit. The output starts
	 * with a space, e.g. " 21st".
	 */
	fun getOrdinalDayText(date: Date): String? {
		val cal = Calendar.getInstance()
		cal.time = date
		val dayOfMonth = cal[Calendar.DAY_OF_MONTH]
		val ordinal =
			if (dayOfMonth in 11..18) " d'th'" else when (dayOfMonth % 10) {
				1 -> " d'st'"
				2 -> " d'nd'"
				3 -> " d'rd'"
				else -> " d'th'"
			}
		return SimpleDateFormat(ordinal).format(date)
	}

	// Whole days between the given date and today, compared at day precision
	private fun getRelativeDateLabel(createdAt: String, context: Context): String {
		// createdAt must be text that Date(String) accepts. Otherwise its IllegalArgumentException
		// is thrown outside the try and reaches the caller.
		val oldDate = Date(createdAt)
		val myFormat = SimpleDateFormat("dd MM yyyy")
		// Formatting to dd MM yyyy and parsing back strips the time of day, so only calendar days
		// count in the difference.
		val oldStringDate = SimpleDateFormat("dd MM yyyy").format(oldDate)
		val newStringDate = myFormat.format(Calendar.getInstance().time)
		try {
			val oldValue = myFormat.parse(oldStringDate)
			val newValue = myFormat.parse(newStringDate)
			// Old minus new: a past date gives a negative count, a future date a positive one, and
			// the same day gives 0, which selects the today string.
			val difference = (oldValue?.time ?: 0) - (newValue?.time ?: 0)
			val dayDifference =
				TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS).toInt()
			return if (dayDifference == 0) {
				context.getString(R.string.today)
			} else {
				context.resources.getQuantityString(
					R.plurals.days_difference,
					dayDifference,
					dayDifference
				)
			}
		} catch (e: ParseException) {
			e.printStackTrace()
		}
		return ""
	}

	private fun getLocaleDateFormat(): DateFormat =
		DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

	fun formatLocaleDate(date: Date): String = getLocaleDateFormat().format(date)

	fun getTimePattern(): String {
		return TIME_PATTERN
	}

	@SuppressLint("SimpleDateFormat")
	fun getTimeAgo(createdAt: String, context: Context): String? {
		try {
			val oldDate = Date(createdAt)
			val currentDate = Calendar.getInstance().time
			val format = SimpleDateFormat(DATE_TIME_PATTERN)
			// Formatting both instants through DATE_TIME_PATTERN and parsing them back drops their
			// milliseconds.
			val oldStringDate = SimpleDateFormat(DATE_TIME_PATTERN).format(oldDate)
			val currentStringDate = format.format(currentDate)
			var oldValue: Date? = null
			var newValue: Date? = null
			try {
				oldValue = format.parse(oldStringDate)
				newValue = format.parse(currentStringDate)
			} catch (e: ParseException) {
				e.printStackTrace()
			}
			// If a parse failed, its time counts as 0.
			val difference = (newValue?.time ?: 0) - (oldValue?.time ?: 0)
			val seconds = difference / 1000
			// Example: 5,400,000 ms gives hours 1 and minutes 30, so the hours plural wins.
			// 93,784,000 ms gives days 1, so the days plural wins.
			val minutes = difference / (1000 * 60) % 60
			val hours = difference / (1000 * 60 * 60) % 24
			val days = difference / (1000 * 60 * 60 * 24)

			if (days > 0) {
				return context.resources.getQuantityString(
					R.plurals.days_ago,
					days.toInt(),
					days.toInt()
				)
			} else if (hours > 0) {
				return context.resources.getQuantityString(
					R.plurals.hours_ago,
					hours.toInt(),
					hours.toInt()
				)
			} else if (minutes > 0) {
				return context.resources.getQuantityString(
					R.plurals.minutes_ago,
					minutes.toInt(),
					minutes.toInt()
				)
			} else {
				return formatElapsedSeconds(seconds, context)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return null
	}

	/**
	 * Zero or negative seconds, as a future createdAt produces, give the just-now string.
	 */
	private fun formatElapsedSeconds(elapsedSeconds: Long, context: Context): String? {
		return if (elapsedSeconds > 0) {
			context.resources.getString(R.string.seconds_ago, elapsedSeconds.toInt())
		} else {
			context.resources.getString(R.string.just_now)
		}
	}
}
