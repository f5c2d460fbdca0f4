/*
 * Connects the Android clipboard to ObservableSource. setObserver copies annotated text in, and
 * getObserver reads the first clip item back as annotated text. isActive tells whether the current
 * clip holds text, and getSnapshot wraps the raw primary clip.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class SystemClipboard(context: Context) : ObservableSource {
    private val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun setObserver(value: AnnotatedText?) {
        // No text, no copy: the clipboard keeps what it holds.
        value ?: return
        // The text goes in as a Spannable from the converter, under the label "plain text", and
        // replaces the current primary clip.
        val clip = ClipData.newPlainText("plain text", AnnotatedStringConverter.toSpannable(value))
        clipboardManager.setPrimaryClip(clip)
    }

    /**
     * With no clip description the clipboard counts as not holding text.
     */
    override fun isActive(): Boolean = clipboardManager.primaryClipDescription?.hasMimeType("text/*") ?: false

    override fun getObserver(): AnnotatedText? {
        val clipData = clipboardManager.primaryClip
        // A missing or empty clip gives null, and only the first item is ever read.
        return if (clipData != null && clipData.itemCount > 0) {
            val item = clipData.getItemAt(0)
            AnnotatedStringConverter.toAnnotatedString(item?.text)
        } else {
            null
        }
    }

    /**
     * Null when the clipboard has no primary clip.
     */
    override fun getSnapshot(): ClipDataWrapper? = clipboardManager?.primaryClip?.let { ClipDataWrapper(it) }

}
