/*
 * An empty abstract class with no members or behavior of its own.
 */
package unnamed

abstract class AbstractPlaceholder
