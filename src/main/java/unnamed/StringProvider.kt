/*
 * Reads string resources through the application ApplicationHolder holds; get forwards to
 * getString.
 */
package unnamed

import androidx.annotation.StringRes

/** The application's string resources. */
object StringProvider {
    /**
     * Throws IllegalArgumentException while no application is set.
     */
    @JvmStatic
    fun getString(@StringRes id: Int): String = requireNotNull(ApplicationHolder.application).getString(id)

    @JvmStatic
    fun get(@StringRes id: Int): String = getString(id)
}
