/*
 * Abstract subclass of FragmentInstantiator that declares no members of its own.
 */
package unnamed

abstract class ViewWrapper() : FragmentInstantiator()
