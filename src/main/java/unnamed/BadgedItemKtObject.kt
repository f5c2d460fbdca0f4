package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [renderBadgedItem] called through its facade with a [label] for the title (HelpSection's rows, which name it
 * BadgedItemKt: Kotlin callers `import unnamed.BadgedItemRows as BadgedItemKt`, since the JVM name BadgedItemKt is
 * BadgedItem.kt's facade).
 */
object BadgedItemRows {
    @Composable
    fun renderBadgedItem(modifier: Modifier, label: String) = unnamed.renderBadgedItem(modifier = modifier, title = label)
}
