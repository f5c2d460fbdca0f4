/*
 * Demo screens, each rendering one UI component with fixed sample data so it can be viewed on its
 * own. Most functions are stateless wrappers that only choose modifiers, flags and a label for the
 * component they show. The interactive demos keep their own remembered Compose state and hand the
 * component a callback that writes back into it, so each user action recomposes the component with
 * the new value. No state is shared between functions: each call creates its own, which lasts
 * while that call stays in the composition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video

@Composable
fun SwitchSection() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The flag lives inside the Column's scope: the button sets it and the sheet's dismiss
        // callback clears it, so this one value is the sheet's only source of visibility.
        var showSheet by remember { mutableStateOf(false) }
        PrimaryButton(onClick = { showSheet = true }) {}
        DemoBottomSheet(visible = showSheet, onDismiss = { showSheet = false })
    }
}

@Composable
fun ContentAlignmentDemo() {
    // A lazy column with a single item, used here to fill the screen with the theme background and
    // center the content box horizontally.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item { ContentBox() }
    }
}

@Composable
fun ErrorItemListDemo() {
    val itemsList = listOf("First item",
        "Second item",
        "Third item",
        "Fourth item",
        "Fifth item",
        "Erroneous Item")
    // Two separately remembered states, so each checkbox and picker pair reads and writes only its
    // own state and toggling one pair leaves the other untouched.
    val firstDropdownState = DropdownState.rememberState()
    val secondDropdownState = DropdownState.rememberState()

    Column(verticalArrangement = Arrangement.Top) {

        Row(
            modifier = Modifier.padding(start = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text ="Is enabled")
            // The checkbox and the picker below share firstDropdownState, so unticking it changes
            // the enabled state the picker reads on the next recomposition.
            Checkbox(
                checked = firstDropdownState.isEnabled(),
                onCheckedChange = { firstDropdownState.setEnabled(it) }
            )
        }
        // Arguments are positional: modifier, items, state, a selection callback and a removal
        // callback that both forward the index and item into the state, then two no-op lambdas.
        DropdownPicker(
            Modifier.fillMaxWidth(),
            itemsList,
            firstDropdownState,
            { index, item -> firstDropdownState.onItemSelected(index, item) },
            { index, item -> firstDropdownState.onItemRemoved(index, item) },
            {},
            {},
        )

        Row(
            modifier = Modifier.padding(start = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text ="Is enabled")
            Checkbox(
                checked = secondDropdownState.isEnabled(),
                onCheckedChange = { secondDropdownState.setEnabled(it) }
            )
        }
        // This call passes one trailing lambda fewer than the first picker, so that last parameter
        // takes the value its signature supplies.
        DropdownPicker(
            Modifier.fillMaxWidth(),
            itemsList,
            secondDropdownState,
            { index, item -> secondDropdownState.onItemSelected(index, item) },
            { index, item -> secondDropdownState.onItemRemoved(index, item) },
            {},
        )
    }
}

@Composable
fun ErroneousListDemo() {
    val itemsList = listOf("First item",
        "Second item",
        "Third item",
        "Fourth item",
        "Fifth item",
        "Erroneous Item")
    // Same wiring as ErrorItemListDemo, with the searchable picker in place of the plain one, so
    // the two screens can be compared with identical items and state handling.
    val firstDropdownState = DropdownState.rememberState()
    val secondDropdownState = DropdownState.rememberState()

    Column(verticalArrangement = Arrangement.Top) {

        Row(
            modifier = Modifier.padding(start = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text ="Is enabled")
            Checkbox(
                checked = firstDropdownState.isEnabled(),
                onCheckedChange = { firstDropdownState.setEnabled(it) }
            )
        }
        SearchableDropdownPicker(
            Modifier.fillMaxWidth(),
            itemsList,
            firstDropdownState,
            { index, item -> firstDropdownState.onItemSelected(index, item) },
            { index, item -> firstDropdownState.onItemRemoved(index, item) },
            {},
            {},
        )

        Row(
            modifier = Modifier.padding(start = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text ="Is enabled")
            Checkbox(
                checked = secondDropdownState.isEnabled(),
                onCheckedChange = { secondDropdownState.setEnabled(it) }
            )
        }
        SearchableDropdownPicker(
            Modifier.fillMaxWidth(),
            itemsList,
            secondDropdownState,
            { index, item -> secondDropdownState.onItemSelected(index, item) },
            { index, item -> secondDropdownState.onItemRemoved(index, item) },
            {},
        )
    }
}


@Composable
fun MessageTextSection(msg: Message) {
    // The logo sits on the left, a 16dp spacer separates it from the text, and the author is
    // stacked above the body.
    Row {
        Image(
            painter = painterResource(R.drawable.partner_logo),
            contentDescription = "Example Partner"
        )

        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.Top) {
            Text(text = msg.author)
            Text(text = msg.body)
        }
    }
}


@Composable
fun ProgressIndicatorDemo() {
    // Uses CardDemo with all defaults, unlike the two progress demos below that set highlighted
    // and a padded full-width modifier.
    CardDemo { Text(text = "Progress") }
}

@Composable
fun LinearProgressDemo() {
    // The linear and circular demos differ only in the highlighted flag and their label, so the
    // card can be compared in both states side by side.
    CardDemo(
        highlighted = false,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) { Text(text = "Linear progress") }
}

@Composable
fun CircularProgressDemo() {
    CardDemo(
        highlighted = true,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) { Text(text = "Circular progress") }
}

@Composable
fun ButtonDemo() {
    // enabled is false, so this shows the button's disabled look; OutlinedButtonDemo leaves
    // enabled at its default.
    ButtonSample(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        enabled = false
    ) { Text(text = "Button") }
}

@Composable
fun OutlinedButtonDemo() {
    ButtonSample(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) { Text(text = "Outlined button") }
}

@Composable
fun ChipDemo() {
    // Both chip demos are enabled and differ only in selected, showing the unselected and selected
    // styles.
    ChipSample(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        selected = false,
        enabled = true
    ) { Text(text = "Chip") }
}

@Composable
fun SelectedChipDemo() {
    ChipSample(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        selected = true,
        enabled = true
    ) { Text(text = "Selected chip") }
}

@Composable
fun TutorialLinkSection() {
    Column {
        // Context lookup: current activity first, application context as fallback
        val tutorialArgs = arrayOf(
            "https://www.partner.example",
            joinUrl(AppComponent.get().config.urls.tutorialBaseUrl, "plink/portal/tutorial/inbox")
        )
        // requireNotNull throws IllegalArgumentException when both holders return null, so the
        // screen fails at composition instead of showing empty text; each block below repeats the
        // same lookup.
        val tutorialContext = requireNotNull(AppContextHolder.current() ?: ApplicationHolder.current())
        ClickableUrlText(
            text = tutorialContext.resources.getString(
                R.string.tutorialTextExample,
                *tutorialArgs
            )
        )

        // Only one format argument is passed here, matching the single value tutorialTextExample2
        // is resolved with.
        val secondArgs = arrayOf("https://www.partner.example")
        val secondContext = requireNotNull(AppContextHolder.current() ?: ApplicationHolder.current())
        ClickableUrlText(
            text = secondContext.resources.getString(
                R.string.tutorialTextExample2,
                *secondArgs
            )
        )

        val dashboardArgs = arrayOf(
            joinUrl(AppComponent.get().config.urls.dashboardBaseUrl, "portal/psp/web/dashboard")
        )
        val dashboardContext = requireNotNull(AppContextHolder.current() ?: ApplicationHolder.current())
        val dashboardText = dashboardContext.resources.getString(
            R.string.tutorialTextExample3,
            *dashboardArgs
        )
        // The no-op onLinkClick receives two arguments that are ignored, so tapping a link in this
        // text does nothing beyond what ClickableUrlText does itself.
        ClickableUrlText(
            text = dashboardText,
            onLinkClick = { _, _ -> }
        )
        Divider()

        val styledArgs = arrayOf(
            "https://www.partner.example",
            joinUrl(AppComponent.get().config.urls.tutorialBaseUrl, "plink/portal/tutorial/inbox")
        )
        // Resolves the same string and arguments as the first block, so any visual difference
        // comes only from the styling parameters below.
        val styledContext = requireNotNull(AppContextHolder.current() ?: ApplicationHolder.current())
        val styledText = styledContext.resources.getString(
            R.string.tutorialTextExample,
            *styledArgs
        )
        // Every styling parameter is set explicitly, so this call shows the full parameter list;
        // links get the theme link color with an underline while the body text has no decoration.
        ClickableUrlText(
            text = styledText,
            color = MaterialTheme.colorScheme.contentPrimary,
            linkStyle = SpanStyle(
                color = MaterialTheme.colorScheme.link,
                textDecoration = TextDecoration.Underline
            ),
            fontSize = 14.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = 1.sp,
            textDecoration = TextDecoration.None,
            textAlign = TextAlign.Justify,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 6,
            inlineContent = emptyMap(),
            style = TextStyle.Default
        )
        Divider()
        // This overload takes a string resource id directly, so no context lookup or format
        // arguments are needed here.
        ClickableUrlText(textRes = R.string.tutorialTextWithEmailExample)
    }
}


@Composable
fun DividerDemo() {
    // Passes null as the block's only argument.
    ContractElementsBlock(null)
}


@Composable
fun VideoPlayerDemo() {
    // The video is loaded by file name from the app's assets, as Video.Source.ASSETS selects.
    val video = Video(
        "walkaround_with_additional_iframes.mp4",
        Video.Source.ASSETS
    )
    // A fixed height of 250dp with a 16:9 aspect ratio gives a width of about 444dp; the clip
    // rounds the card's corners so the video content inside stays within the 16dp radius.
    Card(
        modifier = Modifier
            .height(250.dp)
            .aspectRatio(1.7777778f)
            .clip(RoundedCornerShape(16.dp)),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        VideoCardContent(video = video)
    }
}

@Composable
fun RadioGroupDemo() {
    val list = listOf("Radio 1", "Radio 2", "Radio 3")
    var selected by remember { mutableStateOf("") }
    // Stores the chosen option, which recomposes SelectionBar with it as the selected value.
    val onClick: (String) -> Unit = {
        selected = it
    }
    SelectionBar(
        options = list,
        errorText = "Error text",
        selected = selected, // "" if nothing is selected
        onInfoClick = {},
        onSelect = onClick,
    )
}

@Composable
fun RadioGroupErrorDemo() {
    val list = listOf("Radio 1", "Radio 2", "Radio 3")
    var selected by remember { mutableStateOf("") }
    val onClick: (String) -> Unit = {
        selected = it
    }
    // hasError is always true here, so the error state shows no matter what is selected.
    SelectionBar(
        options = list,
        errorText = "Error text",
        hasError = true,
        selected = selected, // "" if nothing is selected
        onInfoClick = {},
        onSelect = onClick,
    )
}

@Composable
fun RadioGroupStateDemo() {
    val list = listOf("Radio 1", "Radio 2", "Radio 3")
    var selected by remember { mutableStateOf("") }
    // Starts enabled and is never set back to true, so the group stays disabled until this
    // composable leaves the composition and its remembered state is dropped.
    var enabled by remember { mutableStateOf(true) }
    // Any selection both records the option and disables the group, so only one choice can be
    // made.
    val onClick: (String) -> Unit = {
        selected = it
        enabled = false
    }
    SelectionBar(
        options = list,
        errorText = "Error",
        hasError = true,
        enabled = enabled,
        selected = selected, // "" if nothing is selected
        onInfoClick = {},
        onSelect = onClick,
    )
}

@Composable
fun IconDemo() {
    // Only a padded full-width modifier is given, with an empty trailing content lambda.
    ImageComposable(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {}
}

@Composable
fun CheckboxDemo() {
    // All arguments are positional: the padded modifier, then null, false and six more nulls, with
    // an empty trailing lambda.
    CheckboxSample(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
    ) {}
}

@Composable
fun SwitchStateDemo() {
    // The switch keeps no state of its own here: the remembered checked value is passed in and
    // every change is written back, so the switch shows only what this state holds.
    var checked by remember { mutableStateOf(false) }
    DemoSwitch(checked = checked, onCheckedChange = { checked = it })
}

@Composable
fun SectionHeaderDemo() {
    // The three section demos call SectionHeader with the same false flag and differ only in their
    // label text.
    SectionHeader(false) { Text(text = "Section header") }
}

@Composable
fun SectionSubtitleDemo() {
    SectionHeader(false) { Text(text = "Section subtitle") }
}

@Composable
fun SectionCaptionDemo() {
    SectionHeader(false) { Text(text = "Section caption") }
}
