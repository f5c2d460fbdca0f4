package unnamed

/** The state a navigation label is shown with (ContentWrapperLambda passes it along); the label reads nothing of it. */
class NavigationLabelState
