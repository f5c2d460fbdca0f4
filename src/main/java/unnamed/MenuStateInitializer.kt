package unnamed

/**
 * The lazy initializer of ConversationActionsViewModel.menuState: a fresh conversation menu (not
 * favoured, no items yet; loadState fills it) whose menu item links go to the view model's URL
 * handling ([StringForwarder]). [kind] 1 is the conversation menu, the only kind in use. The
 * favourite toggle stays a no-op: the view model has no favour call to hand it to.
 */
class MenuStateInitializer(
    private val viewModel: ConversationActionsViewModel,
    private val kind: Int,
) : () -> ConversationMenuState {
    override fun invoke(): ConversationMenuState =
        FavoriteState(onMenuItem = StringForwarder(viewModel))
}
