/*
 * Bundles three unrelated callbacks into one function object, chosen by kind. Kind 0 pins a layout
 * scope's top and bottom to its parent and puts its start after the end of the reference held in
 * target. Kind 1 opens a detail screen for a sent message of the user's own, found from a view
 * holder's adapter position. Any other kind records an entered price and its validated draft
 * amount. Each branch casts target and arg without checking, so both must match the chosen kind.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import de.talrato.profis.nativemessenger.NativeMessengerFragment

class DispatchLambda(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Every branch ends in Unit, so callers get no result back.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val scope = arg as ConstrainScope
            val parent = scope.parent

            // the last argument is the mask of margins left at their defaults
            HorizontalLinks.linkTo(scope.top, parent.top, 0f, 6)
            HorizontalLinks.linkTo(scope.bottom, parent.bottom, 0f, 6)

            val reference = target as ConstrainedLayoutReference
            VerticalLinks.linkTo(scope.start, reference.end, 0f, 6)

            Unit
        }
        1 -> {
            val viewHolder = arg as RecyclerView.ViewHolder
            val fragment = target as NativeMessengerFragment
            // When the adapter is missing or the position has no entry, entry is null and nothing
            // happens.
            val entry = fragment.messageAdapter?.itemAt(viewHolder.bindingAdapterPosition)
            val messageInfo = entry?.content as? MessageInfo
            if (messageInfo == null) {
                Unit
            } else if (!messageInfo.senderIsSelf) {
                Unit
            } else {
                // A message of the user's own without a sent date is ignored and gets no detail
                // screen.
                if (messageInfo.sentDate != null) {
                    val perspective = fragment.viewModel.messageComponents.perspective
                    val attributes = fragment.viewModel.messageComponents.attributes
                    val callbacks = fragment.viewModel.messageComponents.callbacks
                    val messageDetail = MessageDetail()
                    messageDetail.message = messageInfo
                    messageDetail.perspective = perspective
                    messageDetail.attributes = attributes
                    messageDetail.callbacks = callbacks
                    messageDetail.n0(fragment.t(), MessageDetail::class.java.canonicalName)
                }
                Unit
            }
        }
        else -> {
            // An unknown kind falls here too, so any kind other than 0 or 1 must come with an Int
            // and a PriceInputState.
            val price = arg as Int
            val priceInput = target as PriceInputState
            // The raw price is stored here even when it fails validation.
            priceInput.lruCacheSize.value = price

            // the amount is only taken over when validation reports no error
            priceInput.currentDraftPriceAmount.value =
                if (priceInput.validatePrice.invoke(price) == null) price else null

            Unit
        }
    }
}
