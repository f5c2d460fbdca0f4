package unnamed

import androidx.compose.ui.draw.clip

import androidx.compose.material3.Text

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import androidx.compose.ui.Alignment
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
// The content's scope is the compiled ConstraintLayout's own scope (as in ProfileComposables / InboxTutorialScreen).
import androidx.constraintlayout.compose.ConstraintLayoutScope as ContentSlotPool
// `Typography.current` is the theme's current type scale (material3's LocalTypography).
import unnamed.LocalTypography as Typography

/** The layout scope's helpers hash (ConstraintLayoutScope.helpersHashCode, read through Java). */
private val ContentSlotPool.revision: Int
    get() = InlineScopeHelpers.helpersHash(this)

/** The layout scope's constrainAs: [modifier] placed by [node] under [block]. */
private fun ContentSlotPool.withNodeModifier(
    modifier: Modifier,
    node: ConstrainedLayoutReference,
    block: (ConstrainScope) -> Unit,
): Modifier = modifier.constrainAs(node, block)

/** The constraint object itself (its JVM singleton field, as the compiled call names it). */
private val ConstraintBlock6.INSTANCE: ConstraintBlock6
    get() = this

@Composable
fun ServiceItemContent(
    visibilityState: MutableValue<Unit>,
    columnScope: ContentSlotPool,
    onClick: () -> Unit,
    icon: Color2?,
    imageUrl: String,
    label: String,
) {
    // Written on every composition of this function.
    visibilityState.value = Unit
    with(columnScope) {
        // Captured before reset, so a revision change made during this pass can be detected at the
        // end.
        val startIndex = this@with.revision
        this@with.reset()

        val node = this@with.createRef()
        // The icon is drawn only when icon is non-null, tinted with its packed value.
        icon?.let {
            IconBox(
                painter = painterResource(id = R.drawable.ic_service_availability_default),
                contentDescription = null,
                tint = androidx.compose.ui.graphics.Color(it.packedValue.toULong()),
            )
        }
        // Placed using the reference created above and the constraints of
        // ConstraintBlock6.INSTANCE.
        Box(this@with.withNodeModifier(modifier = Modifier, node, ConstraintBlock6.INSTANCE), contentAlignment = Alignment.Center) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp)
                    .clip(ImageShape)
                    .background(ColorKeys.title.current.background, BackgroundShape),
                fallback = ColorPainter(ComposeColor(Color.parseColor("#045BAA")))
            )
            Text(
                text = label,
                color = ColorKeys.title.current.textPrimary,
                style = Typography.current.displaySmall,
            )
        }

        // Notify once the content changed its helpers during this pass
        if (this@with.revision != startIndex) {
            // SideEffect runs onClick only after this composition has been applied, and only when
            // the revision moved.
            SideEffect(onClick)
        }
    }
}
