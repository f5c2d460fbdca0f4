/*
 * Memberless abstract class; subclasses inherit only its type from it.
 */
package unnamed

abstract class BaseMarker {
}
