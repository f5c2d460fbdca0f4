package unnamed

import android.content.Context
import android.view.ViewGroup

/**
 * Offers [CardHostView] instances, and keeps track of the mapping to [RecyclableCard]s.
 */
internal class RecyclingViewGroup(context: Context) : ViewGroup(context) {

    /**
     * Position wraps from capacity - 1 back to 0, so no more than five host views are ever
     * created.
     */
    private val capacity = 5
    private val cards: MutableList<CardHostView> = mutableListOf()
    private val emptyViews: MutableList<CardHostView> = mutableListOf()
    private val cardMapping = MapHolder()
    /**
     * Starts at 1 because index 0 holds the view created in init.
     */
    private var position = 1

    init {
        clipChildren = false

        val view = CardHostView(context)
        addView(view)
        cards += view
        emptyViews += view

        setTag(2131362143, true)
    }

    /**
     * Frees up the [existingCard] and makes its view usable again.
     */
    fun release(existingCard: RecyclableCard) {
        // Runs even when the card has no view, so releasing an unmapped card only resets the card.
        existingCard.prepareForReuse()
        val rm = cardMapping.viewsByCard[existingCard]
        if (rm != null) {
            rm.clear()
            val mappedView = cardMapping.viewsByCard[existingCard]
            if (mappedView != null) {
                cardMapping.cardsByView.remove(mappedView)
            }
            cardMapping.viewsByCard.remove(existingCard)
            emptyViews += rm
        }
    }

    /**
     * Obtains a [CardHostView] that is then backing [card].
     */
    fun acquire(card: RecyclableCard): CardHostView {
        // Acquiring a card that is already mapped returns its current view and leaves position
        // unchanged.
        val existing = cardMapping.viewsByCard[card]
        if (existing != null) {
            return existing
        }

        // try to reuse an empty one first
        var view = emptyViews.removeLastOrNull()

        if (view == null) {

            // allocate a new one, if not at capacity
            if (position > cards.lastIndex) {
                view = CardHostView(context)
                addView(view)
                cards += view
            } else {
                // recycle the view at the current position
                view = cards[position]

                // make sure that old one is actually cleared
                val previousCard = cardMapping.cardsByView[view]
                // The evicted card loses both map entries so it never points at a view now backing
                // another card.
                if (previousCard != null) {
                    previousCard.prepareForReuse()
                    val previousView = cardMapping.viewsByCard[previousCard]
                    if (previousView != null) {
                        cardMapping.cardsByView.remove(previousView) // reverse mapping
                    }
                    cardMapping.viewsByCard.remove(previousCard) // fwd mapping

                    view.clear()
                }
            }

            // move to the next position, wrapping around at capacity
            if (position < capacity - 1) {
                position++
            } else {
                position = 0
            }
        }

        cardMapping.viewsByCard[card] = view
        cardMapping.cardsByView[view] = card // reverse lookup map
        return view
    }

    /**
     * Adding or clearing host views never asks for a new layout. The group measures 0x0 and places
     * no children.
     */
    override fun requestLayout() {
        // layout requests are ignored
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
