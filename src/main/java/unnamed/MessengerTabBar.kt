/*
 * Holds annotated text with link annotations and composes a clickable, hoverable, content-less box
 * for each non-empty link range. Once textLayoutResult holds a value and the layout check passes,
 * the box is clipped to the link's text path; until then the box is unclipped. The init block
 * copies each link's base style into the text as an ordinary style span. For links with any style
 * variant, interaction flags collected from the box's interaction source are keyed into an
 * annotator. That annotator stays in the shared annotators list only while it is composed.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.semantics
import kotlin.math.min
import androidx.compose.foundation.hoverable

class MessengerTabBar(val initialText: AnnotatedText) {
    val textLayoutResult: MutableState<TextLayoutInfo?> = mutableStateOf(null)
    var text: AnnotatedText

    init {
        val builder = AnnotatedText.Builder(initialText)
        val links = initialText.linkAnnotations(initialText.text.length)
        for (i in 0 until links.size) {
            val range = links[i]
            // The cast assumes every range item is a LinkAnnotation; a link without a base style
            // gets no span here.
            val style = (range.item as LinkAnnotation).styles?.style
            if (style != null) {
                builder.addStyle(style, range.start, range.end)
            }
        }
        text = builder.toAnnotatedText()
    }

    /**
     * Style callbacks added and removed by RegisterAnnotator; being a snapshot list, changes to it
     * are observable by snapshot readers.
     */
    val annotators = SnapshotStateList<(AnnotatorScope) -> Unit>()

    @Composable
    fun LinkOverlays() {
        val uriHandler = LocalUriHandler.current
        val text = this.text
        val links = text.linkAnnotations(text.text.length)
        for (i in 0 until links.size) {
            val range = links[i]
            val start = range.start
            val end = range.end
            // Empty ranges are skipped, which also keeps end - 1 below from falling before start.
            if (start != end) {
                val layoutReady = LayoutReadyCheck(this).invoke()
                val layoutResult = if (layoutReady) textLayoutResult.value else null
                val path = if (layoutResult != null) {
                    val linkPath = layoutResult.getPathForRange(start, end)
                    val firstBox = layoutResult.getBoundingBox(start)
                    val lastBox = layoutResult.getBoundingBox(end - 1)
                    // This compares the lines of start and end. When they match, the path is
                    // shifted by the smaller left edge; otherwise left stays 0. For example, with
                    // a first box left of 40 and a last box left of 70 on one line, the path moves
                    // by -(40, firstBox.top).
                    val left = if (layoutResult.getLineForOffset(start) == layoutResult.getLineForOffset(end)) {
                        min(lastBox.left, firstBox.left)
                    } else {
                        0.0f
                    }
                    // Move the path so that it is relative to the link's own box
                    linkPath.translate(-Offset(left, firstBox.top))
                    linkPath
                } else {
                    null
                }
                val shape = if (path != null) LinkShape(path) else null
                val clipped = shape?.let { Modifier.clip(it) } ?: Modifier
                // remember is positional inside the loop, so each link keeps its own interaction
                // source across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                val hoverable = clipped.then(LinkRangeElement(LinkRangeMeasure(this, start, end))).hoverable(
                    interactionSource,
                )
                val linkModifier = hoverable
                    .pointerHoverIcon(PointerIcon.Hand)
                    .semantics(mergeDescendants = false, properties = LinkSemantics)
                // Keyed on range and uriHandler, so a changed link or handler gets a new click
                // handler.
                val onClick = remember(this, range, uriHandler) { LinkClickHandler(this, range, uriHandler) }
                Box(
                    androidx.compose.foundation.f.c(
                        linkModifier,
                        interactionSource,
                        true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        onClick,
                    ),
                )
                val annotation = range.item as LinkAnnotation
                val styles = annotation.styles
                // Only links with at least one style set collect interaction state and register an
                // annotator.
                if (styles != null &&
                    (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)
                ) {
                    val interactionStates = remember { InteractionStates() }
                    LaunchedEffect(interactionSource) {
                        interactionStates.collectFrom(interactionSource)
                    }
                    // The flag bits are 1 for hovered, 2 for focused and 4 for pressed; a value of
                    // 5, for example, means hovered and pressed.
                    val isFocused = (interactionStates.flags.intValue and 2) != 0
                    val flags = interactionStates.flags
                    val isHovered = (flags.intValue and 1) != 0
                    val isPressed = (flags.intValue and 4) != 0
                    // The flags and styles act as effect keys, so any change to them re-registers
                    // the annotator.
                    RegisterAnnotator(
                        isFocused,
                        isHovered,
                        isPressed,
                        annotation.styles?.style,
                        annotation.styles?.focusedStyle,
                        annotation.styles?.hoveredStyle,
                        annotation.styles?.pressedStyle,
                        block = remember(this, range) { LinkStyleUpdater(this, range, interactionStates) },
                    )
                }
            }
        }
    }

    @Composable
    fun RegisterAnnotator(vararg keys: Any?, block: (AnnotatorScope) -> Unit) {
        // When the block or any key changes, the old effect is disposed, which removes its block
        // before the new one is added, so no stale duplicate stays in the list.
        DisposableEffect(block, *keys) {
            annotators.add(block)
            onDispose { annotators.remove(block) }
        }
    }
}
