package unnamed

/** The price type of a quote under the name of its when-mapping table. */
typealias PricingMode = PriceType
