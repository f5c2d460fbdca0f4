package unnamed

/**
 * Ignores its argument and passes "pauschal" to [callback].
 */
class PauschalCallback(
    private val callback: (String) -> Unit
) : Function1<String, Unit> {

    /**
     * The incoming string is discarded; the callback always receives the same literal.
     */
    override fun invoke(it: String) {
        callback("pauschal")
    }
}
