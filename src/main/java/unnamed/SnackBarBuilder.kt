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

    /*
     * The craftsmen remote-config snack bars (NavigationMediator's pushSnackbar): inside the block a
     * SnackbarDefinition is copied onto its SnackbarType field by field, and each of those fields
     * writes into this builder. The definition gives the text and the duration, the type its colours
     * (background_color / text_color, applied with the style); the layout fields (position, appear and
     * disappear animations, offset, width, corner radius, outside tap) are not in the remote settings
     * and this snack bar has no such options, so they read as unset and are not applied.
     */

    /** The definition's style: the key of its type. */
    val SnackbarDefinition.styles: String? get() = type

    /** The definition's display time in milliseconds. */
    val SnackbarDefinition.pauseTime: Int get() = durationMs

    val SnackbarDefinition.position: String? get() = null
    val SnackbarDefinition.appear: String? get() = null
    val SnackbarDefinition.disappear: String? get() = null
    val SnackbarDefinition.verticalOffset: Int? get() = null
    val SnackbarDefinition.maxWidth: Int? get() = null
    val SnackbarDefinition.cornerRadius: Int? get() = null
    val SnackbarDefinition.closeOutside: Boolean? get() = null

    /** Applying a style takes the type's colours (a colour the platform cannot parse keeps the default). */
    var SnackbarType.style: String?
        get() = key
        set(@Suppress("UNUSED_PARAMETER") value) {
            runCatching { android.graphics.Color.parseColor(backgroundColor) }.onSuccess { this@SnackBarBuilder.backgroundColor = it }
            runCatching { android.graphics.Color.parseColor(textColor) }.onSuccess { this@SnackBarBuilder.textColor = it }
        }

    var SnackbarType.text: String?
        get() = message
        set(value) { message = value }

    var SnackbarType.pauseTimeMs: Int
        get() = duration
        set(value) { duration = value }

    var SnackbarType.position: String?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

    var SnackbarType.appear: String?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

    var SnackbarType.disappear: String?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

    var SnackbarType.verticalOffset: Int?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

    var SnackbarType.maxWidth: Int?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

    var SnackbarType.cornerRadius: Int?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

    var SnackbarType.outsideTapToClose: Boolean?
        get() = null
        set(@Suppress("UNUSED_PARAMETER") value) {}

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
