/*
 * Launches a coroutine that collects amountTarget's flow through an AmountCollector given seq.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FloatCollectorLambda(private val amountTarget: AmountTarget<Any?>) {
    suspend operator fun CoroutineScope.invoke(seq: Float) {
        amountTarget.apply { launch { flow.collect(AmountCollector(this@apply, seq)) } }
    }
}
