package unnamed

import android.content.Context
import androidx.annotation.StringRes

/** A text to show: a string resource, or a plain string. */
sealed class UiText {
    data class Resource(@StringRes val id: Int) : UiText()

    data class Plain(val text: String) : UiText()

    /** The text in the given context's language. */
    fun asString(context: Context): String = when (this) {
        is Resource -> context.getString(id)
        is Plain -> text
    }

    companion object {
        @JvmStatic
        fun fromResource(@StringRes id: Int): UiText = Resource(id)

        @JvmStatic
        fun fromString(text: String): UiText = Plain(text)
    }
}
