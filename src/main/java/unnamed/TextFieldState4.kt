/*
 * Keeps a text field's value in two forms: a TextBuffer that edits act on and a snapshot-state
 * StyledText that readers and listeners see. Builder edits need a fixed order: beginEdit sets the
 * editing flag and hands out a builder, then applyChanges copies the builder into the buffer and
 * publishes the result. applyEditCommand publishes changes already made on the buffer and updates
 * undo history by UndoBehavior. Both end in notifyChanged, which stores the value, clears the flag
 * and calls the listeners.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.text.TextRange

/**
* The state object of compose text field
*/
internal class TextFieldState4(
	text: String,
) {

	/**
	 * Undo state for the compose text field
	 */
	val undoState = UndoManager(0)

	/**
	 * Holds Compose TextRange values, converted with tree() before being compared with or stored
	 * in StyledText.
	 */
	internal var editBuffer: TextBuffer

	private val isEditing: MutableState<Boolean> = mutableStateOf(false)

	private val valueState: MutableState<StyledText>

	init {
		val length = text.length
		// The cursor starts collapsed after the last character, e.g. "abc" gives 3..3.
		val initialSelection = TextRange(length, length)

		editBuffer = TextBuffer(
			text = text,
			selection = coerceRange(text.length, initialSelection)
		)

		valueState = mutableStateOf(
			StyledText(text, initialSelection)
		)
	}

	val stateHolder = ComposeStateHolder(this)

	private val listeners = MutableNodeVector<ChangeListener>(arrayOfNulls(16))

	/**
	 * TextFieldState의 텍스트와 텍스트 선택기를 포함한다.
	 */
	val textFieldValue: StyledText
		get() = valueState.value

	fun interface ChangeListener {
		/**
		 * Called when the [TextFieldState4] value is changed.
		 *
		 * @param previous The previous [StyledText] object.
		 * @param current The current [StyledText] object.
		 */
		fun onChanged(previous: StyledText, current: StyledText, isFromImeAction: Boolean)
	}

	private fun setEditing(isEditing: Boolean) {
		this.isEditing.value = isEditing
	}

	@PublishedApi
	internal fun beginEdit(): TextBuilder {
		// Reading without observation keeps a caller inside a snapshot observer from subscribing
		// to the flag.
		val editing = Snapshot.withoutReadObservation { isEditing.value }
		// A second beginEdit before notifyChanged runs throws IllegalStateException.
		check(!editing) { "TextFieldState does not support concurrent or nested editing." }
		setEditing(true)

		return TextBuilder(textFieldValue)
	}

	private fun notifyChanged(
		previous: StyledText,
		current: StyledText,
		isFromImeAction: Boolean,
	) {
		// The value is published before any listener runs, so listeners reading textFieldValue see
		// the new value.
		valueState.value = current
		setEditing(false)
		val size = listeners.size
		if (size > 0) {
			val content = listeners.content
			var i = 0
			do {
				(content[i] as ChangeListener).onChanged(previous, current, isFromImeAction)
			} while (++i < size)
		}
	}

	@PublishedApi
	internal fun applyChanges(builder: TextBuilder) {
		// Any recorded change counts as a text edit, which wipes undo and redo history and
		// rebuilds the buffer.
		val clearUndoHistory = builder.changeTracker.changeList.size > 0
		val selectionUnchanged = builder.range == editBuffer.selection

		if (clearUndoHistory) {
			undoState.run {
				state.value = null
				history.undoOperations.clear()
				history.redoOperations.clear()
			}
		}

		// Captured before the buffer is replaced or moved, so listeners get the pre-edit text,
		// selection and composition.
		val previousText = editBuffer.text.toString()
		val cachedTextFieldValue = StyledText(
			text = previousText,
			selection = editBuffer.selection,
			composition = editBuffer.composition,
		)
		val hadNoComposition = editBuffer.composition == null
		val newText = builder.text

		// With only a new selection, the existing buffer keeps its text and just moves its
		// selection.
		if (clearUndoHistory) {
			editBuffer = TextBuffer(
				text = newText.toString(),
				selection = builder.range
			)
		} else if (!selectionUnchanged) {
			editBuffer.setSelection(builder.range.start, builder.range.end)
		}
		editBuffer.commitComposition()
		if (clearUndoHistory || selectionUnchanged && !hadNoComposition) {
			editBuffer.commitComposition()
		}

		val newTextFieldValue = StyledText(
			text = if (clearUndoHistory) newText.toString() else previousText,
			selection = editBuffer.selection,
			composition = editBuffer.composition,
		)

		// This path always reports the change as coming from an IME action.
		notifyChanged(
			previous = cachedTextFieldValue,
			current = newTextFieldValue,
			isFromImeAction = true
		)
	}

	/**
	 * Lets the state be logged without subscribing the caller to its value.
	 */
	override fun toString(): String = Snapshot.withoutReadObservation {
		"TextFieldState(selection=${textFieldValue.selection}, " +
				"text=\"${textFieldValue.text}\")"
	}

	companion object {

		fun applyEditCommand(
			state: TextFieldState4,
			isFromImeAction: Boolean,
			editProcessor: UndoBehavior,
		) {
			// Captured before notifyChanged overwrites valueState; it serves as both the previous
			// value and the undo base.
			val previousTextFieldValue = state.textFieldValue

			// With no buffer changes and the same selection, only composition or highlight can
			// differ; if neither does, no listener is called and undo is untouched.
			if (state.editBuffer.changeTracker.changeList.size == 0 &&
				previousTextFieldValue.selection == state.editBuffer.selection.tree()
			) {
				if (previousTextFieldValue.composition == state.editBuffer.composition?.tree() &&
					previousTextFieldValue.highlight == state.editBuffer.highlight?.tree()
				) {
					return
				}
				state.notifyChanged(
					previous = state.textFieldValue,
					current = StyledText(
						text = state.editBuffer.text.toString(),
						selection = state.editBuffer.selection,
						composition = state.editBuffer.composition,
						highlight = state.editBuffer.highlight
					),
					isFromImeAction = isFromImeAction
				)
			} else {
				val newTextFieldValue = StyledText(
					text = state.editBuffer.text.toString(),
					selection = state.editBuffer.selection,
					composition = state.editBuffer.composition,
					highlight = state.editBuffer.highlight
				)
				state.notifyChanged(
					previous = previousTextFieldValue,
					current = newTextFieldValue,
					isFromImeAction = isFromImeAction
				)
				val historyEntry = state.editBuffer.changeTracker
				val undoState = state.undoState

				// Ordinals 0 and 2 record the change with the buffer's tracker, differing only in
				// the last flag; 1 clears undo and redo; other ordinals leave history alone.
				when (editProcessor.ordinal) {
					0 -> {
						recordChange(undoState, previousTextFieldValue, newTextFieldValue, historyEntry, true)
					}
					1 -> {
						undoState.state.value = null
						undoState.history.undoOperations.clear()
						undoState.history.redoOperations.clear()
					}
					2 -> {
						recordChange(undoState, previousTextFieldValue, newTextFieldValue, historyEntry, false)
					}
				}
			}
		}
	}
}

