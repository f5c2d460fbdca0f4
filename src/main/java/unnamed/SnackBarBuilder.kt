package unnamed

import com.google.android.material.snackbar.Snackbar

/**
 * Collects what a snackbar shows (the blocks handed to [UiEventListener.onConfigure] fill it in) and
 * [build]s the [SnackbarType2] that the host shows. The screens set the same value under several
 * names: those are views of one field each.
 */
class SnackBarBuilder {
    @JvmField
    var message: String? = null

    /** A headline shown above the message. */
    @JvmField
    var title: String? = null

    @JvmField
    var duration: Int = Snackbar.LENGTH_LONG

    @JvmField
    var backgroundColor: Int = DEFAULT_BACKGROUND

    @JvmField
    var textColor: Int = DEFAULT_TEXT

    @JvmField
    var actionColor: Int = DEFAULT_TEXT

    @JvmField
    var action: SnackbarAction? = null

    @JvmField
    var leadingImageUrl: String? = null

    /** The text of an action that only closes the snackbar (used when no [action] is set). */
    @JvmField
    var label: String? = null

    /** The key of what is dismissed with the snackbar, when the caller tracks it. */
    @JvmField
    var onDismiss: String? = null

    var text: String?
        get() = message
        set(value) { message = value }

    var durationMs: Int
        get() = duration
        set(value) { duration = value }

    var color: Int
        get() = backgroundColor
        set(value) { backgroundColor = value }

    var colorId: Int
        get() = backgroundColor
        set(value) { backgroundColor = value }

    var colorRes: Int
        get() = backgroundColor
        set(value) { backgroundColor = value }

    var backgroundColorId: Int
        get() = backgroundColor
        set(value) { backgroundColor = value }

    var backgroundColorRes: Int
        get() = backgroundColor
        set(value) { backgroundColor = value }

    fun build(): SnackbarType2 = SnackbarType2(
        text = listOfNotNull(title, message).joinToString("\n"),
        duration = duration,
        backgroundColor = backgroundColor,
        textColor = textColor,
        leadingImageUrl = leadingImageUrl,
        action = action ?: label?.let { SnackbarAction(it, actionColor, null) {} },
    )

    private companion object {
        const val DEFAULT_BACKGROUND = 0xFF323232.toInt()
        const val DEFAULT_TEXT = 0xFFFFFFFF.toInt()
    }
}

/** The snack bar builder, as the banner and plugin message blocks name it. */
typealias SnackBuilder = SnackBarBuilder
typealias SnackBarBuilderWithButtons = SnackBarBuilder
