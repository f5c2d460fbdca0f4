/*
 * Computes a fresh value on each invoke from a source and an integer kind. Suppliers built from an
 * id alone return fixed values. Otherwise, kind 0 formats a price label from an AmountPricing, and
 * any other kind builds a network service from a MessengerFragment's dependencies.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import me.leolin.shortcutbadger.impl.DefaultBadger

class SwitchingSupplier<T>(val source: Any?, val kind: Int) : Function0<T> {
    /** The constant suppliers: id 0 gives the shared default, 1 gives Unit, any other a DefaultBadger. */
    constructor(id: Int) : this(CONSTANTS, id)

    /** The value as the caller's function type takes it (descriptor, service locator ...). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = value() as T

    private fun value(): Any? {
        val source = source
        val kind = kind
        // An identity check against the private sentinel separates constant suppliers from those
        // given a real source.
        if (source === CONSTANTS) {
            return when (kind) {
                0 -> SharedDefaults.value
                1 -> Unit
                else -> DefaultBadger()
            }
        }
        return when (kind) {
            0 -> {
                val item = source as AmountPricing

                item.let {
                    // Only per-unit pricing gets a label; PRICE_FOR_LIMIT gives null, which invoke
                    // returns as T.
                    when (it.priceRule) {
                        AmountPricingRule.PRICE_PER_UNIT -> {
                            val unitName = it.itemUnit.name.let { unit ->
                                if (unit.isBlank()) "" else "$unit "
                            }

                            // limit is divided by 100. A multiple of 100 uses integer division, so
                            // 1500 gives "15". Any other value, including null read as 0, gets
                            // grouping and two decimals with DateTimeUtils.germanLocale symbols,
                            // so 1550 gives 15 and 50 joined by that locale's separator.
                            val limit = it.limit.let { limit ->
                                if (limit != null && limit % 100 == 0) {
                                    "${limit / 100}"
                                } else {
                                    DecimalFormat("#,##0.00").apply {
                                        decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.germanLocale)
                                    }.format(BigDecimal(limit.orZero().toDouble() / 100))
                                }
                            }

                            // The unit name is reused as a suffix: position 2, unit "kg" and limit
                            // 1500 yield "2 kg x 15 €/kg ", while a blank unit yields "2 x 15 €".
                            val pricePerUnit = it.itemUnit.name.let { price ->
                                if (price.isBlank()) "" else "/$price "
                            }

                            "${it.position} ${unitName}x $limit €$pricePerUnit"
                        }

                        AmountPricingRule.PRICE_FOR_LIMIT -> null
                    }
                }
            }

            else -> {
                val network = (source as MessengerFragment).dependencies().network
                val serviceFactory = network.core.serviceFactory
                // The four segments are appended after any path the base URL already has, and the
                // trailing slash is added by string concatenation.
                val baseUrl = Uri.parse(network.environment.current().baseUrl).buildUpon()
                    .appendPath("lessons").appendPath("sp").appendPath("native").appendPath("v2")
                    .toString() + "/"
                // The messenger API's calls name no Authorization header, so the locator asks for the bearer on each (as the craftsmen's and mover's do).
                val interceptors = listOf(ServiceInterceptor(), AuthHeaderInterceptor2())
                val adapters = listOf<ServiceAdapter>(BodyAdapter(0), ResultAdapter(0))
                // A new service is created on every invoke; nothing is cached.
                serviceFactory.create(ServiceConfig(baseUrl, null, interceptors, null, adapters, 246))
            }
        }
    }

    private companion object {
        /** Marks a constant supplier (built from an id alone). */
        val CONSTANTS = Any()
    }
}
