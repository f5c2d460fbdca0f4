/*
 * Runnable that sets the callback's shared flag to true.
 */
package unnamed

import unnamed.BooleanRefSetter2 as ViewModelCallback

class FlagSetter3(private val `$refAvailable`: ViewModelCallback) : Runnable {
    override fun run() {
        `$refAvailable`.flag.element = true
    }
}
