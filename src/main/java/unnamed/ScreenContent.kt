/*
 * Lays out a column aligned to the top and start that holds CheckButton, InputRequest and
 * AnnualDataView in that order. It uses the color scheme's backgroundContent color and is padded
 * by the navigation bar insets.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ScreenContent(
    modifier: Modifier = Modifier
) {
    // Background comes before the insets padding, so the color also fills the area behind the
    // navigation bar.
    Column(
        modifier = modifier
            .background(LocalColorScheme.current.backgroundContent)
            .windowInsetsPadding(WindowInsets.navigationBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CheckButton()
        InputRequest()
        AnnualDataView()
    }

}
