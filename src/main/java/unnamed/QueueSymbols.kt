/*
 * Two named marker values, REMOVED_TASK and CLOSED_EMPTY, each created once.
 */
package unnamed

object QueueSymbols {
    @JvmField
    val REMOVED_TASK: TaggedString = TaggedString("REMOVED_TASK")
    @JvmField
    val CLOSED_EMPTY: TaggedString = TaggedString("CLOSED_EMPTY")
}
