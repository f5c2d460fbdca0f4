/*
 * Renders the upload card's images as a three-column lazy vertical grid whose items can be dragged
 * to reorder. The ColumnScope composable only forwards to the class along with the current
 * composer, and the class does the work. It remembers a drag-end handler, a grid state and a
 * coroutine scope, then combines them with a scroll threshold of 20 and the card's onImageDragMove
 * into a DragDropGridState. Two launched effects and two pointer-input modifiers are built on that
 * state. Grid height follows the image count, and the item content is rebuilt only when the card
 * state, drag state or context changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.GridStateDefaults as ConfigDefaults
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
// The card's state is the image upload state (images, onImageDragMove; AttachmentsKt passes an ImageUploadState).
import unnamed.ImageUploadState as CardState
import androidx.compose.foundation.layout.fillMaxWidth

/** The draggable image grid as a plain composable call (AttachmentsKt's upload card): the compiled body below. */
@Composable
fun ColumnScope.SwipeCardContent(attachments: CardState) {
    SwipeCardContent(cardState = attachments).invoke(this, currentComposer, 0)
}

/**
 * Compose's pointer-input element in the compiled call below (key1, key2, handler, default mask): the library class is
 * internal, so its public form, Modifier.pointerInput(key1, key2, handler), builds the same element.
 */
private fun SuspendPointerInputElement(
    key1: Any?,
    key2: Any?,
    handler: suspend PointerInputScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") defaults: Int
): Modifier = Modifier.pointerInput(key1, key2, handler)

/** Density's `Dp.toPx()` in the compiled call below (a dp value as a Float, in pixels at this density). */
private fun Density.dpToPx(value: Float): Float = value.dp.toPx()

