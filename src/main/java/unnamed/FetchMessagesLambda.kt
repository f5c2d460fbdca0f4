/*
 * Fetches quoting details for one conversation id and maps the response into a
 * QuotingDetailsState. invoke builds a QuotingDetailsApi through the plugin's service factory,
 * with the session's access token, two error interceptors and the default converter factories. It
 * calls getQuoteDetails and converts the item groups, price calculations, total price and
 * condition hints. A missing group title or amount, item amount, total price, or total title or
 * amount throws; incomplete price rows and hints are dropped, and null lists become empty.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

/**
 * Loads the quoting details for the given id and maps them to the domain state.
 */
class FetchMessagesLambda (private val service: QuotingDetailsRepository,
                           private val conversationId: String
): suspend (LaunchScope) -> QuotingDetailsState {
    override suspend fun invoke(scope: LaunchScope): QuotingDetailsState {
        val accessToken = CraftsmenPlugin.session().tokenProvider.accessToken()
        val extraEntries = emptyList<Any>()
        val serviceFactory = CraftsmenPlugin.network().serviceFactory
        // The API is created again on every invoke.
        val api: QuotingDetailsApi = serviceFactory.create(
            QuotingDetailsApi::class.java,
            RetrofitServiceConfig(
                accessTokenProvider = accessToken,
                interceptors = listOf<Interceptor>(
                    UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0)
                ),
                converterFactories = buildList<Any> { appendDefaults(this, extraEntries) },
            )
        )
        val response = api.getQuoteDetails(conversationId)
        // Item subtitles and titles default to an empty string, and the total's description
        // defaults the same way.
        val dto = QuotingDetailsState(
            quotingDetailsItems = response.itemGroups?.map { itemGroup ->
                QuotingDetailsItemGroup(
                    headline = itemGroup.title!!,
                    amount = itemGroup.amount!!,
                    items = itemGroup.items?.map { item ->
                        QuotingDetailsItem(
                            subtitle = item.subtitle ?: "",
                            amount = item.amount!!,
                            headline = item.title ?: ""
                        )
                    } ?: emptyList()
                )
            } ?: emptyList(),
            priceCalculations = response.priceCalculations?.mapNotNull { priceCalculation ->
                val title = priceCalculation.title.takeIf { hasText(it) }
                // The amount is checked only once the title passes hasText, and both must pass for
                // a row; a title with a blank amount yields no row.
                val amount = if (title != null) priceCalculation.amount.takeIf { hasText(it) } else null
                if (title != null && amount != null) {
                    PriceDetailLocal(
                        title = title,
                        amount = amount,
                        description = ""
                    )
                } else null
            } ?: emptyList(),
            totalPrice = requireNotNull(response.totalPrice).let { totalPrice ->
                PriceDetailLocal(
                    title = totalPrice.title!!,
                    amount = totalPrice.amount!!,
                    description = totalPrice.description ?: ""
                )
            },
            conditionHints = response.conditionHints?.mapNotNull { conditionHint ->
                val text = conditionHint.text.takeIf { hasText(it) }
                // A hint needs text that passes hasText and a non-null variant; the variant is
                // matched in lower case, so "Warning" becomes NEGATIVE.
                val variant = if (text != null) conditionHint.variant else null
                if (text != null && variant != null) {
                    ConditionHint(
                        text = text,
                        hintType = when (variant.lowercase()) {
                            "success" -> HintType.POSITIVE
                            "warning" -> HintType.NEGATIVE
                            "info" -> HintType.NEUTRAL
                            else -> {
                                // Any other variant falls back to NEUTRAL, and it is logged only
                                // when DebugFlags.enabled is set.
                                val message = "[QuotingDetails][toHintType] unknown hint type: $variant | using fallback: HintType.NEUTRAL"
                                if (DebugFlags.enabled) {
                                    Logger.debug("[craftsmen]", message)
                                }
                                HintType.NEUTRAL
                            }
                        }
                    )
                } else null
            } ?: emptyList(),
        )
        return dto
    }
}
