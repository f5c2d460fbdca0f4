/*
 * Shows one centered line of text from a string resource, with the small body style from
 * LocalTypography, a color from LocalColors, and 16 dp horizontal and 8 dp vertical padding.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object GuaranteeTermsSection {

    @Composable
    fun guaranteeHeader(
    ) {

        // Full width lets TextAlign.Center center the text in the parent rather than within the
        // text's own width.
        val d1 = Modifier
            .fillMaxWidth(1.0f)
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )

        val s = stringResource(R.string.ig_otr_berlin)
        val l = LocalTypography.current.bodySmall

        Text(
            text = s,
            modifier = d1,
            color = KgValueReaders.textColor(ColorKeys.LocalColors.current),
            textAlign = TextAlign.Center,
            style = l
        )
    }

}
