/*
 * Renders a down-payment section from a ProposalFormState: a headline, a bordered card holding the
 * date range field, status message, down-payment input and expandable fields, and below the card
 * up to four animated messages. Four conditions drive both the card border and these messages:
 * availability error, down payment too high, invalid down payment, and a non-blank remote error.
 * Each condition switches the border from AppColors.outline to the theme's border colour, which
 * the messages also use, and reveals its own message. Input on the card goes through one
 * CardInputHandler kept per state instance.
 */
package unnamed

import unnamed.R as Res

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs

/**
 * isDownPaymentTooHigh and grossNetSelection come in as separate holders rather than through
 * state; the first drives both the border colour and the too-high message, the second only picks
 * the wording inside that message.
 */
@Composable
fun DownPaymentSection(
    state: ProposalFormState,
    isDownPaymentTooHigh: ValueHolder<Boolean>,
    grossNetSelection: ValueHolder<ConnectionType>
) {
    Column(modifier = Modifier.fillMaxWidth()) {

        HeadlineText(
            text = resString(Res.string.clipboard_please_enter_reference_for_your_booking),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            style = LocalTypography.current.displayMedium,
            color = ColorKeys.colorsLocalKey.current.text
        )

        // Any one of the four error conditions selects the border colour. Every error branch
        // yields the same colour, so the order of the checks changes nothing. The animated value
        // feeds the card border below.
        val animatedColor = colorAnimation(
            targetValue = when {
                state.availabilityConfiguration.hasError.value -> ColorKeys.colorsLocalKey.current.border
                isDownPaymentTooHigh.value -> ColorKeys.colorsLocalKey.current.border
                state.downPaymentConfiguration.isInvalid.value -> ColorKeys.colorsLocalKey.current.border
                state.remoteErrorMessage.value.isNotBlank() -> ColorKeys.colorsLocalKey.current.border
                else -> AppColors.outline(ColorKeys.colorsLocalKey.current)
            },
            label = "borderColorAnimation"
        )

        // Keyed on state, so the handler survives recomposition but is rebuilt when a different
        // ProposalFormState instance is passed. The same handler goes to both the input modifier
        // and CardPointerInput, so they share it.
        val inputHandler = remember(state) { CardInputHandler(state) }

        // The border is 1f wide and takes its colour from the animation above, so the outline
        // follows the error state.
        ContentSurface(
            modifier = InputModifiers.withInput(
                Modifier.fillMaxWidth(),
                inputHandler,
                CardPointerInput(inputHandler, null)
            ),
            shape = LocalTheme.current.shapes,
            colors = ContentSurfaceColors.of(
                ColorKeys.colorsLocalKey.current.container,
                ColorKeys.colorsLocalKey.current.text,
                AppColors.surfaceMuted(ColorKeys.colorsLocalKey.current),
                ColorKeys.colorsLocalKey.current.text
            ),
            border = ColorFactory.create(
                width = 1f,
                color = animatedColor.value
            )
        ) {
            // animateContentSize animates the card's height whenever its children change size.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .animateContentSize()
            ) {
                DateRangeField(
                    dateRequest = state.availabilityConfiguration,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )

                // Dividers always use the outline colour, so only the outer border signals errors.
                SectionDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = AppColors.outline(ColorKeys.colorsLocalKey.current)
                )

                StatusMessage(
                    state = state.label,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )

                SectionDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = AppColors.outline(ColorKeys.colorsLocalKey.current)
                )

                DownPaymentContent(
                    downPayment = state.downPaymentConfiguration,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )

                SectionDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = AppColors.outline(ColorKeys.colorsLocalKey.current)
                )

                ExpandableFields(
                    dropdownConfig = state.dropdownConfig,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }

        // Each message below uses the same 100 ms fade plus expand on enter and fade plus shrink
        // on exit. Its visibility condition matches one error branch of the border colour, so the
        // border and the message change together.
        AnimatedVisibility(
            visible = state.availabilityConfiguration.hasError.value,
            enter = AnimationDefaults.fadeIn(AnimationSpecs.tween(100)) + AnimationDefaults.expand(AnimationSpecs.tween(100)),
            exit = AnimationDefaults.fadeOut(AnimationSpecs.tween(100)) + AnimationDefaults.shrink(AnimationSpecs.tween(100)),
            content = DownPaymentSlots.availabilityError
        )

        AnimatedVisibility(
            visible = isDownPaymentTooHigh.value,
            enter = AnimationDefaults.fadeIn(AnimationSpecs.tween(100)) + AnimationDefaults.expand(AnimationSpecs.tween(100)),
            exit = AnimationDefaults.fadeOut(AnimationSpecs.tween(100)) + AnimationDefaults.shrink(AnimationSpecs.tween(100))
        ) {
            // The ordinal of grossNetSelection picks the string inserted into
            // download_option_total. Ordinals 0 and 1 each map to a resource, and any other
            // ordinal throws NoWhenBranchMatchedException during composition.
            MessageText(
                text = ResourceStrings.getFormattedString(
                    Res.string.download_option_total,
                    when (grossNetSelection.value.ordinal) {
                        0 -> resString(2131952262)
                        1 -> resString(2131952195)
                        else -> throw NoWhenBranchMatchedException()
                    }
                ),
                modifier = Modifier.padding(top = 8.dp),
                style = LocalTypography.current.bodySmall,
                color = ColorKeys.colorsLocalKey.current.border
            )
        }

        // The text depends on the selected type: a scaled amount for PERCENTAGE, or a fixed prompt
        // for SELECT_DATE.
        AnimatedVisibility(
            visible = state.downPaymentConfiguration.isInvalid.value,
            enter = AnimationDefaults.fadeIn(AnimationSpecs.tween(100)) + AnimationDefaults.expand(AnimationSpecs.tween(100)),
            exit = AnimationDefaults.fadeOut(AnimationSpecs.tween(100)) + AnimationDefaults.shrink(AnimationSpecs.tween(100))
        ) {
            MessageText(
                text = when (state.downPaymentConfiguration.selectedType.value) {
                    DownPaymentType.PERCENTAGE -> {
                        // The stored amount is divided by 100 before any scaling. The thresholds
                        // are tested from largest to smallest on the absolute value, so negatives
                        // get the same unit and each value lands in the largest unit it reaches.
                        val percentage = state.downPaymentConfiguration.amount
                        val formattedValue = when {
                            abs(percentage / 100) >= 1_000_000_000 -> {
                                val value = percentage / 100 / 1_000_000_000f
                                if (value.toFloat().isWholeNumber()) {
                                    "%.0f Mrd.".format(DateTimeUtils.germanLocale, value)
                                } else {
                                    "%.1f Mrd.".format(DateTimeUtils.germanLocale, value)
                                }
                            }

                            // Example: an amount of 250,000,000 gives 2,500,000 after the
                            // division, passes this threshold and scales to 2.5. That value goes
                            // to the one-decimal Mio. pattern when isWholeNumber is false for it.
                            abs(percentage / 100) >= 1_000_000 -> {
                                val value = percentage / 100 / 1_000_000f
                                if (value.toFloat().isWholeNumber()) {
                                    "%.0f Mio.".format(DateTimeUtils.germanLocale, value)
                                } else {
                                    "%.1f Mio.".format(DateTimeUtils.germanLocale, value)
                                }
                            }

                            // Example: an amount of 150,000 becomes 1,500 after the division,
                            // which is below a million but at least 1,000, so it scales to 1.5
                            // Tsd.
                            abs(percentage / 100) >= 1_000 -> {
                                val value = percentage / 100 / 1_000f
                                if (value.toFloat().isWholeNumber()) {
                                    "%.0f Tsd.".format(DateTimeUtils.germanLocale, value)
                                } else {
                                    "%.1f Tsd.".format(DateTimeUtils.germanLocale, value)
                                }
                            }

                            else -> {
                                // Below 1,000 the value is printed in full, with digit grouping
                                // and exactly two fraction digits. DecimalFormat rounds HALF_EVEN
                                // by default, and the symbols come from
                                // DateTimeUtils.germanLocale.
                                val decimalFormat = DecimalFormat("#,##0.00").apply {
                                    decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.germanLocale)
                                }
                                decimalFormat.format(BigDecimal(percentage / 100))
                            }
                        }
                        ResourceStrings.getFormattedString(Res.string.down_payment_label, formattedValue)
                    }

                    // SELECT_DATE ignores the amount and shows a fixed prompt.
                    DownPaymentType.SELECT_DATE -> {
                        resString(Res.string.please_select_a_period)
                    }
                },
                modifier = Modifier.padding(top = 8.dp),
                style = LocalTypography.current.bodySmall,
                color = ColorKeys.colorsLocalKey.current.border
            )
        }

        // Shown whenever the remote message has non-whitespace content; the text is displayed
        // exactly as it is stored.
        AnimatedVisibility(
            visible = state.remoteErrorMessage.value.isNotBlank(),
            enter = AnimationDefaults.fadeIn(AnimationSpecs.tween(100)) + AnimationDefaults.expand(AnimationSpecs.tween(100)),
            exit = AnimationDefaults.fadeOut(AnimationSpecs.tween(100)) + AnimationDefaults.shrink(AnimationSpecs.tween(100))
        ) {
            MessageText(
                text = state.remoteErrorMessage.value,
                modifier = Modifier.padding(top = 8.dp),
                style = LocalTypography.current.bodySmall,
                color = ColorKeys.colorsLocalKey.current.border
            )
        }
    }
}
