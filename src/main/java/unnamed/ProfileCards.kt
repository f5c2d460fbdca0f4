/*
 * Compose pieces for an overlay dialog state. ItemCardList draws a card with the state's headline
 * and subtitle, then one divider and one LabeledActionRow per item. Each row shows a title, a
 * subtitle that passes the phone number to a call handler when tapped, and an email that passes
 * itself to a mail handler. Colors and text styles come from LocalColors and LocalTextStyles.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.wrapContentHeight

object ProfileCards {
  @Composable
  internal fun LabeledActionRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    phoneNumber: String,
    email: String,
    onPhoneClick: (String) -> Unit,
    onMailClick: (String) -> Unit,
  ) {
    // Padding comes before background in the chain, so the 8 dp vertical space lies outside the
    // painted background.
    Column(
      modifier.fillMaxWidth().wrapContentHeight()
        .padding(vertical = 8.dp)
        .background(
          color = LocalColors.current.secondaryBackground,
          shape = RectangleShape,
        ),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        title,
        color = LocalColors.current.primarybackground,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = LocalTextStyles.current.button,
      )
      Spacer(modifier = Modifier.size(8.dp))

      // The visible text is the subtitle, but a tap sends phoneNumber to onPhoneClick, not the
      // subtitle.
      Text(
        subtitle,
        Modifier.clickable(onClick = { onPhoneClick(phoneNumber) }),
        color = LocalColors.current.info,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.End,
        style = LocalTextStyles.current.button,
      )

      Spacer(Modifier.size(4.dp))

      // Unlike the two texts above, this one keeps the default alignment and font weight.
      Text(
        email,
        Modifier.clickable(onClick = { onMailClick(email) }),
        color = LocalColors.current.info,
        style = LocalTextStyles.current.button,
      )
    }
  }

  @Composable
  internal fun ItemCardList(
    overlayDialogState: ContactOverlayDialogState,
  ) {
    // The parameter under the name its caller passes it by (ContactsContent: overlayDialogState =).
    val state = overlayDialogState
    Card(Modifier.fillMaxWidth()) {
      // The clip to 8 dp rounded corners comes before the rectangular background, so the
      // background is drawn with rounded corners.
      Column(
        Modifier.fillMaxWidth().wrapContentHeight()
          .clip(RoundedCornerShape(8.dp))
          .background(
            color = LocalColors.current.secondaryBackground,
            shape = RectangleShape,
          ),
      ) {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
            text = state.headline,
            color = LocalColors.current.primarybackground,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = LocalTextStyles.current.button,
          )
          Spacer(modifier = Modifier.size(8.dp))
          Text(
            text = state.subtitle,
            color = LocalColors.current.infotext,
            style = LocalTextStyles.current.body,
          )
        }
        // An empty items list leaves only the header. Each item gets a divider above its row, so
        // no divider follows the last row.
        state.items.forEach {
          Divider(Modifier.padding(horizontal = 8.dp), color = LocalColors.current.divider)
          // Null fields become empty strings. additionalText1 serves as the phone number and
          // additionalText2 as the email, and every row calls the same two handlers from the
          // state.
          LabeledActionRow(
            title = it.title.orEmpty(),
            subtitle = it.subtitle.orEmpty(),
            phoneNumber = it.additionalText1.orEmpty(),
            email = it.additionalText2.orEmpty(),
            onPhoneClick = state.callButtonClick,
            onMailClick = state.writeMailButtonClick,
          )
        }
      }
    }
  }
}
