/*
 * Anything that can report its keys as a set of strings.
 */
package unnamed

interface KeySource {
    fun keys(): Set<String>
}
