package unnamed

internal class SourceCollector(
    @JvmField val source: ChatSearchStateHolder,
) {
    /**
     * The result is ignored; each call only hides the keyboard.
     */
    suspend operator fun invoke(onResult: ChatMsgDto) {
        source.hideKeyboard()
    }
}
