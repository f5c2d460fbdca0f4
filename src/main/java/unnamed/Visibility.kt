/*
 * Declares a single query for whether something is currently visible.
 */
package unnamed

interface Visibility {
    fun isVisible(): Boolean
}
