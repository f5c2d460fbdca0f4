/*
 * Shows a Compose screen that fills the fragment and puts a text composable, fed with the current
 * value of the view model's state, in its centre. It then applies a screen configuration. The view
 * model comes from the fragment-scoped viewModels delegate with the given factory, so it is built
 * on first access.
 */
package de.talrato.profis.partner.plugin.events.features.example

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.events.common.base.BaseFragment
import unnamed.EventsExampleViewModel
import unnamed.ExampleFactoryProvider
import unnamed.ScreenConfigurator2
import unnamed.TextComposable

class ExampleFragment : BaseFragment() {

    private val viewModel by viewModels<EventsExampleViewModel>(
        factoryProducer = ExampleFactoryProvider(this),
    )

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        view.setContent {
            // The Box's own alignment is TopStart, but the text sets Center on its modifier, so
            // only that modifier decides where the text sits.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                TextComposable(
                    viewModel.state.value,
                    Modifier.align(Alignment.Center),
                )
            }
        }

        this.configureScreen(configureAction = ScreenConfigurator2())
    }
}
