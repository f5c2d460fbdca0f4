package unnamed

import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

/**
 * The [LocaleProvider] from API 24: the platform's default locale list, in its order. The list is
 * made again only when the platform's list changes.
 */
@RequiresApi(24)
class AndroidLocaleProvider : LocaleProvider {
    private var lastPlatformList: LocaleList? = null
    private var lastList: ReadOnlyLocaleList? = null

    override fun getSettings(): ReadOnlyLocaleList = synchronized(this) {
        val platformList = LocaleList.getDefault()
        lastList?.takeIf { platformList == lastPlatformList }
            ?: ReadOnlyLocaleList(List(platformList.size()) { LocaleKey(platformList[it]) }).also {
                lastPlatformList = platformList
                lastList = it
            }
    }

    override fun getLocaleFor(languageTag: String): Locale = Locale.forLanguageTag(languageTag)
}
