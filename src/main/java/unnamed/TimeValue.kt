/*
 * Wraps a single Long value, set once through the constructor.
 */
package unnamed

class TimeValue {
    val m: Long
    constructor(v: Long) {
        m = v
    }
}