class SwipeCardContent(val cardState: CardState) : (CardScope, CompositionHandle, Int) -> Unit {
    override fun invoke(cardScope: CardScope, composer: CompositionHandle, changed: Int) {
        // When the mask check passes and the composer reports it may skip, skipToGroupEnd must run
        // instead of a bare return, so the composer's position stays aligned with the skipped
        // content.
        if ((changed and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        val context = composer.consume(LocalContext) as Context
        val onSwipe = cardState.onImageDragMove
        // Each replace group below follows one pattern: it reads the remembered slot, and builds
        // and stores a new value only when a key changed or the slot is still empty, so
        // recompositions reuse the same object.
        composer.startReplaceGroup(-1784646214)
        val cardStateChanged = composer.changedInstance(cardState)
        var dragEndHandler = composer.rememberedValue()
        val empty = CompositionHandle.empty
        // The handler is rebuilt whenever a different cardState instance arrives, so it always
        // refers to the current card state.
        if (cardStateChanged || dragEndHandler == empty) {
            dragEndHandler = ImageDragEndHandler(cardState)
            composer.updateRememberedValue(dragEndHandler)
        }
        val onDragEnd = dragEndHandler as Function2<*, *, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(845068283)
        val state = ConfigDefaults.rememberState(0, composer, 3)
        val positionHolder = IntValueHolder(0)
        // The value 20 is converted to pixels at the current density and used as the drag scroll
        // threshold; at a density of 3 it becomes 60.
        val scrollThreshold = (composer.consume(CompositionLocals.localDensity) as ScreenDensity).dpToPx(20f)
        var coroutineScopeHolder = composer.rememberedValue()
        // This slot is checked only against empty, so the coroutine scope is created once for this
        // slot and reused on every later recomposition.
        if (coroutineScopeHolder == empty) {
            val rememberCoroutineScopeInternal =
                EffectRunner.rememberCoroutineScopeInternal(EmptyCoroutineContext, composer)
            val holder = RememberHolder(rememberCoroutineScopeInternal)
            composer.updateRememberedValue(holder)
            coroutineScopeHolder = holder
        }
        val coroutineScope = (coroutineScopeHolder as RememberHolder).scope
        composer.startReplaceGroup(1205208684)
        val changedState = composer.changedInstance(state)
        var stateMaker = composer.rememberedValue()
        // The drag state is keyed only on the grid state instance, so a new grid state yields a
        // fresh DragDropGridState.
        if (changedState || stateMaker == empty) {
            stateMaker = DragDropGridState(state, coroutineScope, scrollThreshold, onSwipe, null, onDragEnd, positionHolder)
            composer.updateRememberedValue(stateMaker)
        }
        val dragDropState = stateMaker as DragDropGridState
        composer.endReplaceGroup()
        composer.startReplaceGroup(1205214130)
        val dragDropStateChanged = composer.changedInstance(dragDropState)
        var dragEffect = composer.rememberedValue()
        if (dragDropStateChanged || dragEffect == empty) {
            dragEffect = DragDropEffect(dragDropState, null)
            composer.updateRememberedValue(dragEffect)
        }
        val dragEffectBlock = dragEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        // The drag effect is keyed on dragDropState, so it restarts whenever a new
        // DragDropGridState is built.
        EffectRunner.launchedEffect(composer, dragDropState, dragEffectBlock)
        composer.startReplaceGroup(1205217853)
        // This uses or rather than ||, so both changedInstance calls always run; each call reads a
        // composer slot, and skipping one would shift the slots read after it.
        val scrollDependenciesChanged = composer.changedInstance(dragDropState) or composer.changedInstance(state)
        var scrollEffect = composer.rememberedValue()
        if (scrollDependenciesChanged || scrollEffect == empty) {
            scrollEffect = GridScrollEffect(dragDropState, state, null)
            composer.updateRememberedValue(scrollEffect)
        }
        val scrollEffectBlock = scrollEffect as Function2<*, *, *>
        composer.endReplaceGroup()
        EffectRunner.launchedEffect(composer, dragDropState, scrollEffectBlock)
        // Closes the group opened before the grid state was remembered.
        composer.endReplaceGroup()
        // Three images per row, 100 per started row.
        val gridHeight = BigDecimal((cardState.images.value.size.toFloat() / 3).toString())
            .setScale(0, RoundingMode.UP).toInt() * 100
        // Example for the height above: 4 images give 4/3 = 1.333, which rounds up to 2 rows, so
        // 200; 0 images give 0. The column count here matches the divisor of 3.
        val columns = FixedColumns(3)
        val baseModifier = androidx.compose.foundation.layout.e.h(
            androidx.compose.foundation.layout.f.e(
                Modifier.fillMaxWidth(1.0f),
                gridHeight.toFloat()
            ),
            8f, 0.0f, 2
        )
        val unit = Unit
        val dragInput = DragPointerInput(dragDropState, null)
        // Both pointer inputs are keyed on the constant pair Unit and null, so recomposition alone
        // does not change their keys; the drag input is chained first, then the state input.
        val draggableModifier = baseModifier.then(SuspendPointerInputElement(unit, null, dragInput, 6))
        val statePointerInput = DragStatePointerInput(dragDropState, null)
        val gridModifier = draggableModifier.then(SuspendPointerInputElement(unit, null, statePointerInput, 6))
        val gridState = dragDropState.gridState
        val arrangement = Arrangements.gridArrangement
        composer.startReplaceGroup(-1784617854)
        // dragDropState and context are compared with changed, while cardState uses
        // changedInstance; or again keeps all three checks running.
        val contentChanged = composer.changedInstance(cardState) or composer.changed(dragDropState) or
            composer.changed(context)
        var gridContent = composer.rememberedValue()
        if (contentChanged || gridContent == empty) {
            gridContent = ImageGridContent(cardState, dragDropState, context)
            composer.updateRememberedValue(gridContent)
        }
        val content = gridContent as Function1<*, *>
        composer.endReplaceGroup()
        // The grid uses dragDropState.gridState as its state, so scrolling driven through the drag
        // state moves this same grid.
        LazyGrids.verticalGrid(
            columns, gridModifier, gridState, null, false, null, arrangement, null, false, content,
            composer, 102236160, 184
        )
    }
}
