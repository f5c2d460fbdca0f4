/*
 * Calls owner.compose with data's lowest bit set, passed through spreadBits; the incoming int
 * argument is ignored.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ComposableInvoker2(
    @JvmField val owner: ComposableOwner,
    @JvmField val data: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, touchedData: Int) {
        owner.compose((data or 0b1).spreadBits(), composer)
    }

}
