package unnamed

/**
 * Something that can be reset (a callback unregistered, a player stopped); its implementers
 * implement reset() alone.
 */
interface Resettable {
    fun reset()
}
