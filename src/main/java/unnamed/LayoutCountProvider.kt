/*
 * Interface that adds no members of its own to CountSource.
 */
package unnamed

interface LayoutCountProvider: CountSource
