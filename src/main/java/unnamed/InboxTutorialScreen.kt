package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class InboxTutorialScreen(
    private val visibleState: MutableValue,
    private val layoutContent: ContentSlotPool,
    private val onDismiss: () -> Unit
) {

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
