package unnamed

/** The action prompt's button click in SlotContents' preview slot: it does nothing. */
internal class ActionPromptCallback : () -> Unit {
    override fun invoke() = Unit
}
