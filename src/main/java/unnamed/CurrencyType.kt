package unnamed

/** The unit of a quote's price: euros, or euros per hour (EUCU). */
enum class CurrencyType {
    Euro,
    EUCU,
}
