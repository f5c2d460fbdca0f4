/*
 * Holds a nullable mapper and an untyped cached value, both initially null.
 */
package unnamed

class MemoizedMapper<P, T> {
    var mapper: ((P) -> T)? = null
    var cachedValue: Any? = null
}
