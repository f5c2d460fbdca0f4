/*
 * Empty internal class with no members, constructor arguments or behaviour.
 */
package unnamed

internal class PlaceholderHolder2
