package unnamed

import android.app.Application

class NotificationBuilder(
  private val configurer: BigTextStyleConfigurator,
  private val application: Application,
  private val deepLink: String
) : (StyleText) -> Unit {

  /**
   * Sets a fixed German title and text, applies the configured style, and attaches a pending
   * intent for the deep link.
   */
  override fun invoke(builder: StyleText) {
    builder.setTitle("Neue Nachricht")
    builder.setText("Wie geht's?")
    val style = Style()
    configurer.invoke(style)
    builder.setStyle(style)
    builder.contentIntent = MessagingService2.createDeepLinkPendingIntent(application, deepLink)
  }
}
