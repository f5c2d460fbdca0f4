/*
 * Draws a profile tile in Compose from a nullable ProfileInfo state. ProfileMainContent stacks the
 * subtitle, an optional attention mark, the name, the tags and a gallery hint inside a tile, then
 * draws the 120 dp avatar in the same top-centred Box so that it overlaps the tile's top edge.
 * Each section reads the profile itself and, when its field is empty, falls back to a resource
 * string or another colour. The name section keeps its own expand state, and the tags section
 * leaves itself out, divider included, when it has nothing to show.
 */
package unnamed

import unnamed.R as Res

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
// A plural string of the quantity, formatted with the arguments (Compose's pluralStringResource).
import androidx.compose.ui.res.pluralStringResource as getPluralString
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

@Composable
fun ProfileMainContent(profileMainInfoState: State<ProfileInfo?>) {
	// Nothing is drawn while the state holds no profile, or when the profile's title is empty.
	val data = profileMainInfoState.value ?: return
	if (data.title.isEmpty()) return

	Box(
		modifier = Modifier.fillMaxWidth(),
		contentAlignment = Alignment.TopCenter
	) {
		// The 60 dp top padding is half of the 120 dp avatar, so the avatar, drawn after the tile
		// and therefore above it, straddles the tile's top edge.
		TileBackground(modifier = Modifier.padding(top = 60.dp), title = data.title) {
			ProfileSubtitleSection(profile = data)
			// The photo section checks showPhoto again, but it would still lay out its 24 dp row
			// and 12 dp padding; this outer check leaves the whole row out when the flag is false.
			if (data.showPhoto) {
				ProfilePhotoSection(profile = data)
			}
			HorizontalDivider()

			ProfileNameSection(profile = data)
			ProfileTagsSection(profile = data)
			HorizontalDivider()

			ProfileHintSection(profile = data)
		}

		ProfileAvatarSection(profile = data)
	}
}

@Composable
fun ProfileAvatarSection(profile: ProfileInfo) {
	val theme = LocalTheme.current

	// An empty avatarUrl shows the tinted placeholder with its own click action. The background
	// comes after the circle clip, so its rectangle is still cut to a circle. Any other URL loads
	// through AuthenticatedImage with a different click action.
	if (profile.avatarUrl.isEmpty()) {
		Image(
			painter = painterResource(Res.drawable.ic_avatar_placeholder),
			contentDescription = null,
			modifier = Modifier
				.size(120.dp)
				.clip(CircleShape)
				.background(color = theme.n, shape = RectangleShape)
				.border(border = BorderStroke(1.dp, theme.A), shape = CircleShape)
				.throttleClickable(onClick = AvatarPlaceholderClickAction(profile)),
			colorFilter = ColorFilter.tint(color = theme.getKgMBig()),
		)
	} else {
		AuthenticatedImage(
			url = profile.avatarUrl,
			modifier = Modifier
				.size(120.dp)
				.clip(CircleShape)
				.border(border = BorderStroke(1.dp, theme.A), shape = CircleShape)
				.throttleClickable(onClick = AvatarClickAction(profile)),
		)
	}
}

@Composable
fun ProfileSubtitleSection(profile: ProfileInfo) {
	val theme = LocalTheme.current
	// An empty subtitle shows the attention-title resource instead, and the colour changes with it
	// from theme.q to getKgH.
	val text = profile.subtitle.ifEmpty { resString(Res.string.consumer_request_attention_title) }
	val color = if (profile.subtitle.isNotEmpty()) theme.q else theme.getKgH()

	// The two top paddings add up to 68 dp, which clears the 60 dp of avatar that hangs into the
	// tile by 8 dp.
	Text(
		text = text,
		color = color,
		textAlign = TextAlign.Center,
		style = LocalTypography.current.displaySmall,
		modifier = Modifier.fillMaxWidth().padding(top = 60.dp).padding(top = 8.dp, bottom = 12.dp)
	)
}

@Composable
fun ProfilePhotoSection(profile: ProfileInfo) {
	// The row has a fixed 24 dp height, and the mark fills that height with its width set by the
	// image's aspect ratio.
	Row(
		modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).height(24.dp),
		horizontalArrangement = Arrangement.Center,
	) {
		if (profile.showPhoto) {

			Image(
				painter = painterResource(Res.drawable.p19_chat_preview_attention_mark),
				contentDescription = null,
				modifier = Modifier.fillMaxHeight(),
				contentScale = ContentScale.FillHeight
			)
		}
	}
}

