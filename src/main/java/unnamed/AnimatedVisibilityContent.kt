package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Only callable inside an AnimatedVisibility block; stacks the welcome banner pager above a
 * divider, aligned to the top start.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    viewModel: JobsStateHolder
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    viewModel.welcomeBannerState.renderPager()
    Divider(
        color = MaterialTheme.colorScheme.dividerColor
    )
}
