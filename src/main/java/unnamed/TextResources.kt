package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer

/** String resources by id, under the names the view models and the compiled composables use. */
object TextResources {
    @JvmStatic
    fun fromRes(@StringRes id: Int): String = textResource(id)

    @JvmStatic
    fun of(@StringRes id: Int): String = textResource(id)

    @JvmStatic
    fun getString(@StringRes id: Int): String = textResource(id)

    /** stringResource(id) in its compiled form (explicit composer). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun string(@StringRes id: Int, composer: Composer, changed: Int): String = getStringResource(id, composer)
}
