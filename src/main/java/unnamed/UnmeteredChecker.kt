package unnamed

/** Tells whether the device's active network can be used for transfers. */
interface UnmeteredChecker {
    fun isUnmetered(): Boolean
}
