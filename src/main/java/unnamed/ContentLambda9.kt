package unnamed

class ContentLambda9(
    val stateHolder: EventChannel,
) : (ComposeHost, Int) -> Unit {
    override fun invoke(
        x: ComposeHost,
        i: Int,
    ) {
        // Skips only when bit 1 of i is set, bit 0 is clear and the composer allows skipping.
        if ((i and 3) == 2 && x.isSkipping()) {
            x.skipToGroupEnd()
        } else {
            LoadingPlaceholders.showLoadingOverlay(
                stateHolder,
                x,
                0,
            )
        }
    }
}
