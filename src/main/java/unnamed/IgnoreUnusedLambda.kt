package unnamed

/**
 * Fills a (Boolean, TextFieldState2) -> Unit slot with a no-op.
 */
class IgnoreUnusedLambda : Function2<Boolean, TextFieldState2, Unit> {

    // Both arguments are ignored
    override fun invoke(checked: Boolean, state: TextFieldState2) {
    }
}
