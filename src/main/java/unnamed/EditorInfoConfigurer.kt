/*
 * Fills an Android `EditorInfo` from text-field options before a keyboard connects. It maps the
 * IME action and keyboard type to platform constants, then adds multi-line, capitalization and
 * autocorrect flags for text classes. It copies the packed selection and the surrounding text, and
 * sets handwriting flags. Later steps OR flags into values set by earlier steps, so the order of
 * assignments matters.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.inputmethod.EditorInfo

object EditorInfoConfigurer {
    fun applyEditorInfo(
        outInfo: EditorInfo,
        composeInputState: CharSequence,
        cursorPos: Long,
        imeOptions: InputOptions,
        allowedContentTypes: Array<String>?,
    ) {
        val imeAction = imeOptions.imeAction
        outInfo.imeOptions = when {
            // Value 1 gives DONE for single-line fields and UNSPECIFIED otherwise. Any value
            // outside 0–7 throws `IllegalStateException`.
            ImeActionHelper.isEqual(imeAction, 1) ->
                if (imeOptions.singleLine) EditorInfo.IME_ACTION_DONE
                else EditorInfo.IME_ACTION_UNSPECIFIED

            ImeActionHelper.isEqual(imeAction, 0) ->
                EditorInfo.IME_ACTION_NONE

            ImeActionHelper.isEqual(imeAction, 2) ->
                EditorInfo.IME_ACTION_GO

            ImeActionHelper.isEqual(imeAction, 6) ->
                EditorInfo.IME_ACTION_NEXT

            ImeActionHelper.isEqual(imeAction, 5) ->
                EditorInfo.IME_ACTION_PREVIOUS

            ImeActionHelper.isEqual(imeAction, 3) ->
                EditorInfo.IME_ACTION_SEARCH

            ImeActionHelper.isEqual(imeAction, 4) ->
                EditorInfo.IME_ACTION_SEND

            ImeActionHelper.isEqual(imeAction, 7) ->
                EditorInfo.IME_ACTION_DONE

            else -> throw IllegalStateException("invalid ImeAction")
        }

        // Hint locales are applied only on API 24 and above; older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EditorInfoLocales.instance.applyLocales(
                outInfo = outInfo,
                localeList = imeOptions.hintLocales
            )
        }

        val keyboardType = imeOptions.keyboardType
        // Unknown keyboard types throw `IllegalStateException`. Each branch overwrites `inputType`
        // completely, so the flag steps below must come after it.
        outInfo.inputType = when {
            KeyboardTypeHelper.isEqual(keyboardType, 1) -> EditorInfo.TYPE_CLASS_TEXT

            // Type 2 also ORs `IME_FLAG_FORCE_ASCII` into `imeOptions`. This works only because
            // `imeOptions` was already assigned above; assigning it later would wipe this flag.
            KeyboardTypeHelper.isEqual(keyboardType, 2) -> {
                outInfo.imeOptions = outInfo.imeOptions or EditorInfo.IME_FLAG_FORCE_ASCII
                EditorInfo.TYPE_CLASS_TEXT
            }

            KeyboardTypeHelper.isEqual(keyboardType, 3) -> EditorInfo.TYPE_CLASS_NUMBER

            KeyboardTypeHelper.isEqual(keyboardType, 4) -> EditorInfo.TYPE_CLASS_PHONE

            KeyboardTypeHelper.isEqual(keyboardType, 5) ->
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_URI

            KeyboardTypeHelper.isEqual(keyboardType, 6) ->
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            KeyboardTypeHelper.isEqual(keyboardType, 7) ->
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD

            KeyboardTypeHelper.isEqual(keyboardType, 8) ->
                EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD

            KeyboardTypeHelper.isEqual(keyboardType, 9) ->
                EditorInfo.TYPE_NUMBER_FLAG_DECIMAL or EditorInfo.TYPE_CLASS_NUMBER

            else -> throw IllegalStateException("Invalid Keyboard Type")
        }

        // `and` binds tighter than `==`, so this masks `inputType` with the text-class bits before
        // comparing. Multi-line is added only when the field is not single-line.
        if (!imeOptions.singleLine && outInfo.inputType and EditorInfo.TYPE_CLASS_TEXT == EditorInfo.TYPE_CLASS_TEXT) {
            outInfo.inputType =
                outInfo.inputType or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE

            // With multi-line text and action 1, `NO_ENTER_ACTION` keeps the Enter key from
            // showing an action.
            if (ImeActionHelper.isEqual(imeOptions.imeAction, 1)) {
                outInfo.imeOptions = outInfo.imeOptions or EditorInfo.IME_FLAG_NO_ENTER_ACTION
            }
        }

        // Capitalization and autocorrect flags are added only when the text-class bits are set.
        // Capitalization values other than 1, 2 or 3 add no cap flag.
        if (outInfo.inputType and EditorInfo.TYPE_CLASS_TEXT == EditorInfo.TYPE_CLASS_TEXT) {
            val capitalization = imeOptions.capitalization
            when {
                TextGranularity.isEqual(granularity = capitalization, other = 1) ->
                    outInfo.inputType = outInfo.inputType or EditorInfo.TYPE_TEXT_FLAG_CAP_CHARACTERS

                TextGranularity.isEqual(granularity = capitalization, other = 2) ->
                    outInfo.inputType = outInfo.inputType or EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS

                TextGranularity.isEqual(granularity = capitalization, other = 3) ->
                    outInfo.inputType = outInfo.inputType or EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES

                else -> Unit
            }

            if (imeOptions.autoCorrect) {
                outInfo.inputType = outInfo.inputType or EditorInfo.TYPE_TEXT_FLAG_AUTO_CORRECT
            }
        }

        // The cursor position packs the selection start in the upper and the end in the lower 32 bits.
        outInfo.initialSelStart = (cursorPos shr 32).toInt()
        // Worked example: a `cursorPos` of `0x0000000300000007` gives a start of 3 and an end of
        // 7.
        outInfo.initialSelEnd = (cursorPos and 0xffffffffL).toInt()

        // Passes the current text to the keyboard as surrounding text for the initial state.
        EditorInfoSupport.setInitialSurroundingText(outInfo, composeInputState)

        // Content MIME types are set only when a non-null array is given.
        if (allowedContentTypes != null) {
            EditorInfoSupport.setContentMimeTypes(outInfo, allowedContentTypes)
        }

        // The no-fullscreen flag is added for every keyboard type and action.
        outInfo.imeOptions = outInfo.imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN

        // Keyboard types 7 and 8 map to the two password variations above, and both are kept out
        // of stylus handwriting.
        val isPasswordInput = KeyboardTypeHelper.isEqual(keyboardType, 7) ||
                KeyboardTypeHelper.isEqual(keyboardType, 8)

        // Handwriting is enabled only on Android 14 or later for non-password fields. Every other
        // case records it as disabled, so the extras key is always written with a value.
        if (AndroidBuildInfo.isAndroid14OrLater && !isPasswordInput) {
            if (StylusSupport.isSupported()) {
                EditorInfoSupport.HandwritingApi.setStylusHandwritingEnabled(outInfo, true)
            }

            // `extras` may be null on a fresh `EditorInfo`, so a bundle is created before
            // `putBoolean`.
            if (outInfo.extras == null) {
                outInfo.extras = Bundle()
            }

            outInfo.extras.putBoolean(
                /* key = */ "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
                /* value = */ true
            )
            // Called only in the enabling branch; the disabling branch writes just the flag and
            // the bundle entry.
            EditorInfoCompatApi.applyStylusHandwriting(outInfo)

        } else {
            if (StylusSupport.isSupported()) {
                EditorInfoSupport.HandwritingApi.setStylusHandwritingEnabled(outInfo, false)
            }

            if (outInfo.extras == null) {
                outInfo.extras = Bundle()
            }

            outInfo.extras.putBoolean(
                /* key = */ "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
                /* value = */ false
            )
        }
    }
}
