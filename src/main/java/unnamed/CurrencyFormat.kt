/*
 * Builds a currency formatter for DateTimeUtils.germanLocale that prints no currency symbol and at
 * most the given number of fraction digits.
 */
package unnamed

import java.text.DecimalFormat
import java.text.NumberFormat

fun createCurrencyFormat(decimals: Int): NumberFormat = NumberFormat.getCurrencyInstance(DateTimeUtils.germanLocale).apply {
    this as DecimalFormat
    // The symbols getter returns a copy, so the edited copy must be assigned back for the empty
    // symbol to take effect.
    decimalFormatSymbols = decimalFormatSymbols.apply { currencySymbol = "" }
    maximumFractionDigits = decimals
}
