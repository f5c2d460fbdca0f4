package unnamed

/**
 * The value DefaultProviders' lazy provider holds (always null there); nothing reads members of it.
 */
class DefaultProviderValue
