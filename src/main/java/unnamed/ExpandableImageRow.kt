/*
 * Draws a full-width row whose height follows state.isInputEnabled, showing either a bordered,
 * clickable option row or an expanded form. The collapsed row shows the icon and title of
 * state.options[3], and a click runs an ExpandRowAction built from state. The expanded form,
 * ExpandedImageRowContent, puts a weighted text-field box above ExpandedImageRowButton, and that
 * button carries a SelectOptionAction for the same state and option. Each function compares its
 * parameters against the changed flags, skips when all of them are unchanged, and registers a
 * restart object that calls it again with the captured arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.Modifier
import unnamed.FieldFocusRequestAction as FocusRequestAction
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background

// Row whose height animates to 240 while the form input is enabled and cross-fades
// between the collapsed option row and the expanded text input.
fun ExpandableImageRow(
    state: RejectFormState,
    expandedHeight: Float,
    composer: Composer,
    changed: Int,
) {
    // Opens the restart group. Both the skip path and the render path fall through to
    // endRestartGroup below, so the group is always closed.
    val composerImpl = composer.startRestartGroup(-1631947678)
    // Bits 1–2 of changed describe state. When the caller leaves them zero, state is compared by
    // identity, and 4 is ORed in if it differs or 2 if it is the same.
    val stateDirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits 4–5 do the same for expandedHeight, compared by float value: 32 means it differs from
    // the last composition and 16 means it is equal.
    val dirty = if ((changed and 0x30) == 0) {
        stateDirty or (if (composerImpl.changedFloat(expandedHeight)) 32 else 16)
    } else {
        stateDirty
    }
    // The mask 0x13 keeps bits 0, 1 and 4, and 18 means both parameters were reported same with
    // bit 0 clear. Example: changed 0 with state same (2) and height same (16) gives dirty 18, so
    // the body is skipped. If the height changed, dirty is 2 or 32 = 34, 34 and 0x13 is 2, and the
    // row recomposes.
    if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // The target is 240 while input is enabled and expandedHeight otherwise. With
        // expandedHeight 64, toggling the flag moves the animation between 64 and 240.
        val height = AnimationStates.animateDpAsState(
            if (state.isInputEnabled.value) 240f else expandedHeight,
            null,
            "ExpandableImageRowHeight",
            composerImpl,
            384,
            10,
        )
        // The current animated height is read here and again in the collapsed branch, so the outer
        // row and the collapsed row use the same value. The background is the theme background
        // color from AppColorLocals in a rectangle shape.
        val rowModifier = androidx.compose.foundation.layout.f.e(
            androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
            (height.value as DpValue).value,
        ).background(
            (composerImpl.consume(AppColorLocals.localColors) as AppColors).backgroundColor,
            RectShapes.rectangle,
        )
        // Children are start-arranged and top-aligned. The crossfade below is the only call made
        // inside this row node.
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocals()
        val rowNodeModifier = composerImpl.materialize(rowModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        // Creates the layout node on first composition and reuses the existing one afterwards. The
        // setters below configure that node before any child is emitted.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when the remembered hash differs, so an
        // unchanged hash causes no node update on recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        NodeUpdater.set(composerImpl, rowNodeModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        // This is a fixed index, so state.options needs at least four entries. The fourth entry
        // supplies the collapsed row's icon and title and is also passed to the expanded content.
        val option = state.options[3]
        // Switches content whenever isInputEnabled flips and passes the target boolean to the
        // lambda below. The lambda captures state, option and the animated height.
        Crossfades.crossfade(
            state.isInputEnabled.value,
            null,
            TweenSpec(50, null, 4),
            "ExpandableImageRowCrossfade",
            ComposableLambdas.rememberLambda(
                375434565,
                { expandedArg: Any?, composerArg: Any?, changedArg: Any? ->
                    val expanded = expandedArg as Boolean
                    val rowComposer = composerArg as Composer
                    val rowChanged = (changedArg as Number).toInt()
                    // The lambda's one parameter, the expanded flag, is compared by value: 4 when
                    // it differs from last time and 2 when it is equal, unless the crossfade
                    // already set bits 1–2.
                    val rowDirty = if ((rowChanged and 6) == 0) {
                        rowChanged or (if (rowComposer.changedBoolean(expanded)) 4 else 2)
                    } else {
                        rowChanged
                    }
                    // This uses the same 0x13 mask as the outer function, so skipping also needs
                    // bit 4 set in the flags the crossfade passes in.
                    if ((rowDirty and 0x13) == 18 && rowComposer.isSkipping()) {
                        rowComposer.skipToGroupEnd()
                    } else {
                        // Each branch sits in a replace group with its own key. Flipping between
                        // expanded and collapsed therefore discards one branch's slots instead of
                        // reusing them for the other.
                        if (expanded) {
                            rowComposer.startReplaceGroup(-985278024)
                            // Flags of 0 make ExpandedImageRowContent compare state and option
                            // itself.
                            ExpandedImageRowContent(state, option, rowComposer, 0)
                            rowComposer.endReplaceGroup()
                        } else {
                            rowComposer.startReplaceGroup(-985153714)
                            val modifierCompanion = androidx.compose.ui.Modifier
                            val sized = androidx.compose.foundation.layout.f.e(
                                modifierCompanion.fillMaxWidth(1.0f),
                                (height.value as DpValue).value,
                            )
                            val colorsLocal = AppColorLocals.localColors
                            // A stroke of width 1 in the theme border color, drawn along the
                            // medium shape from the theme shapes.
                            val stroke = StrokeSpecs.stroke(1f, (rowComposer.consume(colorsLocal) as AppColors).borderColor)
                            val shape = (rowComposer.consume(ShapeLocals.localShapes) as Shapes).medium
                            val brush = stroke.brush
                            val bordered = Borders.border(sized, stroke.width, brush, shape)
                            rowComposer.startReplaceGroup(106776849)
                            // The click callback is rebuilt only when state changes identity.
                            // Otherwise the remembered ExpandRowAction is reused, so clickable
                            // receives the same function object on each recomposition.
                            val stateChanged = rowComposer.changedInstance(state)
                            var clickAction = rowComposer.rememberedValue()
                            if (stateChanged || clickAction === Composer.Empty) {
                                clickAction = ExpandRowAction(state, 0)
                                rowComposer.updateRememberedValue(clickAction)
                            }
                            val onRowClick = clickAction as Function0<Unit>
                            rowComposer.endReplaceGroup()
                            val clickableRow = ClickModifiers.clickable(bordered, onRowClick, rowComposer, 0, 1)
                            val centerVertically = Alignments.centerVertically
                            // The inner row is start-arranged and centers the icon, spacer and
                            // title vertically.
                            val innerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, rowComposer, 48)
                            val innerKeyHash = rowComposer.currentKeyHash()
                            val innerLocals = rowComposer.currentLocalMap()
                            val innerModifier = rowComposer.materialize(clickableRow)
                            val innerFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                            // Checks the applier before emitting a layout node. With any other
                            // applier, invalidApplier is called and a NullPointerException is
                            // thrown, so no node is inserted.
                            if (rowComposer.applier() !is NodeApplier) {
                                ComposeErrors.invalidApplier()
                                throw NullPointerException()
                            }
                            rowComposer.startReusableNode()
                            if (rowComposer.isInserting()) {
                                rowComposer.createNode(innerFactory)
                            } else {
                                rowComposer.useNode()
                            }
                            NodeUpdater.set(rowComposer, innerPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                            NodeUpdater.set(rowComposer, innerLocals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                            val innerSetKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                            // The same conditional key-hash write as the outer row, applied to the
                            // inner node.
                            if (rowComposer.isInserting() || rowComposer.rememberedValue() != innerKeyHash) {
                                KeyHashUpdater.update(innerKeyHash, rowComposer, innerKeyHash, innerSetKeyHash)
                            }
                            NodeUpdater.set(rowComposer, innerModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                            val iconModifier = androidx.compose.foundation.layout.e.j(
                                androidx.compose.foundation.layout.f.l(modifierCompanion, 48f),
                                12f, 0.0f, 0.0f, 0.0f, 14,
                            )
                            // The icon comes from option.iconRes, is scaled to fit, and is tinted
                            // with the theme content color through TintFilter and a blend-mode
                            // filter.
                            val iconRes = option.iconRes
                            val contentScale = ContentScales.fit
                            val tint = (rowComposer.consume(colorsLocal) as AppColors).contentColor
                            val colorFilter = TintFilter(tint, 5, BlendFilters.blendModeFilter(5, tint))
                            coil3.compose.f.b(
                                iconRes, null, iconModifier, null, null, null, null, null, null, null, contentScale, 0.0f,
                                colorFilter, 0, false, rowComposer, 1573296, 0, 27640,
                            )
                            // Fixed gap between the icon and the title.
                            Spacers.spacer(rowComposer, androidx.compose.foundation.layout.f.p(modifierCompanion, 16f))
                            // The title text comes from option.titleRes and is drawn in the same
                            // content color used for the icon tint.
                            val title = StringResources.stringResource(option.titleRes, rowComposer, 0)
                            // fillMaxWidth lets the title take whatever width the icon and gap
                            // leave in the row.
                            val textModifier = androidx.compose.foundation.layout.e.j(modifierCompanion, 0.0f, 0.0f, 8f, 0.0f, 11).fillMaxWidth(
                                1.0f,
                            )
                            val textStyle = (rowComposer.consume(TypographyLocals.localTypography) as AppTypography).optionTextStyle
                            TextComposables.text(
                                title, textModifier, (rowComposer.consume(colorsLocal) as AppColors).contentColor,
                                0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, textStyle, rowComposer, 48, 3120, 55288,
                            )
                            // Closes the inner row node and then the collapsed branch's replace
                            // group, in reverse order of opening.
                            rowComposer.endNode()
                            rowComposer.endReplaceGroup()
                        }
                    }
                    Unit
                },
                composerImpl,
            ),
            composerImpl,
            28032,
            2,
        )
        // Closes the outer row node that startReusableNode opened, before the restart group ends.
        composerImpl.endGroup(true)
    }
    // Only when the composer returns a scope does it get ExpandableImageRowRestart, built from the
    // original arguments and the unmodified changed flags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ExpandableImageRowRestart(state, expandedHeight, changed)
    }
}

/**
 * Renders Buttons.primaryButton with a fixed string-resource label. Its click runs a remembered
 * SelectOptionAction for this state and option.
 */
