package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * The expanded body of the certificate list section (ListStateComposables): one [CertificateCard]
 * per element. Only certificate sections ([UploadSection]) reach it; other elements are skipped.
 */
@Composable
fun RevenueItemsList(items: List<Any?>) {
    Column {
        items.forEach { item ->
            if (item is UploadSection) {
                CertificateCard(item)
            }
        }
    }
}
