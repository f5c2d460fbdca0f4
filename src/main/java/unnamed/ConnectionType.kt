package unnamed

/** Whether a quote's prices are stated gross (with tax) or net. */
enum class ConnectionType {
    GROSS,
    NET,
}
