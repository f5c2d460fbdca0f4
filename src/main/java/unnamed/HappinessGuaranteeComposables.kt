package unnamed

import unnamed.R as UpfR

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain.HappinessGuaranteeItem

object HappinessGuaranteeComposables {

    @Composable
    fun HappinessGuaranteeSection(
        happinessGuaranteeInfo: MutableValue<HappinessGuaranteeHolder?>,
    ) {
        // Nothing is drawn while the holder or its item is null. The section appears only once an
        // item is present.
        happinessGuaranteeInfo.value?.item?.let { happinessGuaranteeItem ->
            HappinessGuaranteeTile(happinessGuaranteeItem)
        }
    }

    @Composable
    fun HappinessGuaranteeTile(
        happinessGuarantee: HappinessGuaranteeItem
    ) {
        // This message is shown above the tile whether or not the guarantee is active.
        TextMessage(
            messageResId = UpfR.string.modal_view_guarantee_body_2
        )
        TileBackground {
            // Active guarantees get the full card with the terms link. Inactive ones get the
            // compact card, which opens the sheet instead.
            if (happinessGuarantee.active) {
                HappinessGuaranteeContent(happinessGuarantee)
            } else {
                HappinessGuaranteeCompact(happinessGuarantee)
            }
        }
    }

    @Composable
    fun HappinessGuaranteeContent(happinessGuarantee: HappinessGuaranteeItem) {
        val happinessGuaranteeTitle = stringResource(UpfR.string.modal_view_guarantee_heading)
        val happinessGuaranteeDescription = stringResource(UpfR.string.modal_view_guarantee_body)
        val icon = drawableResource(UpfR.drawable.ic_hand_heart)
        TitleCard(
            title = happinessGuaranteeTitle,
            description = happinessGuaranteeDescription,
            link = happinessGuarantee.termsUrl,
            icon = icon
        )
    }

    @Composable
    fun HappinessGuaranteeCompact(happinessGuarantee: HappinessGuaranteeItem) {
        val happinessGuaranteeTitle = stringResource(UpfR.string.modal_view_guarantee_learn_more)
        val happinessGuaranteeDescription = stringResource(
            UpfR.string.modal_view_guarantee_accordion_heading
        )
        // Clicking the compact card opens the guarantee sheet for this same item.
        CardContent(
            title = happinessGuaranteeTitle,
            description = happinessGuaranteeDescription,
            onDeleteClick = { OpenHappinessGuaranteeSheet(happinessGuarantee) },
            header = CardLambdas.cardHeaderContent
        )
    }
}
