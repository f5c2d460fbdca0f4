/*
 * Turns Android key events into text edits, cursor and selection moves, undo and redo for an
 * editable text field, and handles the back key while text is selected. handleKeyEvent first tries
 * to turn a non-control key-down into a code point and commit it to the field's buffer. Otherwise
 * it maps the event to a command and dispatches on the command's ordinal. Movement commands go
 * through a TextCursorNavigator built for each event from the owner, the layout result, the
 * measured width and the shared preferredCursorX, and its selection is reported back to the owner
 * only if it changed. Edits clear the buffer's change tracker, change the buffer, then commit or
 * update the state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.SelectionMode
import android.view.KeyEvent

abstract class KeyEventHandler3 {
    /**
     * Shared across calls and handed to every TextCursorNavigator. It starts as NaN, and typing
     * and most horizontal moves reset it to NaN. The vertical moves (ordinals 10 to 13 and 28 to
     * 31) leave it alone, so a value can carry over between consecutive vertical moves.
     */
    @JvmField
    val preferredCursorX: FloatHolder

    /**
     * Returns a code point for a key event, or null; on null, handleKeyEvent falls back to
     * keyMapping.
     */
    @JvmField
    val charMapper: CharMapper

    /**
     * Maps a key event to a command value, which handleKeyEvent dispatches on through
     * KeyCommands.ordinal.
     */
    @JvmField
    val keyMapping: KeyMappings.KeyMappingTable

    init {
        val holder = FloatHolder()
        holder.value = Float.NaN
        preferredCursorX = holder
        charMapper = CharMapper()
        keyMapping = KeyMappings.defaultMapping
    }

    /**
     * Returns true when the event was consumed. Typing is tried before the command mapping, so a
     * key that yields a code point never reaches keyMapping. editable gates all text edits, and
     * singleLine decides between inserting a newline or tab and calling onSubmit or declining the
     * event.
     */
    open fun handleKeyEvent(
        keyEvent: KeyEvent,
        suspendOwner: SuspendOwner,
        editorSnapshot: EditorSnapshot,
        controller: Controller,
        editable: Boolean,
        singleLine: Boolean,
        onSubmit: SubmitCallback
    ): Boolean {
        // Events whose type is not kind 2 are not handled here and return false at once.
        if (!KeyEventTypes.isType(KeyEventUtils3.getType(keyEvent), 2)) {
            return false
        }
        val action = keyEvent.action
        var consumed = true
        // Action 0 is KeyEvent.ACTION_DOWN. Only key-down events with a non-control character
        // count as typing, so key releases and control keys skip to the command mapping.
        val isTyping = action == 0 && !Character.isISOControl(keyEvent.unicodeChar)
        // Every commit made through TextFieldState2 in this method uses this behavior.
        val behavior = UndoBehavior.MergeIfPossible
        val cursorX = preferredCursorX
        if (isTyping) {
            val codePoint = charMapper.compose(keyEvent)
            if (codePoint != null) {
                // A code point above U+FFFF needs two UTF-16 chars, hence capacity 2; for example,
                // U+1F600 becomes a surrogate pair of length 2.
                val string = StringBuilder(2).appendCodePoint(codePoint).toString()
                var handled = false
                if (editable) {
                    // Flag 2 marks events coming from the soft keyboard
                    val fromSoftKeyboard = (keyEvent.flags and 2) == 2
                    val textFieldState = suspendOwner.textFieldState
                    // The same sequence is used by the newline and tab commands: clear the
                    // tracker, prepareEdit, commitText with the string, then commit.
                    textFieldState.buffer.changeTracker.clearChanges()
                    val buffer = textFieldState.buffer
                    buffer.prepareEdit()
                    IntStateFactory.commitText(buffer, string, 1)
                    // The second argument is true only for events not from the soft keyboard,
                    // since it is the negation of fromSoftKeyboard; the newline and tab commands
                    // always pass true.
                    TextFieldState2.commit(textFieldState, !fromSoftKeyboard, behavior)
                    cursorX.value = Float.NaN
                    handled = true
                }
                // A read-only field returns false, so the typed key is neither consumed nor tried
                // as a command.
                return handled
            }
        }
        // Reached when the event is not typing, or when charMapper gave no code point.
        val command = keyMapping.map(keyEvent)
        // Command 0 has no mapping. In a read-only field, D-pad navigation and the commands that
        // change the text (cases 19 to 24 and 43 to 46) are left to other handlers.
        if (command == 0 || (!editable && (ItemTypeConstants.isDpadNavigation(command) || KeyCommands.ordinal(command) in 19..24 || KeyCommands.ordinal(command) in 43..46))) {
            return false
        }
        // Computed again because the earlier value exists only inside the typing branch.
        val fromSoftKeyboard = (keyEvent.flags and 2) == 2
        val layoutResult = editorSnapshot.getLayoutResult()
        var coordinates = editorSnapshot.getCoordinates()
        // Width stays NaN unless both the editor coordinates and the coordinates in
        // textOffsetPixels are attached. In that case it is the width of the rectangle that
        // createTransform returns between them.
        var width = Float.NaN
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null
            }
            if (coordinates != null) {
                var layoutCoordinates = editorSnapshot.textOffsetPixels.value as LayoutCoordinates2?
                var rect2CreateTransform: Rect2? = null
                if (layoutCoordinates != null) {
                    if (!layoutCoordinates.isAttached()) {
                        layoutCoordinates = null
                    }
                    if (layoutCoordinates != null) {
                        rect2CreateTransform = layoutCoordinates.createTransform(coordinates, true)
                    }
                }
                if (rect2CreateTransform != null) {
                    width = SizeUtils.getWidth(rect2CreateTransform.getSize())
                }
            }
        }
        // Built fresh for each event from the owner, the layout, the soft-keyboard flag, the width
        // and the shared cursorX. The cases below change its selection, which is compared with its
        // textSource selection at the end.
        val textCursorNavigator = TextCursorNavigator(suspendOwner, layoutResult, fromSoftKeyboard, width, cursorX)
        val ordinal = KeyCommands.ordinal(command)
        // This is the navigator's text. The length > 0 checks make many commands do nothing on
        // empty text, though some of them still reset cursorX or call selectAll.
        val textAfterSelection = textCursorNavigator.text
        val textFieldState = suspendOwner.textFieldState
        // Packed selections hold the start in the high 32 bits and the end in the low 32 bits, as
        // RangeUtil.packTextRange(start, end) builds them. For example, a selection from 3 to 7 is
        // (3 shl 32) or 7: shr 32 gives 3, and and 0xffffffffL gives 7.
        when (ordinal) {
            // A selection collapses to its start when isLtrAtCursor is true and to its end
            // otherwise. A collapsed selection is moved instead through
            // TouchTargetBoundsResult.anchoredDraggable.
            0 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (IntervalConstants.isCollapsed(textCursorNavigator.selection)) {
                        TouchTargetBoundsResult.anchoredDraggable.invoke(textCursorNavigator)
                    } else if (textCursorNavigator.isLtrAtCursor()) {
                        textCursorNavigator.setSelection(IntervalConstants.getStart(textCursorNavigator.selection))
                    } else {
                        textCursorNavigator.setSelection(IntervalConstants.getEnd(textCursorNavigator.selection))
                    }
                }
            }
            // Mirror of case 0: a selection collapses to its end when isLtrAtCursor is true and to
            // its start otherwise. A collapsed selection goes to CursorMoveActions.refreshHandler.
            1 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (IntervalConstants.isCollapsed(textCursorNavigator.selection)) {
                        CursorMoveActions.refreshHandler.invoke(textCursorNavigator)
                    } else if (textCursorNavigator.isLtrAtCursor()) {
                        textCursorNavigator.setSelection(IntervalConstants.getEnd(textCursorNavigator.selection))
                    } else {
                        textCursorNavigator.setSelection(IntervalConstants.getStart(textCursorNavigator.selection))
                    }
                }
            }
            // Moves to the line end when isLtrAtCursor is true and to the line start otherwise.
            // Case 3 is the reverse, and cases 35 and 34 repeat these two before calling
            // selectAll.
            2 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        cursorX.value = Float.NaN
                        if (textAfterSelection.length > 0) {
                            textCursorNavigator.setSelection(textCursorNavigator.getLineEnd())
                        }
                    } else {
                        cursorX.value = Float.NaN
                        if (textAfterSelection.length > 0) {
                            textCursorNavigator.setSelection(textCursorNavigator.getLineStart())
                        }
                    }
                }
            }
            3 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        cursorX.value = Float.NaN
                        if (textAfterSelection.length > 0) {
                            textCursorNavigator.setSelection(textCursorNavigator.getLineStart())
                        }
                    } else {
                        cursorX.value = Float.NaN
                        if (textAfterSelection.length > 0) {
                            textCursorNavigator.setSelection(textCursorNavigator.getLineEnd())
                        }
                    }
                }
            }
            // Cases 4 to 7 hand the move wholly to the navigator and, unlike most cases, do not
            // reset cursorX in this method.
            4 -> textCursorNavigator.moveCursorNextWord()
            5 -> textCursorNavigator.moveCursorPreviousWord()
            6 -> textCursorNavigator.moveCursorToLineStart()
            7 -> textCursorNavigator.moveCursorToLineEnd()
            // Like cases 2 and 3, but through moveCursorToLineStart and moveCursorToLineEnd,
            // chosen by isLtrAtCursor; case 9 is the reverse.
            8 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        textCursorNavigator.moveCursorToLineStart()
                    } else {
                        textCursorNavigator.moveCursorToLineEnd()
                    }
                }
            }
            9 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        textCursorNavigator.moveCursorToLineEnd()
                    } else {
                        textCursorNavigator.moveCursorToLineStart()
                    }
                }
            }
            // Cases 10 and 11 need a layout result and move by -1 or +1 through getVerticalOffset.
            // Cases 12 and 13 use getOffsetByLines without one. None of the four resets cursorX.
            10 -> {
                if (layoutResult != null && textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textCursorNavigator.getVerticalOffset(layoutResult, -1))
                }
            }
            11 -> {
                if (layoutResult != null && textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textCursorNavigator.getVerticalOffset(layoutResult, 1))
                }
            }
            12 -> {
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textCursorNavigator.getOffsetByLines(-1))
                }
            }
            13 -> {
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textCursorNavigator.getOffsetByLines(1))
                }
            }
            // Cases 14 and 15 put the cursor at offset 0 or at the text length; for a 10-char
            // text, case 15 sets 10.
            14 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(0)
                }
            }
            15 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textAfterSelection.length)
                }
            }
            // Cases 16 to 18 act on the controller rather than on the navigator.
            16 -> controller.setInsertMode(false)
            17 -> controller.selectAll()
            18 -> controller.clearSelection()
            // Cases 19 to 24 send an empty string through sendSelection. With a non-collapsed
            // selection they send it over the whole selection; otherwise over a range built beside
            // the cursor. Here that range runs from the previous character boundary to the cursor,
            // so a cursor at 5 with a boundary at 4 gives (4, 5).
            19 -> {
                if (!IntervalConstants.isCollapsed(textCursorNavigator.selection)) {
                    SuspendOwner.sendSelection(suspendOwner, "", textCursorNavigator.selection, !fromSoftKeyboard, 4)
                } else {
                    val previous = EmojiTextBoundaries.findPreviousCharacterBoundary((textCursorNavigator.selection and 0xffffffffL).toInt(), textAfterSelection)
                    var boundary: Int? = previous
                    // A boundary of -1 means none was found, and then nothing is sent.
                    if (previous == -1) {
                        boundary = null
                    }
                    val range = if (boundary != null) {
                        IntervalConstants(RangeUtil.packTextRange(boundary, (textCursorNavigator.selection and 0xffffffffL).toInt()))
                    } else {
                        null
                    }
                    if (range != null) {
                        SuspendOwner.sendSelection(suspendOwner, "", range.packedValue, !fromSoftKeyboard, 4)
                    }
                }
            }
            20 -> {
                if (!IntervalConstants.isCollapsed(textCursorNavigator.selection)) {
                    SuspendOwner.sendSelection(suspendOwner, "", textCursorNavigator.selection, !fromSoftKeyboard, 4)
                } else {
                    // The range runs from the selection start to the next character boundary: a
                    // cursor at 5 with the next boundary at 7 gives (5, 7). Here too, -1 sends
                    // nothing.
                    val next = EmojiTextBoundaries.findNextCharacterBoundary((textCursorNavigator.selection and 0xffffffffL).toInt(), textAfterSelection)
                    var boundary: Int? = next
                    if (next == -1) {
                        boundary = null
                    }
                    val range = if (boundary != null) {
                        IntervalConstants(RangeUtil.packTextRange((textCursorNavigator.selection shr 32).toInt(), boundary))
                    } else {
                        null
                    }
                    if (range != null) {
                        SuspendOwner.sendSelection(suspendOwner, "", range.packedValue, !fromSoftKeyboard, 4)
                    }
                }
            }
            // The range runs from the navigator's line start to the cursor; case 22 runs from the
            // cursor to its line end.
            21 -> {
                if (!IntervalConstants.isCollapsed(textCursorNavigator.selection)) {
                    SuspendOwner.sendSelection(suspendOwner, "", textCursorNavigator.selection, !fromSoftKeyboard, 4)
                } else {
                    SuspendOwner.sendSelection(suspendOwner, "", RangeUtil.packTextRange(textCursorNavigator.getLineStart(), (textCursorNavigator.selection and 0xffffffffL).toInt()), !fromSoftKeyboard, 4)
                }
            }
            22 -> {
                if (!IntervalConstants.isCollapsed(textCursorNavigator.selection)) {
                    SuspendOwner.sendSelection(suspendOwner, "", textCursorNavigator.selection, !fromSoftKeyboard, 4)
                } else {
                    SuspendOwner.sendSelection(suspendOwner, "", RangeUtil.packTextRange((textCursorNavigator.selection shr 32).toInt(), textCursorNavigator.getLineEnd()), !fromSoftKeyboard, 4)
                }
            }
            // Uses the start of the layout line that holds the selection start. Without a layout
            // it uses offset 0, so the range reaches back to the start of the text.
            23 -> {
                if (!IntervalConstants.isCollapsed(textCursorNavigator.selection)) {
                    SuspendOwner.sendSelection(suspendOwner, "", textCursorNavigator.selection, !fromSoftKeyboard, 4)
                } else {
                    val start = if (layoutResult != null) {
                        layoutResult.getLineStart(layoutResult.getLineForOffset(IntervalConstants.getStart(textCursorNavigator.selection)))
                    } else {
                        0
                    }
                    SuspendOwner.sendSelection(suspendOwner, "", RangeUtil.packTextRange(start, (textCursorNavigator.selection and 0xffffffffL).toInt()), !fromSoftKeyboard, 4)
                }
            }
            // Uses the end of the layout line that holds the selection end, with true as the
            // second getLineEnd argument, or the text length when there is no layout.
            24 -> {
                if (!IntervalConstants.isCollapsed(textCursorNavigator.selection)) {
                    SuspendOwner.sendSelection(suspendOwner, "", textCursorNavigator.selection, !fromSoftKeyboard, 4)
                } else {
                    val selection = textCursorNavigator.selection
                    val end = if (layoutResult != null) {
                        layoutResult.getLineEnd(layoutResult.getLineForOffset(IntervalConstants.getEnd(selection)), true)
                    } else {
                        textAfterSelection.length
                    }
                    SuspendOwner.sendSelection(suspendOwner, "", RangeUtil.packTextRange((selection shr 32).toInt(), end), !fromSoftKeyboard, 4)
                }
            }
            // Assigns the whole text as the selection directly rather than through setSelection;
            // with 8 chars it packs (0, 8).
            25 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.selection = RangeUtil.packTextRange(0, textAfterSelection.length)
                }
            }
            // Cases 26 to 41 repeat a movement from the cases above and then call selectAll on the
            // navigator, which runs even when the text is empty. Cases 26 and 27 move with
            // moveCursorRight or moveCursorLeft, chosen by isLtrAtCursor.
            26 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        textCursorNavigator.moveCursorRight()
                    } else {
                        textCursorNavigator.moveCursorLeft()
                    }
                }
                textCursorNavigator.selectAll()
            }
            27 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        textCursorNavigator.moveCursorLeft()
                    } else {
                        textCursorNavigator.moveCursorRight()
                    }
                }
                textCursorNavigator.selectAll()
            }
            // Cases 28 to 31 mirror 10 to 13, cases 32 and 33 mirror 14 and 15, and cases 36 to 41
            // mirror 4 to 9.
            28 -> {
                if (layoutResult != null && textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textCursorNavigator.getVerticalOffset(layoutResult, -1))
                }
                textCursorNavigator.selectAll()
            }
            29 -> {
                if (layoutResult != null && textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textCursorNavigator.getVerticalOffset(layoutResult, 1))
                }
                textCursorNavigator.selectAll()
            }
            30 -> {
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textCursorNavigator.getOffsetByLines(-1))
                }
                textCursorNavigator.selectAll()
            }
            31 -> {
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textCursorNavigator.getOffsetByLines(1))
                }
                textCursorNavigator.selectAll()
            }
            32 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(0)
                }
                textCursorNavigator.selectAll()
            }
            33 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    textCursorNavigator.setSelection(textAfterSelection.length)
                }
                textCursorNavigator.selectAll()
            }
            34 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        cursorX.value = Float.NaN
                        if (textAfterSelection.length > 0) {
                            textCursorNavigator.setSelection(textCursorNavigator.getLineStart())
                        }
                    } else {
                        cursorX.value = Float.NaN
                        if (textAfterSelection.length > 0) {
                            textCursorNavigator.setSelection(textCursorNavigator.getLineEnd())
                        }
                    }
                }
                textCursorNavigator.selectAll()
            }
            35 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        cursorX.value = Float.NaN
                        if (textAfterSelection.length > 0) {
                            textCursorNavigator.setSelection(textCursorNavigator.getLineEnd())
                        }
                    } else {
                        cursorX.value = Float.NaN
                        if (textAfterSelection.length > 0) {
                            textCursorNavigator.setSelection(textCursorNavigator.getLineStart())
                        }
                    }
                }
                textCursorNavigator.selectAll()
            }
            36 -> {
                textCursorNavigator.moveCursorNextWord()
                textCursorNavigator.selectAll()
            }
            37 -> {
                textCursorNavigator.moveCursorPreviousWord()
                textCursorNavigator.selectAll()
            }
            38 -> {
                textCursorNavigator.moveCursorToLineStart()
                textCursorNavigator.selectAll()
            }
            39 -> {
                textCursorNavigator.moveCursorToLineEnd()
                textCursorNavigator.selectAll()
            }
            40 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        textCursorNavigator.moveCursorToLineStart()
                    } else {
                        textCursorNavigator.moveCursorToLineEnd()
                    }
                }
                textCursorNavigator.selectAll()
            }
            41 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    if (textCursorNavigator.isLtrAtCursor()) {
                        textCursorNavigator.moveCursorToLineEnd()
                    } else {
                        textCursorNavigator.moveCursorToLineStart()
                    }
                }
                textCursorNavigator.selectAll()
            }
            // Collapses the selection to its end, the low 32 bits, so (3, 7) becomes (7, 7).
            42 -> {
                cursorX.value = Float.NaN
                if (textAfterSelection.length > 0) {
                    val selection = textCursorNavigator.selection
                    textCursorNavigator.setSelection((selection and 0xffffffffL).toInt())
                }
            }
            // Newline insertion uses the same sequence as typing but always passes true to commit.
            // In a single-line field, onSubmit runs instead and the event still counts as
            // consumed.
            43 -> {
                if (!singleLine) {
                    textFieldState.buffer.changeTracker.clearChanges()
                    val buffer = textFieldState.buffer
                    buffer.prepareEdit()
                    IntStateFactory.commitText(buffer, "\n", 1)
                    TextFieldState2.commit(textFieldState, true, behavior)
                } else {
                    onSubmit.invoke()
                }
            }
            // Tab insertion works as for newline. In a single-line field nothing is inserted and
            // consumed becomes false, so the method returns false after the selection check.
            44 -> {
                if (!singleLine) {
                    textFieldState.buffer.changeTracker.clearChanges()
                    val buffer = textFieldState.buffer
                    buffer.prepareEdit()
                    IntStateFactory.commitText(buffer, "\t", 1)
                    TextFieldState2.commit(textFieldState, true, behavior)
                } else {
                    consumed = false
                }
            }
            // Undo runs when the undo list has entries or stagingUndo holds a value. flush is
            // called first, and if the undo list is still empty afterwards, the exception is
            // thrown.
            45 -> {
                val state = textFieldState.undoState.state
                val undoManager = state.undoManager
                val undoStack = undoManager.undoStack
                if (!(undoStack.undoList.isEmpty() && undoManager.stagingUndo.value == null)) {
                    undoManager.flush()
                    if (undoStack.undoList.isEmpty()) {
                        throw IllegalStateException("It's an error to call undo while there is nothing to undo. Please first check `canUndo` value before calling the `undo` function.")
                    }
                    // The last entry moves to the redo list, then the span from index to index +
                    // postText.length is replaced by preText. Example: index 2, preText "ab" and
                    // postText "xyz" replace offsets 2 to 5 with "ab".
                    val entry = undoStack.undoList.removeLast()
                    undoStack.redoList.add(entry)
                    val undoEntry = entry as UndoEntry
                    state.buffer.changeTracker.clearChanges()
                    val buffer = state.buffer
                    val index = undoEntry.index
                    buffer.replace(index, undoEntry.postText.length + index, undoEntry.preText)
                    val preSelection = undoEntry.preSelection
                    // The selection is restored from preSelection, unpacked into start and end.
                    buffer.setSelection((preSelection shr 32).toInt(), (preSelection and 0xffffffffL).toInt())
                    // The buffer's text, selection and composition are wrapped in a TextValue and
                    // passed to updateValue together with the current value.
                    val value = TextValue(state.buffer.text.toString(), state.buffer.getSelection(), state.buffer.getComposition(), 8)
                    state.updateValue(state.getCurrentValue(), value, true)
                }
            }
            // Redo runs only when the redo list has entries and stagingUndo holds nothing. It is
            // the inverse of undo: the last redo entry returns to the undo list, and the span from
            // index to index + preText.length is replaced by postText. The earlier example
            // therefore replaces offsets 2 to 4 with "xyz".
            46 -> {
                val state = textFieldState.undoState.state
                val undoManager = state.undoManager
                val undoStack = undoManager.undoStack
                if (!undoStack.redoList.isEmpty() && undoManager.stagingUndo.value == null) {
                    if (undoStack.redoList.isEmpty()) {
                        throw IllegalStateException("It's an error to call redo while there is nothing to redo. Please first check `canRedo` value before calling the `redo` function.")
                    }
                    val entry = undoStack.redoList.removeLast()
                    undoStack.undoList.add(entry)
                    val undoEntry = entry as UndoEntry
                    state.buffer.changeTracker.clearChanges()
                    val buffer = state.buffer
                    val index = undoEntry.index
                    buffer.replace(index, undoEntry.preText.length + index, undoEntry.postText)
                    val postSelection = undoEntry.postSelection
                    buffer.setSelection((postSelection shr 32).toInt(), (postSelection and 0xffffffffL).toInt())
                    val value = TextValue(state.buffer.text.toString(), state.buffer.getSelection(), state.buffer.getComposition(), 8)
                    state.updateValue(state.getCurrentValue(), value, true)
                }
            }
            else -> {
            }
        }
        // A navigator selection equal to its textSource selection is not sent to the owner again.
        if (!IntervalConstants.isEqual(textCursorNavigator.selection, textCursorNavigator.textSource.selection)) {
            suspendOwner.notifySelection(textCursorNavigator.selection)
        }
        // False only for a tab in a single-line field; every other case that reaches here returns
        // true, including unknown ordinals in the empty else branch.
        return consumed
    }

    /**
     * Returns true only for events with key code 4 and type kind 1 while suspendOwner's selection
     * is not collapsed. If the controller owner's selection is also not collapsed, it collapses
     * that buffer's selection and commits. In every handled case it then calls setDismissed(false)
     * and sets SelectionMode.None.
     */
    open fun handleBackKey(
        keyEvent: KeyEvent,
        suspendOwner: SuspendOwner,
        controller: Controller,
        dropdownState: DropdownState,
        viewConfig: ViewConfig
    ): Boolean {
        val collapsed = IntervalConstants.isCollapsed(suspendOwner.getSelectionState().selection)
        var handled = false
        // Key code 4 is the back key
        if (!collapsed && keyEvent.keyCode == 4 && KeyEventTypes.isType(KeyEventUtils3.getType(keyEvent), 1)) {
            val owner = controller.owner
            if (!IntervalConstants.isCollapsed(owner.getSelectionState().selection)) {
                val behavior = UndoBehavior.MergeIfPossible
                val textFieldState = owner.textFieldState
                textFieldState.buffer.changeTracker.clearChanges()
                val buffer = textFieldState.buffer
                // Both ends take the low 32 bits, the selection end, so (2, 9) becomes (9, 9).
                buffer.setSelection((buffer.getSelection() and 0xffffffffL).toInt(), (buffer.getSelection() and 0xffffffffL).toInt())
                TextFieldState2.commit(textFieldState, true, behavior)
            }
            controller.setDismissed(false)
            controller.setMode(SelectionMode.None)
            handled = true
        }
        return handled
    }
}
