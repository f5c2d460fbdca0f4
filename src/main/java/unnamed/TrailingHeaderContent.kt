package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The search header's trailing area (SearchComposables2.SearchContent, inside a Row of at least 40 dp). Nothing in the
 * tree says what the search header shows at its end (the other header's NavigationButton needs a url this one lacks),
 * so the area stays empty; its Row keeps the 40 dp width.
 */
@Composable
fun TrailingHeaderContent() {
    Spacer(Modifier)
}
