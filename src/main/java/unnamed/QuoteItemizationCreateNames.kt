package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/*
 * The itemization screen's send step (QuoteItemizationCreateCoroutine) under the names it reads the state and the
 * plugin by: the quote form, its price choices and the choices kept as the partner's quote defaults.
 */

/** The quote form ([QuoteBlockerState.quoteDetailsState]). */
val QuoteBlockerState.form: QuoteInputState get() = quoteDetailsState

/** The form's price choices: the flat price's kind and gross or net. */
val QuoteInputState.pricing: CalculationSelections get() = flatPriceConfigurationState

/** The flat price's kind (cost estimate or binding offer). */
val CalculationSelections.flatPrice: MutableState<PriceBasis> get() = priceSelection

/** Gross or net. */
val CalculationSelections.priceMode: MutableState<PriceEntryMode> get() = grossNetSelection

/** Whether the form's prices are gross or net. */
typealias PriceEntryMode = ConnectionType

/** The form's choices kept as the partner's quote defaults. */
val QuoteInputState.options: QuoteFormOptions get() = QuoteFormOptions(proposalConditionState)

/**
 * The quote's conditions kept as defaults: whether it can be cancelled free of charge ([isEnabled]), the down payment's
 * kind ([choice]) and the days it stays valid ([quantity]).
 */
class QuoteFormOptions(conditions: ProposalFormState) {
    val isEnabled: MutableState<Boolean> = conditions.isCancellationPossible
    val choice = Choice(conditions.downPaymentConfigurationState.currency)
    val quantity = Quantity(conditions.proposalValidUntilState.durationInDays)

    class Choice(val selected: State<Any?>)
    class Quantity(val number: MutableValue<Int?>)
}

/** The logged-in account, under the name the send step reads the user by ([getClosestSnapPosition]). */
internal val AppServices.profileRepository: AppServices.AppState get() = accountRepository

/** The logged-in user. */
internal fun AppServices.AppState.getClosestSnapPosition(): CustomerInfo? = currentAccount()

/** What follows a sent quote whose answer names a page. */
internal val AppServices.clientInfoFlow: SentQuoteFlow get() = SentQuoteFlow(this)

/** Opens the page the answer to a sent quote names. */
internal class SentQuoteFlow(private val services: AppServices) {
    fun startCountdown(url: String) = services.linkHandler.openUrl(url)
}

/** Closes the shown screen (the sent quote's), back to the one before it. */
internal fun finishNavigation() {
    findNgActivity()?.let(::getContentFragment)?.finish()
}
