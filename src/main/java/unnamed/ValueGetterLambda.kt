/*
 * Two zero-argument functions that read a value on each call: a holder's state value and an
 * owner's currentValue.
 */
package unnamed

import unnamed.CurrentValueOwner as StateOwner

private class ValueGetterLambda(private val holder: PackedValueHolder) : Function0<PackedValue> {
    override fun invoke(): PackedValue = holder.state.value
}

private class CurrentValueLambda(private val owner: StateOwner) : Function0<Any?> {
    override fun invoke(): Any? = owner.currentValue
}
