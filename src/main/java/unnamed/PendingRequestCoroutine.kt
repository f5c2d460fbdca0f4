/*
 * Passes request to handleAction of viewModel.conversation and does nothing when conversation is
 * null.
 */
package unnamed

internal suspend fun PendingRequestCoroutine(
    viewModel: InstructionJobQueue,
    request: LoadInstruction
) {
    val queueEntry = viewModel.conversation ?: return
    queueEntry.handleAction(request)
}
