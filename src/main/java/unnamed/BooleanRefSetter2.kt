/*
 * Function object that stores each Boolean it receives into the shared BooleanRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BooleanRefSetter2(val flag: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flag.element = value
    }
}
