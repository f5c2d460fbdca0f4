package unnamed

import android.graphics.Color

// Low surrogates of the emoji skin tone modifiers U+1F3FB..U+1F3FF
val skinToneModifiers = listOf('\uDFFB', '\uDFFC', '\uDFFD', '\uDFFE', '\uDFFF')

/**
 * Only a lowercase first character changes, title-cased in the German locale: "über" gives "Über".
 * An empty string is returned as is.
 */
fun String.capitalizeFirst(): String {
    if (this.isNotEmpty()) {
        val c = this[0]
        return (if (c.isLowerCase()) c.titlecase(DateTimeUtils.germanLocale) else c.toString()) + substring(1)
    }
    return this
}

fun String.removeTrailingChar(): String {
    if (u(false)) {
        return dropLast(1)
    }
    return this
}

fun String.parseColorLong(): Long = ColorValues.fromArgb(Color.parseColor(this))

fun String.parseColorInt(): Int = Color.parseColor(this)

fun String?.isNotEmpty(): Boolean = !isNullOrEmpty()

/**
 * Empty is checked before null, and each case throws with its own message; otherwise the text
 * itself is returned.
 */
fun String?.requireNotEmpty(): String {
    if (this?.isEmpty() == true) {
        throw IllegalArgumentException("Required value was empty!")
    }
    if (this == null) {
        throw IllegalArgumentException("Required value was null.")
    }
    return this
}

/** The text helpers of this file, for callers that name them through the file. */
object ColorAndTextUtils {
    val skinToneModifiers: List<Char> get() = unnamed.skinToneModifiers

    @OptIn(kotlin.contracts.ExperimentalContracts::class)
    @JvmStatic
    fun isNotEmpty(text: String?): Boolean {
        kotlin.contracts.contract { returns(true) implies (text != null) }
        return text.isNotEmpty()
    }

    /** Whether [text] holds a character other than whitespace. */
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun requireNotEmpty(text: String?) = text.requireNotEmpty()
}
