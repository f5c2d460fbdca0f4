/*
 * Declares an internal KS1 subclass parameterised on DispatcherTask with no members of its own.
 */
package unnamed

internal class ItemListAdapter : KS1<DispatcherTask>()
