/*
 * A composable that draws the lessons header: a background box holding a column with one row (a
 * ringed circular network image next to the plugin's title), plus a clickable circular icon placed
 * at the box's top end. The image URL lives in a remembered mutable state that is passed to a
 * HeaderLoadTask launched as an effect; a FlagAction rebuilt from the flag value runs through
 * another effect. Each layout node is emitted by hand with the same sequence of steps and closed
 * by endGroup(true), innermost first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.LessonsImageState as StateHolder
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import androidx.compose.ui.materialize
import androidx.compose.foundation.background

fun LessonsContent(modifier: androidx.compose.ui.Modifier, parentComposer: UiComposer, changed: Int) {
    // The restart group opened here is closed by endRestartGroup at the bottom, which is also
    // where the recompose lambda gets attached.
    val composer = parentComposer.startRestartGroup(339808224)
    val resultModifier: androidx.compose.ui.Modifier
    // OR-ing with 6 always sets bit 1, so the test passes only when bit 0 of changed is clear:
    // changed 0 gives 6 and 3 = 2 and allows skipping, while changed 1 gives 7 and 3 = 3 and never
    // skips.
    if (((changed or 6) and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val baseModifier = androidx.compose.ui.Modifier
        composer.startReplaceGroup(-903051551)
        // The URL state is created once, on the first composition, when the slot still holds the
        // Empty sentinel; later compositions get the same instance back.
        var rememberedUrl = composer.rememberedValue()
        val empty = UiComposer.Empty
        if (rememberedUrl === empty) {
            rememberedUrl = SnapshotStates.mutableStateOf("")
            composer.updateRememberedValue(rememberedUrl)
        }
        val imageUrl = rememberedUrl as MutableStateHolder
        composer.endGroup(false)
        val lifecycle = composer.consume(LifecycleLocals.localLifecycle)
        val flag: Boolean = composer.consume(FlagLocals.localFlag)
        composer.startReplaceGroup(-903046757)
        // The action is rebuilt only when the flag value differs from the last composition or
        // nothing is remembered yet, so runEffect receives a new instance only in those cases.
        val flagChanged = composer.changed(flag)
        var rememberedAction = composer.rememberedValue()
        if (flagChanged || rememberedAction === empty) {
            rememberedAction = FlagAction(flag)
            composer.updateRememberedValue(rememberedAction)
        }
        val action = rememberedAction as Function0<*>
        composer.endGroup(false)
        ActionEffects.runEffect(action, composer, 0)
        val unit = Unit
        composer.startReplaceGroup(-903041554)
        // changedInstance compares the lifecycle by identity, so a new lifecycle object builds a
        // new task around the same URL state; the effect's own key stays Unit.
        val lifecycleChanged = composer.changedInstance(lifecycle)
        var rememberedTask = composer.rememberedValue()
        if (lifecycleChanged || rememberedTask === empty) {
            rememberedTask = HeaderLoadTask(lifecycle, imageUrl, null)
            composer.updateRememberedValue(rememberedTask)
        }
        val task = rememberedTask as Function2<*, *, *>
        composer.endGroup(false)
        Effects.launchedEffect(composer, unit, task)

        // Outer box
        val wrappedModifier = androidx.compose.foundation.layout.f.s(baseModifier, null, 3)
        val colorsLocal = ColorLocals.localColors
        // Reading the colour through consume ties this composition to that local, so a different
        // colour set there leads to recomposition.
        val backgroundColor = composer.consume(colorsLocal).backgroundColor
        val rectangle = BasicShapes.rectangle
        val outerModifier = wrappedModifier.background(backgroundColor, rectangle)
        val boxPolicy = BoxLayout.measurePolicy(LayoutAlignment.TopStart, false)
        val boxKey = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap()
        val boxModifier = composer.materialize(outerModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // Every node follows the same order: start a reusable node, create it when inserting or
        // reuse the existing one otherwise, then set the measure policy, the composition locals,
        // the key hash and the modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion, or when the remembered value differs from the
        // current compound key; otherwise that update is skipped.
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            NodeHashUpdater.update(boxKey, composer, boxKey, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        NodeUpdater.set(composer, boxModifier, setModifier)

        // Column
        val boxScope = androidx.compose.foundation.layout.b.a
        // The column uses top arrangement and start alignment, and its modifier is the plain base
        // Modifier.
        val columnPolicy = ColumnLayout.columnMeasurePolicy(
            LayoutArrangement.Top,
            LayoutAlignment.Start,
            composer,
            0
        )
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap()
        val columnModifier = composer.materialize(baseModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            NodeHashUpdater.update(columnKey, composer, columnKey, setKeyHash)
        }
        NodeUpdater.set(composer, columnModifier, setModifier)

        // Row
        val rowBaseModifier = LayoutOutlines.prepareRowModifier(baseModifier, 30f, composer, baseModifier, 1.0f)
        // The same 16 is handed to spacedBy below, so the row's children sit 16 apart and are
        // centred vertically.
        val spacing = 16f
        val paddedRowModifier = androidx.compose.foundation.layout.e.f(rowBaseModifier, spacing)
        val rowPolicy = RowLayout.rowMeasurePolicy(
            LayoutArrangement.spacedBy(spacing),
            LayoutAlignment.CenterVertically,
            composer,
            54
        )
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap()
        val rowModifier = composer.materialize(paddedRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            NodeHashUpdater.update(rowKey, composer, rowKey, setKeyHash)
        }
        NodeUpdater.set(composer, rowModifier, setModifier)

        // Circular ring around the image
        val ringSizeModifier = androidx.compose.foundation.layout.f.l(baseModifier, 56f)
        val circle = RoundShapes.circle
        val ringBackground = ClipModifiers.clip(ringSizeModifier, circle).background(
            composer.consume(colorsLocal).accentColor,
            rectangle
        )
        val center = LayoutAlignment.Center
        val ringPolicy = BoxLayout.measurePolicy(center, false)
        val ringKey = composer.compoundKeyHash
        val ringLocals = composer.currentCompositionLocalMap()
        val ringModifier = composer.materialize(ringBackground)
        composer.startReusableNode()
        // The same remembered URL state, typed as LessonsImageState, so that its value can be read
        // when the image is rendered.
        val imageState: StateHolder = imageUrl
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, ringPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, ringLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != ringKey) {
            NodeHashUpdater.update(ringKey, composer, ringKey, setKeyHash)
        }
        NodeUpdater.set(composer, ringModifier, setModifier)

        // Inner circle holding the image
        val imageSize = 54f
        val innerBackground = ClipModifiers.clip(androidx.compose.foundation.layout.f.l(baseModifier, imageSize), circle).background(
            composer.consume(colorsLocal).backgroundColor,
            rectangle
        )
        val innerPolicy = BoxLayout.measurePolicy(center, false)
        val innerKey = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap()
        val innerModifier = composer.materialize(innerBackground)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, innerLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != innerKey) {
            NodeHashUpdater.update(innerKey, composer, innerKey, setKeyHash)
        }
        NodeUpdater.set(composer, innerModifier, setModifier)
        // The state's value is read during composition, so a new URL written to it recomposes this
        // scope and the image is drawn again with that URL.
        NetworkImage.render(
            imageState.value as String, null,
            ClipModifiers.clip(androidx.compose.foundation.layout.f.l(baseModifier, imageSize), circle),
            null, null, null, null, null, null, null, null, null, 0.0f, null, 0, false, composer, 48, 0, 65528
        )
        // Closes the inner circle first and then the ring, matching the order in which they were
        // opened.
        composer.endGroup(true)
        composer.endGroup(true)

        // The title is fetched from the plugin's shared services each time this body runs, and it
        // is styled with bodyLarge and the header weight.
        val title = LessonsPlugin.shared.getInternalServices().getTitle()
        val titleStyle = composer.consume(TypographyLocals.localTypography).bodyLarge
        TextComposable.text(
            title, null, composer.consume(colorsLocal).textColor, 0L, null, FontWeights.headerWeight, null, 0L,
            null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55258
        )
        // Closes the row and then the column; after this the icon is emitted as a further child of
        // the outer box.
        composer.endGroup(true)
        composer.endGroup(true)

        // resultModifier is the base Modifier from here on, and it is also the value the restart
        // lambda receives.
        resultModifier = baseModifier
        // The icon is aligned to the top end through the box scope and clipped to a circle; as a
        // box child it is drawn over the column instead of joining its layout.
        val iconModifier = ClipModifiers.clip(
            boxScope.b(androidx.compose.foundation.layout.f.l(resultModifier, 52f), LayoutAlignment.TopEnd),
            circle
        )
        // The click handler is remembered once with no key, so clickable receives the same
        // instance on every recomposition.
        composer.startReplaceGroup(-299975637)
        var rememberedClick = composer.rememberedValue()
        if (rememberedClick === empty) {
            rememberedClick = HeaderClickAction()
            composer.updateRememberedValue(rememberedClick)
        }
        val onClick = rememberedClick as Function0<*>
        composer.endGroup(false)
        HeaderIcon.render(ClickModifiers.clickable(iconModifier, onClick), composer, 0)
        // Closes the outer box, the last node that is still open.
        composer.endGroup(true)
    }
    // endRestartGroup returns null when no restart is needed; otherwise the scope gets a
    // LessonsHeaderRecompose built from resultModifier and the original changed flags.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope = LessonsHeaderRecompose(resultModifier, changed)
    }
}

/** BoxScope.align in its compiled form (`b` is the lost member name): the icon's place in the outer box. */
private fun androidx.compose.foundation.layout.BoxScope.b(
    modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment
): androidx.compose.ui.Modifier = modifier.align(alignment)
