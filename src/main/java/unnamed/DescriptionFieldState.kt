package unnamed

/**
 * The description field as ValidateAndSubmit checks it: the typed text, and whether the too-short
 * error is shown.
 */
class DescriptionFieldState(
    val text: MutableValue<String>,
    val isErrorVisible: MutableValue<Boolean>,
)
