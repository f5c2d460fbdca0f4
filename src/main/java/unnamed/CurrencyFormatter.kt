/*
 * Formats cent amounts as German-locale currency text, parses color strings with a fallback, and
 * maps alignment names to TextAlign.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Divides by 100 before formatting, so 123456 cents becomes 1.234,56 € with the symbol, or
 * 1.234,56 without it.
 */
fun formatCurrency(amountInCents: Int, withSymbol: Boolean = true): String {

    return if (withSymbol) {
        val countryLocale = Locale.GERMANY
        val germanFormat = NumberFormat.getCurrencyInstance(countryLocale)
        val formattedAmount =
            germanFormat.format(amountInCents.toDouble() / 100)
        formattedAmount
    } else {
        val countryLocale = Locale.GERMANY
        // decimalFormatSymbols returns a copy, so the blanked symbol only takes effect once the
        // copy is set on a formatter. Formatting then leaves the separator where the symbol stood,
        // which trim removes.
        val germanFormat =
            NumberFormat.getCurrencyInstance(countryLocale) as DecimalFormat
        val currencySymbol = germanFormat.decimalFormatSymbols
        currencySymbol.currencySymbol = ""
        val germanFormatNoSymbol =
            NumberFormat.getCurrencyInstance(countryLocale) as DecimalFormat
        germanFormatNoSymbol.decimalFormatSymbols = currencySymbol
        val formattedAmount =
            germanFormatNoSymbol.format(amountInCents.toDouble() / 100)
        formattedAmount.trim()
    }
}

/**
 * Any Throwable from parsing, for example from a malformed string, yields ktxColor instead of
 * propagating.
 */
fun parseColorOrDefault(colorHex: String?, ktxColor: Color): Color {
    return try {
        Color(android.graphics.Color.parseColor(colorHex))
    } catch (e: Throwable) {
        ktxColor
    }
}

/**
 * Matches the exact lowercase names only; any other value, including null, returns null.
 */
fun textAlignFromName(textAlignName: String?): TextAlign? {
    return when (textAlignName) {
        "center" -> TextAlign.Center
        "left" -> TextAlign.Left
        "right" -> TextAlign.Right
        else -> null
    }
}
