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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        agentFor(item.layout).bindViewHolder(holder, item)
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
