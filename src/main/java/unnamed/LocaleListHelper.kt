/*
 * Both methods map a ReadOnlyLocaleList to an array of java.util.Locale through each entry's
 * native value and build a platform locale list from it. toLocaleList wraps and returns that list,
 * while applyLocales sets it as the paint's text locales.
 */
package unnamed

import java.util.Locale

internal object LocaleListHelper {

    fun toLocaleList(localeList: ReadOnlyLocaleList): Any {
        // An empty input gives a zero-length array and so an empty locale list.
        val localeListTemp = Array<Locale>(localeList.size()) { i -> localeList[i].native }

        return LocaleListWrapper.wrap(
            LocaleListFactory.create(
                *localeListTemp.copyOf()
            )
        )

    }

    fun applyLocales(
        paint: ComposeTextPaint,
        localeList: ReadOnlyLocaleList
    ) {

        val localeListTemp = Array<Locale>(localeList.size()) { i -> localeList[i].native }
        paint.setTextLocales(
            LocaleListFactory.create(
                *localeListTemp.copyOf()
            )
        )
    }

}
