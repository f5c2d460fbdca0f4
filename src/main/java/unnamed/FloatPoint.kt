/*
 * Immutable x and y Float pair whose equality is by identity, not value.
 */
package unnamed

class FloatPoint(val x : Float, val y : Float)
