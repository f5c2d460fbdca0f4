/*
 * Builds a row of spacer, image box and spacer, followed by a text line only while the state's
 * text has content. Two remembered holders carry data between recompositions: a loading flag, true
 * at first, which is handed to both image callbacks and read for the overlay, and a message
 * string, empty at first, which is handed to a launched effect keyed on the state's text and is
 * what the text line displays. The body is skipped when the state is unchanged, and at the end a
 * restart block is registered with the modifier, the state and the change bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

// The message holder read as a plain Compose State (unnamed.ValueState is another, non-generic type).
import androidx.compose.runtime.State as ValueState
import androidx.compose.material3.ColorScheme as ColorPalette
import androidx.compose.ui.materialize

/**
 * Shows the image of [CustomerOverviewWebState.imageUrl] with a loading overlay, followed by the
 * message while [CustomerOverviewWebState.textState] has content.
 */
@Suppress("UNCHECKED_CAST")
internal fun StatusTextField(
    modifier: androidx.compose.ui.Modifier,
    state: CustomerOverviewWebState,
    composer: NodeComposer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1807270553)
    // Worked bits: with changed 0 and the same state, dirty is 6 or 16 = 22, and 22 and 0x13 = 18,
    // so the body may be skipped; with a changed state dirty is 38, and 38 and 0x13 = 2, so the
    // body runs.
    var dirty = changed or 6
    // Only when the caller passed no bits for the state (0x30 clear) does the composer compare the
    // state itself, setting 32 when it changed and 16 when it is the same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(state)) 32 else 16
    }
    val resultModifier: androidx.compose.ui.Modifier
    if ((dirty and 0x13) == 18 && restartComposer.skipping()) {
        restartComposer.skipToGroupEnd()
        // On a skip the caller's modifier goes to the restart block unchanged.
        resultModifier = modifier
    } else {
        val base = androidx.compose.ui.Modifier
        // The image modifier starts from the bare Modifier rather than the caller's modifier and
        // is clipped to the default shape; the box, the image and the overlay all share it.
        val imageModifier = ClipModifiers.clip(androidx.compose.foundation.layout.f.l(base, 48f), ShapeTokens.DEFAULT)

        restartComposer.startReplaceGroup(288088466)
        var loadingHolder = restartComposer.rememberedValue()
        val empty = NodeComposer.Markers.EMPTY
        if (loadingHolder === empty) {
            // Loading starts true and is remembered once, so the overlay gets true until something
            // sets the flag.
            loadingHolder = StateFactory.mutableStateOf(true)
            restartComposer.updateRememberedValue(loadingHolder)
        }
        val loading = loadingHolder as MutableValue<*>
        var messageHolder = GroupSteps.restartReplaceGroup(restartComposer, false, 288090288)
        if (messageHolder === empty) {
            // The message starts as an empty string and survives recomposition.
            messageHolder = StateFactory.mutableStateOf("")
            restartComposer.updateRememberedValue(messageHolder)
        }
        val message = messageHolder as MutableValue<*>
        restartComposer.end(false)

        val text = state.textState.value
        restartComposer.startReplaceGroup(288092651)
        // Bit 32 means the state argument changed, so the effect block is rebuilt around the new
        // state; otherwise the remembered block is reused.
        val stateChanged = (dirty and 0x70) == 32
        var syncEffect = restartComposer.rememberedValue()
        if (stateChanged || syncEffect === empty) {
            syncEffect = MessageSyncEffect(state, message, null)
            restartComposer.updateRememberedValue(syncEffect)
        }
        val syncBlock = syncEffect as Function2<Any?, Any?, Any?>
        restartComposer.end(false)
        // The text read just above is the effect's key, and syncBlock is its body.
        Effects.launchedEffect(restartComposer, text, syncBlock)

        // Row node
        val verticalAlignment = Alignments.Defaults.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, restartComposer, 48)
        val rowKeyHash = restartComposer.keyHash
        val rowLocals = restartComposer.localScope()
        val rowModifier = restartComposer.materialize(base)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        restartComposer.startReusableNode()
        if (restartComposer.isInserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(restartComposer, rowPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(restartComposer, rowLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (restartComposer.isInserting || restartComposer.rememberedValue() != rowKeyHash) {
            KeyHashUpdater.apply(rowKeyHash, restartComposer, rowKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        NodeUpdater.set(restartComposer, rowModifier, setModifier)

        // The same 16f value goes to both spacers.
        val spacing = 16f
        Spacers.spacer(restartComposer, androidx.compose.foundation.layout.f.p(base, spacing))

        // Box node around the image
        val boxPolicy = BoxPolicies.policyFor(Alignments.Defaults.CENTER, false)
        val boxKeyHash = restartComposer.keyHash
        val boxLocals = restartComposer.localScope()
        val boxModifier = restartComposer.materialize(imageModifier)
        restartComposer.startReusableNode()
        // The message holder is read later through this State view, after the image and the
        // overlay are composed.
        val messageState: ValueState<*> = message
        if (restartComposer.isInserting) {
            restartComposer.createNode(constructor)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.set(restartComposer, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(restartComposer, boxLocals, setLocals)
        if (restartComposer.isInserting || restartComposer.rememberedValue() != boxKeyHash) {
            KeyHashUpdater.apply(boxKeyHash, restartComposer, boxKeyHash, setKeyHash)
        }
        NodeUpdater.set(restartComposer, boxModifier, setModifier)

        val imageUrl = state.imageUrl.value
        restartComposer.startReplaceGroup(-1481132209)
        var onLoading = restartComposer.rememberedValue()
        // Both image callbacks are remembered with no key, so each is created once and keeps the
        // loading holder, which is itself remembered once.
        if (onLoading === empty) {
            onLoading = ImageLoadingLambda(loading)
            restartComposer.updateRememberedValue(onLoading)
        }
        val onLoadingBlock = onLoading as Function1<Any?, Unit>
        var onLoaded = GroupSteps.restartReplaceGroup(restartComposer, false, -1481130290)
        if (onLoaded === empty) {
            onLoaded = ImageLoadedLambda(loading)
            restartComposer.updateRememberedValue(onLoaded)
        }
        val onLoadedBlock = onLoaded as Function1<Any?, Unit>
        restartComposer.end(false)
        resultModifier = base
        coil3.compose.f.b(
            imageUrl, null, imageModifier, null, null, null, null, onLoadingBlock, onLoadedBlock, null, null, 0.0f,
            null, 0, false, restartComposer, 113246256, 0, 32376
        )
        // The flag is read again on every composition and passed to the overlay together with the
        // shared image modifier.
        val isLoading = loading.value as Boolean
        val indicatorContent = IndicatorLambdas.DEFAULT
        LoadingIndicators.overlay(null, imageModifier, isLoading, restartComposer, 3072)
        // Closes the box node, so the spacer and the text below become children of the row.
        restartComposer.end(true)

        Spacers.spacer(restartComposer, androidx.compose.foundation.layout.f.p(resultModifier, spacing))
        val currentText = state.textState.value
        restartComposer.startReplaceGroup(1789529578)
        // The check uses the state's text, while the displayed string is the message holder's
        // value.
        if (TextChecks.hasContent(currentText)) {
            val animatedModifier = androidx.compose.animation.c.a(resultModifier, null, 3)
            val messageText = messageState.value as String
            val bodyStyle = (restartComposer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographySet).bodyStyle
            TextViews.text(
                messageText,
                animatedModifier,
                (restartComposer.consume(ColorSchemes.LOCAL_COLOR_SCHEME) as ColorPalette).mutedText,
                0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, bodyStyle, restartComposer, 0, 3120, 55288
            )
        }
        restartComposer.end(false)
        restartComposer.end(true)
    }
    // When a scope is returned, its restart block gets resultModifier, the state and the caller's
    // original changed bits, not dirty.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = StatusTextFieldRestart(resultModifier, state, changed)
    }
}

/** The composable form (modifier, state) the customer overview screen calls: the body above, no change bits known. */
@androidx.compose.runtime.Composable
@JvmName("StatusTextFieldContent")
internal fun StatusTextField(modifier: androidx.compose.ui.Modifier, state: CustomerOverviewWebState) =
    StatusTextField(modifier, state, androidx.compose.runtime.currentComposer, 0)

/** The customer's name (the text shown beside the image), under the name the body above reads. */
private val CustomerOverviewWebState.textState: androidx.compose.runtime.MutableState<String?>
    get() = nameState

/** The customer's image url, under the name the body above reads. */
private val CustomerOverviewWebState.imageUrl: androidx.compose.runtime.MutableState<String?>
    get() = imageUrlState
