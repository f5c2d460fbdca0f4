package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView holder of one item view (ViewHolderFactory's viewHolderConstructor builds it). */
class ViewHostHolder(view: View) : RecyclerView.ViewHolder(view)
