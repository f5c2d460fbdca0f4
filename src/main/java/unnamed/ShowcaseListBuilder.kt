/*
 * A single function object does one of two jobs, chosen by kind. Kind 0 treats the argument as a
 * LazyListScope and fills it with a component catalogue, then returns Unit. The catalogue is a
 * title, then for each component group a text item naming the group, followed by captioned header
 * items that each render one sample. Any other kind treats the argument as a JSON string and
 * returns the decoded ProductionEnvironmentRemote. The argument is only cast, never checked, so
 * passing the wrong type for the kind throws at the cast.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import kotlinx.serialization.json.Json

/**
 * Only 0 is special; every other value, including negatives, takes the JSON branch.
 */
class ShowcaseListBuilder(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or non-LazyListScope argument throws here.
                val scope = value as LazyListScope
                // The title is added first, and the list shows items in the order they are added
                // below.
                scope.item { ShowcaseTitle() }
                // Each group starts with a plain text item; the header items after it belong to
                // that group until the next text item.
                scope.addTextItem("Profile Switch")
                scope.addHeaderItem("Profile Icon Widget") { ProfileIconWidgetSample() }
                scope.addHeaderItem("Account Settings") { AccountSettingsSample() }
                // Badge is used both as the group name and as the caption of its only sample.
                scope.addTextItem("Badge")
                scope.addHeaderItem("Badge") { BadgeSample() }
                // This group lists every primary variant before the secondary ones, each in an
                // enabled and a disabled pair where both exist.
                scope.addTextItem("Button")
                scope.addHeaderItem("Primary Banner Button Enabled") { PrimaryBannerButtonEnabledSample() }
                scope.addHeaderItem("Primary Banner Button Disabled") { PrimaryBannerButtonDisabledSample() }
                scope.addHeaderItem("Primary Button Enabled") { PrimaryButtonEnabledSample() }
                scope.addHeaderItem("Primary Button Disabled") { PrimaryButtonDisabledSample() }
                scope.addHeaderItem("Primary Button with LoadingSpinner Enabled") { PrimaryButtonLoadingEnabledSample() }
                scope.addHeaderItem("Primary Button with LoadingSpinner Disabled") { PrimaryButtonLoadingDisabledSample() }
                scope.addHeaderItem("Secondary Button Attention") { SecondaryButtonAttentionSample() }
                scope.addHeaderItem("Secondary Button") { SecondaryButtonSample() }
                scope.addTextItem("Card")
                scope.addHeaderItem("ProfisCard") { CardSample() }
                scope.addHeaderItem("RoundedCornerCard") { RoundedCornerCardSample() }
                // The two checkbox samples differ only in selection state.
                scope.addTextItem("CheckBox")
                scope.addHeaderItem("ProfisCheckBox selected") { CheckBoxSelectedSample() }
                scope.addHeaderItem("ProfisCheckBox not selected") { CheckBoxNotSelectedSample() }
                // Each of the Dialog, Dropdown and Hint groups adds one to three samples.
                scope.addTextItem("Dialog")
                scope.addHeaderItem("Two Vertical Buttons Dialog") { TwoVerticalButtonsDialogSample() }
                scope.addTextItem("Dropdown")
                scope.addHeaderItem("Drop Down Menu") { DropDownMenuSample() }
                scope.addHeaderItem("Drop Down Menu with Header") { DropDownMenuWithHeaderSample() }
                scope.addTextItem("Hint")
                scope.addHeaderItem("Animated Hint Text") { AnimatedHintTextSample() }
                scope.addHeaderItem("Profis Hint Box") { HintBoxSample() }
                scope.addHeaderItem("Profis Hint Text") { HintTextSample() }
                scope.addTextItem("Label")
                scope.addHeaderItem("Notice Banner") { NoticeBannerSample() }
                scope.addHeaderItem("Profis Label Error") { LabelErrorSample() }
                scope.addHeaderItem("Profis Label Pending") { LabelPendingSample() }
                scope.addHeaderItem("Profis Label Verified") { LabelVerifiedSample() }
                scope.addHeaderItem("Profis Label Warning") { LabelWarningSample() }
                // The Maps and MenuItem groups each hold a single sample.
                scope.addTextItem("Maps")
                scope.addHeaderItem("CardMap") { CardMapSample() }
                scope.addTextItem("MenuItem")
                scope.addHeaderItem("full MenuItem") { MenuItemSample() }
                scope.addTextItem("Progress Indicators")
                scope.addHeaderItem("ProfisLoadingSpinner") { LoadingSpinnerSample() }
                scope.addHeaderItem("ProfisLoadingSpinnerOverlay") { LoadingSpinnerOverlaySample() }
                // The radio samples cover the enabled, disabled and error states.
                scope.addTextItem("Radio")
                scope.addHeaderItem("Radio Enabled") { RadioEnabledSample() }
                scope.addHeaderItem("Radio Disabled") { RadioDisabledSample() }
                scope.addHeaderItem("Radio Error") { RadioErrorSample() }
                scope.addTextItem("SearchToolbar")
                scope.addHeaderItem("Search Toolbar") { SearchToolbarSample() }
                scope.addHeaderItem("Search in Progress") { SearchInProgressSample() }
                scope.addHeaderItem("SearchView prefilled") { SearchViewPrefilledSample() }
                scope.addHeaderItem("SearchView placeholder") { SearchViewPlaceholderSample() }
                scope.addTextItem("Switch")
                scope.addHeaderItem("Switch") { SwitchSample() }
                // The TextField group includes a password field in both a normal and an error
                // case.
                scope.addTextItem("TextField")
                scope.addHeaderItem("TextInput") { TextInputSample() }
                scope.addHeaderItem("PasswordTextField") { PasswordTextFieldSample() }
                scope.addHeaderItem("PasswordTextField error case") { PasswordTextFieldErrorSample() }
                scope.addTextItem("Toggle")
                scope.addHeaderItem("Toggle Regular") { ToggleRegularSample() }
                scope.addHeaderItem("Toggle Headline") { ToggleHeadlineSample() }
                scope.addHeaderItem("Toggle With Label") { ToggleWithLabelSample() }
                scope.addTextItem("Video Player")
                scope.addHeaderItem("Video Player") { VideoPlayerSample() }
                // The last group collects samples that fit none of the groups above.
                scope.addTextItem("Miscellaneous")
                scope.addHeaderItem("Profis Loading Spinner Overlay Squashed") { LoadingSpinnerOverlaySquashedSample() }
                scope.addHeaderItem("Clickable Annotated Strings with HTML") { ClickableAnnotatedStringsSample() }
                // Unit is returned because the function type requires an Any? result.
                return Unit
            }
            else -> {
                // A null or non-String argument throws here.
                val json = value as String
                // Malformed JSON, or input that does not match the ProductionEnvironmentRemote
                // serializer under the default Json settings, makes this call throw.
                return Json.decodeFromString(ProductionEnvironmentRemote.serializer(), json)
            }
        }
    }
}
