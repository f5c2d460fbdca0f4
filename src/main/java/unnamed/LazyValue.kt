/*
 * Passes its block unchanged to LambdaHolder and adds no behaviour of its own.
 */
package unnamed

class LazyValue<T>(block: () -> T) : LambdaHolder<T>(block)
