/*
 * Builds the Compose UI for adding or editing a discount. It reads everything from a DiscountState
 * and writes the user's choices back through that state's setters. showDiscountContent is the
 * entry point: it stacks a heading, the gross/net selector, the amount-type selector, the amount
 * input and an optional info row, followed by an Update button and, when editing, a Remove button.
 * The selectors and the amount field read the same state values, so choosing an amount type
 * changes which amount, symbol and upper bound the input shows. Each action button calls into the
 * state first and then the onUpdate callback.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Holds no data of its own. Apart from the measured row widths remembered inside the composables,
 * all mutable values come from the DiscountState that the caller passes in.
 */
object DiscountEditor {

    /**
     * Lays out the current amount type's label on the left and a 144 dp bordered amount input on
     * the right. The OptIn covers the bringIntoViewRequester modifier used on the input row.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun showAmountSection(
        state: DiscountState,
        onFocusChange: (Boolean) -> Unit
    ) {
        // Measured row width, used to cap the animated label
        var rowWidth by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        // onSizeChanged reports pixels, which are converted to dp with the current density.
        // rowWidth starts at 0.dp, so on the first frame the label's max width is 0. It widens
        // only after this callback fires and triggers a recomposition. For example, a 320 dp row
        // caps the label at 240 dp.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .onSizeChanged { rowWidth = with(density) { it.width.toDp() } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Animates between the old and new label whenever state.amountType changes.
            AnimatedContent(
                targetState = state.amountType.value,
                label = "DiscountType title"
            ) { targetState ->
                Text(
                    text = targetState.label,
                    modifier = Modifier.widthIn(max = rowWidth * 0.75f),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            // The weighted spacer takes all leftover width, which pushes the fixed 144 dp input
            // box to the row's end.
            Spacer(modifier = Modifier
                .size(8.dp)
                .weight(1f, true))

            Box(
                modifier = Modifier
                    .width(144.dp)
                    .height(40.dp)
                    .border(BorderStroke(1.dp, OutlineGray), MaterialTheme.shapes.small),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Both requesters are remembered so that the same instances survive recomposition.
                // The FocusRequester the click handler uses must be the one handed to
                // AmountTextField.
                val bringRequester = remember { BringIntoViewRequester() }
                val focusRequester = remember { FocusRequester() }
                // A tap anywhere in the padded row, not only on the text itself, moves focus into
                // the amount field through the shared focusRequester.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .requiredHeight(40.dp)
                        .padding(horizontal = 8.dp)
                        .bringIntoViewRequester(bringRequester)
                        .noRippleClickable(0) { focusRequester.requestFocus() },
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows amountEuro or amountPercent depending on the selected type. Switching
                    // types swaps the displayed value without clearing the other one.
                    val amount = (if (state.amountType.value == AmountType.EURO) state.amountEuro else state.amountPercent).value
                    val symbol = state.amountType.value.symbol
                    val isEuro = state.amountType.value == AmountType.EURO
                    // Exclusive upper bound of the accepted amount
                    val maxValue = if (state.amountType.value == AmountType.EURO) state.maxEuroAmount + 1 else 101
                    // maxValue is maxEuroAmount + 1 for euros and 101 for percent. Under the
                    // exclusive bound described above, a percent entry tops out at 100 and a euro
                    // entry at maxEuroAmount, so maxEuroAmount 50 passes 51. Focus changes are
                    // forwarded as true or false to onFocusChange, and every edit goes to
                    // state.setAmount.
                    AmountTextField(
                        value = amount,
                        symbol = symbol,
                        maxValue = maxValue,
                        isCurrency = isEuro,
                        readOnly = false,
                        onFocused = { onFocusChange(true) },
                        onUnfocused = { onFocusChange(false) },
                        focusRequester = focusRequester,
                        onValueChange = state::setAmount,
                    )
                }
            }
        }
    }

    /**
     * A row with an animated label driven by state.discountType and a 144 dp segmented control
     * holding one button per AmountType entry. A tap calls setAmountType, which drives the symbol,
     * value and bound in showAmountSection.
     */
    @Composable
    fun showTypeSelector(
        state: DiscountState
    ) {
        // Measured row width, used to cap the animated label
        var rowWidth by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        val types = AmountType.entries
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .onSizeChanged { rowWidth = with(density) { it.width.toDp() } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            AnimatedContent(
                targetState = state.discountType.value,
                label = "DiscountType title"
            ) { targetState ->
                Text(
                    text = targetState.label,
                    modifier = Modifier.widthIn(max = rowWidth * 0.75f),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            Spacer(modifier = Modifier
                .size(8.dp)
                .weight(1f, true))
            SingleChoiceSegmentedButtonRow(
                modifier = Modifier
                    .width(144.dp)
                    .height(40.dp)
            ) {
                // itemShape uses index and count to round only the outer corners of the first and
                // last buttons. With two entries, index 0 gets the start corners and index 1 gets
                // the end corners.
                types.forEachIndexed { index, type ->
                    val isSelected = state.amountType.value == type
                    // Selection is computed from state.amountType on every recomposition, so the
                    // highlighted button always matches the state rather than the last tap.
                    SegmentedButton(
                        selected = isSelected,
                        onClick = { state.setAmountType(type) },
                        shape = SegmentedButtonDefaults.itemShape(
                            index = index,
                            count = types.size,
                            baseShape = MaterialTheme.shapes.large
                        ),
                        modifier = Modifier.height(IntrinsicSize.Max),
                        colors = SegmentedButtonDefaults.colors(
                            activeContainerColor = MaterialTheme.colorScheme.primary,
                            activeContentColor = MaterialTheme.colorScheme.contrastSurface,
                            inactiveContainerColor = MaterialTheme.colorScheme.contrastSurface,
                            inactiveContentColor = MaterialTheme.colorScheme.secondaryContent,
                        ),
                        icon = {},
                        label = {
                            Text(text = type.label, style = MaterialTheme.typography.labelLarge)
                        },
                    )
                }
            }
        }
    }

    /**
     * Full-width segmented control with one button per DiscountType entry. It highlights
     * state.discountType and writes a tap back through setDiscountType.
     */
    @Composable
    fun showGrossNetSelector(
        state: DiscountState
    ) {
        val types = DiscountType.entries
        SingleChoiceSegmentedButtonRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
        ) {
            types.forEachIndexed { index, type ->
                val isSelected = state.discountType.value == type
                SegmentedButton(
                    selected = isSelected,
                    onClick = { state.setDiscountType(type) },
                    shape = SegmentedButtonDefaults.itemShape(
                        index = index,
                        count = types.size,
                        baseShape = MaterialTheme.shapes.large
                    ),
                    modifier = Modifier.height(IntrinsicSize.Max),
                    colors = SegmentedButtonDefaults.colors(
                        activeContainerColor = MaterialTheme.colorScheme.primary,
                        activeContentColor = MaterialTheme.colorScheme.contrastSurface,
                        inactiveContainerColor = MaterialTheme.colorScheme.contrastSurface,
                        inactiveContentColor = MaterialTheme.colorScheme.secondaryContent,
                    ),
                    icon = {},
                    label = {
                        Text(text = type.label, style = MaterialTheme.typography.labelLarge)
                    },
                )
            }
        }
    }

    /**
     * Composes the whole add/edit sheet. onFocusChange is passed down to the amount field, and
     * onUpdate runs after either save or remove.
     */
    @Composable
    fun showDiscountContent(
        state: DiscountState,
        onFocusChange: (Boolean) -> Unit,
        onUpdate: () -> Unit
    ) {
        // The same modifier instance is given to ContentModifierEffect and applied to the Column,
        // so both receive identical padding and contentModifier settings.
        val columnModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .contentModifier()
        ContentModifierEffect(columnModifier)

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // showRemove switches the heading: when it is true the edit title is shown, otherwise
            // the add title.
            Text(
                if (state.showRemove.value) stringResource(R.string.modalDiscountEdit) else stringResource(R.string.modalDiscountAdd),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.headlineLarge
            )
            showGrossNetSelector(state)
            showTypeSelector(state)

            showAmountSection(
                state = state,
                onFocusChange = onFocusChange
            )

            // When isDisabled is true, the info row and the 8 dp spacer before it are left out
            // entirely.
            if (!state.isDisabled) {
                Spacer(Modifier.height(8.dp))
                showInfoRow(state)
            }

            Spacer(Modifier.height(16.dp))
            // The button is enabled only while state.updateEnabled is true.
            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                stringResource(R.string.genericUpdate),
                {
                    // save() runs before onUpdate(), so the caller is notified only after the
                    // state has stored the edit.
                    state.save()
                    onUpdate()
                },
                state.updateEnabled.value
            )

            // Remove is offered only when showRemove is true. Like Update, it changes the state
            // first and then calls onUpdate.
            if (state.showRemove.value) {
                TextButton(
                    onClick = {
                        state.remove()
                        onUpdate()
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text( stringResource(R.string.modalDiscountRemove))
                }
            }
        }
    }

    /**
     * A small info icon followed by one line of text built from the discount type's label and the
     * connection type.
     */
    @Composable
    fun showInfoRow(state: DiscountState) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.baseline_info_24),
                contentDescription = "info",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(16.dp),
                tint = MaterialTheme.colorScheme.tertiaryContent
            )
            Spacer(modifier = Modifier.width(4.dp))

            val kindText = state.discountType.value.label
            // Maps connectionType to the fixed words Brutto or Netto. Because this when is an
            // expression, adding a ConnectionType constant stops compilation until a branch is
            // added here.
            val typeText = when (state.connectionType) {
                ConnectionType.GROSS -> "Brutto"
                ConnectionType.NET -> "Netto"
            }

            // kindText and typeText fill the two format arguments of modalDiscountInfo, in that
            // order.
            Text(
                text = stringResource(R.string.modalDiscountInfo, kindText, typeText),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
