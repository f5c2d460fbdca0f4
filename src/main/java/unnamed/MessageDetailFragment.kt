/*
 * Shows one message as a fullscreen dialog fragment whose theme and toolbar colours follow
 * themeMode and whose content comes from messageArgs. onCreateView inflates the layout, checks
 * each required child view, keeps the found views in binding and styles the toolbar. onViewCreated
 * then fills the list and the sent and read times from that binding. messageArgs, pagingConfig,
 * themeMode and itemMapper must be set before the fragment is created, since onCreate and
 * onCreateView read them. The list and info panel are made visible at the end of a sizing and
 * scrolling pass tied to the view lifecycle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import unnamed.TextViewExtensions.setTextOrHide

class MessageDetailFragment : BaseFragment2() {
    /**
     * Holds the views found in onCreateView; it is null before that and after onDestroyView, so
     * every use goes through a null check.
     */
    var binding: MessageDetailBinding? = null
    var messageArgs: CardDecoration? = null
    var pagingConfig: LookAndFeelStyle? = null
    var themeMode: ThemeMode? = null
    /**
     * Passed to the message item delegate; the default returns null for every string.
     */
    var itemMapper: (String) -> ImageLoader2? = DefaultStringMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only at creation, so a themeMode assigned later does not change the dialog style;
        // CS picks the Sapphire theme, and anything else, including null, picks Amethyst.
        if (themeMode == ThemeMode.CS) {
            setStyle(STYLE_NO_TITLE, R.style.Theme_Sapphire_DialogFullscreen)
        } else {
            setStyle(STYLE_NO_TITLE, R.style.Theme_Amethyst_DialogFullscreen)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.message_detail, container, false)
        // Every child view is required; the first one that is missing gets reported
        var missingId = R.id.appbarMessageDetail
        // The do-while(false) block runs once: a break jumps to the throw below, and success
        // leaves through the return inside.
        do {
            // Some lookups only prove that the view exists, and their result is discarded.
            ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: break
            missingId = R.id.clContainerMessageInfo
            val clContainerMessageInfo = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: break
            missingId = R.id.guidelineEndHorizontal
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: break
            missingId = R.id.guidelineEndVertical
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: break
            missingId = R.id.groupReadTimeItems
            val groupReadTimeItems = ViewBindings.findChildViewById<Group>(view, missingId) ?: break
            missingId = R.id.ivReadReceipt
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: break
            missingId = R.id.ivReadReceiptRead
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: break
            // The root is the inflated layout itself, cast to ConstraintLayout; a different root
            // type fails here with a ClassCastException.
            val llReadReceipt = view as ConstraintLayout
            missingId = R.id.rvContainerMessage
            val rvContainerMessage = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: break
            missingId = R.id.toolbarMessageDetail
            val toolbarMessageDetail = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: break
            missingId = R.id.tvRead
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.tvReadDay
            val tvReadDay = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.tvReadTime
            val tvReadTime = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.tvSent
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.tvSentDay
            val tvSentDay = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.tvSentTime
            val tvSentTime = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: break
            missingId = R.id.vVerticalSpacer
            val vVerticalSpacer = ViewBindings.findChildViewById<View>(view, missingId) ?: break
            binding = MessageDetailBinding(
                llReadReceipt,
                clContainerMessageInfo,
                groupReadTimeItems,
                rvContainerMessage,
                toolbarMessageDetail,
                tvReadDay,
                tvReadTime,
                tvSentDay,
                tvSentTime,
                vVerticalSpacer
            )
            val data = messageArgs
            // A missing message, or one whose senderIsSelf is false, dismisses the dialog, but the
            // view is still styled and returned below.
            if (data == null || !data.senderIsSelf) {
                dismissInternal(false, false)
            }
            (activity as? AppCompatActivity)?.let { activity ->
                binding?.let { binding ->
                    binding.toolbar.apply {
                        val context = requireContext()
                        // Sapphire uses a BlackCurrant bar with a Lemon title and icon; other
                        // modes swap the two colours.
                        val isSapphire = themeMode == ThemeMode.CS
                        val backgroundColor =
                            if (isSapphire) R.color.BlackCurrant else R.color.Lemon
                        val titleTextColor =
                            if (isSapphire) R.color.Lemon else R.color.BlackCurrant
                        val navigationIconTint =
                            if (isSapphire) R.color.Lemon else R.color.BlackCurrant
                        setBackgroundColor(context.getColor(backgroundColor))
                        // mutate gives this toolbar its own drawable state so the tint does not
                        // reach other users of the icon; reassigning applies the tinted drawable.
                        navigationIcon?.mutate()?.let { drawable ->
                            drawable.setTint(context.getColor(navigationIconTint))
                            navigationIcon = drawable
                        }
                        setTitleTextColor(context.getColor(titleTextColor))
                        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        setNavigationOnClickListener(BackNavigationListener(this@MessageDetailFragment))
                    }
                }
            }
            return llReadReceipt
        } while (false)
        // Reached only through a break, when missingId names the first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Cleared before the view is destroyed so the fragment keeps no references to detached
        // views.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nothing is filled in without messageArgs, and the binding check skips the rest if
        // onCreateView did not set it.
        val args = messageArgs ?: return
        binding?.let { binding ->
            val adapter = AttachmentAdapter()
            adapter.register(
                MessageItemDelegate(
                    FlowFactory.wrap(true), null, pagingConfig ?: LookAndFeelStyle(0), itemMapper
                )
            )
            binding.rvContainerMessage.adapter = adapter
            // The list gets exactly one item, which wraps the message with fixed string ids and
            // the same timestamps as the info panel.
            adapter.submitItems(
                listOf(
                    ItemHolder(
                        item = args,
                        type = R.layout.rv_send_content_detail,
                        groupId = "messageId",
                        id = "messageId",
                        createdAt = args.createdAt,
                        viewedAt = args.viewedAt,
                        payload = "messageCursor"
                    )
                )
            )
            // Each time field receives null when the matching timestamp is absent.
            setTextOrHide(binding.tvSentTime, args.createdAt?.toTimeString())
            setTextOrHide(binding.tvSentDay, args.createdAt?.toDateString())
            setTextOrHide(binding.tvReadTime, args.viewedAt?.toTimeString())
            setTextOrHide(binding.tvReadDay, args.viewedAt?.toDateString())
            // The read-time items are hidden as a group when the message has no viewedAt.
            binding.groupReadTimeItems.visibility = if (args.viewedAt == null) View.GONE else View.VISIBLE
            // Runs in the view lifecycle scope, so the work stops if the view is destroyed while
            // waiting on frames or scrolling.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.rvContainerMessage.apply {
                    // Waiting one frame lets the info panel be measured before its height is read.
                    ScrollWaiter.awaitNextFrame(this)
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    val screenHeight = view.context.resources.displayMetrics.heightPixels
                    val infoHeight = binding.clContainerMessageInfo.measuredHeight
                    // The list's Q value becomes the screen height minus the info panel height;
                    // for example, a 2400 px screen and a 600 px panel give 1800.
                    params.Q = screenHeight - infoHeight
                    layoutParams = params
                    // A second frame lets the new params take effect before n0(0) and the wait for
                    // scrolling to go idle.
                    ScrollWaiter.awaitNextFrame(this)
                    n0(0)
                    ScrollWaiter.awaitScrollIdle(this)
                    // Both views become visible only after scrolling has settled.
                    visibility = View.VISIBLE
                    binding.clContainerMessageInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    private object DefaultStringMapper : (String) -> ImageLoader2? {
        override fun invoke(p1: String): ImageLoader2? = null
    }
}
