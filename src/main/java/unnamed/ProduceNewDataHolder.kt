package unnamed

/**
 * Holds a produceNewData lambda in one public read-only property.
 */
class ProduceNewDataHolder<T>(val produceNewData: ResolveLambda)
