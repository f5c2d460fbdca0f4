/*
 * Boolean supplier that reads provider.currentValue() anew on each call.
 */
package unnamed

import unnamed.ScrollValueState as ScrollState

class DelegateProviderLambda(
    @JvmField val provider: ScrollState,
) : Function0<Boolean> {
    override fun invoke(): Boolean = provider.currentValue()
}
