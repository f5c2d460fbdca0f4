/*
 * Renders a build-information screen: app name and bundle identifier, a version line, the commit
 * time with a live elapsed-time counter, the branch name, and three dependency lists.
 * StatusContent reads everything from a VersionOverviewState and passes the current build value,
 * which may be null, down to small private composables that each render one row. CommitTime alone
 * keeps its own state and runs a repeating effect. LinkList turns each dependency string into one
 * row with alternating background tints.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
private fun VersionInfo(buildInfo: BuildInfo?) {
    // The version line is name, then major.minor.patch.build, then the revision in parentheses,
    // all read through safe calls on the nullable build info.
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 3.dp)) {
        Text(
            text = "${buildInfo?.name} - ${buildInfo?.major}.${buildInfo?.minor}.${buildInfo?.patch}.${buildInfo?.build} (${buildInfo?.revision})",
            style = LocalTypography.current.titleSmall
        )
    }
}

@Composable
private fun CommitTime(buildInfo: BuildInfo?) {
    // The commit time is held as milliseconds and converted to an instant before it is formatted,
    // so both the fixed timestamp and the elapsed counter start from the same instant.
    val commitTime = buildInfo?.commitTime?.let { AppLocale.instantFromMillis(it) }
    val formattedCommitTime = commitTime?.let {
        AppLocale.formatDateTime(it, "HH:mm - dd.MM.yyyy", Locale.getDefault())
    }
    // This starts as null, so the "ago" text stays hidden until the first tick has produced a
    // value.
    val timeAgo: MutableState<String?> = remember { mutableStateOf(null) }
    // Keyed on the commit time, so the loop restarts when the build info loads or changes and is
    // cancelled when CommitTime leaves composition.
    LaunchedEffect(buildInfo?.commitTime) {
        DateFormatFactory.repeatEvery(1L, TimeUnit.SECONDS) {
            // With no commit time, the block returns early for that tick, and timeAgo keeps its
            // previous value.
            val duration = Duration.between(commitTime ?: return@repeatEvery, AppLocale.nowInstant())

            // Elapsed time since the commit, e.g. "1d 2h 3m 4s"
            val ago = StringBuilder()
            // Each unit is taken modulo the next larger one. For example, 93784 seconds gives 1
            // day, 26 % 24 = 2 hours, 1563 % 60 = 3 minutes and 4 seconds.
            val days = duration.toDays()
            val hours = duration.toHours() % 24
            val minutes = duration.toMinutes() % 60
            val seconds = duration.seconds % 60

            // Units that are zero are skipped, but seconds are always written. So one day and five
            // minutes shows as "1d 5m 0s".
            if (days > 0) ago.append("${days}d ")
            if (hours > 0) ago.append("${hours}h ")
            if (minutes > 0) ago.append("${minutes}m ")
            ago.append("${seconds}s")

            timeAgo.value = ago.toString()
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 12.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "$formattedCommitTime",
            style = LocalTypography.current.titleSmall,
        )
        // The elapsed text fades in once, when the first computed value replaces null.
        AnimatedVisibility(
            visible = timeAgo.value != null,
            enter = fadeIn()
        ) {
            Text(
                text = "${timeAgo.value} ago",
                style = LocalTypography.current.titleSmall,
            )
        }
    }
}

@Composable
private fun Title(title: String) {
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) {
        Text(
            text = title,
            style = LocalTypography.current.headlineLarge
        )
    }
}

@Composable
private fun Subtitle(s: String) {
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 3.dp)) {
        Text(
            text = s,
            style = LocalTypography.current.titleSmall
        )
    }
}

@Composable
private fun BranchName(branch: String?) {
    // The substrings "develop", "master" and "HEAD" are removed wherever they appear. So
    // "feature/login" is shown unchanged, while a plain "develop" becomes an empty string.
    val branchName = branch?.replace("develop", "")?.replace("master", "")?.replace("HEAD", "")
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 3.dp)) {
        Text(
            text = "$branchName",
            color = Colors2.accentColor(LocalTheme.current),
            style = LocalTypography.current.titleSmall
        )
    }
}

@Composable
private fun LinkList(parts: List<String>) {
    // Each entry is read as "name-version:suffix". For example, "okhttp-4.12:Apache-2.0" gives
    // "okhttp" on the left, "4.12" as the version and "Apache-2.0" on the right. An entry without
    // a colon shows the same whole string on both sides.
    parts.forEachIndexed { index, s ->
        val s1 = s.split(":")
        // Even rows use the primary color and odd rows use the surface color, each passed to
        // withAlpha with 0.05f, which gives the striped look.
        val color =
            if (index % 2 == 0) LocalTheme.current.primary else LocalTheme.current.surface
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    ColorHolder.withAlpha(0.05f, color), shape = ShapeHolder.RectangleShape
                )
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row {
                val s2 = s1.first().split("-")
                Text(
                    text = s2.first(),
                    style = LocalTypography.current.bodyLarge
                )
                // Every segment after the first dash is joined back together, so a version that
                // itself contains dashes, such as "1.0-rc1", stays whole.
                val version = s2.drop(1).joinToString("-")
                if (Preconditions3.hasContent(version)) {
                    Text(
                        text = StringFormatter2.concat("-", version),
                        color = Colors2.accentColor(LocalTheme.current),
                        style = LocalTypography.current.bodyLarge
                    )
                }
            }
            Text(
                text = s1.last(),
                style = LocalTypography.current.bodyLarge
            )
        }
    }
}

@Composable
internal fun StatusContent(modifier: Modifier?, state: VersionOverviewState) {
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        Title(state.appName)
        Subtitle(state.bundleIdentifier)
        // The build value is read once here, and the same snapshot is used for the version, the
        // commit time and the branch rows.
        val build = state.build.value
        VersionInfo(build)
        CommitTime(build)
        BranchName(build?.branch)

        Spacer(modifier = Modifier.padding(8.dp))

        Text(
            text = "ACME",
            modifier = Modifier.padding(8.dp),
            style = LocalTypography.current.headlineLarge
        )
        // The three lists are rendered in a fixed order, each under its own heading: own
        // dependencies, then internal, then external.
        LinkList(parts = state.ownDependencies.value)

        Spacer(modifier = Modifier.padding(8.dp))

        Text(
            text = "Internal",
            modifier = Modifier.padding(8.dp),
            style = LocalTypography.current.headlineLarge
        )
        LinkList(parts = state.internalDependencies.value)

        Spacer(modifier = Modifier.padding(8.dp))

        Text(
            text = "External",
            modifier = Modifier.padding(8.dp),
            style = LocalTypography.current.headlineLarge
        )
        LinkList(parts = state.externalDependencies.value)
    }
}
