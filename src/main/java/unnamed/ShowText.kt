package unnamed

// The app's message bar calls in the top-level forms that the plugins call; each hands on to
// CorePluginMessages.

fun showText(text: String) = CorePluginMessages.showText(text)

@JvmName("showTextOf")
fun String.showText() = CorePluginMessages.showText(this)

fun showToast(text: String) = CorePluginMessages.showToast(text)

@JvmName("showToastOf")
fun String.showToast() = CorePluginMessages.showToast(this)

fun showNotice(text: String) = CorePluginMessages.showNotice(text)

@JvmName("showNoticeOf")
fun String.showNotice() = CorePluginMessages.showNotice(this)

/** An error message, shown as plain text. */
fun showErrorMessage(text: String) = CorePluginMessages.showText(text)

fun showTextMessage(text: String) = CorePluginMessages.showText(text)

fun String.showMessage() = CorePluginMessages.showText(this)

/** A success message, shown as a toast like the plugins' other confirmations. */
fun showSuccessMessage(text: String) = CorePluginMessages.showToast(text)