@Composable
fun ProfileNameSection(profile: ProfileInfo) {
	// ExpandableText under the names this section passes (local: the package's ExpandableText has the same
	// parameter types): the toggle's label while collapsed ("more"), while expanded ("less"), and the new flag.
	@Composable
	fun ExpandableText(shortText: String, fullText: String, onToggleExpand: (Boolean) -> Unit) =
		ExpandableText(expandedText = fullText, collapsedText = shortText, onChange = onToggleExpand)

	val isExpanded = remember { mutableStateOf(false) }
	// This flag is rewritten on every text layout, so it is true only while the four-line limit
	// actually cuts the text.
	val hasOverflow = remember { mutableStateOf(false) }
	// An empty name shows the not-filled resource in getKgI's colour instead of theme.q.
	val composedString =  profile.name.ifEmpty { resString(Res.string.consumer_request_not_filled) }

	val theme = LocalTheme.current
	val textColor = if (profile.name.isNotEmpty()) theme.q else theme.getKgI()

	Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
		// animateContentSize animates the height change when maxLines switches between 4 and
		// Int.MAX_VALUE.
		Text(
			text = composedString,
			modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().animateContentSize(),
			style = LocalTypography.current.bodyMedium,
			color = textColor,
			textAlign = TextAlign.Start,
			overflow = TextOverflow.Ellipsis,
			maxLines = if (isExpanded.value) Int.MAX_VALUE else 4,
			onTextLayout = { textLayoutResult ->
				hasOverflow.value = textLayoutResult.hasVisualOverflow
			}
		)

		// Expanding removes the overflow, so hasOverflow turns false on the next layout; checking
		// isExpanded as well keeps the toggle on screen so the text can be collapsed again.
		if (hasOverflow.value || isExpanded.value) {
			ExpandableText(
				shortText = getStringResource(Res.string.more),
				fullText = getStringResource(Res.string.more_less),
				onToggleExpand = { isExpanded.value = it }
			)
		} else {
			// Takes the toggle's place when the name fits in four lines, which keeps the gap below
			// the text.
			Spacer(modifier = Modifier.height(16.dp) )
		}
	}
}

@Composable
fun ProfileTagsSection(profile: ProfileInfo) {
	// An empty count hides this part and "1" uses the fixed singular resource. Other values choose
	// the plural form by their number, while the raw string is what gets shown: "5" gives the form
	// for 5 with "5" in it, and text that isn't a number, such as "10+", chooses the form for 2.
	val employees = when {
		profile.employeeCount.isEmpty() -> null
		profile.employeeCount.toIntOrNull() == 1 -> resString(Res.string.profile_dashboard_top_workers_some)
		else -> getPluralString(Res.plurals.profile_dashboard_top_workers, profile.employeeCount.toIntOrNull() ?: 2, profile.employeeCount)
	}

	// Experience years follow the same rule without the special case for 1; a value that isn't a
	// number chooses the plural form for 2.
	val experience = if (profile.experienceYears.isEmpty()) null else getPluralString(Res.plurals.consumer_request_companies, profile.experienceYears.toIntOrNull() ?: 2, profile.experienceYears)

	// Experience comes before employees, and nulls and empty strings drop out, so two parts give
	// "A, B" and a single part stands alone.
	val composedString = listOfNotNull(experience, employees).filter { it.isNotEmpty() }.joinToString(", ")
	// With no parts left the section returns before its divider, so no empty row and no extra line
	// are drawn.
	if (composedString.isEmpty()) return
	val theme = LocalTheme.current

	HorizontalDivider()

	Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
		Text(
			text = composedString,
			style = LocalTypography.current.bodyMedium,
			color = theme.q,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
		)
	}
}

@Composable
fun ProfileHintSection(profile: ProfileInfo) {
	// The card's title, image and description are fixed resources; only the button's enabled state
	// depends on the profile, through isHighlighted.
	TitleCard(
		title = resString(Res.string.consumer_request_view_gallery_desc),
		imageResource = Res.drawable.ic_gallery,
		offersQuantity = null,
		description = resString(Res.string.consumer_request_view_gallery),
		isButtonEnabled = profile.isHighlighted
	)
}

// The theme colours under the reader names this file calls them by ([KgValueReaders]).
private fun ColorScheme.getKgMBig(): Color = KgValueReaders.getKgMBig(this)
private fun ColorScheme.getKgH(): Color = KgValueReaders.getKgH(this)
private fun ColorScheme.getKgI(): Color = KgValueReaders.getKgI(this)

/**
 * The tile card in the call form this file uses, without a border state of its own (no border), as
 * HappinessGuaranteeComposables hands it on. The title is not drawn again: the tile's sections show the profile.
 */
@Composable
private fun TileBackground(
	modifier: Modifier,
	@Suppress("UNUSED_PARAMETER") title: String,
	content: @Composable ColumnContentScope.() -> Unit,
) = TileBackground(modifier, remember { mutableStateOf<Any?>(null) }, content)
