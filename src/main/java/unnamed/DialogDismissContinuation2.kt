package unnamed

/**
 * Sends DIALOG_DISMISSED to the lifecycle owner's event channel.
 */
suspend fun ViewingProposalsViewModel.dismissDialog() {
    val lifecycleOwner = lifecycleOwner
    // send suspends until the channel accepts the result.
    lifecycleOwner.eventChannel.send(DialogResult.DIALOG_DISMISSED)
}
