/*
 * Shows a frameless dialog that lists items from the view model's connectionState in a
 * RecyclerView. onCreate copies the id arguments and header provider into the view model and
 * launches a sync coroutine there, which needs messageItemFlowProvider set beforehand.
 * onViewCreated builds the adapter and collects items only while resumed. onResume dismisses when
 * messageId is blank or no provider is set.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import de.talrato.profis.nativemessenger.ActionHandler
import de.talrato.profis.nativemessenger.ImageMessageResolver
import kotlinx.coroutines.launch

class PdfGalleryFragment : BaseDialogFragment3() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var binding: FragmentPdfGalleryBinding? = null
    private var adapter: ListBinderAdapter? = null

    var messageItemFlowProvider: ((String) -> CoroutineScopeHolder?)? = null
    var onItemClick: ((Any) -> Unit)? = null


    /**
     * Copied into the view model in onCreate; a later reassignment does not reach it.
     */
    var attachmentRequestHeaders: suspend (url: String) -> Map<String, String> = { emptyMap() }


    internal var pluginIdentifier by FragmentArgumentDelegate<String?>(null)
    internal var conversationId by FragmentArgumentDelegate<String?>(null)
    internal var messageId by FragmentArgumentDelegate<String?>(null)

    private val viewModel: MessengerSessionState by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the early returns, so the style applies even when no sync starts.
        setStyle(STYLE_NO_FRAME, R.style.Widget_Messenger_Dialog)

        // Without a provider no sync starts, and onResume then dismisses the dialog.
        val flow = messageItemFlowProvider ?: return
        val model = viewModel
        val convId = conversationId
        val pluginId = pluginIdentifier
        val msgId = messageId
        val ctx = requireContext()

        // Require messageId
        if (msgId.isNullOrBlank()) return

        // Apply optional ids to ViewModel
        if (!convId.isNullOrBlank()) model.conversationIdKey = convId
        if (!pluginId.isNullOrBlank()) model.pluginIdentifierKey = pluginId
        model.headersProvider = attachmentRequestHeaders
        // Launch the message sync coroutine tied to ViewModel scope
        model.viewModelScope.launch(
            block = MessageSyncCoroutine(
                imageFlowProvider = flow,
                messageId = msgId,
                viewModel = model,
                context = ctx
            )
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, since the dialog adds the returned root view itself.
        return FragmentPdfGalleryBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.root
    }


    override fun onDestroyView() {
        // Null out view and adapter
        binding = null
        // Nulls each agent's items and empties the agents list before the adapter reference is
        // dropped.
        adapter?.agents?.let { agents ->
            agents.forEach { it.items = null }
            agents.clear()
        }
        adapter = null


        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        val msgId = messageId
        if (msgId.isNullOrBlank() || messageItemFlowProvider == null) dialog?.dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created once per view, registering a thumbnail adapter bound to the view lifecycle scope
        // so its work ends with the view.
        adapter = ListBinderAdapter().also {
            // Use a dedicated RecyclerView item adapter
            it.register(
                PdfThumbnailAdapter(scope = viewLifecycleOwner.lifecycleScope)
            )
            binding?.recyclerView?.adapter = it
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is resumed and restarts on each resume; the
            // outer launch is cancelled when the view is destroyed.
            this@PdfGalleryFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.connectionState.collect { items ->
                    // Build list models
                    val list = items.map { pdf ->
                        ListModel2(
                            model = pdf,
                            layout = R.layout.messagepartner_list___pdf,
                            uuid = pdf.uuid,
                            bindFunction = MessengerItemClickListener(NativeMessageHandler(this@PdfGalleryFragment))
                        )
                    }
                    // Does nothing once onDestroyView has cleared the adapter.
                    adapter?.submitList(list)
                }
            }
        }
    }

    companion object
}
