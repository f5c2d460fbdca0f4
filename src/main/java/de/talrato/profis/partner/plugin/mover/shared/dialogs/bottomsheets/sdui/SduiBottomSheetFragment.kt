/*
 * Bottom sheet that loads a server-driven screen from a URL argument. It shows a fixed-height
 * loading indicator while the view model's urlState is null, then renders the loaded screen in a
 * scrollable SDUI layout. Dependencies come from the mover plugin's injector in onAttach. That has
 * to happen before the view model is first read, because the view model's factory is the injected
 * field. onViewCreated then expands the dialog and starts the load.
 */
package de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sdui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.base.BaseBottomSheetDialogFragment
import javax.inject.Inject
import unnamed.BaseSduiLayout
import unnamed.BottomSheetViewModel
import unnamed.ComposeSurface
import unnamed.FragmentArgumentDelegate
import unnamed.LoadingIndicator
import unnamed.ModifierTransform
import unnamed.SduiScreen
import unnamed.ViewModelFactory
import unnamed.logWarning

class SduiBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * When null, onViewCreated starts no load.
     */
    internal var url by FragmentArgumentDelegate<String?>(null)

    @Inject
    internal lateinit var factory: ViewModelFactory

    /**
     * Created lazily on first access, and that access reads factory, so it must come after
     * injection in onAttach.
     */
    private val viewModel: BottomSheetViewModel by viewModels { factory }

    private val sheetContent: @Composable ModifierTransform.() -> Unit = {
        ComposeSurface(forceVisibleStatusBar = false) {
            // A null value means nothing is loaded yet, so a full-width box 150 dp tall with a
            // centered indicator is shown.
            when (viewModel.urlState.value) {
                null -> {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(150.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingIndicator(size = 6)
                    }
                }

                else -> {
                    BaseSduiLayout(scrollable = true) {
                        SduiScreen(
                            urlState = viewModel.urlState,
                            sheetState = viewModel.sheetState
                        )
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // If the plugin or its injector is missing, only a warning is logged and factory stays
        // uninitialized, so a later read of viewModel throws.
        MoverPlugin.pluginInstance?.dispatchInjector?.inject(this)
            ?: logWarning("[MoverPlugin][inject] plugin not available - dagger injection for ${javaClass.canonicalName} failed.")

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bottom sheets should be expanded automatically
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog
            ?.behavior
            ?.state = BottomSheetBehavior.STATE_EXPANDED

        // Hands the url argument to the view model's loadBottomSheet; this runs on every view
        // creation, including recreation after a configuration change.
        url?.let(viewModel::loadBottomSheet)

        super.onViewCreated(view, savedInstanceState)
    }

    override val content: @Composable ModifierTransform.() -> Unit get() = sheetContent
}

/**
 * [unnamed.SduiScreen] under this sheet's argument names: the loaded screen ([urlState]) rendered through the view
 * model's renderer ([sheetState]) with the mover's content factory (as the pair insights draw theirs).
 */
@Composable
private fun SduiScreen(
    urlState: unnamed.MutableValue<unnamed.JsonObjectValue?>,
    sheetState: unnamed.MutableValue<unnamed.UiElementRenderer>,
) = unnamed.SduiScreen(screenData = urlState, sharedSduiFactory = sheetState, contentFactories = listOf(unnamed.PolymorphicContentFactory()))
