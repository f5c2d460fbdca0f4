/*
 * Declares a scope that adds a single dismiss operation to BaseScope.
 */
package unnamed

interface Dismissible : BaseScope {
    fun dismiss()
}
