package unnamed

import androidx.compose.runtime.Composable

/**
 * The jobs inbox page while its list is empty and loading (StatusBanner / UnfilteredStatusBanner):
 * the job card placeholders ([LoadingPlaceholders]).
 */
@Composable
fun LoadingBanner() {
    LoadingPlaceholders()
}
