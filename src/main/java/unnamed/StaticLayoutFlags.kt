/*
 * Passes a StaticLayout.Builder and its layout flags unchanged to
 * StaticLayoutBuilderApi.applyLayoutFlags.
 */
package unnamed

import android.text.StaticLayout

internal object StaticLayoutFlags {
    @JvmStatic
    fun applyLayoutFlags(builder: StaticLayout.Builder, layoutFlags: Int) {
        StaticLayoutBuilderApi.applyLayoutFlags(builder, layoutFlags)
    }
}
