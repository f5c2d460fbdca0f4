package unnamed

import de.talrato.profis.partner.plugin.mover.features.enquirydetails.EnquiryRequestDetailsFragment

// Shared lambda body: kind 0 supplies the fragment's view model factory, any other kind runs the wrapped action.
class ViewModelFactoryGetter(
    val receiver: Any,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any kind other than 0 treats receiver as a no-arg action and returns Unit.
        return when (kind) {
            0 -> (receiver as EnquiryRequestDetailsFragment).viewModelFactory
            else -> (receiver as () -> Unit)()
        }
    }
}
