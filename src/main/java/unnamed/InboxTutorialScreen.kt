package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
// The screen is the content of a compiled ConstraintLayout: its pool of nodes is the layout's scope.
import androidx.constraintlayout.compose.ConstraintLayoutScope as ContentSlotPool

class InboxTutorialScreen(
    private val visibleState: MutableValue<Unit>,
    private val layoutContent: ContentSlotPool,
    private val onDismiss: () -> Unit
) {

    /** The layout scope's helpers hash (ConstraintLayoutScope.helpersHashCode, read through Java). */
    private val ContentSlotPool.helpersHash: Int
        get() = InlineScopeHelpers.helpersHash(this)

    /** The screen's references, created by the layout scope (destructured in order). */
    private fun ContentSlotPool.obtainNode() = createRefs()

    /** The layout scope's constrainAs, for the modifiers built in [invoke]. */
    private fun Modifier.constrainAs(
        ref: ConstrainedLayoutReference,
        constrainBlock: ConstrainScope.() -> Unit
    ): Modifier = with(layoutContent) { this@constrainAs.constrainAs(ref, constrainBlock) }

    /** Top of the parent, centred horizontally. */
    private fun ConstrainScope.constrain() {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
    }

    /** Top linked to [anchor] with [margin], centred horizontally. */
    private fun ConstrainScope.constrain(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp) {
        top.linkTo(anchor, margin)
        centerHorizontallyTo(parent)
    }

    /** A remote image without a content description (decorative). */
    @Composable
    private fun AsyncImage(model: Any?, modifier: Modifier) =
        coil3.compose.AsyncImage(model = model, contentDescription = null, modifier = modifier)

    /** A line of text in the given style. */
    @Composable
    private fun Title(text: String, style: TextStyle, modifier: Modifier) =
        Text(text = text, modifier = modifier, style = style)

    @Composable
    operator fun invoke() {
        // Written on every composition of this screen.
        visibleState.value = Unit
        // Captured before the nodes are obtained and constrained, so a change made during this
        // composition can be detected at the end.
        val previousHelpersHash = layoutContent.helpersHash
        // The five references are bound by position, so the names depend on the order obtainNode
        // returns them.
        val (topBar, jobsReference, jobButtonReference, chatButton, chatTitle) = layoutContent.obtainNode()

        AsyncImage(
            model = (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide()
                .configService.getConfig().imageUrls.get("inbox_tutorial_screen_1"),
            modifier = Modifier.constrainAs(topBar) {
                constrain()
            })

        EmptyAnchor(Modifier.constrainAs(jobButtonReference) {
            constrain()
        })

        ImageComposable(
            painter = painterResource(R.drawable.profi_inbox_tutorial_4),
            contentDescription = "Beispielbild der Anfragedetails einer Anfrage",
            modifier = Modifier.constrainAs(jobsReference) {
                // Places the image 120dp below the empty anchor.
                top.linkTo(jobButtonReference.bottom, 120.dp)
            },
            alignment = Alignment.TopCenter
        )



        Title(
            text = "Jobs",
            style = LocalTypography.current.labelMedium, modifier = Modifier.constrainAs(chatButton) {
                // "Jobs" is offset 40dp above the image's top. "Chats" is offset 40dp below its
                // bottom.
                constrain(jobsReference.top, -40.dp)
            }
        )
        Title(
            text = "Chats",
            style = LocalTypography.current.labelMedium,
            modifier = Modifier.constrainAs(chatTitle) {
                constrain(jobsReference.bottom, 40.dp)
            }
        )

        // Notify once the layout's helpers changed during this composition
        if (layoutContent.helpersHash != previousHelpersHash) {
            // SideEffect runs onDismiss after the composition is applied, not while composing.
            SideEffect(onDismiss)
        }
    }
}
