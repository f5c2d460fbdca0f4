package unnamed

import de.talrato.profis.partner.plugin.mover.features.enquirydetails.EnquiryRequestDetailsFragment

// Shared lambda body: kind 0 supplies the fragment's view model factory, any other kind runs the wrapped action.
class ViewModelFactoryGetter(
    val receiver: Any,
    val kind: Int
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Any kind other than 0 treats receiver as a no-arg action; it gives no factory, so that call fails after it.
        return when (kind) {
            0 -> (receiver as EnquiryRequestDetailsFragment).viewModelFactory
            else -> {
                (receiver as () -> Unit)()
                throw IllegalStateException("ViewModelFactoryGetter kind $kind gives no view model factory")
            }
        }
    }
}
