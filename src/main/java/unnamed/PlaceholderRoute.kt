/*
 * A BaseRoute subclass that adds no members of its own.
 */
package unnamed

class PlaceholderRoute : BaseRoute()
