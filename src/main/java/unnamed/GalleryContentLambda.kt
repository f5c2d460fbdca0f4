/*
 * Holds the arguments of one GalleryContent call and replays that call whenever it is invoked with
 * a composer.
 */
package unnamed

import androidx.compose.ui.Modifier

class GalleryContentLambda(
    private val state: GalleryUiState,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val config: GalleryConfig,
    private val onValueChange: Function1<*, *>,
    private val changed: Int,
) : (ComposerHandle, Int) -> Unit {

    // Calls GalleryContent again with the captured arguments when it is recomposed
    override fun invoke(composer: ComposerHandle, changedFlags: Int) {
        // The changedFlags argument is unused; the captured changed value gets its lowest bit set
        // before refreshChangedFlags, so 4 becomes 5.
        GalleryContent(
            state,
            onClick,
            modifier,
            config,
            onValueChange,
            composer,
            refreshChangedFlags(changed or 1)
        )
    }

}
