/*
 * Configuration lambda for a notification builder. It sets the title and text, a custom view from
 * the factory, a decorated style, and a pending intent that opens the deep link.
 */
package unnamed

import android.app.Application
import android.widget.RemoteViews

// Fills a notification builder with title, text, custom view, style and deep link intent.
class NotificationBuilderConfigurer(
    val title: String,
    val text: String,
    val customViewFactory: ViewFactorySupplier,
    val application: Application,
    val deepLink: String
) : (ReviewActions.StyleText) -> Unit {

    override fun invoke(notificationBuilder: ReviewActions.StyleText) {
        notificationBuilder.setTitle(this.title)
        notificationBuilder.setText(this.text)
        // The factory result is cast to RemoteViews, so a result of any other type throws a
        // ClassCastException.
        notificationBuilder.customView = this.customViewFactory.invoke() as RemoteViews
        notificationBuilder.setStyle(ReviewActions.DecoratedStyle())
        notificationBuilder.contentIntent = MessagingService2.NotificationHelper.createDeepLinkPendingIntent(this.application, this.deepLink)
    }
}
