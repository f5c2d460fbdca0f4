/*
 * Stores each received quick action list, or null, in the owner's pendingAttachmentState.
 */
package unnamed

internal class AssignItemsLambda(private val owner: InstructionJobQueue) : suspend (List<QuickActionItem>?) -> Unit {
    override suspend fun invoke(items: List<QuickActionItem>?) {
        owner.pendingAttachmentState.value = items
    }
}
