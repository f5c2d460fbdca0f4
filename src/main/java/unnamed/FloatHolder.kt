package unnamed

/**
 * Mutable box. Null means no value has been set.
 */
class FloatHolder {
    var value: Float? = null
}
