package unnamed

import androidx.lifecycle.ViewModelProvider
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment

/** The QBL main info screen's view model factory producer: hands on the fragment's injected factory. */
internal class QblMainInfoViewModelFactoryProducer(
    private val fragment: QblMainInfoFragment,
) : () -> ViewModelProvider.Factory {
    /** The factory is read from the fragment at each call, after injection. */
    override fun invoke(): ViewModelProvider.Factory = fragment.featureFactory
}
