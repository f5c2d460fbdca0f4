/*
 * Binds one chat message model to a recycled message row: bubble colour, shape and elevation,
 * optional icon, headline, body with links and a show more/less toggle, timestamp with delivery
 * checkmark, up to three image tiles, up to three document slots, and a grid of action buttons.
 * All of this happens in bind, which first looks up the views and then fills each area in turn.
 * Before filling an area it resets visibility and click listeners, because the row may still show
 * an earlier message. The private helpers position the bubble through guidelines and a
 * ConstraintSet, configure the action grid's layout manager and dividers, and hide the document
 * slots. loadImage starts one image request; each tile's overlay tap action is also given this
 * delegate together with the same arguments.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.format.Formatter
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.util.LinkifyCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import unnamed.GenericMessageModel.Alignment
import unnamed.ImageMessageUiItem as ImageItem
import unnamed.GenericMessageModel as MessageItemModel
import coil3.ImageLoader as ImageLoader2
import unnamed.CtaItemDelegate as AttachmentAdapterFactory
import unnamed.ItemClickHandler3 as ItemClickAction
import unnamed.ListBinderAdapter as AttachmentAdapter
import unnamed.MessageLinkTransform as LinkClickHandler

/**
 * Delegate responsible for binding a [MessageItemModel] to a message item view.
 * Handles alignment, image loading, PDF documents, and action buttons.
 */
