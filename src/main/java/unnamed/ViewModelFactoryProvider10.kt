package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.createreviewanswer.CreateReviewAnswerBottomSheet

/**
 * Reads sheet.viewModelFactory on every call instead of capturing it once.
 */
public class ViewModelFactoryProvider(
  private val sheet: CreateReviewAnswerBottomSheet
) : () -> CraftsmenViewModelFactory {
  override fun invoke(): CraftsmenViewModelFactory = sheet.viewModelFactory
}
