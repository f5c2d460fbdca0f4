/*
 * Returns the first locale of the composition's current configuration, using the compat reader on
 * older SDKs; the object offers the same value as a function call.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

val currentLocale: Locale
    @SuppressLint("ObsoleteSdkInt")
    @Composable
    get() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocalConfiguration.current.locales[0]
        } else {
            // The compat list can yield null, so the default locale fills in.
            ConfigurationCompat.getLocales(LocalConfiguration.current)[0] ?: Locale.getDefault()
        }

/** The static call form DateRangeSection and TimestampCellLambda use: LocaleResolver.currentLocale(). */
object LocaleResolver {
    @Composable
    fun currentLocale(): Locale = unnamed.currentLocale
}
