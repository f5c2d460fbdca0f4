/*
 * Declares no members, so its instances carry no state.
 */
package unnamed;

public final class EmptyHolder2 {
}
