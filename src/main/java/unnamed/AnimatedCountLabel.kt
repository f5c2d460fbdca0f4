package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import unnamed.PackageCountBadge as Link

/**
 * Content for an AnimatedVisibility that shows the package count of [badge], if it has one.
 * */
fun animatedCountLabel(badge: Link): @Composable AnimatedVisibilityScope.() -> Unit = {
    badge.packageCount?.let {
        // A null packageCount leaves the content empty; the count fills the string's format
        // argument.
        TextComposable(
            text = stringResource(
                R.string.x_package,
                it
            ),
            color = LocalTheme.current.error
        )
    }
}