/** The builder's selection (packed start and end) as the Compose range the edit buffer takes. */
private val TextBuilder.range: TextRange
	get() = TextRange(RangePacking.start(selection), RangePacking.end(selection))

/** The recorded changes, one range each (the buffer's and the builder's change trackers). */
private val TextFieldBuffer.ChangeList.changeList: List<TextRange>
	get() = List(changeCount) { getRange(it) }

/** A Compose range as the tree's packed [unnamed.TextRange] that [StyledText] keeps, in the same order. */
private fun TextRange.tree(): unnamed.TextRange = textRangeOf(start, end)

/** A Compose highlight as [StyledText] keeps it (select preview 0, delete preview 1). */
private fun Pair<androidx.compose.foundation.text.input.TextHighlightType, TextRange>.tree():
		Pair<TextHighlightType, unnamed.TextRange> = TextHighlightType(
	if (first == androidx.compose.foundation.text.input.TextHighlightType.HandwritingSelectPreview) 0 else 1
) to second.tree()

/** A [StyledText] from the edit buffer's Compose ranges. */
private fun StyledText(
	text: CharSequence,
	selection: TextRange,
	composition: TextRange? = null,
	highlight: Pair<androidx.compose.foundation.text.input.TextHighlightType, TextRange>? = null,
): StyledText = StyledText(text, selection.tree(), composition?.tree(), highlight?.tree())