private fun ExpandedImageRowButton(
    state: RejectFormState,
    option: RejectOption,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(852195562)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    // option is compared by equality (changed) while state is compared by identity
    // (changedInstance). An equal but new option object therefore still counts as unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(option)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val buttonModifier = androidx.compose.foundation.layout.e.j(
            androidx.compose.ui.Modifier.fillMaxWidth(1.0f),
            0.0f, 0.0f, 0.0f, 8f, 7,
        )
        val label = StringResources.stringResource(2131951841, composerImpl, 0)
        composerImpl.startReplaceGroup(-2098061400)
        // The callback is rebuilt when option was reported different (bits 4–6 equal 32) or when
        // state is a new instance. Example: ExpandedImageRowContent forwards 34 for a changed
        // option, so dirty stays 34, 34 and 0x70 is 32, and a new SelectOptionAction is
        // remembered.
        val invalid = ((dirty and 0x70) == 32) or composerImpl.changedInstance(state)
        var clickAction = composerImpl.rememberedValue()
        if (invalid || clickAction === Composer.Empty) {
            clickAction = SelectOptionAction(state, option)
            composerImpl.updateRememberedValue(clickAction)
        }
        val onClick = clickAction as Function0<Unit>
        // Closes the replace group that was opened for the remembered callback.
        composerImpl.endGroup(false)
        Buttons.primaryButton(
            buttonModifier, label, onClick, false, false, null, null, null, null, null, null,
            composerImpl, 6, 0, 2040,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ExpandedImageRowButtonRestart(state, option, changed)
    }
}

