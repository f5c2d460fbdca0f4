/*
 * Returns a value chosen by kind, casting owner to the type that kind needs, so a mismatched owner
 * throws ClassCastException; any kind other than 0, 1 or 2 yields viewModelFactory.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.QblCertificatesFragment

class DelegateSupplier(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (owner as ItemCategory).categoryItems.isEmpty()
        1 -> PrimeDashboardRepository(owner as ContentSourceFactory)
        2 -> (owner as LazyFragmentStateAdapter).fragmentsBlock.invoke()
        else -> (owner as QblCertificatesFragment).viewModelFactory
    }
}
