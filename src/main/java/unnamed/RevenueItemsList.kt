package unnamed

import androidx.compose.runtime.Composable

/**
 * The expanded body of the mandatory certificates' list section (ListStateComposables): the tree's [CertificateList],
 * one [CertificateItem] per certificate, the card whose tap (while the certificate still needs pages) opens its upload
 * sheet. Only certificate sections ([UploadSection]) reach it; other elements are skipped.
 */
@Composable
fun RevenueItemsList(items: List<Any?>) {
    CertificateList(items.filterIsInstance<UploadSection>())
}
