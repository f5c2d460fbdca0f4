package unnamed

/**
 * Whether a price is given with (gross) or without (net) tax; the ordinal is stored. The same choice as [ConnectionType]
 * (the quote's gross / net, which the price input screen compares its selection with).
 */
typealias GrossNet = ConnectionType

/** The choice's name on the price header ("Price (Gross)"), the strings the gross / net toggle shows (ThemedTextContent). */
val GrossNet.labelRes: Int
    get() = when (this) {
        ConnectionType.GROSS -> R.string.wat_version_gross
        ConnectionType.NET -> R.string.wat_version_net
    }
