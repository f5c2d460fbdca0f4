/*
 * Wraps a WrappedValue delegate as ValueWrapperType, adding no members.
 */
package unnamed

import unnamed.ValueWrapperType as ValueWrapper

internal class Wrapper(
    private val delegate: WrappedValue
) : ValueWrapper {
}
