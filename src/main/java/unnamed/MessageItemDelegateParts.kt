package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Spanned
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import coil3.request.ImageRequest
import coil3.request.placeholder
import com.google.android.material.shape.EdgeTreatment
import de.talrato.profis.nativemessenger.NativeAction
import java.time.Instant
import java.util.Locale

/*
 * The parts MessageItemDelegate (the messenger's message row) calls that no other file gives: its body toggle, link
 * filters, attachment clicks, bubble edge, CTA dividers and the helpers on its texts and image requests.
 */

/** A message's text as HTML ([fromHtml]); null for no text. */
internal fun String?.fromHtml(): Spanned? = this?.fromHtml

/** The time of day ("HH:mm") of the instant, as the row shows it under the message. */
internal fun Instant.toTimeString(): String = AppLocale.formatDateTime(this, "HH:mm", Locale.getDefault())

/** The image request's placeholder: the drawable resource [drawableRes] (coil's placeholder). */
internal fun ImageRequest.Builder.placeholderBackgroundColor(drawableRes: Int) = placeholder(drawableRes)

/** The request's events go to the app's [listener] ([asRequestListener]). */
internal fun ImageRequest.Builder.listener(listener: ImageRequestListener) = listener(listener.asRequestListener())

/** A link the message row makes from its url pattern: the url as [transform] gives it. */
typealias MessageLinkTransform = (url: String) -> String

/** The message's preview shows the full body ([GenericMessageModel.hasBodyPreview] off). */
internal class ShowMoreToggle(private val model: GenericMessageModel) : () -> Unit {
    override fun invoke() {
        model.hasBodyPreview = false
    }
}

/** The message's body shrinks to its preview again. */
internal class CollapseAction(private val model: GenericMessageModel) : () -> Unit {
    override fun invoke() {
        model.hasBodyPreview = true
    }
}

/** "Show more" on a preview, "show less" on a full body; the row is bound again with the new state. */
internal class ShowMoreClickListener(
    private val onShowMoreCallback: () -> Unit,
    private val delegate: MessageItemDelegate,
    private val binding: MessageItemBinding,
    private val item: GenericMessageModel,
    private val collapse: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (item.hasBodyPreview) onShowMoreCallback() else collapse()
        val position = (binding.root.parent as? RecyclerView)?.getChildAdapterPosition(binding.root) ?: RecyclerView.NO_POSITION
        if (position != RecyclerView.NO_POSITION) delegate.adapter?.notifyItemChanged(position)
    }
}

/** Url matches that are dates (a day.month.year [validator] accepts) are no links. */
internal class UrlSchemeFilter(private val validator: (String) -> Boolean) : Linkify.MatchFilter {
    override fun acceptMatch(s: CharSequence, start: Int, end: Int): Boolean = !validator(s.subSequence(start, end).toString())
}

/** The url of a link the row makes, as the messenger's [transform] gives it. */
internal class PhoneLinkSpanFactory(private val transform: MessageLinkTransform) : Linkify.TransformFilter {
    override fun transformUrl(match: java.util.regex.Matcher, url: String): String = transform(url)
}

/** A tap on a message image opens the message's images in the horizontal gallery at that image. */
internal class ImageClickAction(
    private val clicked: ImageMessageUiItem,
    private val images: List<ImageMessageUiItem>,
    private val progressBar: View,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val gallery = images.map { ImageGalleryItem(it.uuid, it.messageId, it.rawPayload.orEmpty(), it.mimeType ?: it.url) }
        clicked.state?.invoke(NativeAction.OpenHorizontalImageGalleryAction(gallery, images.indexOf(clicked)))
    }
}

/** A tap on the "more documents" tile opens the message's PDF gallery. */
internal class OverflowClickAction(private val pdfs: List<PdfMessageUiItem>) : (View) -> Unit {
    override fun invoke(view: View) {
        pdfs.firstOrNull()?.let { it.uploadState?.invoke(NativeAction.OpenPdfGalleryAction(it.messageId)) }
    }
}

/** A tap on a document while the "more documents" tile shows opens the message's PDF gallery. */
internal class DocumentClickAction(private val doc: PdfMessageUiItem) : (View) -> Unit {
    override fun invoke(view: View) {
        doc.uploadState?.invoke(NativeAction.OpenPdfGalleryAction(doc.messageId))
    }
}

/** A tap on a document opens it (its full url: [PdfMessageUiItem.errorMessage], as the converter sets it). */
internal class DocumentOpenAction(private val doc: PdfMessageUiItem) : (View) -> Unit {
    override fun invoke(view: View) {
        doc.uploadState?.invoke(NativeAction.OpenPdfAction(AttachmentFileModel(doc.id, doc.messageId, doc.name.orEmpty(), doc.errorMessage ?: doc.url)))
    }
}

/** The bubble's edge on the tail side ([size] dp); no file gives the tail's shape, so the edge stays straight. */
internal class RoundedCornerTreatment(context: Context, val size: Int) : EdgeTreatment()

/** The dividers between a message's CTAs, in [color]; the last CTA gets none unless [setDrawLastDivider] says so. */
internal class CtaDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    var color: Int = 0
    private var drawLastDivider = true
    private val dividerOrientation = orientation

    /** The divider drawable (the default list divider, which DividerItemDecoration always sets). */
    @get:JvmName("requireDrawable")
    val drawable: android.graphics.drawable.Drawable get() = requireNotNull(getDrawable())

    fun setDrawLastDivider(draw: Boolean) {
        drawLastDivider = draw
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        if (!drawLastDivider && last) outRect.setEmpty() else super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawLastDivider) return super.onDraw(c, parent, state)
        val divider = getDrawable() ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (dividerOrientation == DividerItemDecoration.VERTICAL) {
                val bottom = bounds.bottom + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
