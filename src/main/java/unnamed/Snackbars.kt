package unnamed

import androidx.core.content.ContextCompat

/** The app-wide snackbar service: shows [UiEventListener] snackbars from anywhere. */
typealias SnackbarService = UiEventListener

fun UiEventListener.showMessage(text: String) = onMessage(text)

/**
 * Shows a snackbar through the core services' snackbar service: an info snackbar in the default
 * colours, an error or success one on the failure or success colour.
 */
object Snackbars {
    private fun service(): UiEventListener =
        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices.snackbarService

    private fun show(text: String, colorRes: Int) {
        val color = ContextCompat.getColor(requireNotNull(ApplicationHolder.application), colorRes)
        val block: (SnackBarBuilder) -> Unit = { builder: SnackBarBuilder ->
            builder.message = text
            builder.backgroundColor = color
        }
        service().onConfigure(block)
    }

    @JvmStatic
    fun info(text: String) = service().onMessage(text)

    @JvmStatic
    fun error(text: String) = show(text, R.color.snack_bar_error_color)

    @JvmStatic
    fun success(text: String) = show(text, R.color.success900)

    @JvmStatic
    fun showInfo(text: String) = info(text)

    @JvmStatic
    fun showMessage(text: String) = info(text)

    @JvmStatic
    fun showError(text: String) = error(text)

    @JvmStatic
    fun showSuccess(text: String) = success(text)
}
