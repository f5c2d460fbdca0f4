/*
 * Maps the given index through viewModel.toIndex and stores the result in selectionState;
 * animationSpec is not read.
 */
package unnamed

class ViewModelSelectLambda(
    private val viewModel: SelectionViewModel,
) : (FloatTransform, Int) -> Unit {
    override fun invoke(
        animationSpec: FloatTransform,
        index: Int,
    ) {
        val actualIndex = viewModel.toIndex(index)
        viewModel.selectionState.update(actualIndex)
    }
}
