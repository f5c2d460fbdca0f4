package unnamed

import androidx.compose.runtime.Composer

/** String resources read by composition code written with an explicit composer. */
object StringLookup {
    @JvmStatic
    fun load(id: Int, composer: Composer): String = getStringResource(id, composer)
}
