/*
 * An empty singleton object with no state or members.
 */
package unnamed

internal object SharedInstanceHolder
