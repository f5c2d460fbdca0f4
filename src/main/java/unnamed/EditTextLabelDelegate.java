/*
 * Accessibility delegate that runs the default node setup, then marks the node as labeled by the
 * EditText inside the holder's text input layout.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextLabelDelegate extends View.AccessibilityDelegate {
    public final InputFieldHolder holder;

    public EditTextLabelDelegate(InputFieldHolder inputFieldHolder) {
        this.holder = inputFieldHolder;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.holder.textInputLayout.getEditText();
        // The EditText is looked up on each call. When the layout has none, the node keeps
        // whatever label the default setup gave it.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
