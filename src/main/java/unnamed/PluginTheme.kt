package unnamed

import androidx.compose.runtime.Composable

// The app theme around a screen under the names the plugins use; each hands on to ComposeSurface.

object PluginTheme {
    @Composable
    operator fun invoke(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
        ComposeSurface(forceVisibleStatusBar, content)

    /** The hand-compiled form: the content and the composer passed on. */
    fun render(
        forceVisibleStatusBar: Boolean,
        content: Function2<androidx.compose.runtime.Composer, Int, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = ComposeSurface(forceVisibleStatusBar, content, composer, changed)
}

object PreviewFlag {
    /** Compose previews set this; the running app never does. */
    @JvmStatic
    var isPreview: Boolean = false

    @Composable
    operator fun invoke(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
        ComposeSurface(forceVisibleStatusBar, content)

    @Composable
    fun Theme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
        ComposeSurface(forceVisibleStatusBar, content)
}

@Composable
fun PortalSurface(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)

@Composable
fun PremiumComposeTheme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)

@Composable
fun PartnerPluginTheme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)

@Composable
fun PpatPartnerTheme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)

@Composable
fun PreviewWrapper(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)
