package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Suppress("FunctionName")
object PullRefreshScreen {

    @Composable
    fun AnimatedContentSection(screenState: ArchivedScreenState) {
        AnimatedVisibility(
            visible = screenState.archivedListState.items.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ArchiveInfoList(screenState.archivedListState)
        }
        AnimatedVisibility(
            visible = screenState.archivedListState.items.isEmpty() &&
                    screenState.archivedListState.isLoading.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            PlaceholderList()
        }
    }

    @Composable
    fun PlaceholderList() {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(20) {
                SkeletonLoadingScreen()
            }
        }
    }

    @Composable
    fun BoxScope.RefreshIndicatorVisibility(screenState: ArchivedScreenState) {
        AnimatedVisibility(
            visible = screenState.archivedListState.isLoadingAppend.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        }
    }

    @Composable
    fun ScreenContent(screenState: ArchivedScreenState) {
        val scope = rememberCoroutineScope()

        val refreshing = screenState.isUserLoading.value
        val onRefresh: () -> Unit = {
            scope.launch { screenState.userRefresh() }
        }

        val contentModifier = ContentModifiers.build(currentComposer, Modifier)
        ContentModifiers.register(currentComposer, contentModifier)

        Column(contentModifier) {
            Box(
                Modifier
                    .animateContentSize()
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                Column {
                    PullRefreshLayout(
                        modifier = Modifier.fillMaxSize(),
                        refreshing = refreshing,
                        onRefresh = onRefresh
                    ) {
                        AnimatedContentSection(screenState)
                        EmptyStateVisibility(screenState)
                    }
                }
                LoadingVisibility(screenState)
                RefreshIndicatorVisibility(screenState)
            }
        }
    }

    @Composable
    fun LoadingVisibility(screenState: ArchivedScreenState) {
        AnimatedVisibility(
            visible = screenState.archivedListState.isLoading.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            PlaceholderList()
        }
    }

    @Composable
    @JvmStatic
    fun EmptyStateVisibility(screenState: ArchivedScreenState) {
        AnimatedVisibility(
            visible = screenState.archivedListState.isLoading.value.not() &&
                    screenState.archivedListState.items.isEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
        }
    }
}
