/*
 * Fills a notification style builder with fixed summary and title texts, turns the summary on,
 * adds a content description on API 31 and later, and uses one drawable for both large icons.
 */
package unnamed

import android.os.Build
import unnamed.NotificationBuilder.StyleBuilder
import unnamed.NotificationBuilder.StyleText

class BigPictureStyleConfigurer : (StyleBuilder) -> Unit {
    override fun invoke(builder: StyleBuilder) {
        builder.summaryText = StyleText.create("SummaryText")
        builder.showSummary = true
        builder.bigContentTitle = StyleText.create("BigContentTitle")
        // Older SDKs leave the content description unset.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.contentDescription = "ContentDescription"
        }
        // The !! throws if the drawable lookup returns null.
        builder.largeIcon = IconFactory.toBitmap(StringResources.getDrawableRes(R.drawable.pg_d3_kredit)!!)
        builder.bigLargeIcon = IconFactory.toBitmap(StringResources.getDrawableRes(R.drawable.pg_d3_kredit)!!)
    }
}
