/*
 * Holds two refresh flags and compares them field by field; a third flag, initialCall, appears
 * only in hashCode and toString, fixed at true.
 */
package unnamed

class RefreshInstructions(
    @JvmField val refreshViewPort: Boolean,
    @JvmField val scrollToUnreadBanner: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RefreshInstructions) {
            return false
        }
        // Equal objects match on both flags, which keeps equals consistent with hashCode; there
        // each flag counts 1231 for true and 1237 for false, so both true gives
        // (1231*31+1231)*31+1231 = 1222383.
        if (refreshViewPort != other.refreshViewPort) {
            return false
        }
        return scrollToUnreadBanner == other.scrollToUnreadBanner
    }

    // initialCall is always true and enters the hash as a constant.
    override fun hashCode(): Int =
        ((if (refreshViewPort) 1231 else 1237) * 31 + 1231) * 31 + (if (scrollToUnreadBanner) 1231 else 1237)

    override fun toString(): String =
        "RefreshInstructions(refreshViewPort=$refreshViewPort, initialCall=true, scrollToUnreadBanner=$scrollToUnreadBanner)"
}
