/*
 * A singleton callback that stores Unit under the reset key of the given dispatch.
 */
package unnamed

object ResetSettingLambda : (DataDispatchKey) -> Unit {
    override fun invoke(dispatch: DataDispatchKey) {
        dispatch[DispatchKeys.reset] = Unit
    }
}
