/*
 * Builds a list of factory and class pairs from serviceLoaderTargets, ordered by
 * DescendingByValue. Targets that lack either a factory or a kClass are left out.
 */
package unnamed

import kotlin.Pair
import kotlin.reflect.KClass

class FetcherServiceLoader : Function0<List<Pair<AsyncResultSource.Factory<Any>, KClass<Any>>>> {
    override fun invoke(): List<Pair<AsyncResultSource.Factory<Any>, KClass<Any>>> {
        val targets = serviceLoaderTargets.value.sortedWith(DescendingByValue())
        val pairs = ArrayList<Pair<AsyncResultSource.Factory<Any>, KClass<Any>>>()
        val size = targets.size
        for (index in 0 until size) {
            // Each element is cast unchecked to TypeBinding<Any>, so an element of another type
            // throws ClassCastException here.
            val target = targets[index] as TypeBinding<Any>
            val factory = target.factory
            var pair: Pair<AsyncResultSource.Factory<Any>, KClass<Any>>? = null
            if (factory != null) {
                val kClass = target.kClass
                if (kClass != null) {
                    pair = factory to kClass
                }
            }
            if (pair != null) {
                pairs.add(pair)
            }
        }
        return pairs
    }
}
