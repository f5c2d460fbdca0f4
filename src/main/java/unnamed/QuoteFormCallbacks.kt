/*
 * Implements two no-argument callbacks chosen by kind. Kind 0 refreshes a quote form's summary and
 * then, for an active form with a non-FLAT price rule, may build a localized message around an
 * amount in cents, shortened with Tsd., Mio. or Mrd. when large. It stores that message as the
 * cost state's error message, sets isSmallBusiness from whether the message is non-empty,
 * refreshes the missing-fields text and may set the passed boolean state. Any other kind invokes
 * the target function and opens the price list's edit URL through the events plugin navigator.
 */
package unnamed

import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import de.talrato.profis.partner.plugin.events.EventsPlugin
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class QuoteFormCallbacks(val kind: Int, val target: Any, val argument: Any) : () -> Unit {
	override fun invoke() {
		val state = this.argument
		val owner = this.target
		when (kind) {
			0 -> {
				val viewModel = owner as QuoteFormViewModel
				viewModel.updateSummaryText()
				val isActive = viewModel.isActive
				var text = ""
				val costState = viewModel.costState
				// text stays empty unless the form is active and the price rule is not FLAT, so
				// those cases clear any earlier error message.
				if (isActive && viewModel.priceRule.value != PriceUnit.FLAT) {
					val total = costState.totalCostInCents.value
					val maxHours = viewModel.maxHours
					// A total at or below maxHours yields a message quoting maxHours; otherwise
					// the later branch quotes amountCents only when the total exceeds it.
					if (total <= maxHours) {
						val cents = maxHours.toDouble()
						val amount = cents / 100.0
						// Large amounts are shortened to "Mrd.", "Mio." or "Tsd."
						val formatted: String
						// Thresholds are tested from largest to smallest on the absolute value.
						// For example, 250000 cents gives 2500.0, scaled to 2.5, which is not
						// whole, so the one-decimal Tsd. pattern is used.
						if (Math.abs(amount) >= 1.0E9) {
							val scaled = amount / 1.0E9
							if (FloatUtils.isWholeNumber(scaled.toFloat())) {
								formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.0f Mrd.", "format(...)")
							} else {
								formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.1f Mrd.", "format(...)")
							}
						} else if (Math.abs(amount) >= 1.0E6) {
							val scaled = amount / 1.0E6
							if (FloatUtils.isWholeNumber(scaled.toFloat())) {
								formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.0f Mio.", "format(...)")
							} else {
								formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.1f Mio.", "format(...)")
							}
						} else if (Math.abs(amount) >= 1000.0) {
							val scaled = amount / 1000.0
							if (FloatUtils.isWholeNumber(scaled.toFloat())) {
								formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.0f Tsd.", "format(...)")
							} else {
								formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.1f Tsd.", "format(...)")
							}
						} else {
							// Amounts under 1000 keep two decimals with grouping and the locale's
							// symbols, so 1234 cents is formatted as 12.34 using that locale's
							// separators.
							val format = DecimalFormat("#,##0.00")
							format.decimalFormatSymbols = DecimalFormatSymbols(AppLocale.germanLocale)
							formatted = format.format(BigDecimal(cents / 100))
						}
						val args = arrayOf(formatted)
						// The current context is preferred, then the application context; with
						// neither, IllegalArgumentException is thrown.
						var wrapper: ContextWrapper? = ContextHolder.currentContext()
						if (wrapper == null) {
							wrapper = ApplicationHolder.applicationContext()
							if (wrapper == null) {
								throw IllegalArgumentException("Required value was null.")
							}
						}
						text = wrapper.resources.getString(2131952228, *args)
					} else {
						val currentTotal = costState.totalCostInCents.value
						val amountCents = viewModel.amountCents
						// For example, maxHours 100, amountCents 500 and total 300 match neither
						// branch, so text stays empty.
						if (currentTotal > amountCents) {
							val cents = amountCents.toDouble()
							val amount = cents / 100.0
							val formatted: String
							if (Math.abs(amount) >= 1.0E9) {
								val scaled = amount / 1.0E9
								if (FloatUtils.isWholeNumber(scaled.toFloat())) {
									formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.0f Mrd.", "format(...)")
								} else {
									formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.1f Mrd.", "format(...)")
								}
							} else if (Math.abs(amount) >= 1.0E6) {
								val scaled = amount / 1.0E6
								if (FloatUtils.isWholeNumber(scaled.toFloat())) {
									formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.0f Mio.", "format(...)")
								} else {
									formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.1f Mio.", "format(...)")
								}
							} else if (Math.abs(amount) >= 1000.0) {
								val scaled = amount / 1000.0
								if (FloatUtils.isWholeNumber(scaled.toFloat())) {
									formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.0f Tsd.", "format(...)")
								} else {
									formatted = StringFormatting.format(arrayOf<Any?>(scaled), 1, AppLocale.germanLocale, "%.1f Tsd.", "format(...)")
								}
							} else {
								val format = DecimalFormat("#,##0.00")
								format.decimalFormatSymbols = DecimalFormatSymbols(AppLocale.germanLocale)
								formatted = format.format(BigDecimal(cents / 100))
							}
							val args = arrayOf(formatted)
							var wrapper: ContextWrapper? = ContextHolder.currentContext()
							if (wrapper == null) {
								wrapper = ApplicationHolder.applicationContext()
								if (wrapper == null) {
									throw IllegalArgumentException("Required value was null.")
								}
							}
							text = wrapper.resources.getString(2131952227, *args)
						}
					}
				}
				// The flag mirrors whether a message was built, and the same string becomes the
				// error message.
				costState.isSmallBusiness.value = text.length > 0
				costState.errorMessage.value = text
				viewModel.updateMissingFieldsText()
				// This only ever sets the state to true; a false hasDistance leaves it unchanged.
				if (viewModel.hasDistance.value as Boolean) {
					(state as MutableState<Boolean>).value = true
				}
			}

			else -> {
				(owner as Function0<*>).invoke()
				// The target function runs before the price list's edit URL is opened.
				EventsPlugin.Companion.component().navigator.openLink((state as PriceList).editPriceListUrl)
			}

		}
	}

}
