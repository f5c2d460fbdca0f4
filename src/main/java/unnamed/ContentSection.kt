package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun ContentSection(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after fillMaxSize and the background. The full-area
    // background always applies, and caller padding only insets the content inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                backgroundColor(LocalAppColors.current),
                RectangleShape
            )
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        FadeAnimations()
    }
}
