/*
 * Renders the happiness-guarantee section from a nullable holder, showing nothing when the holder
 * or its item is null. Otherwise a message text appears, followed by a tile whose content depends
 * on the item's active flag. An active item gets a titled card with the terms link and a
 * hand-and-heart icon, and an inactive one gets a compact clickable card with that icon as its
 * header. Private wrappers adapt the shared composables to the call forms used here.
 */
package unnamed

import unnamed.R as UpfR

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain.HappinessGuaranteeItem

object HappinessGuaranteeComposables {

    @Composable
    fun HappinessGuaranteeSection(
        happinessGuaranteeInfo: MutableValue<HappinessGuaranteeHolder?>,
    ) {
        // If either the holder or its item is null, the whole section is skipped, including the
        // message text.
        happinessGuaranteeInfo.value?.item?.let { happinessGuaranteeItem ->
            HappinessGuaranteeTile(happinessGuaranteeItem)
        }
    }

    @Composable
    fun HappinessGuaranteeTile(
        happinessGuarantee: HappinessGuaranteeItem
    ) {
        // The message is emitted outside the tile, so it shows for active and inactive items
        // alike.
        TextMessage(
            messageResId = UpfR.string.modal_view_guarantee_body_2
        )
        TileBackground {
            // The active flag alone picks the layout, and termsUrl is read only for the active
            // card.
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
        // The lambda calls OpenHappinessGuaranteeSheet and returns the action it yields, which
        // CardContent then invokes, so both steps happen on each click.
        CardContent(
            title = happinessGuaranteeTitle,
            description = happinessGuaranteeDescription,
            onDeleteClick = { OpenHappinessGuaranteeSheet(happinessGuarantee) },
            header = CardLambdas.cardHeaderContent
        )
    }

    // The call forms this file uses, handed on to the shared composables.
    @Composable
    private fun TextMessage(messageResId: Int) = unnamed.TextMessage(id = messageResId)

    /** The tile card without a border state of its own (no border). */
    @Composable
    private fun TileBackground(content: @Composable ColumnContentScope.() -> Unit) =
        unnamed.TileBackground(Modifier, remember { mutableStateOf<Any?>(null) }, content)

    /**
     * This is a plain painterResource load, used for the active card's icon.
     */
    @Composable
    private fun drawableResource(id: Int): Painter = painterResource(id)

    /**
     * The compact card: [header] above the title and description; a click runs the action that
     * [onDeleteClick] gives (the guarantee sheet's opener).
     */
    @Composable
    private fun CardContent(
        title: String,
        description: String,
        onDeleteClick: () -> () -> Unit,
        header: @Composable () -> Unit,
    ) {
        // Clickable comes before padding, so the whole card, including its 16dp inset, responds to
        // taps, and the children are spaced 8dp apart.
        Column(
            modifier = Modifier.fillMaxWidth().clickable { onDeleteClick().invoke() }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            header()
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = description, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * The header lambda is stored once in this object, so every compact card passes the same
     * instance.
     */
    private object CardLambdas {
        /** The compact card's header: the guarantee's hand-and-heart icon. */
        val cardHeaderContent: @Composable () -> Unit = {
            Image(
                painter = painterResource(UpfR.drawable.ic_hand_heart),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
