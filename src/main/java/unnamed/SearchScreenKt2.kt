/*
 * Builds a scrollable company-editing form inside a pull-to-refresh layout, reading and writing
 * the MutableState fields of an EditCompanyState. A pull calls refreshMainInfo, and pulling is
 * turned off while a save is running; during a save a thin progress strip appears at the top of
 * the form. Top to bottom, the form shows a hint, the avatar, an arrow row and SearchBar, then a
 * description field, a size picker and an experience picker, each under a title, then a second
 * arrow row, the image error and the save button. Field edits write straight into the state, and
 * the button clears focus before calling onCtaClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
private fun SearchHintSection(state: EditCompanyState) {
    // String resources are looked up by raw integer ids.
    val hint = stringResource(2131952016)
    // The requester is remembered so that the Text modifier and the effect below share one
    // instance across recompositions.
    val requester = remember { BringIntoViewRequester() }

    Text(
        text = hint,
        modifier = Modifier
            .bringIntoViewRequester(requester)
            .padding(vertical = 20.dp)
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.primaryTextColor,
        style = MaterialTheme.typography.bodyLarge,
    )

    // The key is whether the name is blank, not the name itself. The hint therefore scrolls into
    // view on first composition and whenever the name switches between blank and non-blank, not on
    // every keystroke.
    LaunchedEffect(state.name.value.isNotBlank()) {
        requester.bringIntoView()
    }
}

/**
 * Despite its name, this renders the save button. It is enabled only when no save or refresh is
 * running and isSmallBusiness is false, and it shows loading while isSmallBusiness is true.
 */
@Composable
private fun ToggleRow(state: EditCompanyState) {
    val focusManager = LocalFocusManager.current

    val label = stringResource(2131951842)

    val canInteract = !state.isSaving.value && !state.isRefreshing.value

    // Focus is cleared before saving, so the field being edited gives up focus before the save
    // action runs.
    SubmitButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
        text = label,
        onClick = {
            focusManager.clearFocus()
            state.save()
        },
        enabled = canInteract && !state.isSmallBusiness.value,
        loading = state.isSmallBusiness.value,
    )
}

/**
 * ScreenEffects is composed first and sits outside the refresh layout, so it is not part of the
 * scrolled content.
 */
@Composable
fun ScreenContent(screenState: EditCompanyState) {
    ScreenEffects()

    PullRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        refreshing = screenState.isRefreshing.value,
        onRefresh = { screenState.refreshMainInfo() },
        enabled = !screenState.isSaving.value,
    ) {
        // The scroll state is created inside the refresh content and handed both to the Column and
        // to DetailsSection.
        val scrollState = rememberScrollState()

        // The tap handler is attached to the Column itself, so any tap that reaches the column
        // clears focus.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clearFocusOnTap()
                .background(MaterialTheme.colorScheme.screenBackground, RectangleShape)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 2dp strip is present only while saving, and it pushes the rest of the form down
            // by that height.
            if (screenState.isSaving.value) {
                LinearProgress(modifier = Modifier.height(2.dp).fillMaxWidth())
            }

            SearchHintSection(screenState)
            ProfileAvatar(screenState)
            ActionButton(onClick = ::onTopActionClick)

            SearchBar(screenState)
            // BodyText takes a string resource id and renders it as the title of the field that
            // follows it.
            BodyText(2131952012)
            DetailsSection(screenState, scrollState)
            BodyText(2131952014)
            ProfileInfoBlock(screenState)
            BodyText(2131952015)
            ExtraInfoSection(screenState)
            ActionButton(onClick = ::onBottomActionClick)

            FooterSection(screenState)
            ToggleRow(screenState)
        }
    }
}

/**
 * Each title has 20dp above it and 10dp below it, so it sits closer to its own field than to the
 * section before.
 */
