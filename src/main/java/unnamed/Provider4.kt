/*
 * Declares a provider whose single get returns any nullable value.
 */
package unnamed

public interface Provider4 {
    public fun get(): Any?
}
