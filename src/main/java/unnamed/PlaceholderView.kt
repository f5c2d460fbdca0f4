package unnamed

/**
 * Adds no members; behaves exactly as FragmentInstantiator.
 */
internal class PlaceholderView : FragmentInstantiator()
