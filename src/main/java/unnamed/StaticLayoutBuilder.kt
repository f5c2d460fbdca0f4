/*
 * Builds Android StaticLayouts from Compose's internal text layout parameters, which the
 * file-level suppression makes reachable; the object wraps single StaticLayout.Builder setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.os.Build
import android.text.StaticLayout
import androidx.annotation.RequiresApi
import androidx.compose.ui.text.android.StaticLayoutParams

/** Builds a StaticLayout from Compose's layout parameters. */
internal interface StaticLayoutBuilder {
    fun buildLayout(w: StaticLayoutParams): StaticLayout
}

/** StaticLayout.Builder's setters. */
internal object StaticLayoutBuilderApi {
    @JvmStatic
    fun setIncludePadding(builder: StaticLayout.Builder, includePadding: Boolean) {
        builder.setIncludePad(includePadding)
    }

    /** The justification mode (API 26). */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun applyLayoutFlags(builder: StaticLayout.Builder, layoutFlags: Int) {
        // Callers must check the SDK first: setJustificationMode exists only from API 26, and
        // layoutFlags reaches it unchanged.
        builder.setJustificationMode(layoutFlags)
    }
}
