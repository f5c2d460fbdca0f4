package unnamed

data class DialogFragmentConfig(
    val cancelable: Boolean = true,
    val title: String? = null,
    val text: CharSequence? = null,
    val showButtonsStacked: Boolean? = null,
    val widthPercent: Int? = null,
    val isDestructive: Boolean = false,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val gravityStart: Boolean? = null,
) {

  /**
   * Body properties are not part of equals, hashCode, toString or copy, so a copy() starts with
   * both callbacks null.
   */
  var onPrimaryClick: (() -> Unit)? = null
  var onSecondaryClick: (() -> Unit)? = null

  /**
   * This constructor takes text only as a String and leaves widthPercent null. primaryButtonText,
   * secondaryButtonText and onPrimaryClick have no default here.
   */
  constructor(
      cancelable: Boolean = true,
      title: String?,
      text: String?,
      showButtonsStacked: Boolean?,
      isDestructive: Boolean = false,
      primaryButtonText: String?,
      secondaryButtonText: String?,
      onPrimaryClick: (() -> Unit)?,
      onSecondaryClick: (() -> Unit)? = null,
      gravityStart: Boolean? = null) : this(
      cancelable = cancelable,
      title = title,
      text = text,
      showButtonsStacked = showButtonsStacked,
      isDestructive = isDestructive,
      primaryButtonText = primaryButtonText,
      secondaryButtonText = secondaryButtonText,
      gravityStart = gravityStart,
  ) {
    this.onPrimaryClick = onPrimaryClick
    this.onSecondaryClick = onSecondaryClick
  }

  /**
   * A text-less notice with one button and no click callback (the tooltips:
   * SmallBusinessTooltipAction, NameTooltipDialogFunction).
   */
  constructor(
      cancelable: Boolean,
      title: String?,
      showButtonsStacked: Boolean,
      primaryButtonText: String?,
      isDestructive: Boolean) : this(
      cancelable = cancelable,
      title = title,
      showButtonsStacked = showButtonsStacked,
      widthPercent = null,
      isDestructive = isDestructive,
      primaryButtonText = primaryButtonText,
  )
}
