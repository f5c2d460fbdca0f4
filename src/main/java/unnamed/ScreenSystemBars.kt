package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

/**
 * The system bars' colours for the current screen, set on the hosting activity's window after each composition.
 * A null colour keeps that bar's current colour.
 */
@Composable
fun ScreenSystemBars(statusBarColor: Color?, navigationBarColor: Color?) {
    val view = LocalView.current
    SideEffect {
        val window = view.context.findActivity()?.window ?: return@SideEffect
        if (statusBarColor != null) window.statusBarColor = statusBarColor.toArgb()
        if (navigationBarColor != null) window.navigationBarColor = navigationBarColor.toArgb()
    }
}

/** The scheme's screen background ([screenBackground]) in the call form the screens use. */
fun ColorScheme.screenBackground(): Color = screenBackground

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
