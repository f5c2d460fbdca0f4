/*
 * Shows a customer overview in a single-screen web view, backed by a view model that takes its
 * engagement id from the fragment arguments. Injection in onAttach supplies the view model
 * factory, so the view model must not be read before onAttach runs. onCreate then passes the id to
 * the view model, or an empty string when no id is set. Once the view exists it launches the view
 * model's load, and after each page load it applies a screen configurer given this fragment.
 * OverviewContent renders the view model's state in a status text field.
 */
package de.talrato.profis.partner.plugin.lessons.features.customeroverview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import javax.inject.Inject
import unnamed.BundleArgumentProperty
import unnamed.ButtonScope
import unnamed.CustomerOverviewCachePolicy
import unnamed.CustomerOverviewScreenConfigurer
import unnamed.CustomerOverviewViewModel
import unnamed.LogConfig
import unnamed.RequestCachePolicy
import unnamed.SafeLaunchEffectScope
import unnamed.StatusTextField
import unnamed.TagLogger
import unnamed.ViewModelFactory

class CustomerOverviewWebFragment : SingleScreenWebviewFragment() {

    private val componentHolder by lazy { CustomerOverviewCachePolicy() }

    @Suppress("PropertyName")
    internal var engagementPublicId by BundleArgumentProperty<String?>(null)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access with the injected factory. If injection was skipped because the
     * plugin was null, that first access fails on the uninitialized lateinit field.
     */
    private val viewModel: CustomerOverviewViewModel by viewModels { viewModelFactory }

    override val bridge: RequestCachePolicy get() = componentHolder

    // region onInject
    override fun onAttach(context: Context) {
        LessonsPlugin.lessonsPlugin
            ?.let { it.dispatchingAndroidInjector.inject(this) }
            ?: run {
                val message = "LessonsPlugin[inject] lessonsPlugin not available - dagger injection for ${CustomerOverviewWebFragment::class.java.canonicalName} failed"
                if (LogConfig.isLoggingEnabled) {
                    TagLogger.log("[Lessons] ", message)
                }
            }
        super.onAttach(context)
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setEngagementPublicId(engagementPublicId.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SafeLaunchEffectScope.launchInScope(viewLifecycleOwner) {
            viewModel.loadAndPublish()
        }
    }

    override fun onPageFinished(url: String) {
        super.onPageFinished(url)
        this.configureScreen(CustomerOverviewScreenConfigurer(this))
    }

    /**
     * Reaches the view model through the fragment, so it should only be invoked after the fragment
     * has been attached and injected.
     */
    internal class OverviewContent(private val fragment: CustomerOverviewWebFragment) : @Composable (ButtonScope) -> Unit {
        @Composable
        override fun invoke(scope: ButtonScope) {
            StatusTextField(Modifier, state = fragment.viewModel.state)
        }
    }
}
