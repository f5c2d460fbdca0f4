package unnamed

import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

/** The sender of a conversation notification's messages, filled field by field; [toPerson] makes the notification's Person. */
class MessageSender {
    var name: CharSequence? = null
    var icon: IconCompat? = null
    var uri: String? = null
    var key: String? = null
    var isBot: Boolean = false
    var isImportant: Boolean = false

    /** [name], [isBot] and [isImportant] under the names the greeting code sets. */
    var recipient: CharSequence? by this::name
    var isBold: Boolean by this::isBot
    var isItalic: Boolean by this::isImportant

    /** All six fields under the names DeepLinkNotificationAction sets, in the same order. */
    var channelId: CharSequence? by this::name
    var largeIcon: IconCompat? by this::icon
    var largeIconUri: String? by this::uri
    var largeIconKey: String? by this::key
    var useChronometer: Boolean by this::isBot
    var showWhen: Boolean by this::isImportant

    fun build(): Person = toPerson()

    fun toPerson(): Person = Person.Builder()
        .setName(name)
        .setIcon(icon)
        .setUri(uri)
        .setKey(key)
        .setBot(isBot)
        .setImportant(isImportant)
        .build()
}
