package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** [resString] as a member, the form the compiled composable singletons call it in. */
object ResStringComposables {
    @Composable
    fun resString(@StringRes id: Int): String = unnamed.resString(id)
}