@Composable
private fun BodyText(text: Int) {
    val label = stringResource(text)

    Text(
        text = label,
        modifier = Modifier.padding(top = 20.dp, bottom = 10.dp).padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.secondaryTextColor,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * A full-width row with a label at the start and an arrow button at the end, held apart by
 * SpaceBetween. Both uses share the same label resource and differ only in onClick.
 */
@Composable
private fun ActionButton(onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp).padding(start = 16.dp, end = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(2131952018),
            color = MaterialTheme.colorScheme.secondaryTextColor,
            style = MaterialTheme.typography.titleSmall,
        )
        SurfaceButton(onClick = onClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/** Validates and saves the main info: the fragment's CTA action (ActionRunner2 kind 2) set as [EditCompanyState.onCtaClick]. */
private fun EditCompanyState.save() = onCtaClick()

/** A tap on the form outside a field clears the focus (and closes the keyboard). */
@Composable
private fun Modifier.clearFocusOnTap(): Modifier {
    // The focus manager is read during composition and captured by the tap lambda, and keying
    // pointerInput on Unit keeps one gesture handler for the modifier's whole life.
    val focusManager = LocalFocusManager.current
    return pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
}

/** The indeterminate progress strip shown while saving. */
@Composable
private fun LinearProgress(modifier: Modifier) = LinearProgressIndicator(modifier = modifier)

/** The help rows' actions: nothing in the tree says what they open, so a tap does nothing. */
private fun onTopActionClick() = Unit

private fun onBottomActionClick() = Unit

/** The company picture: a tap starts the image upload ([EditCompanyState.onImageUploadClick]). */
@Composable
private fun ProfileAvatar(state: EditCompanyState) {
    // clip comes before background and clickable, so both the fill and the click indication are
    // drawn inside the 96dp circle.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .size(96.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { state.onImageUploadClick() },
        contentAlignment = Alignment.Center,
    ) {
        val url = state.profilePictureUrl.value
        // An empty URL shows an add icon instead of loading an image.
        if (url.isNotEmpty()) {
            AsyncImage(model = url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        }
    }
}

/** The company description field; an edit clears its error. */
@Composable
private fun DetailsSection(state: EditCompanyState, @Suppress("UNUSED_PARAMETER") scrollState: ScrollState) {
    // An empty string means no error, so the same value sets the error flag and decides whether
    // supporting text is shown.
    val error = state.descriptionError.value
    OutlinedTextField(
        value = state.description.value,
        onValueChange = {
            state.description.value = it
            state.descriptionError.value = ""
        },
        modifier = Modifier.fillMaxWidth().heightIn(min = 110.dp).padding(horizontal = 16.dp),
        isError = error.isNotEmpty(),
        supportingText = if (error.isNotEmpty()) ({ Text(error) }) else null,
    )
}

/** The company size, picked from [EmployeeCount]. */
@Composable
private fun ProfileInfoBlock(state: EditCompanyState) =
    ChoiceField(EmployeeCount.entries, state.numberOfEmployees.value, { it.labelRes }) { state.numberOfEmployees.value = it }

/** The years of experience, picked from [YearsOfExperience]. */
@Composable
private fun ExtraInfoSection(state: EditCompanyState) =
    ChoiceField(YearsOfExperience.entries, state.yearsOfExperience.value, { it.labelRes }) { state.yearsOfExperience.value = it }

/** The picture's validation error (set by the save), above the save button. */
@Composable
private fun FooterSection(state: EditCompanyState) {
    val error = state.imageError.value
    // Nothing is composed when the error is empty, so the save button comes directly after the
    // experience picker.
    if (error.isNotEmpty()) {
        Text(
            text = error,
            modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** A drop-down of [options] showing the [selected] one's label. */
@Composable
private fun <T> ChoiceField(options: List<T>, selected: T, labelRes: (T) -> Int, onSelect: (T) -> Unit) {
    // Each ChoiceField call site remembers its own expanded flag, so the two pickers open
    // independently. The flag is held by remember only and is not restored after a configuration
    // change.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // Only the button opens the menu, and the menu closes on dismiss or after a pick.
        OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the label all remaining width and pushes the arrow icon to the end.
            Text(stringResource(labelRes(selected)), modifier = Modifier.weight(1f))
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Picking an option reports it and then closes the menu. For example, picking the
            // third entry passes that entry to onSelect, and the button shows its label once the
            // state holds it.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(stringResource(labelRes(option))) },
                    onClick = {
                        onSelect(option)
                        expanded = false
                    },
                )
            }
        }
    }
}
