package unnamed

/**
 * The error dialog's root state that its restart button flips (ButtonHelper.showButton takes it as the
 * button's toggle state, as its sibling dialogs' buttons take a Boolean state).
 */
typealias ErrorDialogRootState = Boolean
