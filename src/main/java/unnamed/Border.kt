/*
 * Lets code refer to BorderStyle by the shorter name Border.
 */
package unnamed

typealias Border = BorderStyle
