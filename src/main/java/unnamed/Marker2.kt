/*
 * Empty interface with no members, declaring nothing for implementers.
 */
package unnamed

interface Marker2 {
}
