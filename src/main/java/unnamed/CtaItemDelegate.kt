/*
 * Binds a call-to-action row in a RecyclerView, with an optional icon loaded through Coil. bind
 * resets every view it touches, because recycled rows keep earlier state. It then sets the label
 * and background from the read-only flag and enqueues the icon request. The listener hides the
 * icon while it loads. On success it shows the icon, sizes it, and adds a gap when the label is
 * visible; it makes these changes through the delegate's update helper.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import coil3.request.ImageRequest
import coil3.request.target

class CtaItemDelegate(
    private val isReadOnly: QueryListState<Boolean>,
    private val imageLoader: (url: String?) -> ImageLoader?,
) : RecyclerItem<GenericMessageActionModel>(R.layout.item_cta) {

    override fun bind(
        viewHolder: RecyclerView.ViewHolder,
        item: ItemHolder<GenericMessageActionModel>,
        userData: Bundle?
    ) {
        val ctaModel = item.model

        viewHolder.itemView.apply {
            val binding = CtaBinding.bind(this).apply {
                // Read-only rows ignore taps and are transparent, while editable rows use blue90.
                root.isClickable = !isReadOnly.value
                root.setBackgroundColor(
                    root.context.getColor(
                        if (isReadOnly.value) {
                            R.color.transparent
                        } else {
                            R.color.blue90
                        }
                    )
                )
                ctaIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Clears the gap left by an earlier bind; onSuccess adds it back only beside a
                    // visible label.
                    marginEnd = 0.toDip()
                }
                // Read-only rows get the converted label as a plain String; editable rows keep the
                // converted value itself.
                ctaLabel.text = if (isReadOnly.value) ctaModel.label.orEmpty().fromHtml.toString() else ctaModel.label.orEmpty().fromHtml
                ctaLabel.isVisible = !ctaModel.label.isNullOrEmpty()
                // Drops the icon a recycled row may still show before the new load starts.
                ctaIcon.setImageDrawable(null)
                ctaIcon.isVisible = !ctaModel.iconUrl.isNullOrEmpty()
                ctaLabel.setTextAppearance(if (isReadOnly.value) R.style.MessengerPlugin_Text_CtaReadonly else R.style.MessengerPlugin_Text_Cta)
            }

            if (!ctaModel.iconUrl.isNullOrEmpty()) {
                val url = ctaModel.iconUrl
                // A loader returned for this URL takes precedence; a null result falls back to the
                // context-wide loader from ImageLoaders.
                val imageLoader = imageLoader.invoke(url) ?: ImageLoaders.get(this.context)
                val request = ImageRequest.Builder(binding.ctaIcon.context).apply {
                    data(url)
                    target(binding.ctaIcon)
                    listener(CtaIconLoadListener(binding, this@CtaItemDelegate, binding, ctaModel).asRequestListener())
                }.build()
                imageLoader.enqueue(request)
            } else {
                // With no URL the icon is gone, so it takes no layout space.
                binding.ctaIcon.isGone = true
            }
        }
    }

    /** Applies [block] to the row's views in [binding]. */
    fun update(binding: CtaBinding, block: CtaBinding.() -> Unit) = binding.block()

    class CtaIconLoadListener(
        private val binding: CtaBinding,
        private val owner: CtaItemDelegate,
        private val labelBinding: CtaBinding,
        private val item: GenericMessageActionModel
    ) : ImageRequestListener {
        override fun onStart() {
            binding.ctaIcon.isGone = true
        }

        override fun onSuccess() {
            // Used for each side whose specific size and iconSize are both null. For example,
            // iconWidth null, iconHeight 20 and iconSize null give width 18 and height 20.
            val defaultHeight = 18
            val width = item.iconWidth ?: item.iconSize
            val height = item.iconHeight ?: item.iconSize
            owner.update(binding = labelBinding) {
                ctaIcon.isGone = false

                // An icon shown without a label gets no gap.
                if (ctaLabel.isVisible) ctaIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd = 4.toDip()
                }
                ctaIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = if (width != null) width.toDip() else defaultHeight.toDip()
                    this.height = if (height != null) height.toDip() else defaultHeight.toDip()
                }
            }
        }

        // On cancel or error the icon stays gone, as onStart left it.
        override fun onCancel() {}

        override fun onError() {}
    }
}
