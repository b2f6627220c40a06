/*
 * Shares one lazily built number format for the default locale, with grouping and up to two
 * fraction digits, plus separator, minus-sign and digit-count values read from it.
 */
package ru.valmemex.exchange.model

import java.text.DecimalFormat

object MoneyFormatter {
    const val GROUP_CHARS_COUNT: Int = 3
    /**
     * The locale is read on first access, so later locale changes are not picked up.
     */
    val FORMATTER: DecimalFormat by lazy {
        val formatter = DecimalFormat.getInstance()
        formatter.isGroupingUsed = true
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 2
        return@lazy formatter as DecimalFormat
    }
    val FRACTION_CHARS_COUNT: Int by lazy { FORMATTER.maximumFractionDigits }
    val DECIMAL_SEPARATOR: Char by lazy { FORMATTER.decimalFormatSymbols.decimalSeparator }
    val GROUP_SEPARATOR: Char by lazy { FORMATTER.decimalFormatSymbols.groupingSeparator }
    val MINUS_SIGN: Char by lazy { FORMATTER.decimalFormatSymbols.minusSign }
}
