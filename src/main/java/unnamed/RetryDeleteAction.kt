package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The snackbar shown when deleting the gallery image [item] failed: the generic error text, with a
 * retry action that runs the deletion ([DeleteImageLambda]) again in [viewModel]'s scope.
 */
class RetryDeleteAction(
    private val viewModel: ImageGalleryViewModel,
    private val item: ImageItem,
) : (SnackBarBuilder) -> Unit {
    override fun invoke(builder: SnackBarBuilder) {
        builder.message = getStringRes(R.string.error_generic_error_description)
        builder.action = SnackbarAction(getStringRes(R.string.base_action_retry)) {
            viewModel.viewModelScope.launch { DeleteImageLambda(item, viewModel).invoke(this) }
        }
    }
}
