package unnamed

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The application's resources, and the message concatenation the compiler writes. */
object StringHelper {
    private val application get() = requireNotNull(ApplicationHolder.application)

    @JvmStatic
    fun getStringRes(id: Int): String = application.getString(id)

    @JvmStatic
    fun getColorRes(id: Int): Int = ContextCompat.getColor(application, id)

    @JvmStatic
    fun getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(application, id)

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value
}
