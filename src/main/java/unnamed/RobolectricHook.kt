package unnamed

/**
 * The hook RobolectricHookHolder holds under Robolectric (its file names it DataListener, a name that elsewhere
 * stands for the key event listener): told of each event of the hooked target.
 */
fun interface RobolectricHook {
    fun onData(data: HookTarget.Event)
}

/** The target a RobolectricHook is told about; nothing reads a member of its events. */
class HookTarget {
    class Event
}
