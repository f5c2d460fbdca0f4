/*
 * Connects a text field to the Android input method. It holds the current editing value and IME
 * options. When the system asks for an InputConnection, it fills EditorInfo from them and returns
 * a new TextFieldInputConnection. Each connection is tracked through a weak reference, so it stays
 * reachable without being kept alive.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.EmojiCompat
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

class TextFieldInputSession internal constructor(
	val view: View,
	textFieldContext: TextFieldContext,
	internal val inputHost: SelectionUpdater,
) : InputConnectionFactory {
	/** Holds the current editing state exposed to the IME and editor. */
	var textFieldValue = EditState("", TextRange.Zero)

	/** Holds the current IME options. */
	var imeOptions: ImeOptions = ImeOptions.DEFAULT

	var editState: TextFieldController? = null
	var keyboard: DismissListener? = null
	var processor: MotionTiming? = null

	var cursorRect: Rect? = null

	var onImeAction: Lambda<*> = EmptyListConsumer
	var onKeyEvent: Lambda<*> = IgnoreResultLambda2

	/** Holds active InputConnections created by IME. */
	val connections = ArrayList<WeakReference<InputConnection>>()

	val lazyHelper = lazy(LazyThreadSafetyMode.NONE, InputConnectionProvider(this))
	val cursorAnchorUpdater = CursorAnchorInfoUpdater(textFieldContext, inputHost)

	override fun createInputConnection(outAttrs: EditorInfo): InputConnection {
		// EditorInfo is filled before the connection is built, so the IME sees the text, selection
		// and options current at this moment.
		EditorInfoConfigurer.applyEditorInfo(
			outAttrs,
			textFieldValue.text,
			textFieldValue.selection,
			imeOptions,
			null,
		)
		// EmojiCompat.get() throws if the library is not initialized, so it is only called when
		// isConfigured() returns true.
		if (EmojiCompat.isConfigured()) {
			EmojiCompat
				.get()
				.updateEditorInfo(outAttrs)
		}
		// editState, keyboard and processor are passed as they are now, and each may still be
		// null.
		val connection =
			TextFieldInputConnection(
				textFieldValue,
				ComponentHolder(this),
				imeOptions.autoCorrect,
				editState,
				keyboard,
				processor,
			)
		connections.add(WeakReference(connection))
		return connection
	}
}
