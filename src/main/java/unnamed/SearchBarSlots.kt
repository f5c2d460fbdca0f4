package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The inbox filter header's search field slots (FilterHeader's SlimSearch). The trailing content is
 * the field's clear icon, faded in while the header's search bar has text (its hasClearIcon is set
 * and SlimSearch draws no clear icon itself), as AnimatedContentWrapper shows it for the other search
 * fields; no other trailing icon is given.
 */
@Composable
fun SearchBarContent(state: FilterHeaderState) {
    val visibleState = remember { mutableStateOf(0) }
    AnimatedContentWrapper(null, state.searchBar, visibleState)
}

/** The header search field's leading icon: the material search glyph, as the other search header draws it. */
@Composable
fun SearchBarIcon() {
    Icon(imageVector = Icons.Default.Search, contentDescription = null)
}
