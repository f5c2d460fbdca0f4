/*
 * Identity function over EditState, returning the same instance unchanged.
 */
package unnamed

class PassThroughMapper : (EditState) -> EditState {
    override fun invoke(it: EditState): EditState {
        return it
    }
}
