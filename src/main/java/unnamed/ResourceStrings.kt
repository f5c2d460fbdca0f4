/*
 * Looks up strings by resource id in two ways. The plain functions delegate to the top-level
 * getStringRes and work outside composition. The composable ones read the resources current in
 * composition and can fill in format arguments.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.zzih

object ResourceStrings : zzih<Any?> {

    /** The app's string of [resId], read outside composition. */
    @JvmStatic
    fun getString(@StringRes resId: Int): String = getStringRes(resId)

    /**
     * Same result as getString, since both route through getStringRes.
     */
    @JvmStatic
    fun get(@StringRes resId: Int): String = getStringRes(resId)

    @JvmStatic
    fun getStringRes(@StringRes resId: Int): String = unnamed.getStringRes(resId)

    @Composable
    fun getStringResource(@StringRes resId: Int): String {
        return currentResources().getString(resId)
    }

    /**
     * The array is spread into getString, so the resource's placeholders are filled in array
     * order.
     */
    @Composable
    fun getFormattedString(@StringRes resId: Int, formatArgs: Array<Any>): String {
        return currentResources().getString(resId, *formatArgs)
    }

    /** [getFormattedString] with the format arguments passed one by one. */
    @Composable
    @JvmName("getFormattedStringOf")
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
        getFormattedString(resId, arrayOf(*formatArgs))

    override fun zza(): Any? {
        return (jY4.b.get() as iY4).j()
    }
}
