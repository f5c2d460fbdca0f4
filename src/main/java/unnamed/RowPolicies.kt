package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose's Row measure policy (rowMeasurePolicy) in compiled form, under the names the code calls it by. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ru3.a(horizontal, vertical, composer, changed)

    @JvmStatic
    fun create(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ru3.a(horizontal, vertical, composer, changed)

    /** The same policy under the name CertificateCard calls (as RowLayouts). */
    @JvmStatic
    fun measurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ru3.a(horizontal, vertical, composer, changed)
}

/** Row measure policies (CertificateCard's name for [RowPolicies]). */
typealias RowLayouts = RowPolicies

fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    ru3.a(horizontal, vertical, composer, changed)
