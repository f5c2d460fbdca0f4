package unnamed

import android.view.View

class LoadVisibilityLambda(
    private val owner: UserInputBinder
) {
    suspend operator fun invoke() {
        // collectLatest applies only the newest value. GONE, not INVISIBLE, so the hidden group
        // takes no layout space.
        owner.viewModel.isInputVisible.collectLatest { isVisible ->
            owner.inputGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
