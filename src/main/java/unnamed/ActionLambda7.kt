/*
 * Runs one callback chosen by kind: 0 stores an Instant on the holder, 1 clears the title error
 * and returns the input, any other describes a descriptor by index.
 */
package unnamed

import java.time.Instant

class ActionLambda7(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val instant = p1 as Instant; (target as InstantHolder?)?.timestamp = instant; Unit }
        1 -> { (p1 as InputValue).also { (target as QuoteTemplateEditStateHolder).showTitleError = false } }
        else -> { val i = p1 as Int; val b = target as DescriptorBuilder; b.descriptorNames[i] + ": " + b.descriptors[i].describe() }
    }
}
