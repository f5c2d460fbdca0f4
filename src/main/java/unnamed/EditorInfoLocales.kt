package unnamed

import android.view.inputmethod.EditorInfo
import androidx.annotation.RequiresApi
import androidx.compose.ui.text.intl.LocaleList

/** The EditorInfo's hint locales from the IME options (API 24+). */
@RequiresApi(24)
class EditorInfoLocales private constructor() {
    /** An empty list clears the hint locales. */
    fun applyLocales(outInfo: EditorInfo, localeList: LocaleList) {
        if (localeList == LocaleList.Empty) {
            outInfo.hintLocales = null
            return
        }
        outInfo.hintLocales = android.os.LocaleList(
            *localeList.map { java.util.Locale.forLanguageTag(it.toLanguageTag()) }.toTypedArray()
        )
    }

    companion object {
        val instance = EditorInfoLocales()
    }
}
