package unnamed

/**
 * The interface reading of the flattened name ValueWrapper: what [Wrapper] exposes its
 * value as; it declares no members. The class ValueWrapper (a KeyedEntry) keeps the name.
 */
interface ValueWrapperType
