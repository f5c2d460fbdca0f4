/*
 * Binds the unread-messages banner row by finding its text view and applying the configured text
 * size and, when it parses, the configured text colour. The item and payload are not read.
 */
package unnamed

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

internal class TextItemBinder(
    private val lookAndFeel: NativeMessengerConfiguration.LookAndFeel
) : RecyclerItem<Any>(R.layout.unread_messages_banner) {

    override fun bind(viewHolder: RecyclerView.ViewHolder, item: ListModel2<Any>, payload: Bundle?) {
        val itemView = viewHolder.itemView
        // A missing banner_unread_text view throws a NullPointerException naming the resource.
        val bannerUnreadText = ViewBindings.findChildViewById<TextView>(itemView, R.id.banner_unread_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.banner_unread_text)
            )
        bannerUnreadText.apply {
            textSize = lookAndFeel.unreadBannerTextSizeInSp
            lookAndFeel.unreadBannerTextColor.parseColorOrNull()?.let {
                setTextColor(it)
            }
        }
    }
}
