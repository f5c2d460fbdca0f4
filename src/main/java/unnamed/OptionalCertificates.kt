/*
 * Renders a collapsible list of optional upload sections as Compose UI.
 * OptionalCertificatesSection holds one remembered expanded flag, which the dropdown title and the
 * animated visibility share. Inside it, a crossfade switches between section lists, and
 * CertificateList stacks one CertificateItem per section. Each item draws a headline and then a
 * bordered card with services, documents or a hint, and shows a title and subtitle only when the
 * section is clickable.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Typography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.ColorRoles.primaryColor
import unnamed.ColorRoles.secondaryColor
import unnamed.DropdownMenuUtils.ServiceList

/**
 * Draws one bold line, cut off with an ellipsis; CertificateItem shows it as the card content when
 * a section has no documents.
 */
@Composable
fun OptionalCertificatesHeader(modifier: Modifier) {
    Text(
        modifier = modifier.padding(top = 4.dp),
        text = resString(R.string.ShootNew_SelectCertificates_OptionalDocuments_Hint),
        style = LocalAppTypography.current.body2Bold,
        color = secondaryColor(LocalAppColors.current),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
internal fun OptionalCertificatesSection(sections: List<UploadSection>) {
    // Starts as true, so the list is open on first composition; remember keeps the flag across
    // recompositions.
    val isExpanded = remember { mutableStateOf(true) }
    // Gets the MutableState itself rather than its value, so it works on the same flag that
    // AnimatedVisibility reads below.
    DropdownComponents2.DropdownTitle(
        title = resString(R.string.ShootNew_SelectCertificates_OptionalDocuments_Title),
        isExpanded = isExpanded
    )
    // Expands and shrinks over 200 ms in both directions.
    AnimatedVisibility(
        visible = isExpanded.value,
        enter = expandVertically(animationSpec = tween(200)),
        exit = shrinkVertically(animationSpec = tween(200))
    ) {
        // Fades old content out and new content in whenever the sections list is not equal to the
        // previous one.
        Crossfade(
            label = "OptionalCertificatesAnimation",
            targetState = sections
        ) { CertificateList(it) }
    }
}

@Composable
internal fun CertificateList(list: List<UploadSection>) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        list.forEach { CertificateItem(it) }
    }
}

@Composable
fun CertificateItem(section: UploadSection) {
    SpacerComposable(modifier = Modifier.height(16.dp))
    Text(
        text = section.headline,
        color = primaryColor(LocalAppColors.current),
        style = LocalAppTypography.current.displaySmall
    )
    SpacerComposable(modifier = Modifier.height(8.dp))
    val shapes = LocalAppShapes.current
    val isClickable = section.isClickable
    // Remembered without keys, so the launcher is built from the section seen on the first
    // composition at this slot and is kept afterward.
    val onClick: () -> Unit = remember { CertificatesUploadSheetLauncher(section) }

    // The clip gives the rounded small shape, so a rectangular background is enough inside it; the
    // border uses the same shape so it follows the clipped edge.
    val cardModifier = Modifier
        .clip(shapes.small)
        .background(
            color = LocalAppColors.current.cardBackground,
            shape = RectangleShape
        )
        .border(
            color = primaryColor(LocalAppColors.current),
            width = 1.dp,
            shape = shapes.small
        )
    val clickableModifier = cardModifier.modifyIf(isClickable) {
        // Remembering the wrapper passes the same lambda instance to clickableItem on every
        // recomposition.
        val clickAction = remember { { onClick() } }
        clickableItem(clickAction)
    }
    val contentModifier = Modifier
        .padding(horizontal = 8.dp, vertical = 4.dp)
        .defaultMinSize(minHeight = 24.dp)
    Column(modifier = clickableModifier, verticalArrangement = Arrangement.Center) {
        // Each service is cast to ServiceState; an element of another type throws
        // ClassCastException here.
        ServiceList(section.services, contentModifier, 3) { ProfileHeader(contentModifier, it as ServiceState) }

        // The divider separates services from documents only when there are services above it.
        if (section.services.isNotEmpty()) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.divider
            )
        }
        section.documents.forEach { MenuEntryItem(contentModifier, it) }
        // With no documents, the card shows the hint line instead of leaving that area empty.
        if (section.documents.isEmpty()) {
            OptionalCertificatesHeader(contentModifier)
        }

        HorizontalDivider()

        // The title comes from a derivedStateOf over TitleSelector(section), read at once and cast
        // to String; this row appears only for clickable sections.
        if (isClickable) TitledSection.TitleWithSubtitle(
            title = derivedStateOf(TitleSelector(section)).value as String,
            subtitle = section.subtitle
        )
    }
}

/** Body text (the scheme's bodyMedium, "body2") in bold. */
private val Typography.body2Bold: TextStyle
    get() = bodyMedium.copy(fontWeight = FontWeight.Bold)
