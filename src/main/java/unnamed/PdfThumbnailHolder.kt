package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The view holder of one PDF page thumbnail. */
class PdfThumbnailHolder(view: View) : RecyclerView.ViewHolder(view)
