package unnamed

// Holds a composable lambda that draws nothing
object EmptyComposables {
    // Only skips when the composer allows it, otherwise does nothing.
    val composable = ComposableLambdaHolder(-1624817599, false) { composer: ComposerHandle, changed: Int ->
        if ((changed and 3) == 2 && composer.isSkipping()) {
            // Both branches draw nothing; skipping only closes the group.
            composer.skipToGroupEnd()
        }
    }
}
