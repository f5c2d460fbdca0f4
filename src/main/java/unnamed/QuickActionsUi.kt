/*
 * Compose UI for the quick actions chip, written directly against the runtime composer.
 * QuickActionsContent draws a clickable, bordered, shadowed column. The column holds a header row
 * with a label and icon, then either ActionItemContent for the current number or a placeholder
 * text, then an optional message row. ActionItemContent draws a full-width row holding a 30
 * percent wide rounded box with formatted text, followed by QuickActionNumberContent. Both
 * functions compute changed bitmasks to skip work when their arguments are unchanged, and they
 * register restart blocks so the runtime can rerun them on their own.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

object QuickActionsUi {

    /** Row with the formatted quick action number followed by its indicator. */
    @JvmStatic
    fun ActionItemContent(
        viewModel: QuickActionsViewModel,
        number: Int,
        composer: RuntimeComposer,
        changed: Int,
    ) {
        // The numeric key marks this function's slot in the composition; every call below goes
        // through the returned composer.
        val group = composer.startRestartGroup(1405506178)
        // Bits masked by 6 describe viewModel: when the caller sent none, the stored value is
        // compared, giving 4 for changed or 2 for same.
        val dirty = if ((changed and 6) == 0) {
            (if (group.changed(viewModel)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits masked by 0x30 do the same for number, with 32 for changed and 16 for same. With
        // changed 0 and both arguments the same, dirtyNumber is 2 or 16, which is 18.
        val dirtyNumber = if ((changed and 0x30) == 0) dirty or (if (group.changedInt(number)) 32 else 16) else dirty
        // Skip when neither argument changed.
        if ((dirtyNumber and 0x13) == 18 && group.isSkipping()) {
            // Skipping keeps the nodes emitted by the previous composition.
            group.skipToGroupEnd()
        } else {
            // The Modifier companion is the empty base chain for every modifier built below.
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val verticalAlignment = LayoutAlignment.Companion.centerVertically
            val horizontalArrangement = LayoutArrangement.start
            val rowPolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, group, 48)
            val rowKeyHash = group.compoundKeyHash
            val rowLocals = group.currentCompositionLocalMap()
            val rowModifier = group.materialize(fullWidth)
            val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            group.startReusableNode()
            // A new layout node is created only on first insertion; on recomposition useNode
            // reuses the existing node in this slot.
            if (group.inserting) {
                group.createNode(createNode)
            } else {
                group.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            // Measure policy and composition locals are written into the node being built.
            NodeUpdater.set(group, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(group, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (group.inserting || group.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, group, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            NodeUpdater.set(group, rowModifier, setModifier)

            // The inner row takes 30 percent of the outer row's width.
            val partialWidth = modifier.fillMaxWidth(0.3f)
            val innerRowPolicy = RowLayout.measurePolicy(horizontalArrangement, verticalAlignment, group, 48)
            val innerKeyHash = group.compoundKeyHash
            val innerLocals = group.currentCompositionLocalMap()
            val innerModifier = group.materialize(partialWidth)
            // This node is opened before the outer one is closed, so it becomes a child of the
            // outer row.
            group.startReusableNode()
            if (group.inserting) {
                group.createNode(createNode)
            } else {
                group.useNode()
            }
            NodeUpdater.set(group, innerRowPolicy, setMeasurePolicy)
            NodeUpdater.set(group, innerLocals, setLocals)
            if (group.inserting || group.rememberedValue() != innerKeyHash) {
                KeyHashUpdater.update(innerKeyHash, group, innerKeyHash, setKeyHash)
            }
            NodeUpdater.set(group, innerModifier, setModifier)

            // Three corners get radius 6 and the fourth gets 0.
            val cornerRadius = 6f
            // The clipped modifier, the style's surface colour and a rectangle shape are combined
            // into the box modifier.
            val boxModifier = androidx.compose.foundation.a.b(
                ClipModifier.clip(
                    modifier,
                    RoundedShapes.roundedCornerShape(cornerRadius, cornerRadius, cornerRadius, 0f),
                ),
                viewModel.style.value.surfaceColor,
                RectangleShapes.rectangle,
            )
            // The box content is aligned top-start.
            val boxPolicy = BoxLayout.measurePolicy(LayoutAlignment.Companion.topStart, false)
            val boxKeyHash = group.compoundKeyHash
            val boxLocals = group.currentCompositionLocalMap()
            val boxNodeModifier = group.materialize(boxModifier)
            // The box node is nested inside the inner row.
            group.startReusableNode()
            if (group.inserting) {
                group.createNode(createNode)
            } else {
                group.useNode()
            }
            NodeUpdater.set(group, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(group, boxLocals, setLocals)
            if (group.inserting || group.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.update(boxKeyHash, group, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(group, boxNodeModifier, setModifier)

            val textModifier = androidx.compose.foundation.layout.e.f(modifier, 4f)
            // The string resource is formatted with two arguments: the formatted current value of
            // numberState and the number parameter. For example, numberState 5 and number 2 pass
            // the formatted 5 and then 2.
            TextComposable.text(
                StringResources.formattedString(
                    2131952140,
                    arrayOf<Any?>(NumberFormatting.format(viewModel.numberState.value), number),
                    group,
                ),
                textModifier,
                ColorConversions.toColor(group.consume(CompositionLocals.localColor) as ColorValue),
                TextUnits.sp(16),
                null,
                TextWeights.labelWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                group,
                199728,
                0,
                131024,
            )
            // These two ends close the box and then the inner row, so QuickActionNumberContent
            // becomes the inner row's sibling inside the outer row.
            group.end(true)
            group.end(true)
            // Masking with 0x7e passes on both arguments' change bits (viewModel and number) but
            // drops the low force bit, so the callee can skip on its own.
            QuickActionNumberContent.content(viewModel, number, group, dirtyNumber and 0x7e)
            // This end closes the outer full-width row.
            group.end(true)
        }
        // A non-null scope means this function can be recomposed alone; the block reruns it with
        // the same arguments and the original changed flags.
        val scope = group.endRestartGroup()
        if (scope != null) {
            scope.block = ActionItemContentRestart(viewModel, number, changed)
        }
    }

    /** The quick actions chip with its header, the current number and an optional message. */
    @JvmStatic
    fun QuickActionsContent(
        state: QuickActionsViewModel,
        composer: RuntimeComposer,
        changed: Int,
    ) {
        // The same restart-group pattern, with a single argument, state.
        val group = composer.startRestartGroup(1252245157)
        // The state bits are masked by 6: the stored value is compared only when the caller sent
        // no information.
        val dirty = if ((changed and 6) == 0) {
            (if (group.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        // A masked value of 2 means state is unchanged and the low force bit is clear. For
        // example, dirty 2 skips whenever the composer allows skipping.
        if ((dirty and 3) == 2 && group.isSkipping()) {
            group.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            // The replace group scopes the remembered click action to its own slot.
            group.startReplaceGroup(111670996)
            // stateChanged keeps the state bits; equality with 4 means state changed, which forces
            // the click action to be rebuilt.
            val stateChanged = dirty and 0xe
            val invalid = stateChanged == 4
            var onClick = group.rememberedValue()
            // Empty marks a slot with nothing remembered yet, so the first composition always
            // creates and stores the action.
            if (invalid || onClick === RuntimeComposer.Companion.Empty) {
                onClick = ViewModelAction(state, 2)
                group.updateRememberedValue(onClick)
            }
            // The remembered value is used as a no-argument function for the click handler.
            val function = onClick as Function0<*>
            group.end(false)
            // The whole full-width chip is clickable.
            val clickableModifier = ClickModifiers.onClick(fullWidth, function)
            val borderWidth = 1f
            // The stroke is 1 wide and uses the theme's border colour.
            val borderStroke = BorderStrokes.borderStroke(borderWidth, ThemeValues.colors(group).borderColor)
            val chipShape = ThemeValues.shapes(group).chipShape
            val borderBrush = borderStroke.brush
            // The border is applied first, then the chip clip, then the shadow, and finally the
            // theme background with a rectangle shape.
            val chipModifier = androidx.compose.foundation.a.b(
                ShadowModifiers.shadow(
                    ClipModifier.clip(
                        BorderModifiers.border(clickableModifier, borderStroke.width, borderBrush, chipShape),
                        ThemeValues.shapes(group).chipShape,
                    ),
                    borderWidth,
                    null,
                    false,
                    0L,
                    0L,
                    30,
                ),
                ThemeValues.colors(group).backgroundColor,
                RectangleShapes.rectangle,
            )
            val contentPadding = 16f
            val contentModifier = androidx.compose.animation.c.a(
                androidx.compose.foundation.layout.e.g(chipModifier, contentPadding, 12f),
                null,
                3,
            )
            // The column stacks its children from the top, aligned to the start.
            val columnPolicy = ColumnLayout.measurePolicy(LayoutArrangement.top, LayoutAlignment.Companion.start, group, 0)
            val columnKeyHash = group.compoundKeyHash
            val columnLocals = group.currentCompositionLocalMap()
            val columnModifier = group.materialize(contentModifier)
            // The node constructor and the setters are fetched once and reused for every nested
            // node below.
            val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
            group.startReusableNode()
            if (group.inserting) {
                group.createNode(createNode)
            } else {
                group.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            NodeUpdater.set(group, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            NodeUpdater.set(group, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (group.inserting || group.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, group, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            NodeUpdater.set(group, columnModifier, setModifier)

            val headerWidth = modifier.fillMaxWidth(1.0f)
            // spaceBetween pushes the label to the start and the icon to the end of the header
            // row.
            val headerPolicy = RowLayout.measurePolicy(
                LayoutArrangement.spaceBetween,
                LayoutAlignment.Companion.centerVertically,
                group,
                54,
            )
            val headerKeyHash = group.compoundKeyHash
            val headerLocals = group.currentCompositionLocalMap()
            val headerModifier = group.materialize(headerWidth)
            group.startReusableNode()
            if (group.inserting) {
                group.createNode(createNode)
            } else {
                group.useNode()
            }
            NodeUpdater.set(group, headerPolicy, setMeasurePolicy)
            NodeUpdater.set(group, headerLocals, setLocals)
            if (group.inserting || group.rememberedValue() != headerKeyHash) {
                KeyHashUpdater.update(headerKeyHash, group, headerKeyHash, setKeyHash)
            }
            NodeUpdater.set(group, headerModifier, setModifier)
            // The header label comes from a string resource and uses the theme's label style and
            // text colour.
            val label = StringResources.string(2131952139, group)
            val labelStyle = ThemeValues.typography(group).labelStyle
            TextComposable.text(
                label,
                null,
                ThemeValues.colors(group).textColor,
                0L,
                null,
                TextWeights.labelWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelStyle,
                group,
                196608,
                0,
                65498,
            )
            val iconModifier = androidx.compose.foundation.layout.f.l(modifier, contentPadding)
            IconComposable.icon(
                PainterResources.painter(2131230902, group, 0),
                "",
                iconModifier,
                ColorHelpers.iconColor(ThemeValues.colors(group)),
                group,
                432,
                0,
            )
            // This end closes the header row before the spacer and the body are added to the
            // column.
            group.end(true)

            val spacing = 8f
            // The spacer adds 8 units of vertical gap below the header.
            Spacers.spacer(group, androidx.compose.foundation.layout.f.e(modifier, spacing))
            // A null number selects the placeholder branch instead of the item row.
            val number: Int? = state.numberState.value
            if (number != null) {
                // Different group keys for the two branches keep their slots apart, so switching
                // branch replaces the content instead of reusing it.
                group.startReplaceGroup(75659092)
                // Only the state bits are passed; number's bits stay 0, so ActionItemContent
                // compares number itself.
                ActionItemContent(state, number, group, stateChanged)
                group.end(false)
            } else {
                group.startReplaceGroup(75729493)
                // The placeholder text uses the secondary text colour with the body style.
                val placeholder = TextResources.string(2131952138, group, 0)
                val bodyStyle = ThemeValues.typography(group).bodyStyle
                TextComposable.text(
                    placeholder,
                    null,
                    ThemeValues.colors(group).secondaryTextColor,
                    0L,
                    TextFontStyle(1),
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    group,
                    0,
                    0,
                    65514,
                )
                group.end(false)
            }

            val message: String? = state.messageState.value
            // The group wraps the optional message so that its appearing or disappearing does not
            // shift the slots that follow.
            group.startReplaceGroup(-1937208129)
            if (message != null) {
                val messageRowWidth = LayoutHelpers.spacerThenFillWidth(modifier, spacing, group, modifier, 1.0f)
                val bottomAlignment = LayoutAlignment.Companion.bottom
                // The message row aligns its children to the bottom.
                val messageRowPolicy = RowLayout.measurePolicy(LayoutArrangement.start, bottomAlignment, group, 48)
                val messageKeyHash = group.compoundKeyHash
                val messageLocals = group.currentCompositionLocalMap()
                val messageModifier = group.materialize(messageRowWidth)
                group.startReusableNode()
                if (group.inserting) {
                    group.createNode(createNode)
                } else {
                    group.useNode()
                }
                NodeUpdater.set(group, messageRowPolicy, setMeasurePolicy)
                NodeUpdater.set(group, messageLocals, setLocals)
                if (group.inserting || group.rememberedValue() != messageKeyHash) {
                    KeyHashUpdater.update(messageKeyHash, group, messageKeyHash, setKeyHash)
                }
                NodeUpdater.set(group, messageModifier, setModifier)
                val messageStyle = ThemeValues.typography(group).bodyStyle
                // The message is drawn with the body style and the theme text colour.
                FormattedText.text(
                    null,
                    message,
                    null,
                    null,
                    ThemeValues.colors(group).textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    messageStyle,
                    null,
                    group,
                    0,
                    0,
                    786413,
                )
                // This end closes the message row.
                group.end(true)
            }
            // This end closes the optional-message group.
            group.end(false)
            // This end closes the chip column.
            group.end(true)
        }
        val scope = group.endRestartGroup()
        if (scope != null) {
            // The restart block reruns QuickActionsContent with the same state and the original
            // changed flags.
            scope.block = QuickActionsContentRestart(changed, state)
        }
    }
}
