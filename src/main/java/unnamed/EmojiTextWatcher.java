/*
 * Runs EmojiCompat over text as it is typed into an EditText. Once EmojiCompat has loaded, only
 * the inserted range is processed. While it is loading (state 0) or in its default state (3), one
 * shared init callback is registered, and its b() reprocesses the whole text and restores the
 * selection; any other state is ignored.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher
		implements TextWatcher
{
	public EmojiInitCallback callback;
	public final EditText editText;
	/**
	 * Starts true; onTextChanged does nothing while it is false.
	 */
	public boolean enabled;

	public static final class EmojiInitCallback extends androidx.emoji2.text.EmojiCompat.InitCallback
	{
		/**
		 * Held weakly so a pending callback does not keep the view alive; a cleared reference
		 * reaches reprocess as null, and nothing is done.
		 */
		public final WeakReference<EditText> editTextRef;

		public EmojiInitCallback(EditText editText)
		{
			this.editTextRef = new WeakReference<>(editText);
		}

		@Override
		public final void b()
		{
			EmojiTextWatcher.reprocess(this.editTextRef.get(), 1);
		}
	}

	public EmojiTextWatcher(EditText editText)
	{
		this.editText = editText;
		this.enabled = true;
	}

	public static void reprocess(EditText editText, int i)
	{
		if (i == 1 && editText != null && editText.isAttachedToWindow()) {
			Editable editableText = editText.getEditableText();
			int selectionStart = Selection.getSelectionStart(editableText);
			int selectionEnd = Selection.getSelectionEnd(editableText);
			androidx.emoji2.text.EmojiCompat a2 = androidx.emoji2.text.EmojiCompat.get();
			int i2 = 0;
			if (editableText != null) {
				i2 = editableText.length();
			}
			// Processes from 0 to the full length with no limit on emoji count; a null Editable
			// gives an end of 0.
			a2.process(editableText, 0, i2, Integer.MAX_VALUE, 0);
			// Restores the selection saved before processing: both ends when valid, otherwise the
			// one valid end as a cursor, otherwise nothing.
			if (selectionStart < 0 || selectionEnd < 0) {
				if (selectionStart >= 0) {
					Selection.setSelection(editableText, selectionStart);
					return;
				} else if (selectionEnd >= 0) {
					Selection.setSelection(editableText, selectionEnd);
					return;
				} else {
					return;
				}
			}
			Selection.setSelection(editableText, selectionStart, selectionEnd);
		}
	}

	public void afterTextChanged(Editable editable)
	{
	}

	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
	{
	}

	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
	{
		EditText editText = this.editText;
		// Skips layout-editor previews, edits that remove more characters than they insert, and
		// text that is not Spannable.
		if (!editText.isInEditMode() && this.enabled && androidx.emoji2.text.EmojiCompat.isConfigured() && i2 <= i3 && (charSequence instanceof Spannable)) {
			int b2 = androidx.emoji2.text.EmojiCompat.get().getLoadState();
			if (b2 == 0) {
				androidx.emoji2.text.EmojiCompat a2 = androidx.emoji2.text.EmojiCompat.get();
				if (this.callback == null) {
					this.callback = new EmojiInitCallback(editText);
				}
				a2.registerInitCallback(this.callback);
			} else if (b2 == 1) {
				Spannable spannable = (Spannable) charSequence;
				// Only the inserted span is processed; for example, typing 2 characters at 5
				// processes 5 to 7.
				androidx.emoji2.text.EmojiCompat.get().process(spannable, i, i + i3, Integer.MAX_VALUE, 0);
			} else if (b2 == 3) {
				androidx.emoji2.text.EmojiCompat a3 = androidx.emoji2.text.EmojiCompat.get();
				if (this.callback == null) {
					this.callback = new EmojiInitCallback(editText);
				}
				a3.registerInitCallback(this.callback);
			}
		}
	}
}
