/*
 * Fetches the happiness guarantee terms from the remote API and turns each response element into a
 * TextBlock. The plugin singleton supplies the base URL and a cache of Retrofit configurations,
 * from which an API instance is obtained with the unprocessable-entity and business-error
 * interceptors attached. Each element is mapped by its type string. Elements that lack a required
 * field, or whose type is unknown, are dropped, and when debug logging is on they are also logged.
 * The result keeps the remaining blocks in response order.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlin.reflect.KClass
import okhttp3.Interceptor

internal class HappinessTermsFetcher(private val owner: HappinessRepository) {

    /**
     * Suspends during the network call and throws when the response has no elements list, so an
     * empty result means the list was present but yielded no usable blocks.
     */
    suspend operator fun invoke(): List<TextBlock> {
        val plugin = CraftsmenPlugin
        
        val baseUrl = plugin.pluginScope.serviceProvider.baseUrl()
        val emptyList = emptyList<Interceptor>()
        val retrofitConfigCache = plugin.pluginComponent.retrofitConfigCache
        val interceptors = listOf<Interceptor>(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0))
        val networkInterceptors = buildList<Interceptor> {
            // Network interceptors come from addNetworkInterceptors, with an empty list passed in
            // as the extra interceptors.
            addNetworkInterceptors(this, emptyList)
        }
        val request = RetrofitConfiguration(
            baseUrl = baseUrl,
            interceptors = interceptors,
            networkInterceptors = networkInterceptors,
        )
        // The cache is asked for an API of this interface built from this configuration.
        val api = retrofitConfigCache.getOrCreate(HappinessGuaranteeTermsApi::class.java, request)
        val response = api.fetchTerms()

        // A missing elements list aborts the whole fetch with IllegalStateException, whereas
        // individual bad elements below are only skipped.
        val elements = response.elements ?: error("HappinessGuaranteeResponse not valid")

        return buildList {
            for (element in elements) {
                val headline = element.headline
                val text = element.text
                val items = element.items

                // Each branch yields a block or null. A missing text is logged with String as the
                // expected type and a missing items list with List.
                val block = when (element.type) {
                    "headline" -> {
                        if (text == null) logUnexpectedNull(String::class)
                        if (text != null) {
                            TextBlock.TextOnlyBlock(text)
                        } else null
                    }

                    "bullet_point_list" -> {
                        if (items == null) logUnexpectedNull(List::class)
                        if (items != null) {
                            TextBlock.TextListWithLabel(
                                items = items.mapNotNull { it.text },
                                headline = headline,
                            )
                        } else null
                    }

                    "icon_list" -> {
                        if (items == null) logUnexpectedNull(List::class)
                        if (items != null) {
                            TextBlock.TextListBlock(
                                items = items.mapNotNull {
                                    val itemHeadline = it.headline ?: run {
                                        logUnexpectedNull(String::class)
                                        return@mapNotNull null
                                    }
                                    val itemText = it.text ?: run {
                                        logUnexpectedNull(String::class)
                                        return@mapNotNull null
                                    }
                                    HeadlineContent(itemHeadline, itemText)
                                },
                                headline = headline,
                            )
                        } else null
                    }

                    "text" -> {
                        if (text == null) logUnexpectedNull(String::class)
                        if (text != null) {
                            // Only text is required here; the headline may be null.
                            TextBlock.LabeledTextBlock(headline, text)
                        } else null
                    }

                    "caption" -> {
                        if (text == null) logUnexpectedNull(String::class)
                        if (text != null) {
                            TextBlock.PlainTextBlock(text)
                        } else null
                    }

                    else -> {
                        // Unknown types are skipped instead of failing the fetch, so the other
                        // elements are still returned.
                        val message = "Received unknown element from remote happiness guarantee terms: " + element.type
                        if (DebugFlags.loggingEnabled) {
                            DebugLog.log("[craftsmen]", message)
                        }
                        null
                    }
                }

                if (block != null) {
                    add(block)
                }
            }
        }
    }

    // Logs a required value of the given type that the remote response left out.
    private fun logUnexpectedNull(type: KClass<*>) {
        // Nothing is written unless DebugFlags.loggingEnabled is set.
        val message = "Value is unexpected null: " + ExpectedType(type)
        if (DebugFlags.loggingEnabled) {
            DebugLog.log("[craftsmen]", message)
        }
    }
}
