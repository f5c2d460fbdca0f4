package unnamed

/**
 * Ignores every string; fits wherever a (String) -> Unit callback is required.
 */
internal class NoOpStringCallback : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
