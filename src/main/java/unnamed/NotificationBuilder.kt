package unnamed

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.Person

class NotificationBuilder(
  private val configurer: BigTextStyleConfigurator,
  private val application: Application,
  private val deepLink: String
) : (NotificationBuilder.StyleText) -> Unit {

  /**
   * Sets a fixed German title and text, applies the configured style, and attaches a pending
   * intent for the deep link.
   */
  override fun invoke(builder: StyleText) {
    builder.setTitle("Neue Nachricht")
    builder.setText("Wie geht's?")
    val style = ReviewActions.ReviewAction()
    configurer.invoke(style)
    builder.setStyle(style)
    builder.contentIntent = NotificationHelper.createDeepLinkPendingIntent(application, deepLink)
  }

  /** NotificationCompat.Builder, with the property and short forms the code sets. */
  open class StyleText(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    /** Raw fields of the notification (icon, defaults, flags, when) that [build] carries over. */
    private val raw = Notification().apply { `when` = 0L }

    @Deprecated("The raw fields that build() carries over, not a built notification")
    override fun getNotification(): Notification = raw

    var ongoing: Boolean = false
      set(value) {
        field = value
        setOngoing(value)
      }

    var contentTitle: CharSequence? = null
      set(value) {
        field = value
        setContentTitle(value)
      }

    var contentIntent: PendingIntent? = null
      set(value) {
        field = value
        setContentIntent(value)
      }

    fun setTitle(title: CharSequence?) = setContentTitle(title)

    fun setText(text: CharSequence?) = setContentText(text)

    fun setBody(text: CharSequence?) = setContentText(text)

    override fun build(): Notification {
      if (raw.icon != 0) setSmallIcon(raw.icon)
      if (raw.defaults != 0) setDefaults(raw.defaults)
      if (raw.`when` != 0L) setWhen(raw.`when`)
      return super.build().also { it.flags = it.flags or raw.flags }
    }

    companion object {
      /** The text cut to the 5120 characters that a notification keeps. */
      fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
        if (text != null && text.length > 5 * 1024) text.subSequence(0, 5 * 1024) else text
    }
  }

  /** NotificationCompat.BigTextStyle. */
  open class StyleBuilder : NotificationCompat.BigTextStyle()

  /** NotificationCompat.MessagingStyle for the user named [userName]. */
  open class ConversationStyle(userName: String) :
    NotificationCompat.MessagingStyle(Person.Builder().setName(userName).build()) {
    companion object {
      /** A message of [sender] at [timestamp] (ms). */
      fun Message(text: CharSequence, timestamp: Long, sender: String): NotificationCompat.MessagingStyle.Message =
        NotificationCompat.MessagingStyle.Message(text, timestamp, Person.Builder().setName(sender).build())
    }
  }

  /** NotificationCompat.MessagingStyle for the person that [user] builds (the local user). */
  open class MessageBuilder(user: MessageTextBuilder) : NotificationCompat.MessagingStyle(user.build()) {
    companion object {
      /** A message [id] at [timestamp] (ms) from the person that [textBuilder] builds. */
      @Suppress("FunctionName")
      fun MessageEntry(id: CharSequence, timestamp: Long, textBuilder: MessageTextBuilder?): NotificationCompat.MessagingStyle.Message =
        NotificationCompat.MessagingStyle.Message(id, timestamp, textBuilder?.build())
    }
  }

  /** NotificationCompat.Action. */
  object Action {
    /** An action builder that fires [intent], with no icon or title. */
    fun Builder(intent: PendingIntent?): NotificationCompat.Action.Builder = NotificationCompat.Action.Builder(0, null, intent)
  }
}
