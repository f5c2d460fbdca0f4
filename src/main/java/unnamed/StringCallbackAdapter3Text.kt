package unnamed

/**
 * The text-change callback for a (String) -> Unit listener (SearchField's onTextFieldValueChanged): the text goes
 * to the listener as it is. The [StringCallbackAdapter3] class serves the (EditState) -> Unit listeners.
 */
fun StringCallbackAdapter3(callback: (String) -> Unit): (String) -> Unit = callback
