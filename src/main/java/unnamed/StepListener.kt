/*
 * Callback that receives the new step as an integer.
 */
package unnamed

interface StepListener {
    fun onStepChanged(step: Int)
}
