package unnamed

/**
 * Idle is a single shared object, while each Active instance compares by identity.
 */
internal sealed class ItemStatus {
    object Idle : ItemStatus()

    /** The load or save failed. */
    open class Error : ItemStatus()

    /** The failure event, under the name its senders use. */
    class Active : Error()
}
