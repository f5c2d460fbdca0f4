/*
 * A RecyclerView ListAdapter over ListModel2 items that hands each position to a registered
 * RecyclerItem binder, chosen by the item's layout id, which also serves as the view type. Binders
 * join through register, which rejects a duplicate layout id and sets the adapter as the binder's
 * items host. New lists arrive through submitList, directly or through updateMessages and
 * setItems, and ItemDiffCallback diffs them on a shared executor. onCreateViewHolder and
 * onBindViewHolder then look up the binder by view type or by position. The attached RecyclerView
 * is kept through WeakReferenceDelegate2 and is read only to put layout resource names into error
 * messages.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors

/**
 * Diffing runs on one background thread that all these adapters share, so list comparisons stay
 * off the main thread.
 */
public class ListBinderAdapter :
    ListAdapter<ListModel2<*>, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(ItemDiffCallback())
            .setBackgroundThreadExecutor(diffExecutor)
            .build(),
    )
    , ListBinderHost {

    private val lazyDefault: Lazy<Any?> = lazy(LazyInitLambda(0))

    public var recyclerView: RecyclerView? by WeakReferenceDelegate2()

    /**
     * When set, every bind installs a throttled click listener on the item view that gives this
     * listener the item and its position.
     */
    public var clickListener: ItemClickHandler3? = null

    internal val agents: ArrayList<RecyclerItem<*>> = ArrayList()

    public override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The layout resource id is the view type, so onCreateViewHolder can find the binder whose
     * layoutId equals it.
     */
    override fun getItemViewType(position: Int): Int {
        return itemAt(position).layout
    }

    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemAt(position)
        val listener = clickListener
        if (listener != null) {
            holder.itemView.setThrottledClickListener(ViewActionLambda(listener, item, position))
        }
        val binder = findAgent(position)
        @Suppress("UNCHECKED_CAST")
        (binder as RecyclerItem<Any?>).bind2(holder, item as ListModel2<Any?>, null)
    }

    public override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any?>,
    ) {
        val item = itemAt(position)
        val listener = clickListener
        if (listener != null) {
            holder.itemView.setThrottledClickListener(ViewClickAction2(listener, item, position))
        }
        val binder = findAgent(position)
        // Only the first Bundle payload reaches the binder and other payloads are dropped; with no
        // Bundle the binder gets null, as on a full bind.
        val bundleAsync = payloads.filterIsInstance<Bundle>().firstOrNull()
        @Suppress("UNCHECKED_CAST")
        (binder as RecyclerItem<Any?>).bind2(holder, item as ListModel2<Any?>, bundleAsync)
    }

    /**
     * A view type with no registered binder throws Resources.NotFoundException that names the
     * layout's resource entry, or the bare number when no RecyclerView is attached.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = agents.find { it.layoutId == viewType }
        ?.onCreateViewHolder(parent) ?: throw Resources.NotFoundException(
        recyclerView?.context?.resources?.getResourceEntryName(viewType) ?: viewType.toString(),
    )

    public override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    public override fun onFailedToRecycleView(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Returning false tells RecyclerView not to reuse a holder it could not recycle.
        return false
    }

    public override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) = Unit

    public override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) = Unit

    /**
     * A RecyclableViewHolder runs its own cleanup first, then the click and focus listeners are
     * cleared so a reused holder keeps none from its previous item.
     */
    public override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is RecyclableViewHolder) {
            viewHolder.onRecycled()
        }
        viewHolder.itemView.setOnClickListener(null)
        viewHolder.itemView.setOnFocusChangeListener(null)
    }

    public override fun onCurrentListChanged(
        previousList: List<ListModel2<*>>,
        currentList: List<ListModel2<*>>,
    ) = Unit

    public override fun submitList(list: List<ListModel2<*>>?) {
        super.submitList(list)
    }

    public fun findAgent(position: Int): RecyclerItem<*> {
        val layout = itemAt(position).layout
        // Throws NoSuchElementException when no binder is registered for the item's layout.
        return agents.first { it.layoutId == layout }
    }

    /** The messenger's conversation items, as NativeMessengerCollector hands on each emission. */
    public fun updateMessages(messages: List<ListModel2<*>>) {
        submitList(messages)
    }

    /** The adapter's items, as ImageBannerFragment sets its banner images. */
    public fun setItems(items: List<ListModel2<*>>) {
        submitList(items)
    }

    public fun itemAt(position: Int): ListModel2<*> {
        return currentList[position]
    }

    /** ListAdapter's item at a position, made public: the decorators and swipe callbacks read items by it. */
    public override fun getItem(position: Int): ListModel2<*> = super.getItem(position)

    public fun register(agent: RecyclerItem<*>) {
        // Layout ids must be unique because lookups take the first binder that matches; a
        // duplicate fails with IllegalArgumentException.
        require(!agents.any { it.layoutId == agent.layoutId }) {
            "Layout ${recyclerView?.context?.resources?.getResourceEntryName(agent.layoutId) ?: agent.layoutId} already registered, each ListBinder layout needs to be unique."
        }
        agents.add(agent)
        agent.items = this
    }

    public companion object {
        /**
         * One thread shared by every adapter instance, so diffs from all lists run one at a time
         * in the order they are submitted.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }
}
