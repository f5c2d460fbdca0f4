/*
 * Final class with no fields or methods; only its implicit constructor exists.
 */
package unnamed;

public final class EmptyHolder3 {
}
