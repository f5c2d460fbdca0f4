/*
 * Holds one ResolveLambda under a type parameter T.
 */
package unnamed

internal class ProduceNewDataHolder<T>(val produceNewData: ResolveLambda)
