package unnamed

import android.util.Patterns
import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

/**
 * The patterns that text is linked by: the platform's web URL and email address patterns, and the
 * messenger's own (coordinates, URLs, phone numbers, long digit runs), compiled on first use.
 */
object LinkPatterns {
    @JvmField
    val webUrl: Pattern = PatternsCompat.AUTOLINK_WEB_URL

    @JvmField
    val emailAddress: Pattern = PatternsCompat.AUTOLINK_EMAIL_ADDRESS

    /** A latitude and longitude pair such as `52.52, 13.405`. */
    val latLngPattern: Lazy<Pattern> = lazy { Pattern.compile("-?\\d{1,2}\\.\\d+,\\s*-?\\d{1,3}\\.\\d+") }

    val urlPattern: Lazy<Pattern> = lazy { PatternsCompat.AUTOLINK_WEB_URL }

    val phoneNumberPattern: Lazy<Pattern> = lazy { Patterns.PHONE }

    /** A run of at least six digits, such as a phone number written without separators. */
    val numberPattern: Lazy<Pattern> = lazy { Pattern.compile("\\d{6,}") }
}
