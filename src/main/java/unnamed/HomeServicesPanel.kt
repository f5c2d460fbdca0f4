/*
 * Compose UI for a home-services screen, plus a suspend helper that records a feature area.
 * showHomeServices starts the services once, on first composition. It then layers three things in
 * a full-size Box: the pull-to-refresh content with the logo header, a loading indicator driven by
 * a shared flag, and a version label in the top-end corner. syncHomeServices works on its own. It
 * builds a URL from the base URL and the area's path. Only when the area is non-null and the URL
 * is valid does it mark the area in the state store and record the URL in the logger.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

object HomeServicesPanel {
    @Composable
    fun showLoadingOverlay(loading: MutableState2<Boolean>) {
        // Nothing is drawn while the flag is false, and the indicator appears on the first
        // recomposition after the flag turns true.
        if (loading.value) {
            // The modifier asks for full width and a fixed 1 dp height.
            FullScreenLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                backgroundColor = LocalTheme.current.progressIndicator
            )
        }
    }

    @Composable
    fun showHomeServices(
        modifier: Modifier = Modifier,
        title: String = ServiceNameFormatter.buildUrl(
            BottomNavTab.baseUrl(),
            "plugin.portal"
        ),
    ) {
        val visible = remember { mutableStateOf(false) }
        // The same remembered flag goes to the refresh callback and to the overlay, so the overlay
        // reflects whatever the callback writes to it.
        val loading = remember { mutableStateOf(false) }
        val screenActions = SizeModifiers.rememberState()
        val scope = rememberCoroutineScope()
        val p = LocalLifecycleOwnerProvider.current

        // With Unit as the key, the starter runs once when this composable enters composition and
        // is not relaunched on recomposition.
        LaunchedEffect(Unit) {
            HomeServicesStarter(p).start()
        }

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = LocalTheme.current.screenBackground,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            PullRefreshWithHandler(
                modifier = Modifier,
                refreshing = visible.value,
                onRefresh = remember(scope) {
                    { refreshHomeServices(scope, loading) }
                },
                content = {
                    LogoHeaderContent(
                        modifier = screenActions,
                        title = title
                    )
                },
                enabled = false
            )
            // Box draws its children in order, so the loading indicator and the version label sit
            // above the refresh content.
            showLoadingOverlay(loading)

            VersionTextDisplay(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
            )
        }
    }

    suspend fun syncHomeServices(featureArea: FeatureArea?) {
        val urln = ServiceNameFormatter.buildUrl(
            BottomNavTab.baseUrl(),
            featureArea?.path
        )
        // The URL is built even for a null area, so this null check is what keeps a null area away
        // from updateState and the logger.
        if (featureArea != null && UrlChecks.isValid(urln)) {
            // requireNotNull throws IllegalArgumentException when no application is held, and the
            // cast throws ClassCastException if the application isn't a CoreHomeServicesProvider.
            // The application is looked up again for the logger call below.
            val app = requireNotNull(ApplicationHolder2.application)
            (app as CoreHomeServicesProvider).provide().stateStore.updateState(featureArea, true)

            (requireNotNull(ApplicationHolder2.application) as CoreHomeServicesProvider).provide().logger.record(urln)
        }
    }
}
