package unnamed

import androidx.annotation.BoolRes

/** Reads the app's boolean resources (the defaults of the plug-in settings). */
object BoolResources {
    @JvmStatic
    fun readBool(@BoolRes id: Int): Boolean = ResourceProvider.getBoolean(id)
}
