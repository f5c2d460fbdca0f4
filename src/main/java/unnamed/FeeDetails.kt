/*
 * Renders a fee information screen as one vertically scrolling column, choosing a layout for each
 * TextBlock in ScreenState2.items. Labelled blocks draw a heading first, but only when
 * label.hasText() is true. Their content then goes either into a ContentCard, framed by dividers
 * on the card background, or straight onto the screen background. Text always goes through
 * ClickableUrlText, and the spacing is fixed: 16 dp side insets, 12 dp under headings and 20 dp
 * after each section.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Plain value holder whose four fields all default to an empty string, so FeeDetails() can be
 * built with no arguments.
 */
data class FeeDetails(
    val title: String = "",
    val discount: String = "",
    val navigationUrl: String = "",
    val amount: String = ""
)

/**
 * BulletListContent is constructed with the texts and then invoked as a composable inside the
 * card, followed by a 20 dp gap.
 */
@Composable
fun FeeBucketsSection(texts: ArrayList<String>) {
    ContentCard {
        BulletListContent(texts)()
    }
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * Same card framing and 20 dp gap as FeeBucketsSection, but the texts go to ItemListContent, which
 * is called directly as a composable.
 */
@Composable
fun FeeBucketsAltSection(texts: ArrayList<String>) {
    ContentCard {
        ItemListContent(texts)
    }
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
fun ScreenContent(screenState: ScreenState2) {
    // A Column with verticalScroll composes every block in the list at once, not just the visible
    // ones; the background comes from screenBackgroundColor for the current theme.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackgroundColor(LocalTheme.current), shape = RectangleShape)
            .verticalScroll(rememberScrollState())
    ) {
        // The blocks are drawn in list order; for example, a TextListWithLabel followed by a
        // TextOnlyBlock gives heading, bulleted card, 20 dp gap, then a footnote.
        for (text in screenState.items.value) {
            when (text) {
                is TextBlock.TextListWithLabel -> {
                    // For TextListWithLabel, TextListBlock and LabeledTextBlock, a heading appears
                    // only when label.hasText() is true; PlainTextBlock and TextOnlyBlock never
                    // get one.
                    if (text.label.hasText()) {
                        HeadingText(text = text.label)
                    }
                    FeeBucketsSection(texts = text.texts)
                }
                is TextBlock.PlainTextBlock -> SubtitleText(text = text.text)
                is TextBlock.TextListBlock -> {
                    if (text.label.hasText()) {
                        HeadingText(text = text.label)
                    }
                    FeeBucketsAltSection(texts = text.texts)
                }
                is TextBlock.LabeledTextBlock -> {
                    if (text.label.hasText()) {
                        HeadingText(text = text.label)
                    }
                    FeeDescription(description = text.text)
                }
                is TextBlock.TextOnlyBlock -> Footnote(text = text.text)
            }
        }
    }
}

@Composable
fun Footnote(text: String) {
    // The 20 dp gaps above and below set the footnote apart; StyledText supplies the 16 dp side
    // inset, and the text uses displaySmall in the theme's onBackground colour.
    Spacer(modifier = Modifier.height(20.dp))
    StyledText(
        str = text,
        style = LocalTypography.current.displaySmall,
        color = LocalTheme.current.onBackground
    )
    Spacer(modifier = Modifier.height(20.dp))
}

// Full-width row on the card background, framed by a divider above and below
@Composable
fun ContentCard(content: @Composable () -> Unit) {
    HorizontalDivider(color = dividerColor(LocalTheme.current))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                LocalTheme.current.background,
                RectangleShape
            )
    ) {
        // The content sits inside a Row, so if a content lambda emits several children they are
        // laid out side by side, not stacked.
        content()
    }
    HorizontalDivider(color = dividerColor(LocalTheme.current))
}

@Composable
fun HeadingText(text: String?) {
    // A null text becomes an empty string through orEmpty, and the 12 dp gap below is drawn either
    // way.
    val textStyle = LocalTypography.current.titleMedium
    StyledText(
        str = text.orEmpty(),
        style = textStyle,
        color = secondaryTextColor(LocalTheme.current)
    )
    Spacer(modifier = Modifier.height(12.dp))
}

@Composable
private fun SubtitleText(text: String) {
    // Unlike most sections, this text is not placed in a ContentCard; it sits on the screen
    // background with its own 16 dp horizontal padding in the secondary text colour.
    val textStyle = LocalTypography.current.bodySmall
    ClickableUrlText(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = textStyle,
        color = secondaryTextColor(LocalTheme.current),
    )
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
fun FeeDescription(description: String) {
    ContentCard {
        // Inside the card the text is padded 16 dp on both sides, 10 dp on top and 12 dp at the
        // bottom, and a 20 dp gap follows the card.
        val textStyle = LocalTypography.current.bodyLarge
        ClickableUrlText(
            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 12.dp),
            text = description,
            style = textStyle,
            color = LocalTheme.current.onBackground,
        )
    }
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
fun IconTitleRow(text: String, description: String) {
    Column(
        modifier = Modifier,
    ) {
        // The title row has a 16 dp start inset and holds a decorative icon, a 4 dp gap and a bold
        // headlineMedium title centred vertically with the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_title),
                contentDescription = null, // decorative element
                modifier = Modifier.padding(top = 2.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            ClickableUrlText(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = LocalTypography.current.headlineMedium,
                fontWeight = FontWeight.Bold
            )
        }
        // The description row starts at 40 dp, so it is indented further than the 16 dp title row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, end = 16.dp),
        ) {
            ClickableUrlText(
                text = description,
                style = LocalTypography.current.bodyLarge
            )
        }
    }
}

@Composable
fun StyledText(str: String, style: TextStyle, color: Color) {
    // The 16 dp horizontal padding is applied here, which is how Footnote and HeadingText get
    // their side insets without setting their own.
    Row(modifier = Modifier.padding(horizontal = 16.dp)) {
        ClickableUrlText(
            text = str,
            color = color,
            style = style
        )
    }
}
