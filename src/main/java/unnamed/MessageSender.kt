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

    fun toPerson(): Person = Person.Builder()
        .setName(name)
        .setIcon(icon)
        .setUri(uri)
        .setKey(key)
        .setBot(isBot)
        .setImportant(isImportant)
        .build()
}
