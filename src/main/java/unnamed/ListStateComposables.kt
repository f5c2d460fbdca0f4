/*
 * Two composable lambdas pick their content from the state of a nullable list. Null shows
 * `ContentSection`, an empty list shows nothing, and a non-empty list shows real content. The
 * first lambda hands that list to the certificate animation. The second lambda shows it as a
 * collapsible revenue section: a header with a toggle, an animated list and a bottom spacer.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height

internal object ListStateComposables {

    val emptyListContentLambda: @Composable (List<Any?>?) -> Unit = { revenueItems ->
        when {
            revenueItems == null -> ContentSection()
            // An empty list renders nothing, unlike null, which still shows the content section.
            revenueItems.isEmpty() -> Unit
            // Only the certificate sections ever reach this lambda.
            else -> MandatoryCertificatesAnimation(@Suppress("UNCHECKED_CAST") (revenueItems as List<UploadSection>))
        }
    }

    val listContentLambda: @Composable (List<Any?>?) -> Unit = { revenueItems ->
        when {
            revenueItems == null -> ContentSection()
            revenueItems.isEmpty() -> Unit
            else -> Column {
                // Section starts expanded; the header toggles this state
                val expanded = remember { mutableStateOf(true) }
                // The header receives the same state object, so toggling it shows or hides the
                // list below.
                ExpandableSectionHeader(localizedString(2131952040), expanded)
                // The list grows and shrinks in height over 200 ms in both directions instead of
                // appearing abruptly.
                AnimatedVisibility(
                    visible = expanded.value,
                    enter = expandVertically(tween(200)),
                    exit = shrinkVertically(tween(200))
                ) {
                    RevenueItemsList(revenueItems)
                }
                // The spacer lies outside `AnimatedVisibility`, so the 32 dp gap remains even when
                // the section is collapsed.
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
