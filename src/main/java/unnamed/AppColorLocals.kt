package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the app's [AppColors]; without a provider the screens read the light scheme (its defaults). */
object AppColorLocals {
    val localColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }

    /** [localColors], under the name the header reads it by. */
    val LOCAL: ProvidableCompositionLocal<AppColors> get() = localColors
}
