package unnamed

/**
 * Wraps a string; toString gives it in angle brackets, as "<abc>".
 */
class TaggedString(
    @JvmField val value: String
) {
    override fun toString() = "<$value>"
}
