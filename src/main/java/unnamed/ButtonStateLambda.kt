/*
 * Picks behaviour by kind: kind 0 runs target as a () -> Unit, and any other kind reads target as
 * the quote block state and returns whether sending is allowed.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
// The quote block in the form this check reads; unnamed.QuoteBlockerState is the screen's.
import unnamed.QuoteSendCheckState as QuoteBlockerState

class ButtonStateLambda(val kind: Int, val target: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> { val l = target as () -> Unit; l() }
        else -> {
            val data = target as QuoteBlockerState
            data.quoteDetailsState.run {
                val isCostValid = when (priceType.value) {
                    // A flat price needs the VAT-inclusive cost at or above the configured minimum
                    // and no attachments.
                    PriceType.PRICE_FLAT -> costWithVat.value >= CraftsmenPlugin.instance().dependencies.settings.quoting.minimumPriceInCents &&
                        !hasAttachments.value
                    PriceType.PRICE_PER_HOUR -> pricePerHourState.totalCostInCents.value.let {
                        // The lower limit is inclusive and the upper one exclusive, so a total
                        // equal to upperLimit fails.
                        it < pricePerHourState.upperLimit && it >= pricePerHourState.lowerLimit
                    }
                }
                val hasConditionError = proposalConditionState.inputState.hasError.value
                val isConditionValid = !isLoading.value && !proposalConditionState.selectionState.hasError.value
                val areAttachmentsValid = !attachmentState.attachments.value.any { attachment ->
                    attachment.uploadProgress != 100
                }

                // A collapsed block always yields true, and an expanded one yields false if any
                // check fails.
                !(data.isExpanded.value &&
                    (!isCostValid || hasConditionError || !isConditionValid || !areAttachmentsValid))
            }
        }
    }
}
