/*
 * Restart lambda that re-runs ObservedContent on the supplied composer with the stored owner,
 * flags, inputs and content. The changedFlags argument it receives is ignored.
 */
package unnamed

class UpdateScopeLambda(
    private val owner: Any,
    private val flags: Int,
    private val inputs: ReadOnlyList<*>,
    private val content: ComposableLambda,
    private val changed: Int,
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changedFlags: Int) {
        ObservedContent(
            owner = owner,
            flags = flags,
            inputs = inputs,
            content = content,
            composer = composer,
            changed = normalizeChangedFlags(changed or 0x1),
        )
    }
}
