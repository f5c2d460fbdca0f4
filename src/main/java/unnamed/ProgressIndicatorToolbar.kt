package unnamed

import androidx.compose.runtime.Composable

/**
 * The top bar's busy sign under the name the mover's top bar calls it by (ConfigSectionsKt's ProgressSection, shown
 * while MoverConfig.showProgress is set): [ToolbarProgressIndicator], the small indeterminate spinner.
 */
@Composable
fun ProgressIndicator() {
    ToolbarProgressIndicator()
}
