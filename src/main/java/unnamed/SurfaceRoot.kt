package unnamed

import androidx.compose.runtime.Composable

/**
 * The themed surface ([ComposeSurface]) as the mover bottom sheets call it: a surface that is the root of its screen
 * keeps clear of the status bar, one inside a sheet (isRootOfScreen = false) does not.
 */
@Composable
fun Surface(isRootOfScreen: Boolean, content: @Composable () -> Unit) = ComposeSurface(isRootOfScreen, content)
