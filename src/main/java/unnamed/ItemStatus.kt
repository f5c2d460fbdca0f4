package unnamed

/**
 * Idle is a single shared object, while each Active instance compares by identity.
 */
internal sealed class ItemStatus {
    object Idle : ItemStatus()
    class Active : ItemStatus()
}
