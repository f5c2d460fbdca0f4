package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer

/** The string resource reader of compose-ui (StringResources) in the compiled call form: the string [id] of the composition. */
object StringResourcesKt {
    fun getStringResource(@StringRes id: Int, composer: Composer): String = unnamed.getStringResource(id, composer)
}
