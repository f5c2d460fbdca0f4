/*
 * Single-method contract: implementers expose an invalidate call taking no arguments and returning
 * nothing.
 */
package unnamed

public interface Invalidatable {
    public fun invalidate()
}
