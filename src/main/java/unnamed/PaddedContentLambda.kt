package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Row that keeps the minimum button size, applies [contentPadding] and centers [content]. */
fun paddedContent(
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
): @Composable () -> Unit = {
    Row(
        Modifier
            .defaultMinSize(minWidth = ButtonSizeDefaults.MinWidth, minHeight = ButtonSizeDefaults.MinHeight)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
