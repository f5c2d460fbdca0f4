/*
 * Supplies its current value from the ValueSource held in ValueSourceHolder.supplier, and converts
 * a dimension resource to dp using the composition's Context and density.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext

class CurrentValueProvider : ValueSupplier {

    override fun currentValue(): Any? {
        val source = ValueSourceHolder.supplier.get()
        return (source as ValueSource).value()
    }


    companion object {

        @JvmStatic
        fun dimensionResourceToDp(id: Int, composer: ComposerHandle): Float {
            val context = composer.consume(LocalContext) as Context
            val density = composer.consume(UiCompositionLocals.localDensity) as DensityScope
            // getDimension gives pixels, so dividing by density yields dp; for example, 48 px at
            // density 2.0 gives 24 dp.
            return context.resources.getDimension(id) / density.density
        }
    }

}
