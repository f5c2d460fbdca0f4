/*
 * Supplies a bottom sheet whose content is ComposableLambdaHolder.composableLambda, captured once
 * at construction and returned by each createContent call.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.paymentrequest

import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment

import unnamed.ComposableLambdaHolder

class PaymentRequestPendingBottomSheet : BaseBottomSheetFragment() {
  private val pendingContent = ComposableLambdaHolder.composableLambda
  override fun createContent() = pendingContent
}
