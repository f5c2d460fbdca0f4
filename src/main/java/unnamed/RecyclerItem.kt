package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder

public abstract class RecyclerItem<T>(public val layoutId: Int) {
    public var adapter: Adapter? by WeakReferenceDelegate2()

    public open fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return CraftsmenViewHolder(view)
    }

    public abstract fun bind2(holder: ViewHolder, model: ListModel2<T>, payloads: Bundle?)
}
