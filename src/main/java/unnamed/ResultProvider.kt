/*
 * Lets any implementer hand back one result of any type, possibly null.
 */
package unnamed

interface ResultProvider {
    fun result(): Any?
}
