/*
 * Provides content for AnimatedVisibility scopes: a top- and start-aligned column that renders the
 * state holder's welcome banner pager with a themed divider under it, a 28 dp circular progress
 * indicator kept as a reusable scope lambda, and a parameterless overload that emits only a 16 dp
 * horizontal spacer.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    viewModel: JobsStateHolder
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The pager is emitted before the divider so the divider always sits directly below the
    // banner.
    viewModel.welcomeBannerState.renderPager()
    Divider(
        color = MaterialTheme.colorScheme.dividerColor
    )
}

internal val AnimatedVisibilityProgressContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  CircularProgressIndicator(modifier = Modifier.size(28.dp))
}

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    Spacer(modifier = Modifier.width(16.dp))
}
