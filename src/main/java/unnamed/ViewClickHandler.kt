/*
 * A gallery click listener that reports the holder's adapter position through binder.onImageClick,
 * but only for items whose remoteUrl is not empty.
 */
package unnamed

import android.view.View

internal class ViewClickHandler(private val item: ImageGalleryItem,
                                private val viewHolder: ViewHolderProvider?,
                                private val binder: ImageGalleryBinder) :
                                Function1<View, Unit> {

    override fun invoke(it: View) {
        // A null viewHolder throws here before remoteUrl is checked.
        val holder = viewHolder!!
        if (!StringChecks.isEmpty(item.remoteUrl)) {
            binder.onImageClick.invoke(binder.getAdapterPosition(holder))
        }
    }

}
