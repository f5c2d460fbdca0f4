/*
 * Inserts received clipboard or drag content into a TextView's editable text. Payloads whose
 * source is 2 are handed back untouched. Otherwise each clip item is coerced to plain or styled
 * text: the first replaces the current selection, each later one is appended on its own line, and
 * null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHandler implements ContentReceiver {
    @Override
    public final ContentPayload onReceive(View view, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        if (payload.source.getSource() == 2) {
            return payload;
        }
        ContentPayload.PayloadSource source = payload.source;
        ClipData clip = source.getClip();

        // Flag bit 1 selects plain text; without it, styling is kept.
        int flags = source.getFlags();
        TextView textView = (TextView) view;
        // The view must be a TextView whose text is Editable, or these casts throw
        // ClassCastException.
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence itemText;
            if ((flags & 1) != 0) {
                itemText = item.coerceToText(context);
                // Plain-text mode: drop any styling
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = item.coerceToStyledText(context);
            }

            // Items that coerce to null are skipped, so a clip with no text adds nothing.
            if (itemText != null) {
                if (!didFirst) {
                    int selStart = Selection.getSelectionStart(text);
                    int selEnd = Selection.getSelectionEnd(text);
                    // Orders and clamps the selection, since it may be reversed or -1. Ends of 7
                    // and 3 give start 3 and end 7; with no selection both are 0, so the text is
                    // inserted at the front.
                    int start = Math.max(0, Math.min(selStart, selEnd));
                    int end = Math.max(0, Math.max(selStart, selEnd));
                    // Later items are inserted at getSelectionEnd, so the selection is first
                    // collapsed to the end of the replaced range.
                    Selection.setSelection(text, end);
                    text.replace(start, end, itemText);
                    didFirst = true;
                } else {
                    // Each later item goes after a newline at the selection end, so pasting items
                    // a and b into an empty field gives a, a newline, then b.
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), itemText);
                }
            }
        }
        return null;
    }
}
