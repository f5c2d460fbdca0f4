package unnamed

import java.text.NumberFormat
import java.util.Locale

/**
 * A down payment amount for display: cents as a German decimal with two places, then [suffix]
 * (the selected unit's symbol), e.g. 123456 and "€" give "1.234,56 €" (DownPaymentState).
 */
fun formatAmount(amountInCents: ULong, suffix: String): String {
    val format = NumberFormat.getNumberInstance(Locale.GERMANY).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    return "${format.format(amountInCents.toDouble() / 100)} $suffix"
}

/** A down payment percentage for display: the whole number, then [suffix], e.g. 30 and "%" give "30 %". */
fun formatPercentage(percentage: UInt, suffix: String): String = "$percentage $suffix"
