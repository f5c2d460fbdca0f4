/*
 * A Float-to-Unit function that discards its argument; instance is shared.
 */
package unnamed

class NoOpFloatListener : Function1<Float, Unit> {
    override fun invoke(value: Float) {
    }

    companion object {
        val instance = NoOpFloatListener()
    }
}
