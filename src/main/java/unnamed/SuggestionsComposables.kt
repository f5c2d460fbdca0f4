/*
 * Draws a full-screen suggestions panel: a bold heading row between dividers, then two tappable
 * rows. Tapping a row launches the state's best-tariff or login search on a scope remembered with
 * the composition. SuggestionItem lays out each of those rows as a tinted drawable icon followed
 * by text taken from a string resource.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import kotlinx.coroutines.launch

@Composable
fun SuggestionsContent(modifier: Modifier = Modifier, state: GenCvSearchState) {
    // This scope is tied to the composition, so searches launched from clicks are cancelled when
    // the panel leaves it.
    val coroutineScope = rememberCoroutineScope()

    // The column starts from a fresh Modifier, not the modifier parameter. The parameter goes to
    // both item rows and the divider between them instead.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = LocalAppColors.current.surface,
                shape = RectangleShape
            )
    ) {
        Divider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .padding(start = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Suchvorschl\u00e4ge",
                color = LocalAppColors.current.onSurface,
                fontWeight = FontWeight.Bold,
                style = LocalAppTypography.current.body,
            )
        }
        Divider()
        // The caller's modifier is chained with clickable, so whatever the caller set applies to
        // both rows. SuggestionItem appends width, height and padding after it.
        SuggestionItem(
            R.drawable.tariff_change,
            modifier = modifier
                .clickable {
                    // searchBestTariff is a suspend call, so the click starts a coroutine rather
                    // than calling it directly.
                    coroutineScope.launch {
                        state.searchBestTariff()
                    }
                },
            stringResource(id = R.string.suggestions_best_tariff)
        )
        // Indented 14 dp like the heading text, unlike the full-width dividers around the heading.
        Divider(modifier = modifier.padding(start = 14.dp))
        SuggestionItem(
            R.drawable.hl,
            modifier = modifier
                .clickable {
                    coroutineScope.launch {
                        state.searchLogin()
                    }
                },
            stringResource(id = R.string.suggestions_login)
        )
    }
}

@Composable
fun SuggestionItem(
    icon: Int,
    modifier: Modifier,
    text: String,
) {
    // The caller's modifier, including clickable, comes before the size and padding, so the whole
    // 52 dp row, padding included, responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable is fetched from the current context on every recomposition. A null
        // contentDescription marks the icon as decorative, so accessibility services read only the
        // text.
        Icon(
            painter = rememberDrawablePainter(ContextCompat.getDrawable(LocalContext.current, icon)),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(14.dp),
            tint = LocalAppColors.current.primary,
        )
        Text(
            text = text,
            color = LocalAppColors.current.onSurface,
            style = LocalAppTypography.current.body,
        )
    }
}
