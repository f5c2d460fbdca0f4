/*
 * Adapts a QuoteItemizationFragment into a composable function value whose invocation renders that
 * fragment's Content.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization

import androidx.compose.runtime.Composable

public class QuoteItemizationContent(
    public val fragment: QuoteItemizationFragment,
) : @Composable () -> Unit {
  @Composable
  public override fun invoke() {
    fragment.Content()
  }
}
