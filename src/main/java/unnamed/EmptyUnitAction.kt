/*
 * A no-argument callback that does nothing when invoked.
 */
package unnamed

class EmptyUnitAction : () -> Unit {

        override fun invoke() = Unit
    }
