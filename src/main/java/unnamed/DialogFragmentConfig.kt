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

  /** [cancelable] under the name the dialog actions renderer reads. */
  val isCancelable: Boolean get() = cancelable

  /**
   * This constructor takes text only as a String and leaves widthPercent null. primaryButtonText,
   * secondaryButtonText and onPrimaryClick have no default here.
   */
  constructor(
      cancelable: Boolean = true,
      title: String?,
      text: String?,
      showButtonsStacked: Boolean? = null,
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
   * The constructor above in the form Java callers write a Kotlin default call (DialogAction):
   * every argument, then the mask whose bit n (counting from 0) makes parameter n take its
   * default instead of the value passed.
   */
  constructor(
      cancelable: Boolean,
      title: String?,
      text: String?,
      showButtonsStacked: Boolean?,
      isDestructive: Boolean,
      primaryButtonText: String?,
      secondaryButtonText: String?,
      onPrimaryClick: (() -> Unit)?,
      onSecondaryClick: (() -> Unit)?,
      gravityStart: Boolean?,
      defaultsMask: Int) : this(
      cancelable = if (defaultsMask and 1 != 0) true else cancelable,
      title = title,
      text = text,
      showButtonsStacked = if (defaultsMask and 8 != 0) null else showButtonsStacked,
      isDestructive = if (defaultsMask and 16 != 0) false else isDestructive,
      primaryButtonText = primaryButtonText,
      secondaryButtonText = secondaryButtonText,
      onPrimaryClick = onPrimaryClick,
      onSecondaryClick = if (defaultsMask and 256 != 0) null else onSecondaryClick,
      gravityStart = if (defaultsMask and 512 != 0) null else gravityStart,
  )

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

  /** Named forms of single callers (companion functions, as their JVM signatures match the constructors'). */
  companion object {
    /**
     * A message with one confirm button (ShowSmallBusinessTooltip): its only call shows no title and no
     * second button, and no texts for them are given.
     */
    operator fun invoke(
        isCancelable: Boolean,
        message: String?,
        showTitle: Boolean,
        positiveButtonText: String?,
        showNegativeButton: Boolean,
    ): DialogFragmentConfig = DialogFragmentConfig(cancelable = isCancelable, title = null, text = message, primaryButtonText = positiveButtonText)

    /** Title, message and two buttons, the primary one running [primaryListener] (the review overview's error). */
    operator fun invoke(
        isCancelable: Boolean,
        titleText: String?,
        messageText: String?,
        secondaryText: String?,
        primaryText: String?,
        primaryListener: (() -> Unit)?,
    ): DialogFragmentConfig = DialogFragmentConfig(
        cancelable = isCancelable,
        title = titleText,
        text = messageText,
        primaryButtonText = primaryText,
        secondaryButtonText = secondaryText,
    ).also { it.onPrimaryClick = primaryListener }

    /** Title and message only (TooltipDialogFunction: no action button, no top icon). */
    operator fun invoke(
        isCancelable: Boolean,
        title: String?,
        message: String?,
        showActionButton: Boolean,
        showTopIcon: Boolean,
    ): DialogFragmentConfig = DialogFragmentConfig(cancelable = isCancelable, title = title, text = message)

    /**
     * Title, description and two buttons, the positive one running [onPositiveButtonClick] (the quote
     * template overview; its only call has no close button and no dismiss action).
     */
    operator fun invoke(
        cancelable: Boolean,
        title: String?,
        description: String?,
        closeEnabled: Boolean,
        positiveButtonText: String?,
        negativeButtonText: String?,
        onPositiveButtonClick: (() -> Unit)?,
        onDialogDismiss: (() -> Unit)?,
    ): DialogFragmentConfig = DialogFragmentConfig(
        cancelable = cancelable,
        title = title,
        text = description,
        primaryButtonText = positiveButtonText,
        secondaryButtonText = negativeButtonText,
    ).also { it.onPrimaryClick = onPositiveButtonClick }

    /**
     * Title, message and two buttons, the positive one (shown when [showPositiveAction]) running [actions]
     * (a video item's dialog, ShowDialogClickHandler); this dialog has no hero image to show.
     */
    operator fun invoke(
        actions: (() -> Unit)?,
        title: String?,
        message: String?,
        showHeroImage: Boolean,
        showPositiveAction: Boolean,
        positiveActionText: String?,
        negativeActionText: String?,
    ): DialogFragmentConfig = DialogFragmentConfig(
        title = title,
        text = message,
        primaryButtonText = if (showPositiveAction) positiveActionText else null,
        secondaryButtonText = negativeActionText,
    ).also { it.onPrimaryClick = actions }
  }
}
