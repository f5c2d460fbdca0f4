package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** AndroidX's ContextCompat under its lost name. */
object d90 {
    /** checkSelfPermission */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** getColorStateList */
    @JvmStatic
    fun b(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    /** ContextCompat's API 23 helper: getSystemService. */
    object b {
        @JvmStatic
        fun <T : Any> b(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
    }
}
