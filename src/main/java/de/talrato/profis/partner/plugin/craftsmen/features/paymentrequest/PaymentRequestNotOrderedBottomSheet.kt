/*
 * Supplies a bottom sheet whose content is TopBarComposables.content, captured once at
 * construction and returned by each createContent call.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.paymentrequest

import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment

import unnamed.TopBarComposables

class PaymentRequestNotOrderedBottomSheet : BaseBottomSheetFragment() {
  private val notOrderedContent = TopBarComposables.content
  override fun createContent() = notOrderedContent
}
