package unnamed

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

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

    @set:JvmName("ongoingOf")
    var ongoing: Boolean = false
      set(value) {
        field = value
        setOngoing(value)
      }

    @set:JvmName("contentTitleOf")
    var contentTitle: CharSequence? = null
      set(value) {
        field = value
        setContentTitle(value)
      }

    @set:JvmName("contentIntentOf")
    var contentIntent: PendingIntent? = null
      set(value) {
        field = value
        setContentIntent(value)
      }

    @get:JvmName("colorOf")
    @set:JvmName("colorOf")
    var color: Int = 0
      set(value) {
        field = value
        setColor(value)
      }

    @get:JvmName("priorityOf")
    @set:JvmName("priorityOf")
    var priority: Int = 0
      set(value) {
        field = value
        setPriority(value)
      }

    /** The priority that only devices before notification channels (API 26) honour. */
    var legacyPriority: Int = 0
      set(value) {
        field = value
        setPriority(value)
      }

    @set:JvmName("titleOf")
    var title: CharSequence? = null
      set(value) {
        field = value
        setContentTitle(value)
      }

    @set:JvmName("onlyAlertOnceOf")
    var onlyAlertOnce: Boolean = false
      set(value) {
        field = value
        setOnlyAlertOnce(value)
      }

    @set:JvmName("localOnlyOf")
    var localOnly: Boolean = false
      set(value) {
        field = value
        setLocalOnly(value)
      }

    var customView: RemoteViews? = null
      set(value) {
        field = value
        setCustomContentView(value)
      }

    /** The delay (ms) after which the notification is dismissed. */
    @set:JvmName("timeoutAfterOf")
    var timeoutAfter: Long = 0L
      set(value) {
        field = value
        setTimeoutAfter(value)
      }

    fun setTitle(title: CharSequence?) = setContentTitle(title)

    fun setText(text: CharSequence?) = setContentText(text)

    fun setBody(text: CharSequence?) = setContentText(text)

    fun setSubtitle(text: CharSequence?) = setContentText(text)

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

      /** [limitCharSequenceLength] under the name the style configurers call it by. */
      fun create(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
  }

  /** NotificationCompat.BigPictureStyle, with the property forms the code sets. */
  open class StyleBuilder : NotificationCompat.BigPictureStyle() {
    @set:JvmName("summaryTextOf")
    var summaryText: CharSequence? = null
      set(value) { field = value; setSummaryText(value) }
    /** Whether the summary line shows (setSummaryText turns it on). */
    var showSummary = false
    @set:JvmName("bigContentTitleOf")
    var bigContentTitle: CharSequence? = null
      set(value) { field = value; setBigContentTitle(value) }
    @set:JvmName("contentDescriptionOf")
    var contentDescription: CharSequence? = null
      set(value) { field = value; setContentDescription(value) }
    /** The big picture. */
    var largeIcon: Bitmap? = null
      set(value) { field = value; bigPicture(value) }
    var bigLargeIcon: Bitmap? = null
      set(value) { field = value; bigLargeIcon(value) }
  }

  /** NotificationCompat.MessagingStyle for the person that [user] builds: [MessageBuilder] under another name. */
  open class ConversationStyle(user: MessageTextBuilder) : MessageBuilder(user) {
    companion object {
      /** A message of [sender] at [timestamp] (ms). */
      fun Message(text: CharSequence, timestamp: Long, sender: MessageTextBuilder?): NotificationCompat.MessagingStyle.Message =
        MessageBuilder.MessageEntry(text, timestamp, sender)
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
    /** An action builder that fires [intent], titled by its first remote input. */
    fun Builder(intent: PendingIntent?): ReviewActions.Action.Builder = ReviewActions.Action.Builder(intent)
  }
}
