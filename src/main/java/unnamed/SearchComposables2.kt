/*
 * Builds a screen's search header with Jetpack Compose: a 60 dp row whose title, icons and search
 * field swap places by animation as one shared searchShown flag changes. SearchContent lays out
 * the row and passes searchState.searchShown to the title, the sort button, the open icon and the
 * text field, and each of them reads that same MutableState. AnimatedCloseIcon sets the flag to
 * true, and the field's close icon sets it back to false. Typed text reaches the caller only
 * through searchState.queryAsFlow, which is emitted from a remembered coroutine scope. The second
 * SearchContent overload draws a plainer title row with a navigation button and a banner below it.
 */
package unnamed

import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.launch

object SearchComposables2 {
    @Composable
    fun SearchLeadingIcon() {
        // Inspection mode is checked first, so previews return before the plugin is reached; when
        // either test fails this composable emits nothing at all.
        if (!LocalInspectionMode.current && CraftsmenPlugin.instance().featureToggle.isEnabled()) {
            // highlighted is the key of the effect below: a tap sets it to true, and the effect
            // sets it back to false when the colour cycle ends.
            val highlighted = remember { mutableStateOf(false) }
            // Holds the current tint, and remember keeps it across recompositions so an animation
            // in progress is not reset to idle.
            val iconTint = remember { Animatable(Palette.iconIdle) }
            val colors = listOf(
                Palette.glowFirst,
                Palette.glowSecond,
                Palette.glowThird,
                Palette.glowFourth,
                Palette.glowFifth,
                Palette.glowSixth
            )

            // Runs the tint through the highlight colours after a tap
            LaunchedEffect(highlighted.value) {
                // The effect also restarts when the key drops back to false, and that run does
                // nothing; a tap during a cycle sets true over true, the key does not change, and
                // the tap is ignored.
                if (highlighted.value) {
                    // Each animateTo suspends until its animation finishes, so the six colours
                    // play one after another instead of cutting each other off.
                    for (color in colors) {
                        iconTint.animateTo(color)
                    }
                    iconTint.animateTo(Palette.iconIdle)
                    // The flag is cleared only after the tint is back at idle, so the next tap
                    // changes the key again and starts a new full cycle.
                    highlighted.value = false
                }
            }

            // The tint is read from iconTint.value, so each animation frame recomposes the icon
            // with the new colour.
            ClickableIcon(
                modifier = Modifier.padding(end = 16.dp).size(24.dp),
                painter = painterResource(id = 2131231456),
                tint = iconTint.value,
                onClick = { highlighted.value = true }
            )
        }
    }

