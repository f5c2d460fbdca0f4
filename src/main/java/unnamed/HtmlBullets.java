/*
 * Produces a Spanned holding a single bullet parsed from an HTML character entity, using whichever
 * Html.fromHtml overload the running Android version offers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlBullets {
    /** The bullet under the name the certificate lists call it by. */
    public static Spanned getBulletSpanned() {
        return bulletSpanned();
    }

    @SuppressLint("InlinedApi")
    public static Spanned bulletSpanned() {
        // The flags-taking fromHtml overloads exist only from API 24, so they live in Api24Impl
        // and are reached only after this check.
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Impl.bulletSpanned();
        }
        return Html.fromHtml("&#8226;", null, null);
    }

    public static final class Api24Impl {
        public static Spanned bulletSpanned() {
            return Html.fromHtml("&#8226;", 0, null, null);
        }

        public static Spanned fromHtmlString(String value) {
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
            return Html.fromHtml(value, 0);
        }
    }
}
