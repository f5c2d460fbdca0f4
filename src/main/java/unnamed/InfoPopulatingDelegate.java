/*
 * Fills node info through the wrapped original delegate, then sets collection info to null,
 * dropping any that the default setup added.
 */
package unnamed;

import android.view.View;

public final class InfoPopulatingDelegate extends AccessibilityDelegateBase {
    @Override // unnamed.AccessibilityDelegateBase
    public final void populateNodeInfo(View view, NodeInfoCompat info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info.unwrap());
        info.setCollectionInfo(null);
    }
}
