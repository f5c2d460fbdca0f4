/*
 * Crossfades between option lists: when options changes by equality, the old list fades out and
 * the new one fades in, each drawn by ListContentLambda under the same title.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.CertificatesAnimationContent(
    options: List<SectionItem>,
    title: String
) {
    Crossfade(
        targetState = options,
        label = "OptionalCertificatesAnimation"
    ) {
        ListContentLambda(items = it, title = title)
    }
}
