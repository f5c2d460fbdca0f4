package unnamed

import android.text.util.Linkify
import java.util.regex.Matcher

/**
 * Expands a trailing two-digit year to four digits and decorates the resulting link.
 */
internal class CenturyLinkFilter (
    private val urlDecorator: UrlDecorator
): Linkify.TransformFilter {
    private val century = "20"
    override fun transformUrl(match: Matcher?, url: String?): String {
        return if (url.isNullOrEmpty()) {
            // return an empty string if passed string is empty or null
            ""
        }else {
            // get the section after the last dot
            val part = url.split(".").last()


            url.run {
                // Last parts of one or two characters get the century in front: "x.24" becomes
                // "x.2024" and "x.5" becomes "x.205". Without any dot, "24" becomes "24.2024".
                if (part.length <= 2) {
                    // put the century in front of the two-digit year
                    this.removeSuffix(".$part") + "." + century + part
                } else {
                    this
                }
            }.run {
                // decorate the link
                urlDecorator.decorate(this)
            }
        }
    }

}
