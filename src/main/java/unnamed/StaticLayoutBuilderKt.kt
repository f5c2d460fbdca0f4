/*
 * Forwards the builder's include-padding setting to StaticLayoutBuilderApi.
 */
package unnamed

import android.text.StaticLayout

internal fun StaticLayout.Builder.setIncludePadding(includePadding: Boolean) {
    StaticLayoutBuilderApi.setIncludePadding(this, includePadding)
}
