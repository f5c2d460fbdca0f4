package de.talrato.profis.nativemessenger

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.State
import androidx.core.view.updateLayoutParams
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import de.talrato.profis.nativemessenger.databinding.NativeMessengerFragmentBinding
import de.talrato.profis.nativemessenger.features.plusmenu.model.PlusActionUiItem
import java.io.File
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CameraPermissionHandler
import unnamed.ChipGroupViewBinder
import unnamed.FabScrollCollector
import unnamed.LambdaAdapter
import unnamed.ListBinderAdapter
import unnamed.MessageItemDelegate
import unnamed.MessageListLoader
import unnamed.MessengerStartedCollector
import unnamed.MessengerViewModel2
import unnamed.NativeMessengerCollector
import unnamed.NativeMessengerStartLambda
import unnamed.PlusActionsOpener
import unnamed.QuickActionsBinder
import unnamed.QuickActionsBinding
import unnamed.RecyclerFlowCollector
import unnamed.TakePictureContract
import unnamed.UriListListener
import unnamed.UriListReceiver
import unnamed.UserInputBinder
import unnamed.UserInputBinding
import unnamed.loadLatestPage
import unnamed.messengerListCoroutine
import unnamed.plusActionClickHandler

/**
 * The chat screen of the native messenger. A plugin's messenger screen holds it as a child
 * fragment and sets it up with configure(); the view model then loads the conversation, and the
 * collectors started here bind it to the message list, the scroll button and the plus menu.
 */
class NativeMessengerFragment : Fragment() {

    val viewModel: MessengerViewModel2 by viewModels()

    /**
     * Null while no view exists, so every user checks it.
     */
    var binding: NativeMessengerFragmentBinding? = null
        private set

    /**
     * The message list's adapter, set while the list is attached.
     */
    var conversationAdapter: ListBinderAdapter? = null

    /** [conversationAdapter], as the message click handler reads the tapped entry. */
    val messageAdapter: ListBinderAdapter? get() = conversationAdapter

    /** [conversationAdapter], as the spacing decorator asks for it. */
    @JvmName("conversationAdapterOrNull")
    fun getConversationAdapter(): ListBinderAdapter? = conversationAdapter

    /**
     * False until the first keyboard visibility value has been seen; later values are forwarded.
     */
    var wasStopped: Boolean = false

    /**
     * Jobs started by the last configure() call; the next call cancels them.
     */
    var pendingJob: Job? = null
    var secondaryJob: Job? = null

    /**
     * The dialog this fragment shows, dismissed before another one is shown.
     */
    var alertDialog: android.app.Dialog? = null

    /**
     * When the conversation's messages were last shown; they are marked read up to it (LambdaAdapter).
     */
    var lastUpdated: Instant? = null

