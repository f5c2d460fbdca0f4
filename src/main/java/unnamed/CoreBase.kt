/*
 * Adds no members beyond MutableStateProvider; it only gives that contract another type name.
 */
package unnamed

internal interface CoreBase : MutableStateProvider {
}
