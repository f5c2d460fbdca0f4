package unnamed

/**
 * A text field's validity, as [TextFieldState7.derivedValidity] derives it: valid while no error is shown
 * (it turns false once [TextFieldState7.showError] has run, and follows [TextFieldState7.hasError] after).
 */
fun validityOf(state: TextFieldState7): Boolean = !state.hasError.value
