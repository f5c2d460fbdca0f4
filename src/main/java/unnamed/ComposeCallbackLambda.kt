/*
 * Function object that binds each target it is given to the stored callback through
 * ComposeUtils.bind.
 */
package unnamed

import unnamed.ItemConsumer as BindCallback
import unnamed.KeyValueSink as BindTarget

class ComposeCallbackLambda(
    val callback: BindCallback
) : (BindTarget) -> Unit {

    override fun invoke(target: BindTarget) {
        ComposeUtils.bind(target, callback)
    }
}