/**
 * A column that fills the crossfade area. It stacks a clipped, bordered box holding the reason
 * text field, then a spacer, then ExpandedImageRowButton.
 */
private fun ExpandedImageRowContent(
    state: RejectFormState,
    option: RejectOption,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(909982620)
    val stateDirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) {
        stateDirty or (if (composerImpl.changed(option)) 32 else 16)
    } else {
        stateDirty
    }
    if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifierCompanion = androidx.compose.ui.Modifier
        val fillMaxSize: Modifier = Modifier.fillMaxSize()
        val startAlignment = Alignments.start
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spaceBetween, startAlignment, composerImpl, 6)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocals()
        val columnModifier = composerImpl.materialize(fillMaxSize)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composerImpl, localMap, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            NodeKeys.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        NodeUpdater.set(composerImpl, columnModifier, setModifier)
        val columnScope = ColumnScopeImpl.instance
        composerImpl.startReplaceGroup(-2007446455)
        val rememberedRequester = composerImpl.rememberedValue()
        val empty = Composer.Empty
        val focusRequester = (
            if (rememberedRequester === empty) FocusRequesters.create(composerImpl) else rememberedRequester
            ) as androidx.compose.ui.focus.FocusRequester
        composerImpl.endGroup(false)
        // A weight of 1 with fill lets the field box take all height left over after the spacer
        // and button are measured.
        val weighted = columnScope.weight(modifierCompanion, 1.0f, true)
        val shapesLocal = ShapeLocals.localShapes
        // Clip and border use the same medium shape, so the field's content and its outline match.
        val clipped = ClipModifiers.clip(weighted, (composerImpl.consume(shapesLocal) as Shapes).medium)
        val stroke = StrokeSpecs.stroke(1f, (composerImpl.consume(AppColorLocals.localColors) as AppColors).borderColor)
        val shape = (composerImpl.consume(shapesLocal) as Shapes).medium
        val brush = stroke.brush
        val bordered = Borders.border(clipped, stroke.width, brush, shape)
        composerImpl.startReplaceGroup(-2007437455)
        // Clicking the bordered box runs a FocusRequestAction holding the same requester that is
        // later passed to the text field.
        var focusAction = composerImpl.rememberedValue()
        if (focusAction === empty) {
            focusAction = FocusRequestAction(focusRequester)
            composerImpl.updateRememberedValue(focusAction)
        }
        val onFieldClick = focusAction as Function0<Unit>
        composerImpl.endGroup(false)
        val clickableField = androidx.compose.foundation.f.b(bordered, false, null, onFieldClick, 7)
        // The inner column is top-arranged and start-aligned. It reuses the outer column's node
        // factory and setters because it is the same node type.
        val fieldPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, startAlignment, composerImpl, 0)
        val fieldKeyHash = composerImpl.compoundKeyHash
        val fieldLocals = composerImpl.currentCompositionLocals()
        val fieldModifier = composerImpl.materialize(clickableField)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, fieldPolicy, setMeasurePolicy)
        NodeUpdater.set(composerImpl, fieldLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != fieldKeyHash) {
            NodeKeys.setCompositeKeyHash(fieldKeyHash, composerImpl, fieldKeyHash, setKeyHash)
        }
        NodeUpdater.set(composerImpl, fieldModifier, setModifier)
        composerImpl.startReplaceGroup(-1688322475)
        // The model is remembered with no key, so it is built from state.reasonText and the hint
        // string as they are on first composition. A later state instance does not rebuild it.
        var rememberedField = composerImpl.rememberedValue()
        if (rememberedField === empty) {
            val reasonText = state.reasonText
            // A mutable state holding Integer.MAX_VALUE is handed to the model in its maxLines
            // position.
            val maxLines = StateFactory.mutableStateOf(Integer.MAX_VALUE)
            val hint = TextFieldHint(StateFactory.mutableStateOf(ResourceStrings.getString(2131952122)), null, 6)
            val created = TextFieldModel(
                reasonText, hint, maxLines, null, null, null, null, null, null, null, null, null, null, 262136,
            )
            composerImpl.updateRememberedValue(created)
            rememberedField = created
        }
        val fieldModel = rememberedField as TextFieldModel
        composerImpl.endGroup(false)
        // The field fills its box and receives focusRequester, the same object captured by the
        // box's click action.
        TextFields.textField(
            fillMaxSize, null, fieldModel, null, null, focusRequester, null, null, null, null, null,
            composerImpl, 196614, 0, 2010,
        )
        // Closes the inner field column before the spacer and button are emitted into the outer
        // column.
        composerImpl.endGroup(true)
        Spacers.spacer(
            composerImpl,
            androidx.compose.foundation.layout.f.e(modifierCompanion, 16f).fillMaxWidth(1.0f),
        )
        // dirty and 0x7e keeps bits 1–6, the state and option comparisons, and drops bit 0.
        // Example: both reported same gives 2 or 16 = 18, which passes the button's 0x13 test, so
        // it can skip.
        ExpandedImageRowButton(state, option, composerImpl, dirty and 0x7e)
        composerImpl.endGroup(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope = ExpandedImageRowContentRestart(state, option, changed)
    }
}

/** Re-runs [ExpandedImageRowButton] with the captured arguments when its restart scope is invalidated. */
private class ExpandedImageRowButtonRestart(
    private val state: RejectFormState,
    private val option: RejectOption,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * changedFlags is not consulted. ORing 1 into the stored flags sets bit 0, which the skip test
     * requires to be clear, so the restarted call runs its body.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ExpandedImageRowButton(state, option, composer, updateChangedFlags(changed or 1))
    }
}

/** Re-runs [ExpandedImageRowContent] with the captured arguments when its restart scope is invalidated. */
private class ExpandedImageRowContentRestart(
    private val state: RejectFormState,
    private val option: RejectOption,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Same restart rule as the button: bit 0 is set so the content body runs instead of skipping.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ExpandedImageRowContent(state, option, composer, updateChangedFlags(changed or 1))
    }
}
