/*
 * Marker interface with no members. Implementing it only adds the type.
 */
package unnamed;

public interface Marker4 {
}
