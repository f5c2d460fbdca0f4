package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder

public abstract class RecyclerItem<T>(public val layoutId: Int) {
    public var adapter: ListBinderAdapter? by WeakReferenceDelegate2()

    /** The adapter that registered this binder (ListBinderAdapter.register sets it so). */
    public var items: ListBinderAdapter?
        get() = adapter
        set(value) { adapter = value }

    public open fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return CraftsmenViewHolder(view)
    }

    /** What the adapter calls; a binder overrides this or [bind]. */
    public open fun bind2(holder: ViewHolder, model: ListModel2<T>, payloads: Bundle?): Unit =
        bind(holder, model, payloads)

    public open fun bind(holder: ViewHolder, model: ListModel2<T>, payloads: Bundle?) {}
}
