package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The resource reads [resString] / [resDrawable] as members, the form SettingsSummaryContent calls. */
object StringResourceLoader {
    @Composable
    fun resString(@StringRes id: Int): String = unnamed.resString(id)

    @Composable
    fun resDrawable(@DrawableRes id: Int): Painter = unnamed.resDrawable(id)
}
