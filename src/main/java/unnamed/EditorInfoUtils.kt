/*
 * Fills an Android EditorInfo from keyboard options and the current edit state, and also offers an
 * EmojiCompat hook and a frame clock factory. configureEditorInfo sets the IME action first, then
 * the keyboard type, then adds multi-line, capitalization and auto-correct flags that test the
 * class bits set just before. Those steps must stay in this order. The selection is read from a
 * packed Long, and the surrounding text and no-fullscreen flag are set last.
 */
package unnamed

import androidx.compose.ui.text.input.KeyboardCapitalization

import android.text.InputType
import android.view.Choreographer
import android.view.inputmethod.EditorInfo
import androidx.emoji2.text.EmojiCompat

/**
 * Leaves info untouched unless EmojiCompat has been configured, so calling this before setup is
 * harmless.
 */
fun updateEditorInfoForEmoji(info: EditorInfo) {
    if (EmojiCompat.isConfigured()) {
        EmojiCompat.get().updateEditorInfo(info)
    }
}

/**
 * Wraps the given choreographer in a new AndroidUiFrameClock on each call.
 */
fun createFrameClock(choreographer: Choreographer): AndroidUiFrameClock {
    return AndroidUiFrameClock(choreographer)
}

/**
 * Populate [info] with values calculated by [ImeOptions]
 *
 * This will populate the following [EditorInfo] fields:
 *    - inputType
 *    - imeOptions
 *    - initialSelStart
 *    - initialSelEnd
 *    - initial surrounding text
 */
fun configureEditorInfo(
    info: EditorInfo,
    options: ImeOptions,
    textState: EditState
) {
    with (info) {
        // imeOptions
        imeOptions = when{
            // With the default action, a single-line field gets Done and a multi-line field leaves
            // the action unspecified.
            options.imeAction == ImeAction.Default -> {
                if(options.singleLine) EditorInfo.IME_ACTION_DONE
                else EditorInfo.IME_ACTION_UNSPECIFIED
            }
            options.imeAction == ImeAction.Go -> EditorInfo.IME_ACTION_GO
            options.imeAction == ImeAction.Next -> EditorInfo.IME_ACTION_NEXT
            options.imeAction == ImeAction.Send -> EditorInfo.IME_ACTION_SEND
            options.imeAction == ImeAction.Search -> EditorInfo.IME_ACTION_SEARCH
            options.imeAction == ImeAction.Previous -> EditorInfo.IME_ACTION_PREVIOUS
            options.imeAction == ImeAction.None -> EditorInfo.IME_ACTION_NONE
            options.imeAction == ImeAction.Done -> EditorInfo.IME_ACTION_DONE
            else -> error("invalid ImeAction")
        }


        // inputType
        inputType = when{
            options.keyboardType == KeyboardType.Text -> InputType.TYPE_CLASS_TEXT
            options.keyboardType == KeyboardType.Ascii -> {
                // Ascii keeps the text class but ORs IME_FLAG_FORCE_ASCII into imeOptions, which
                // is why imeOptions has to be assigned before inputType.
                imeOptions = imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
                InputType.TYPE_CLASS_TEXT
            }
            options.keyboardType == KeyboardType.Number -> InputType.TYPE_CLASS_NUMBER
            options.keyboardType == KeyboardType.Phone -> InputType.TYPE_CLASS_PHONE
            options.keyboardType == KeyboardType.Uri -> InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_URI
            options.keyboardType == KeyboardType.Email -> InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            options.keyboardType == KeyboardType.Password -> InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            options.keyboardType == KeyboardType.NumberPassword -> InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD
            options.keyboardType == KeyboardType.Decimal -> InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> error("Invalid Keyboard Type")
        }

        // Tests the TYPE_CLASS_TEXT bit, so Number input (class 2) never gets the multi-line flag.
        // A multi-line text field with the default action also gets IME_FLAG_NO_ENTER_ACTION, so
        // the enter key is not turned into an action.
        if(!options.singleLine) {
            if (inputType and InputType.TYPE_CLASS_TEXT == InputType.TYPE_CLASS_TEXT) {
                inputType = inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE

                if(options.imeAction == ImeAction.Default) {
                    imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
                }

            }
        }

        // Text field specific options
        if(inputType and InputType.TYPE_CLASS_TEXT == InputType.TYPE_CLASS_TEXT) {
            // Capitalization and auto-correct flags are added only when the text-class bit is set.
            // Any capitalization other than Characters, Words or Sentences leaves inputType
            // unchanged.
            inputType = when{
                options.capitalization == KeyboardCapitalization.Characters -> inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                options.capitalization == KeyboardCapitalization.Words      -> inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                options.capitalization == KeyboardCapitalization.Sentences  -> inputType or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                else -> inputType
            }
            if(options.autoCorrect) inputType = inputType or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        }

        // initialSelStart and initialSelEnd
        val selection = textState.selection
        // The selection holds the start in the high 32 bits and the end in the low 32 bits. For
        // example, 0x0000000300000007 gives start 3 and end 7.
        initialSelStart = (selection shr 32).toInt()
        initialSelEnd = (selection and 0xFFFFFFFFL).toInt()

        // initial surrounding text
        EditorInfoCompat.setInitialSurroundingText(this, textState.annotatedString.text)

        // ORed in last, on top of every flag set above, so the IME is asked not to enter
        // fullscreen mode.
        imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN
    }
}
