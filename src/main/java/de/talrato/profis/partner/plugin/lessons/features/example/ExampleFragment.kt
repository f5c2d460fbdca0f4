/*
 * Shows one centered line of text taken from an injected view model, then passes a new
 * ScreenConfigurer to configureScreen. The view model is built through the injected factory, so
 * viewModelFactory must be set before the content first reads viewModel.
 */
package de.talrato.profis.partner.plugin.lessons.features.example

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.lessons.common.base.BaseFragment
import javax.inject.Inject
import unnamed.LessonsViewModel2
import unnamed.ViewModelFactory
import unnamed.ScreenConfigurer

class ExampleFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read lazily, only when viewModel is first accessed, which happens when the
     * composed Text reads text.
     */
    private val viewModel by viewModels<LessonsViewModel2> {
        viewModelFactory
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        view.setContent {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Text(
                    text = viewModel.text.value,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
        // Runs after setContent on every onComposeViewCreated, each time with a fresh
        // ScreenConfigurer.
        configureScreen(ScreenConfigurer())
    }

    companion object {
        /** Read by ScreenConfigurer6. */
        const val INITIAL_VALUE = 0
    }
}