    /**
     * [SearchLeadingIcon] (this object's one composable without parameters) in the compiled call form its restart
     * lambda calls (ComposeUpdateLambda2): the changed flags, then the composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(changed: Int, composer: androidx.compose.runtime.Composer) {
        val content: @Composable () -> Unit = { SearchLeadingIcon() }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun AnimatedSearchTitle(title: State<String?>, searchShown: MutableState<Boolean>) {
        // Shown only when the title has text and search is hidden; a null or empty title, or
        // searchShown being true, hides it.
        AnimatedVisibility(
            visible = !title.value.isNullOrEmpty() && !searchShown.value,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
            content = {
                Text(
                    text = title.value.orEmpty()
                )
            }
        )
    }

    @Composable
    fun SearchContent(
        title: State<String?> = mutableStateOf(null),
        searchState: SearchState,
        sortState: SortState?
    ) {
        // The Box takes all width left over after the trailing row and its 8 dp spacer, so the
        // header stays 60 dp tall whichever content is showing.
        Row(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.background)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The search field is drawn over the title row while search is shown
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                // While search is hidden this row shows the title and icons; once searchShown is
                // true, the title, sort button and open icon animate out, and SearchTextField
                // expands in the same Box. The leading icon stays.
                Row {
                    AnimatedSearchTitle(
                        title = title,
                        searchShown = searchState.searchShown
                    )

                    // The weighted spacer pushes the icons to the row's end, next to the trailing
                    // content.
                    Spacer(modifier = Modifier.weight(1f))

                    SearchLeadingIcon()

                    // Without a sortState, neither the sort button nor its 16 dp gap is composed.
                    if (sortState != null) {
                        SearchSuggestions(sortState, searchState.searchShown)
                        Spacer(modifier = Modifier.width(16.dp))
                    }

                    AnimatedCloseIcon(searchState.searchShown)

                    Spacer(modifier = Modifier.width(8.dp))
                }

                SearchTextField(
                    searchState = searchState
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // widthIn(min = 40.dp) reserves at least that width for the trailing content, even
            // when that content draws nothing.
            Row(modifier = Modifier.widthIn(min = 40.dp)) {
                TrailingHeaderContent()
            }
        }
    }

    /**
     * The requests inbox's header (SearchScreenComposables.showRefreshableScreen): the 60 dp title
     * row with the navigation button at its end, and the banner under it.
     */
    @Composable
    fun SearchContent(
        name: State<String>,
        bannerState: State<BannerData?>,
        navigationDispatcher: State<String?>,
    ) {
        // The Column stacks the banner under the title row, so the header grows by the banner's
        // height while it shows.
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .background(LocalAppColors.current.background)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the name take all the space the navigation button leaves, and
                // maxLines = 1 keeps it from growing the 60 dp row.
                androidx.compose.material3.Text(
                    text = name.value,
                    modifier = Modifier.weight(1f),
                    maxLines = 1
                )
                NavigationButton(navigationUrl = navigationDispatcher)
            }
            AnimatedBanner(bannerState)
        }
    }

    @Composable
    fun AnimatedCloseIcon(searchShown: MutableState<Boolean>) {
        // Visible only while search is hidden; tapping it sets searchShown to true, which hides
        // this icon and opens SearchTextField.
        AnimatedVisibility(
            visible = !searchShown.value,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
            content = {
                ClickableIcon(
                    painter = painterResource(id = 2131230968),
                    size = 20.dp,
                    tint = LocalAppColors.current.iconTint,
                    onClick = { searchShown.value = true }
                )
            }
        )
    }

    @Composable
    fun SearchTextField(
        searchState: SearchState
    ) {
        // The scope lives as long as this composable, so emits started from the field's callbacks
        // are cancelled when it leaves composition.
        val scope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }

        // Keyed on the flag, so focus is requested each time search opens; closing does nothing
        // here, because the close icon frees focus itself.
        LaunchedEffect(searchState.searchShown.value) {
            if (searchState.searchShown.value) {
                focusRequester.requestFocus()
            }
        }

        AnimatedVisibility(
            visible = searchState.searchShown.value,
            enter = expandVertically(),
            exit = shrinkVertically(),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // stringResource is read outside remember because it is composable, and the
                    // lambda given to remember is not.
                    val placeholder = stringResource(id = 2131951970)
                    // remember has no keys, so the config is built once each time the animated
                    // content enters composition and keeps the placeholder and callback it
                    // captured then.
                    val fieldConfig = remember {
                        SearchFieldConfig(
                            searchState.queryState,
                            FieldPlaceholder(mutableStateOf(placeholder)),
                            mutableStateOf(1),
                            onValueChange = { query ->
                                scope.launch { searchState.queryAsFlow.emit(query) }
                            }
                        )
                    }

                    SearchInput(
                        config = fieldConfig,
                        leadingIcon = {
                            ClickableIcon(
                                painter = rememberVectorPainter(Icons.Default.Search),
                                onClick = {
                                    scope.launch { searchState.queryAsFlow.emit(searchState.queryState.value) }
                                }
                            )
                        },
                        trailingIcon = {
                            ClickableIcon(
                                painter = rememberVectorPainter(Icons.Default.Close),
                                onClick = {
                                    focusRequester.freeFocus()
                                    searchState.searchShown.value = false
                                }
                            )
                        },
                        focusRequester = focusRequester
                    )

                    // Rounded outline around the field
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(32.dp)
                            .clip(CircleShape)
                            .border(BorderStroke(1.dp, LocalAppColors.current.borderColor()), CircleShape),
                        verticalArrangement = Arrangement.Center
                    ) {
                    }
                }
            }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SearchSuggestions(sortState: SortState, searchShown: MutableState<Boolean>) {
        // showSheet is local to this composable, so the sheet's open state is lost if
        // SearchSuggestions leaves composition.
        var showSheet by remember { mutableStateOf(false) }
        // skipPartiallyExpanded = true makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        val suggestionsState = sortState.suggestions

        // Visible only when search is hidden and there is at least one suggestion; an empty list
        // hides the sort button.
        AnimatedVisibility(
            visible = !searchShown.value && suggestionsState.isNotEmpty(),
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
            content = {
                Box(modifier = Modifier.size(24.dp)) {
                    ClickableIcon(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(id = 2131230969),
                        size = 20.dp,
                        tint = LocalAppColors.current.iconTint,
                        onClick = { showSheet = true }
                    )

                    // Dot shown while a selection is active
                    if (sortState.hasSelection.value) {
                        // The 8 dp dot sits at the top-end corner of the 24 dp box, over the 20 dp
                        // icon.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(LocalAppColors.current.indicator)
                        )
                    }
                }
            }
        )

        // The sheet is composed only while showSheet is true, and dismissing it sets the flag to
        // false and removes it; dragHandle = {} draws no handle.
        if (showSheet) {
            ModalBottomSheet(
                onDismissRequest = { showSheet = false },
                sheetState = sheetState,
                dragHandle = {},
                content = {
                    SortSheetContent(sortState)
                }
            )
        }
    }
}
