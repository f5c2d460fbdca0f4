/*
 * Declares an abstract, bodyless subclass of FragmentInstantiator.
 */
package unnamed

internal abstract class PlaceholderView : FragmentInstantiator()
