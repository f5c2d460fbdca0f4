/*
 * Renders the account settings screen. The state comes from built-in preview fixtures in
 * inspection mode, or otherwise from the application's plugin services. AccountSettingsBody then
 * lays out, top to bottom, the product switch entries, an optional add-services link, the title,
 * tappable setting rows with dividers, a logout text, the legal links, a user-mail footer and a
 * version text. The separate CoreSettingsWidgetState decides whether the add-services link shows
 * and handles taps on setting rows.
 */
@file:JvmName("AccountSettingsKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The craftsmen profile settings' call form (ProfileHeaderKt2): [settings] is the widget state. */
@Composable
internal fun AccountSettings(settings: CoreSettingsWidgetState, modifier: Modifier = Modifier) =
	AccountSettings(modifier = modifier, settingsState = settings)

/**
 * Entry composable; when no settingsState is given, a fresh CoreSettingsWidgetState is used, so
 * its add-services flag and tap handler come from that default instance.
 */
@Composable
internal fun AccountSettings(
	modifier: Modifier = Modifier,
	settingsState: CoreSettingsWidgetState = CoreSettingsWidgetState(),
) {
	val isInPreview = LocalInspectionMode.current
	// remember has no keys, so the state source is picked once; outside preview, requireNotNull
	// throws if no application is held, and either cast throws if the application or its uiState
	// is not of the expected type.
	val state = remember {
		// Preview fixtures include settings with badgeCount null and 0, and entries with and
		// without subtitles, so each badge and subtitle path renders in inspection mode.
		if (isInPreview) {
			AccountSettingsState(
				productEntry = mutableStateOf(
					value = listOf(
						AccountSettingsItemLocal(
							iconUrl = "",
							title = "zu Events & Fotografie wechseln",
							subtitle = "",
							deeplink = "blub",
						),
						AccountSettingsItemLocal(
							iconUrl = "",
							title = "zu Umzug & Transport wechseln",
							subtitle = "1 Chat",
							deeplink = "blub",
						),
						AccountSettingsItemLocal(
							iconUrl = "",
							title = "zu Handwerker & Garten wechslen",
							subtitle = "1 Hinweis, 3 Anfragen",
							deeplink = "blub",
						),
					),
				),
				addServicesButton = mutableStateOf(
					value = LinkItem(
						text = "+ weitere Dienstleistungen hinzufügen",
						url = "url",
					),
				),
				title = mutableStateOf("Konto"),
				settings = mutableStateOf(
					value = listOf(
						AccountSetting(
							title = "Personen und Geschäftsdaten",
							iconUrl = "iconUrl",
							url = "url",
							showBadge = true,
							badgeCount = 3,
							subtitle = "",
						),
						AccountSetting(
							title = "Kontodaten für Kundenzahlungen",
							iconUrl = "iconUrl",
							url = "url",
							showBadge = false,
							badgeCount = null,
							subtitle = "",
						),
						AccountSetting(
							title = "Passwort",
							iconUrl = "iconUrl",
							url = "url",
							showBadge = true,
							badgeCount = 0,
							subtitle = "",
						),
						AccountSetting(
							title = "Datenschutz",
							iconUrl = "iconUrl",
							url = "url",
							showBadge = false,
							badgeCount = null,
							subtitle = "",
						),
					),
				),
				agb = LinkItem(text = "AGB", url = "blub"),
				imprint = LinkItem(text = "Impressum", url = "blub"),
				userMail = mutableStateOf("preview_user@mail.example"),
				version = "Version 2033.0",
			)
		} else {
			((requireNotNull(ApplicationHolder.application) as CorePluginServicesProvider)
				.uiState as CorePluginServices)
				.accountSettings
				.initialState
		}
	}

	// The effect is skipped in preview, and its no-op lambda is remembered so every recomposition
	// passes the same instance.
	if (!isInPreview) {
		ScreenEffect(
			remember {
				{ }
			},
		)
	}
	AccountSettingsBody(
		modifier = modifier,
		state = state,
		settingsState = settingsState,
	)
}

@Composable
internal fun AccountSettingsBody(
	modifier: Modifier,
	state: AccountSettingsState,
	settingsState: CoreSettingsWidgetState,
) {
	// Read once before layout; a null value hides the add-services link entirely.
	val addServices = state.addServicesButton.value
	Column(
		modifier = modifier.background(colorsLocal.p).fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Spacer(Modifier.height(16.dp))

		// The product list, centred, is composed only when it has at least one entry; an empty
		// list leaves just the top spacer.
		state.productEntry.value.also {
			if (it.isNotEmpty()) { ItemList(Modifier.align(Alignment.CenterHorizontally), it) }
		}

		// All four checks must pass; for example, a link with text but an empty url stays hidden
		// even when the widget flag is true.
		if (addServices != null &&
			addServices.text.hasText() &&
			addServices.url.hasText() &&
			settingsState.showAddServiceProviderButton.value
		) {
			Spacer(Modifier.height(12.dp))
			Text(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp)
					.onTap { openLink(addServices) },
				text = addServices.text,
				color = colorsLocal.s,
				overflow = TextOverflow.Ellipsis,
				maxLines = 2,
				style = typography.f,
			)
		}

		state.title.value.also {
			// The 40dp gap and the title appear only when the title has text, while the 8dp spacer
			// below always renders.
			if (it.hasText()) {
				Spacer(Modifier.height(40.dp))
				Text(
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = 15.dp),
					text = it,
					color = colorsLocal.o,
					fontWeight = FontWeight.Light,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = typography.c,
				)
			}
		}
		Spacer(Modifier.height(8.dp))

		// Every setting row is followed by a divider, the last one included; a row is tappable
		// only when its url has text, and its badgeCount, which may be null, goes through orZero
		// before reaching SettingsItem.
		state.settings.value.forEach { setting ->
			SettingsItem(
				modifier = Modifier
					.fillMaxWidth()
					.wrapContentHeight()
					.onTapIfEnabled(setting.url.hasText()) { settingsState.onSettingTap(setting) }
					.align(Alignment.CenterHorizontally),
				title = setting.title,
				subtitle = setting.subtitle,
				iconUrl = setting.iconUrl,
				showBadge = setting.showBadge,
				badgeCount = setting.badgeCount.orZero(),
			)
			SettingsDivider(
				Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp),
				1,
				colorsLocal.r,
			)
		}

		Spacer(Modifier.height(60.dp))

		ItemSpacing()

		Spacer(Modifier.height(32.dp))
		// Tapping this centred, underlined text calls logout(); its label comes from a resource
		// referenced by raw id.
		Text(
			modifier = Modifier
				.onTap { logout() }
				.align(Alignment.CenterHorizontally),
			text = stringResource(2131951658),
			color = colorsLocal.o,
			textDecoration = TextDecoration.Underline,
			textAlign = TextAlign.Center,
			style = typography.f,
		)
		Spacer(Modifier.height(60.dp))

		AgbImprintLinks(state.agb, state.imprint)

		Spacer(Modifier.height(16.dp))
		// The footer line formats the current userMail value into a string resource, so it updates
		// when that state changes.
		Text(
			modifier = Modifier.fillMaxWidth(),
			text = stringResource(R.string.versionProviderCraftsmen, state.userMail.value),
			color = colorsLocal.s,
			textAlign = TextAlign.Center,
			style = typography.l.copy(lineHeight = 20.sp),
		)

		// Remembered so that the same TapTracker receives every tap on the version text across
		// recompositions.
		val tapTracker = remember { TapTracker() }
		Spacer(Modifier.height(8.dp))

		// Unlike the other tappable texts, this one uses onTapComposed and forwards each tap to
		// the tracker.
		Text(
			modifier = Modifier
				.fillMaxWidth()
				.padding(vertical = 8.dp)
				.onTapComposed { tapTracker.onTap() },
			text = state.version,
			color = colorsLocal.s,
			textAlign = TextAlign.Center,
			style = typography.l,
		)
		Spacer(Modifier.height(64.dp))
	}
}
