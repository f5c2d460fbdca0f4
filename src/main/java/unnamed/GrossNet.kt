package unnamed

/** Whether a price is given with (gross) or without (net) tax; the ordinal is stored. */
enum class GrossNet {
    GROSS,
    NET,
}
