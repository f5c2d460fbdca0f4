/*
 * Declares a single flush operation that implementers must define.
 */
package unnamed

public interface Flushable2 {
    public fun flush()
}
