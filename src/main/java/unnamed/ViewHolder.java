/*
 * Holds a required ViewSource, optional ViewOptions and a View slot that starts null and can be
 * set later.
 */
package unnamed;

import android.view.View;

public final class ViewHolder {
    public View view;
    public final ViewOptions options;
    public final ViewSource source;

    public ViewHolder(ViewSource source, ViewOptions options) {
        this.options = options;
        // Only source is checked against null. Options is stored as given.
        Checks.checkNotNull(source);
        this.source = source;
    }
}
