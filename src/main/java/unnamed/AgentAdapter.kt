package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * A RecyclerView adapter that hands each item to the registered agent of its layout: the agent
 * whose viewType is the item's layout creates and binds its view holder.
 */
class AgentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The registered agents, one per view type. */
    val agents: MutableList<BaseRecyclerAdapter<*>> = mutableListOf()

    private val items: MutableList<RecyclerAgentModel<*>> = mutableListOf()

    /** The RecyclerView the adapter is attached to, while it is. */
    var recyclerViewReference: WeakReference<RecyclerView>? = null

    fun registerAgent(agent: BaseRecyclerAdapter<*>) {
        agent.listener = WeakReference(this)
        agents.add(agent)
    }

    /** Replaces the items the agents show. */
    fun registerAgents(models: List<RecyclerAgentModel<*>>) {
        items.clear()
        items.addAll(models)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        agentFor(viewType).createViewHolder(parent)

    /** A holder taking a new item first lets go of its last one ([ItemViewHolder.onBind]), then its agent binds it. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as? ItemViewHolder)?.onBind()
        agentFor(item.layout).bindViewHolder(holder, item)
    }

    /** A page coming into view starts its playback (a video plays when its holder autoplays). */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ItemViewHolder)?.startPlayback()
    }

    /** A page leaving the view (or the closing gallery's) stops its playback. */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? ItemViewHolder)?.onUnbind()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ItemViewHolder)?.onRecycle()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerViewReference = WeakReference(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerViewReference = null
    }

    private fun agentFor(viewType: Int): BaseRecyclerAdapter<*> =
        agents.firstOrNull { it.viewType == viewType }
            ?: throw IllegalStateException("No agent registered for view type $viewType")
}
