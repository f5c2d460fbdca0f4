/*
 * Hosts the documents screen in Compose, driven by one view model state. onCreate starts
 * collecting documents before the first fetch, and onStart fetches again on each later start, so
 * coming back to the screen reloads the list.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.documents

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.StateViewModel
import unnamed.DocumentsContent
import unnamed.EditMode

internal class DocumentsFragment : BaseFragment() {

    private val viewModel: StateViewModel by viewModels { factory }

    @Inject
    lateinit var factory: CraftsmenViewModelFactory

    /**
     * True until the first onStart, which then skips fetching because onCreate has just fetched.
     */
    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.collectDocuments()
        viewModel.fetchDocuments()
    }

    override fun onStart() {
        super.onStart()

        if(!firstResume) {
            viewModel.fetchDocuments()
        }
        firstResume = false
    }

    /**
     * Returns true only in INPUT edit mode, after switching to the overview; other modes return
     * false and change nothing.
     */
    override fun isActive(): Boolean {
        return if(viewModel.getState().editMode.value == EditMode.INPUT) {
            // cancel editing
            viewModel.showOverview()
            true
        } else {
            false
        }
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        view.setContent {
            ComposeSurface(false) {
                DocumentsContent(viewModel.getState())
            }
        }
    }
}