internal class MessageItemDelegate(
    private val isReadOnly: QueryListState<Boolean>,
    private val linkHandler: LinkClickHandler?,
    private val lookAndFeel: LookAndFeelStyle,
    private val imageLoader: (uri: String?) -> ImageLoader2?,
) : ItemDelegate<MessageItemModel>(R.layout.view_generic_message) {

    /**
     * A bind may run on a recycled row, so every section below sets or resets its views instead of
     * relying on layout defaults. Views are looked up again on each call, and if the layout lacks
     * any listed id, requireView throws with that id's resource name.
     */
    override fun bind(viewHolder: RecyclerView.ViewHolder, item: ItemHolder<MessageItemModel>, payload: Bundle?) {
        val itemView = viewHolder.itemView

        // Looks up a child view and fails if the layout does not contain it
        fun <T : View> requireView(id: Int): T =
            itemView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id)
                )

        // The cast requires the row's root view to be a ConstraintLayout. The arguments are
        // positional and many share a view type, so their order must match MessageItemBinding's
        // constructor; a swapped pair would still compile.
        val binding = MessageItemBinding(
            itemView as ConstraintLayout,
            requireView(R.id.body),
            requireView(R.id.bodyLayout),
            requireView(R.id.ctas),
            requireView(R.id.document1),
            requireView(R.id.documentSize1),
            requireView(R.id.documentName1),
            requireView(R.id.document2),
            requireView(R.id.documentSize2),
            requireView(R.id.documentName2),
            requireView(R.id.document3),
            requireView(R.id.documentSize3),
            requireView(R.id.documentName3),
            requireView(R.id.headline),
            requireView(R.id.icon),
            requireView(R.id.image1),
            requireView(R.id.image2),
            requireView(R.id.image3),
            requireView(R.id.imageContainer1),
            requireView(R.id.imageContainer2),
            requireView(R.id.imageContainer3),
            requireView(R.id.guidelineStart),
            requireView(R.id.messageBubbleCard),
            requireView(R.id.moreDocumentsOverlay),
            requireView(R.id.moreImagesOverlay),
            requireView(R.id.progressBar1),
            requireView(R.id.progressBar2),
            requireView(R.id.progressBar3),
            requireView(R.id.imageOverlay1),
            requireView(R.id.imageOverlay2),
            requireView(R.id.imageOverlay3),
            requireView(R.id.guidelineEnd),
            requireView(R.id.separator),
            requireView(R.id.showMore),
            requireView(R.id.space),
            requireView(R.id.space2),
            requireView(R.id.timeText),
        )

        val model = item.data

        /** Color: background */
        val backgroundColor = runCatching { Color.parseColor(model.backgroundColor) }.getOrNull()
        // runCatching turns any parse failure, such as a null or malformed colour string, into
        // null. The card then takes the message_bubble_background resource instead, and because
        // one branch always runs, a recycled card never keeps the previous colour.
        if (backgroundColor!= null) {
            binding.messageBubbleCard.setCardBackgroundColor(backgroundColor)
        } else {
            binding.messageBubbleCard.setCardBackgroundColor(
                binding.root.context.getColor(R.color.message_bubble_background)
            )
        }

        /** Corner radius and elevation. */
        binding.messageBubbleCard.shapeAppearanceModel =
            binding.messageBubbleCard.shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(
                    lookAndFeel.messageCardBorderRadiusInDp * Resources.getSystem().displayMetrics.density
                )
                .build()
        // The corner radius and the elevation both convert dp with the system display density, not
        // the view's context; for example, 12 dp at density 3 becomes 36 px.
        binding.messageBubbleCard.cardElevation =
            lookAndFeel.messageCardElevationInDp * Resources.getSystem().displayMetrics.density

        /** Icon */
        if (!model.iconUrl.isNullOrEmpty()) {
            binding.icon.isVisible = true
            // The constructor's loader lambda may return null for this URL, and then the app-wide
            // loader from AppPresenterProvider is used. The request targets the icon view
            // directly.
            val imageLoader = imageLoader(model.iconUrl) ?: AppPresenterProvider.provide(
                binding.root.context
            )
            imageLoader.enqueue(
                ImageRequestBuilder(binding.icon.context).apply {
                    data(model.iconUrl)
                    target(binding.icon)
                }.build()
            )
        } else {
            // Without an icon URL the view is removed from layout rather than left blank, so the
            // headline and body take its space.
            binding.icon.isGone = true
        }

        /** Date, body and headline: */
        binding.headline.setTextOrHide(model.headlineContent.fromHtml())

        // The conditions select one of three states. A non-empty preview with hasBodyPreview true
        // shows the preview and a "show more" label. A non-empty preview with hasBodyPreview false
        // shows the full body and "show less". No preview shows the full body with no toggle. Both
        // toggle states install the same kind of listener built from the current model, so
        // ShowMoreToggle and CollapseAction decide what a tap changes.
        if (!model.bodyPreview.isNullOrEmpty() && model.bodyPreview.isNotEmpty() && model.hasBodyPreview) {
            binding.body.setTextOrHide(model.bodyPreview.fromHtml())
            binding.showMore.isVisible = true
            binding.showMore.text =
                binding.root.context.resources.getString(R.string.show_more_details)
            binding.showMore.setOnClickListener(
                ShowMoreClickListener(
                    onShowMoreCallback = ShowMoreToggle(model),
                    delegate = this,
                    binding = binding,
                    item = model,
                    collapse = CollapseAction(model)
                )
            )
        } else if (model.bodyPreview?.isNotEmpty() == true) {
            // This branch is reached only when a preview exists but hasBodyPreview is false: the
            // whole body is shown and the label offers to collapse it.
            binding.body.setTextOrHide(model.bodyContent.fromHtml())
            binding.showMore.isVisible = true
            binding.showMore.text =
                binding.root.context.resources.getString(R.string.show_less_details)
            binding.showMore.setOnClickListener(
                ShowMoreClickListener(
                    onShowMoreCallback = ShowMoreToggle(model),
                    delegate = this,
                    binding = binding,
                    item = model,
                    collapse = CollapseAction(model)
                )
            )
        } else {
            binding.body.setTextOrHide(model.bodyContent.fromHtml())
            // Without a preview there is nothing to toggle, so the toggle view is removed from
            // layout.
            binding.showMore.isGone = true
        }


        if (model.alignment != Alignment.CENTER) {
            LinkifyCompat.addLinks(binding.body, Linkify.EMAIL_ADDRESSES)
            LinkifyCompat.addLinks(binding.body, Linkify.WEB_URLS)
            LinkifyCompat.addLinks(binding.body, Patterns.EMAIL_ADDRESS, "mailto:")
            LinkifyCompat.addLinks(
                binding.body,
                LinkPatterns.latLngPattern.value,
                "geo:0,0?q=",
                null,
                null,
            )
            if (linkHandler != null) {
                LinkifyCompat.addLinks(
                    binding.body,
                    LinkPatterns.urlPattern.value,
                    "https://",
                    arrayOf("http://", "https://", "rtsp://"),
                    UrlSchemeFilter(DateStringValidator()),
                    PhoneLinkSpanFactory(linkHandler)
                )
            }
            LinkifyCompat.addLinks(binding.body, LinkPatterns.phoneNumberPattern.value, "tel://")
            LinkifyCompat.addLinks(binding.body, LinkPatterns.numberPattern.value, "tel://")
            // Without LinkMovementMethod the spans would render, but tapping them would not follow
            // the link.
            binding.body.movementMethod = LinkMovementMethod.getInstance()
        }

        // Time text color
        val color = if (model.senderIsSelf) {
            // Own and other messages read separate timestamp colours from the look-and-feel. An
            // unparsable value gives null, and the text colour is then left unchanged.
            ColorResolver.parseColorOrNull(
                lookAndFeel.messageSelfTimeStampColor
            )
        } else {
            ColorResolver.parseColorOrNull(
                lookAndFeel.messageOtherTimeStampColor
            )
        }

        // A null creation time hides the timestamp view through setTextOrHide.
        binding.timeText.setTextOrHide(model.createdAt?.toTimeString())
        if (color != null) {
            binding.timeText.setTextColor(color)
        }


        // Delivered/Seen icon
        val iconRes = when (model.checkmarkState) {
            // A resource id of 0 tells setCompoundDrawablesWithIntrinsicBounds to draw nothing, so
            // NONE clears any checkmark left from a previously bound message.
            MessageCheckmarkState.NONE -> 0
            MessageCheckmarkState.DELIVERED -> lookAndFeel.messageCheckMarksSentDrawable
            MessageCheckmarkState.READ -> lookAndFeel.messageCheckMarksReadDrawable
        }
        binding.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)

        /** Up-to-three image and overflow tile */

        // Used progress bar
        val progressBars = listOf(
            binding.progressBar1,
            binding.progressBar2,
            binding.progressBar3,
        )

        // Used images
        val imageViews = listOf(
            binding.image1,
            binding.image2,
            binding.image3,
        )

        // Used image container
        val imageContainers = listOf(
            binding.imageContainer1,
            binding.imageContainer2,
            binding.imageContainer3,
        )

        // Used overlays
        val imageOverlays = listOf(
            binding.imageOverlay1,
            binding.imageOverlay2,
            binding.imageOverlay3,
        )

        // The four lists above are parallel, so index i in each must refer to the same tile slot.
        // With five images, for example, the flag below is true but only three tiles are drawn.
        val images = model.attachmentsImage
        val isMoreThanThreeImages = images.size > 3

        // Reset visibility for all slots
        imageContainers.forEach { container ->
            container.isGone = true
            // Views are recycled, so every slot is hidden and stripped of its listeners first.
            // Only the tiles for this message's images are turned back on below.
            container.setOnClickListener(null)
        }
        imageOverlays.forEach { overlay ->
            overlay.isGone = true
            overlay.setOnClickListener(null)
        }
        progressBars.forEach { progressBar ->
            progressBar.isGone = true
        }

        // space2 is shown only when at least one image tile is shown.
        binding.space2.isVisible = images.isNotEmpty()

        // Load up to 3 images
        images.take(3).forEachIndexed { index: Int, image: ImageItem ->
            val imageView = imageViews.getOrNull(index)
            val container = imageContainers.getOrNull(index)
            val overlay = imageOverlays.getOrNull(index)
            val progressBar = progressBars.getOrNull(index)
            if (imageView != null && container != null && overlay != null && progressBar != null) {
                // This flag is false only for the third tile when there are more than three
                // images, which is where moreImagesOverlay appears. It goes both to the overlay's
                // tap action and to the load callback as showSuccessView.
                val showSuccessImageView = index != 2 || !isMoreThanThreeImages
                // The overlay serves as this tile's error view. Its tap action receives this
                // delegate plus the same image, views and flag that loadImage gets.
                overlay.setThrottledClickListener(
                    BubbleLayoutAction(
                        delegate = this,
                        image = image,
                        imageView = imageView,
                        errorView = overlay,
                        progressBar = progressBar,
                        showSuccessImageView = showSuccessImageView,
                    )
                )

                // The progress bar and overlay are passed to ImageLoadCallback for the request's
                // start, cancel, success and error events. The transition name below embeds the
                // image uuid so a shared-element transition can match this tile.
                loadImage(image, imageView, overlay, progressBar, showSuccessImageView)

                // Add transition name for the shared element transition
                imageView.transitionName = "IMAGE_TRANSITION_FOR_UUID_${image.uuid}"
                container.isVisible = true
                // The container's tap action receives the full image list, not only the three
                // shown, together with the tapped image.
                container.setThrottledClickListener(
                    ImageClickAction(
                        clicked = image,
                        images = images,
                        progressBar = progressBar,
                    )
                )
            }
        }

        // Overflow overlay for remaining images
        val remaining = images.size - 2
        // remaining is images.size minus 2, and the overlay appears only when it exceeds 1, which
        // means four or more images. With 5 images it shows 3 over the third tile. With 3 images
        // it gives 1, and with 0 images it gives -2; both stay hidden. The text is formatted even
        // when hidden.
        binding.moreImagesOverlay.text =
            binding.root.context.getString(R.string.item_message_vault_count, remaining)
        binding.moreImagesOverlay.isVisible = remaining > 1

        /** Render PDFs (non-image attachments) */
        val pdfs = model.attachmentsPdf
        // A null or empty list counts as no documents, and then every document slot and the spacer
        // are hidden.
        val hasAttachments = CollectionUtils.isNotNullOrEmpty(pdfs)

        if (hasAttachments) {
            // Centred messages give previews a width of 0, leaving their size to the constraints;
            // other alignments get a fixed width. For example, on a 1080 px screen where
            // 16.dp2px() is 48, the width is (918 - 48) * 0.3, which is 261 px per preview.
            val isCenter = model.alignment == Alignment.CENTER

            // Calculate document image width based on layout
            // For non-CENTER: 85% of screen width, minus 16dp padding, then 30%
            val usableWidth =
                (Resources.getSystem().displayMetrics.widthPixels * 0.85 - 16.dp2px()) * 0.3f

            // documents, names and sizes are parallel lists, where index i is slot i + 1.
            val documents = listOf(
                binding.document1,
                binding.document2,
                binding.document3,
            )

            val names = listOf(
                binding.documentName1,
                binding.documentName2,
                binding.documentName3,
            )

            val sizes = listOf(
                binding.documentSize1,
                binding.documentSize2,
                binding.documentSize3,
            )

            // Reset all document slots visibility
            hideAttachments(binding)

            // Apply width to all document images
            documents.forEach { imageView ->
                val lp = imageView.layoutParams
                // The width is set on every slot, hidden or not, so a recycled row never keeps a
                // width from another alignment.
                lp.width = if (isCenter) 0 else usableWidth.toInt()
                imageView.layoutParams = lp
            }

            // Show space for spacing
            binding.space.isVisible = true

            // With more than three documents, only two slots get documents and the overlay takes
            // the third place. For 5 documents, slots is 2, used has 2 entries and overflow is 3.
            // For exactly 3, all three slots are used and overflow is 0.
            val shouldShowOverlay = pdfs.size > 3
            val slots = if (shouldShowOverlay) 2 else 3
            val used = pdfs.take(slots.coerceAtMost(pdfs.size))

            // Pack the document chain when there are fewer than three documents
            val constraintSet = ConstraintSet()
            // The set is cloned from bodyLayout's current children, so applying it back changes
            // only the chain style that setHorizontalChainStyle sets on document1's chain. Fewer
            // than three documents packs the chain; three or more spreads it.
            constraintSet.clone(binding.bodyLayout)

            val documentId = binding.document1.id
            constraintSet.setHorizontalChainStyle(
                documentId,
                if (pdfs.size < 3) ConstraintSet.CHAIN_PACKED
                else ConstraintSet.CHAIN_SPREAD
            )

            constraintSet.applyTo(binding.bodyLayout)


            // Show only used slots with icons
            used.forEachIndexed { index, _ ->
                documents.getOrNull(index)?.let {
                    // Only slots that hold a document get the preview drawable and become visible;
                    // hideAttachments has already hidden the rest.
                    it.setImageResource(lookAndFeel.messageDocumentPreviewDrawable)
                    it.isVisible = true
                }
            }

            // Set document name text color
            used.indices.forEach { index ->
                names.getOrNull(index)?.let { textView ->
                    val documentNameColor = ColorResolver.parseColorOrNull(
                        lookAndFeel.messageDocumentNameTextColor
                    )
                    // The colour string is parsed again for each slot. An unparsable colour leaves
                    // the text colour unchanged, but the view is still shown.
                    if (documentNameColor != null) {
                        textView.setTextColor(documentNameColor)
                    }
                    textView.isVisible = true
                }
            }

            // Set document size text color
            used.indices.forEach { index ->
                sizes.getOrNull(index)?.let { textView ->
                    val documentSizeColor = ColorResolver.parseColorOrNull(
                        lookAndFeel.messageDocumentSizeTextColor
                    )
                    if (documentSizeColor != null) {
                        textView.setTextColor(documentSizeColor)
                    }
                    textView.isVisible = true
                }
            }

            val overflow = pdfs.size - used.size
            val overlayView = binding.moreDocumentsOverlay
            // overflow counts the documents that got no slot. document3 changes from gone to
            // invisible, so it keeps its space in the chain while the overlay shows the count.
            // Tapping the overlay receives the full document list.
            if (shouldShowOverlay) {
                // Hide only 3rd document icon when overlay is shown
                binding.document3.isInvisible = true
                overlayView.text =
                    binding.root.context.getString(R.string.item_message_vault_count, overflow)
                overlayView.setThrottledClickListener(OverflowClickAction(pdfs))
            }
            // Visibility is recalculated even when the overlay branch is skipped; overflow is 0
            // then, so the overlay stays hidden.
            overlayView.isVisible = overflow > 0

            // Set names, sizes, and click listeners for each used document
            used.forEachIndexed { index, doc ->
                val imageView = documents.getOrNull(index)
                val nameView = names.getOrNull(index)
                val sizeView = sizes.getOrNull(index)
                if (imageView != null && nameView != null && sizeView != null) {
                    // A null name or size hides that text view. Sizes are formatted in short form,
                    // so 1536 bytes shows roughly 1.5 kB.
                    nameView.setTextOrHide(doc.name)
                    val sizeText = doc.sizeBytes?.let {
                        Formatter.formatShortFileSize(sizeView.context, it)
                    }
                    sizeView.setTextOrHide(sizeText)
                    // Click action depends on whether the overflow overlay is shown
                    if (shouldShowOverlay) {
                        // The tap action depends only on whether the overflow overlay is shown:
                        // with more than three documents it is DocumentClickAction, otherwise
                        // DocumentOpenAction.
                        imageView.setThrottledClickListener(DocumentClickAction(doc))
                    } else {
                        imageView.setThrottledClickListener(DocumentOpenAction(doc))
                    }
                }
            }
        } else {
            // hide documents
            hideAttachments(binding)
        }

        /**
         *  Position / width based on alignment */
        val hasAttachment = CollectionUtils.isNotNullOrEmpty(images)
        // hasAttachment counts only images, so documents do not widen the bubble. With images,
        // LEFT and RIGHT bubbles get a minimum width of 80% of the screen (864 px on a 1080 px
        // screen) and spread between their guidelines. Without images, the minimum is 0 and the
        // bubble wraps its content.
        val maxMessageWidth = Resources.getSystem().displayMetrics.widthPixels * 0.8f
        when (model.alignment) {
            Alignment.LEFT -> {
                // LEFT spans guidelines 0 to 0.85, with a start margin only and bias 0. RIGHT
                // mirrors it with 0.15 to 1, an end margin and bias 1. CENTER uses the full width,
                // margins on both sides, bias 0.5, no minimum width and an UNSET default width.
                applyBubbleLayout(binding, 0f, 0.85f, 16.dp2px(), 0.dp2px(), 0f,
                    if (hasAttachment) maxMessageWidth.toInt() else 0,
                    if (hasAttachment) ConstraintSet.MATCH_CONSTRAINT_SPREAD else ConstraintSet.MATCH_CONSTRAINT_WRAP
                )
            }

            Alignment.CENTER -> {
                applyBubbleLayout(binding, 0f, 1f, 16.dp2px(), 16.dp2px(), 0.5f,
                    0, ConstraintSet.UNSET
                )
            }

            Alignment.RIGHT -> {
                applyBubbleLayout(binding, 0.15f, 1f, 0.dp2px(), 16.dp2px(), 1f,
                    if (hasAttachment) maxMessageWidth.toInt() else 0,
                    if (hasAttachment) ConstraintSet.MATCH_CONSTRAINT_SPREAD else ConstraintSet.MATCH_CONSTRAINT_WRAP
                )
            }
        }

        // Allow drawing outside the parent's bounds
        (binding.messageBubbleCard.parent as? ViewGroup)?.clipChildren = false

        /** Bubble rounded border */
        val shapeBuilder = binding.messageBubbleCard.shapeAppearanceModel.toBuilder()

        // Tail
        if (model.showTail && model.alignment == Alignment.LEFT) {
            // The builder starts from the shape that already carries the corner sizes set earlier,
            // so only the edge treatments change here. A tail is drawn only when showTail is set
            // for LEFT or RIGHT: LEFT gets RoundedCornerTreatment with 2 on the left edge, RIGHT
            // gets it with 6 on the right edge. Every other case resets both edges, so a recycled
            // card loses an old tail. The parent's clipping was turned off just above.
            shapeBuilder.setLeftEdge(RoundedCornerTreatment(binding.root.context, 2))
            shapeBuilder.setRightEdge(NoCornerTreatment())
        } else if (model.showTail && model.alignment == Alignment.RIGHT) {
            shapeBuilder.setLeftEdge(NoCornerTreatment())
            shapeBuilder.setRightEdge(RoundedCornerTreatment(binding.root.context, 6))
        } else {
            shapeBuilder.setLeftEdge(NoCornerTreatment())
            shapeBuilder.setRightEdge(NoCornerTreatment())
        }

        binding.messageBubbleCard.shapeAppearanceModel = shapeBuilder.build()


        /** Customizable CTAs */
        val actions = model.actions
        // If we receive an empty list, we hide everything
        binding.separator.isVisible = CollectionUtils.isNotNullOrEmpty(actions)
        // The separator and ctas share this condition. For null or empty actions both are hidden,
        // and any existing adapter is given an empty list, so a recycled row drops its old
        // buttons.
        binding.ctas.isVisible = CollectionUtils.isNotNullOrEmpty(actions)
        if (!actions.isNullOrEmpty()) {
            // Setup RecyclerView layout manager if not already set
            if (binding.ctas.layoutManager == null) {
                // The layout manager is created once per RecyclerView, using the first bound
                // message's action count. Its orientation and span count are overwritten on every
                // bind by the apply functions below.
                val spanCount = actions.size
                binding.ctas.layoutManager =
                    GridLayoutManager(binding.root.context, spanCount, GridLayoutManager.HORIZONTAL, false)
            }

            // Get arrangement, orientation, and dividers from model
            val arrangement = model.actionsArrangement
            val orientation = model.actionsOrientation
            val showDividers = model.actionsShowDividers

            // Calculate span count based on actions size
            val spanCount = actions.size

            // Apply layout based on arrangement and orientation
            when (orientation) {
                CtaOrientation.HORIZONTAL -> {
                    applyHorizontalCtas(binding, spanCount, arrangement, showDividers)
                }
                CtaOrientation.VERTICAL -> {
                    applyVerticalCtas(binding, spanCount, showDividers)
                }
                // AUTOMATIC places one or two actions side by side and stacks three or more; for
                // example, 3 actions go vertical.
                CtaOrientation.AUTOMATIC -> {
                    // AUTOMATIC: infer orientation from number of items
                    if (actions.size <= 2) {
                        applyHorizontalCtas(binding, spanCount, arrangement, showDividers)
                    } else {
                        applyVerticalCtas(binding, spanCount, showDividers)
                    }
                }
            }

            // Disable item animations
            binding.ctas.itemAnimator = null

            // Set up adapter if not already set
            if (binding.ctas.adapter == null) {
                // The adapter is built only when none is set. Its click action is replaced on every
                // bind below, so it always holds the current model.
                val adapter = AttachmentAdapter()
                // The factory receives the read-only state and the same loader lambda used for
                // icons and images.
                adapter.register(AttachmentAdapterFactory(isReadOnly, imageLoader))
                adapter.clickListener = ItemClickAction(model)
                binding.ctas.adapter = adapter
            }

            // Update items
            val adapter = binding.ctas.adapter as? AttachmentAdapter
            adapter?.clickListener = ItemClickAction(model)
            // Each item id joins createdAt and the index, so the second action gets createdAt
            // followed by _1. A null createdAt puts the text null before the underscore.
            adapter?.setItems(
                actions.mapIndexed { index, action ->
                    // Unique ID: message creation time + index within the same message
                    val uniqueId = "${model.createdAt}_${index}"
                    ItemHolder(action, R.layout.item_cta, uniqueId)
                }
            )
        } else {
            (binding.ctas.adapter as? AttachmentAdapter)?.setItems(emptyList())
        }
    }

    /**
     * Moves the two guidelines, then sets the card's margins and bias, then its minimum and
     * default width. The width step clones the root's current params, so it must run after the
     * margin step to keep those values.
     */
    private fun applyBubbleLayout(
        binding: MessageItemBinding,
        guideStart: Float,
        guideEnd: Float,
        startMargin: Int,
        endMargin: Int,
        horizontalBias: Float,
        minWidth: Int,
        defaultWidth: Int,
    ) {
        binding.guidelineStart.setGuidelinePercent(guideStart)
        binding.guidelineEnd.setGuidelinePercent(guideEnd)

        binding.messageBubbleCard.updateConstraint(
            marginStart = startMargin,
            marginEnd = endMargin,
            horizontalBias = horizontalBias,
        )

        binding.messageBubbleCard.updateDimensions(
            root = binding.root,
            minWidth = minWidth,
            defaultWidth = defaultWidth,
        )
    }

    private fun MaterialCardView.updateConstraint(
        marginStart: Int,
        marginEnd: Int,
        horizontalBias: Float,
    ) {
        // The cast requires the card to be a direct child of a ConstraintLayout. Assigning the
        // params back makes the view request a new layout pass.
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = marginStart
        params.marginEnd = marginEnd
        params.horizontalBias = horizontalBias
        layoutParams = params
    }

    private fun MaterialCardView.updateDimensions(
        root: ConstraintLayout,
        minWidth: Int,
        defaultWidth: Int,
    ) {
        val set = ConstraintSet()

        // clone copies every child's current constraints from root and applyTo writes them all
        // back, so only the card's minimum and default width actually change.
        set.clone(root)

        set.constrainMinWidth(id, minWidth)
        set.constrainDefaultWidth(id, defaultWidth)

        set.applyTo(root)
    }


    /**
     * Apply horizontal CTA layout based on arrangement
     */
    private fun applyHorizontalCtas(
        binding: MessageItemBinding,
        spanCount: Int,
        arrangement: CtaWidthMode,
        showDividers: Boolean
    ) {
        // Setup RecyclerView layout manager with calculated span count (horizontal)
        val layoutManager = binding.ctas.layoutManager as? GridLayoutManager
        // A VERTICAL grid whose spanCount equals the action count places all actions in one row,
        // which gives the horizontal CTA layout.
        layoutManager?.apply {
            orientation = GridLayoutManager.VERTICAL
            this.spanCount = spanCount
        }

        // RecyclerView width based on arrangement
        val recyclerLayoutParams = binding.ctas.layoutParams
        // FILL_WIDTH and EQUAL_WEIGHT both stretch the list to its parent, while COMPACT and
        // CENTER wrap its content.
        recyclerLayoutParams.width = when (arrangement) {
            CtaWidthMode.FILL_WIDTH -> ConstraintLayout.LayoutParams.MATCH_PARENT
            CtaWidthMode.COMPACT -> ConstraintLayout.LayoutParams.WRAP_CONTENT
            CtaWidthMode.EQUAL_WEIGHT -> ConstraintLayout.LayoutParams.MATCH_PARENT
            CtaWidthMode.CENTER -> ConstraintLayout.LayoutParams.WRAP_CONTENT
        }

        binding.ctas.layoutParams = recyclerLayoutParams

        // Remove all existing item decorations
        repeat(binding.ctas.itemDecorationCount) {
            // Removing index 0 itemDecorationCount times clears every decoration, because each
            // removal shifts the rest down. Without this, every bind would stack another divider.
            binding.ctas.removeItemDecorationAt(0)
        }

        // Apply dividers if needed
        if (showDividers) {
            val dividerDecoration = CtaDividerDecoration(
                context = binding.root.context,
                orientation = 0
            ).apply {
                // The last divider is skipped, and both the colour field and the drawable tint
                // take message_pdf_border_color. This path passes orientation 0; the vertical path
                // passes 1.
                setDrawLastDivider(false)
                val dividerColor = binding.root.context.getColor(R.color.message_pdf_border_color)
                color = dividerColor
                drawable.setTint(dividerColor)
            }
            binding.ctas.addItemDecoration(dividerDecoration)
        }
    }

    /**
     * Apply vertical CTA layout
     */
    private fun applyVerticalCtas(
        binding: MessageItemBinding,
        spanCount: Int,
        showDividers: Boolean
    ) {
        // Setup RecyclerView layout manager with calculated span count (vertical - equal spans)
        val layoutManager = binding.ctas.layoutManager as? GridLayoutManager
        layoutManager?.apply {
            // A HORIZONTAL grid whose spanCount equals the action count places all actions in one
            // column, stacking them. Width is always MATCH_PARENT here, whatever the arrangement.
            orientation = GridLayoutManager.HORIZONTAL
            this.spanCount = spanCount
        }

        // Always use MATCH_PARENT in vertical layout
        val recyclerLayoutParams = binding.ctas.layoutParams
        recyclerLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.ctas.layoutParams = recyclerLayoutParams

        // Remove all existing item decorations
        repeat(binding.ctas.itemDecorationCount) {
            binding.ctas.removeItemDecorationAt(0)
        }

        // Apply dividers if needed
        if (showDividers) {
            val dividerDecoration = CtaDividerDecoration(
                context = binding.root.context,
                orientation = 1
            ).apply {
                setDrawLastDivider(false)
                val dividerColor = binding.root.context.getColor(R.color.message_pdf_border_color)
                color = dividerColor
                drawable.setTint(dividerColor)
            }
            binding.ctas.addItemDecoration(dividerDecoration)
        }
    }

    /**
     * Hides all three document slots with their names and sizes, the overflow overlay and the
     * spacer, and clears the document tap listeners. The document section therefore starts from a
     * blank state on every bind.
     */
    private fun hideAttachments(binding: MessageItemBinding) {
        binding.apply {
            listOf(document1, document2, document3).forEach {
                it.isGone = true
                it.setOnClickListener(null)
            }
            listOf(documentName1, documentName2, documentName3).forEach { it.isGone = true }
            listOf(documentSize1, documentSize2, documentSize3).forEach { it.isGone = true }
            moreDocumentsOverlay.isGone = true
            space.isGone = true
        }
    }

    /**
     * Hides the error view first. If mimeType is null or empty, the image view is hidden and no
     * request is made. Otherwise the request loads caption when it is non-null, else mimeType, and
     * that same value is passed to the loader lambda.
     */
    internal fun loadImage(
        image: ImageItem,
        imageView: ImageView,
        errorView: View,
        progressBar: ProgressBar,
        showSuccessImageView: Boolean,
    ) {
        errorView.isVisible = false

        val imageUrl = image.mimeType
        val caption = image.caption
        if (imageUrl.isNullOrEmpty()) {
            imageView.isGone = true
            return
        }

        // As with the icon, a null from the constructor's loader lambda falls back to the app-wide
        // loader.
        val imageLoader = imageLoader(caption ?: imageUrl) ?: AppPresenterProvider.provide(
            imageView.context
        )
        imageLoader.enqueue(
            ImageRequestBuilder(imageView.context).apply {
                data(caption ?: imageUrl)
                target(imageView)
                // The target shows the look-and-feel placeholder while loading. The callback gets
                // the same progress bar for every event, and the error view as both its success
                // and error view, together with showSuccessImageView.
                placeholderBackgroundColor(lookAndFeel.messageImagePlaceHolderDrawable)
                listener(
                    ImageLoadCallback(
                        startProgressBar = progressBar,
                        cancelProgressBar = progressBar,
                        successProgressBar = progressBar,
                        successView = errorView,
                        showSuccessView = showSuccessImageView,
                        errorProgressBar = progressBar,
                        errorView = errorView
                    )
                )
            }.build()
        )
    }
}
