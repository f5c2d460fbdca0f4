package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.talrato.profis.partner.core.splashscreen.SplashScreenFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quotingbasefeedetails.QuotingBaseFeeDetailsBottomSheet
import de.talrato.profis.partner.plugin.lessons.common.base.BaseFragment
import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment

/**
 * The factory producer of a fragment's `by viewModels`: reads the fragment's injected view model
 * factory when the view model is first created. [kind] is the call site's number; the factory
 * field is found by the fragment's type.
 */
class ViewModelFactoryProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (fragment) {
        is ChatSearchFragment -> fragment.navigator
        is SplashScreenFragment -> fragment.startupHelper
        is QuotingBaseFeeDetailsBottomSheet -> fragment.viewModelFactory
        is BaseFragment -> fragment.injectedViewModel
        else -> throw IllegalArgumentException("no view model factory in ${fragment.javaClass.name} (kind $kind)")
    }
}
