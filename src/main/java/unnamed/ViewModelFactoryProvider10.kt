package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.createreviewanswer.CreateReviewAnswerBottomSheet

/**
 * Reads sheet.injectedService on every call instead of capturing it once.
 */
public class ViewModelFactoryProvider10(
  private val sheet: CreateReviewAnswerBottomSheet
) : () -> CraftsmenViewModelFactory {
  override fun invoke(): CraftsmenViewModelFactory = sheet.injectedService
}
