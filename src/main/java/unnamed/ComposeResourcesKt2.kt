package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun currentResources(): Resources {
    // Read the configuration so that callers recompose when it changes
    LocalConfiguration.current
    // Resources come from the context; the configuration read above is what triggers
    // recomposition.
    return LocalContext.current.resources
}
