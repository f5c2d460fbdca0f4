/*
 * Both lookups make one ContextCompat call for the given context and return its nullable result
 * unchanged; the system service lookup sits in the nested Provider.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Context lookups that hand on to androidx ContextCompat. */
object SystemServices {
    fun getColorStateList(context: Context, colorRes: Int): ColorStateList? = ContextCompat.getColorStateList(context, colorRes)

    object Provider {
        fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
    }
}
