/*
 * Gives an item a string id that tells it apart.
 */
package unnamed

public interface Identifiable {

    public val id: String
}
