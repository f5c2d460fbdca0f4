/*
 * Holds the Compose state of a down payment entry: the price type, the entered amount in cents or
 * percent, the unit toggle, the focus and whether the field was ever entered. onSetAmount writes
 * input into the amount for the unit currently chosen, and three derived values format the
 * one-time price and grade it against the configured limits. All three derived values require
 * priceType to hold a OneTimePrice and throw when read otherwise. They read that price's own
 * amount and percentage, not the entered amount states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import unnamed.DownPaymentPriceType as PriceType

/**
 * The limits default to the plugin's current settings, read once when the state is built.
 */
@Stable
class DownPaymentState(
    val priceType: MutableState<PriceType?>,
    val isDownPaymentRequired: MutableState<Boolean> = mutableStateOf(value = false),
    val downPaymentAmountInCent: MutableState<ULong> = mutableStateOf(0uL),
    val downPaymentAmountInPercent: MutableState<ULong> = mutableStateOf(0uL),
    val maxDownPaymentInCent: Int = CraftsmenPlugin.config
        .instance().settings.current()
        .downPayment.maxAmountInCent,
    val maxDownPaymentInPercent: Int = CraftsmenPlugin.config
        .instance().settings.current()
        .downPayment.maxPercent,
    val hasFocus: MutableState<Boolean> = mutableStateOf(value = false),
    val hasEnteredDownPaymentField: MutableState<Boolean> = mutableStateOf(value = false),
) {
    /**
     * derivedStateOf runs its block only when read, so currency, declared below, is already set by
     * then; a change to priceType or currency recomputes the text.
     */
    val formattedDownPaymentInCent by derivedStateOf {
        require(priceType.value is PriceType.OneTimePrice)

        formatAmount(
            amountInCents = (priceType.value as PriceType.OneTimePrice).amountInCents,
            suffix = currency.value.currencySymbol
        )
    }

    val currency: MutableState<ButtonState> = mutableStateOf(ButtonState.EURO)

    /** [currency] under the name the down payment screen reads the chosen unit (euro / percent) by. */
    val downPaymentType: MutableState<ButtonState> get() = currency

    /** Sets the entered down payment in the chosen unit (cents or percent); an empty field counts as 0. */
    fun onSetAmount(amount: Int?) {
        // Null, as from an empty field, becomes 0; e.g. 1500 with EURO chosen sets
        // downPaymentAmountInCent to 1500 and leaves the percent amount as it was.
        val value = (amount ?: 0).toULong()
        if (currency.value == ButtonState.EURO) downPaymentAmountInCent.value = value else downPaymentAmountInPercent.value = value
    }

    val formattedDownPaymentInPercent by derivedStateOf {
        require(priceType.value is PriceType.OneTimePrice)

        formatPercentage(
            percentage = (priceType.value as PriceType.OneTimePrice).percentage,
            suffix = currency.value.currencySymbol
        )
    }

    val validationState by derivedStateOf {
        require(priceType.value is PriceType.OneTimePrice)

        val otp = priceType.value as PriceType.OneTimePrice

        // Cases are tried in order, so an amount over the limit is reported before zero and before
        // a percentage over the limit; e.g. with a max of 50000 cents, leaving the field at 60000
        // gives AmountExceeded even if the percentage is also too high.
        when {
            !hasFocus.value && hasEnteredDownPaymentField.value && otp.amountInCents > maxDownPaymentInCent.toULong() -> {
                ValidationState.Invalid.WithPrefilled(
                    state = ValidationState.Invalid.State.AmountExceeded(
                        max = formatAmount(
                            amountInCents = maxDownPaymentInCent.toULong(),
                            suffix = currency.value.currencySymbol
                        )
                    ),
                    prefilledAmount = otp.amountInCents,
                    prefilledPercentage = otp.percentage
                )
            }

            !hasFocus.value && hasEnteredDownPaymentField.value && otp.amountInCents == 0uL -> {
                ValidationState.Invalid.WithPrefilled(
                    state = ValidationState.Invalid.State.Empty,
                    prefilledAmount = otp.amountInCents,
                    prefilledPercentage = otp.percentage
                )
            }

            !hasFocus.value && hasEnteredDownPaymentField.value && otp.percentage > maxDownPaymentInPercent.toUInt() -> {
                ValidationState.Invalid.WithPrefilled(
                    state = ValidationState.Invalid.State.PercentageExceeded(
                        max = formatPercentage(
                            percentage = maxDownPaymentInPercent.toUInt(),
                            suffix = currency.value.currencySymbol
                        )
                    ),
                    prefilledAmount = otp.amountInCents,
                    prefilledPercentage = otp.percentage
                )
            }

            hasFocus.value -> {
                // Focusing marks the field as entered, so the limit checks above apply once focus
                // leaves.
                hasEnteredDownPaymentField.value = true

                ValidationState.Invalid.WithPrefilled(
                    state = ValidationState.Invalid.State.Focusable,
                    prefilledAmount = otp.amountInCents,
                    prefilledPercentage = otp.percentage
                )
            }

            (!hasFocus.value || hasEnteredDownPaymentField.value) && otp.amountInCents > 0uL -> {
                // Reached without focus when the amount is above zero and either both limits held
                // or the field was never entered.
                ValidationState.Valid
            }

            else -> ValidationState.Invalid.WithoutPrefilled(
                state = ValidationState.Invalid.State.Untouched
            )
        }
    }
}