    /**
     * Where the camera writes the picture being taken.
     */
    private var cameraUri: Uri? = null

    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            CameraPermissionHandler(this).onResult(granted)
        }

    val permissionLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(
            ActivityResultContracts.GetMultipleContents().let { contract ->
                object : androidx.activity.result.contract.ActivityResultContract<Unit, List<Uri>>() {
                    override fun createIntent(context: android.content.Context, input: Unit) =
                        contract.createIntent(context, "image/*")

                    override fun parseResult(resultCode: Int, intent: android.content.Intent?) =
                        contract.parseResult(resultCode, intent)
                }
            },
        ) { uris -> UriListReceiver(this).onActivityResult(uris) }

    val documentLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(
            ActivityResultContracts.OpenMultipleDocuments().let { contract ->
                object : androidx.activity.result.contract.ActivityResultContract<Unit, List<Uri>>() {
                    override fun createIntent(context: android.content.Context, input: Unit) =
                        contract.createIntent(context, arrayOf("application/pdf", "image/*"))

                    override fun parseResult(resultCode: Int, intent: android.content.Intent?) =
                        contract.parseResult(resultCode, intent)
                }
            },
        ) { uris -> UriListListener(this).onResult(uris) }

    private val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(TakePictureContract()) { taken ->
            // Only a picture the camera reported as taken is uploaded.
            val uri = cameraUri
            if (taken == true && uri != null) {
                viewModel.uploadAttachments(requireContext(), listOf(uri))
            }
            cameraUri = null
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = NativeMessengerFragmentBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageList = requireNotNull(binding).recyclerView
        messageList.layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        // The content's height, reported by the close action; kept current on every layout.
        view.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> viewModel.contentHeight.value = v.height }

        // The message list's adapter: the messages' rows (MessageItemDelegate, read-only while the conversation is) and the
        // preset action chips; NativeMessengerCollector hands it the conversation's items.
        val readOnly = object : State<Boolean> { override val value get() = viewModel.isSendingState.value }
        conversationAdapter = ListBinderAdapter().apply {
            register(MessageItemDelegate(readOnly, null, viewModel.configuration.lookAndFeel) { url -> url?.let(viewModel.configuration.imageLoader) })
            register(ChipGroupViewBinder(R.layout.alice_chat_message))
        }
        messageList.adapter = conversationAdapter

        // Each collector follows the fragment's lifecycle itself and ends with the view.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { NativeMessengerStartLambda(this@NativeMessengerFragment).invoke(this) }
            launch { MessengerStartedCollector(this@NativeMessengerFragment).collect() }
            launch { messengerListCoroutine(messageList, this@NativeMessengerFragment) }
            launch { NativeMessengerCollector(this@NativeMessengerFragment).collect() }
            launch { CollectKeyboardVisibility(this@NativeMessengerFragment).collect() }
            launch { FabScrollCollector(messageList, this@NativeMessengerFragment).collect() }
            launch { MessageListLoader(messageList, this@NativeMessengerFragment).load() }
            launch { RecyclerFlowCollector(messageList, this@NativeMessengerFragment) }
            // The messages shown are read: each list shown marks them read up to the time it showed.
            launch { viewModel.messages?.collect { lastUpdated = Instant.now(); LambdaAdapter(this@NativeMessengerFragment, 0)(it) } }
        }

        // The scroll button jumps to the newest messages.
        binding?.scrollFab?.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { loadLatestPage(messageList) }
        }

        // The input bar at the bottom: its text is the draft, its send button sends it, its plus button opens the plus menu.
        val input = UserInputBinding.inflate(layoutInflater, view as ViewGroup, true)
        (input.root.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        UserInputBinder(input, viewModel, PlusActionsOpener(this))

        // The quick actions (their title and chips) sit just above the input bar, whatever its height.
        val quickActions = QuickActionsBinding.inflate(layoutInflater, view, true)
        (quickActions.root.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        input.root.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            quickActions.root.updateLayoutParams<FrameLayout.LayoutParams> { if (bottomMargin != v.height) bottomMargin = v.height }
        }
        QuickActionsBinder(quickActions, viewModel)
    }

    override fun onDestroyView() {
        alertDialog?.dismiss()
        alertDialog = null
        conversationAdapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Opens the camera; the picture goes to a new file of this conversation and is uploaded once
     * taken.
     */
    fun launchCamera() {
        val context = requireContext()
        val folder = File(context.cacheDir, "nativemessenger/${viewModel.configuration.pluginIdentifier}/camera")
        folder.mkdirs()
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.nativemessenger.fileprovider",
            File(folder, "${UUID.randomUUID()}.jpg"),
        )
        cameraUri = uri
        cameraLauncher.launch(uri)
    }

    /**
     * Tells the user that the camera needs the permission that was just declined.
     */
    fun showAlertDialog() {
        val context = context ?: return
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(context)
            .setMessage(R.string.native_messenger_camera_permission_declined)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun onPlusActionClick(action: PlusActionUiItem) {
        plusActionClickHandler(action)
    }

    /**
     * Called once the view port has been refreshed, so the menu reflects the loaded conversation.
     */
    fun updateMenuItems() {
        activity?.invalidateOptionsMenu()
    }

    /**
     * Suspends until the fragment's lifecycle is at least [state], then runs [block] (the messenger's close action
     * reports its height only once the fragment is resumed).
     */
    suspend fun withLifecycleState(state: Lifecycle.State, block: suspend () -> Unit) {
        lifecycle.withStateAtLeast(state) {}
        block()
    }
}
