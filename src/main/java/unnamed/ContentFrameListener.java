/*
 * Holds the ContentFrameHost passed at construction in a final field and adds no methods of its
 * own.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentFrameListener implements ContentFrameLayout.a {
    public final ContentFrameHost $listener;

    public ContentFrameListener(ContentFrameHost contentFrameHost) {
        this.$listener = contentFrameHost;
    }
}
