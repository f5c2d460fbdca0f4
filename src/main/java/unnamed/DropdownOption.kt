package unnamed

/**
 * A dropdown's option as its content shows it (BannerContentLambda2): the label.
 */
data class DropdownOption(val label: String)
