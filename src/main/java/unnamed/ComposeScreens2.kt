/*
 * Draws a screen of empty bars and blocks: each ShimmerLoader and ShimmerContainer gets a fixed
 * size, an empty click handler and no content, and no data is read apart from theme colors.
 * MainContent lays a 2:1 header block under a sheet and fills the sheet top to bottom with
 * HeaderSection, FooterButtons and ListItems. HeaderSection in turn nests PrimaryButtons and
 * ActionButtons. Widths mostly come from padding applied before fillMaxWidth, so a bar's padding
 * is subtracted from the space available.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun MainContent() {
    // Colors come from the LocalAppColors composition local, so the screen takes whatever palette
    // the caller provides.
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier
            .background(colors.screenBackground, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The header block is emitted first in the Box, so the Column after it is drawn over it.
        ShimmerContainer(
            modifier = Modifier.aspectRatio(2f).fillMaxWidth(fraction = 1.0f),
            onClick = {}
        ) {}
        Column {
            // This spacer has the same aspectRatio(2f) and full width as the header, so it is
            // exactly as tall as the header; a 360dp-wide screen gives 180dp. Change both together
            // or the sheet will no longer start at the header's bottom edge.
            Spacer(Modifier.aspectRatio(2f).fillMaxWidth(fraction = 1.0f))
            // Content sheet with rounded top corners, overlapping the header area
            Column(
                modifier = Modifier
                    .coloredShadow(color = colors.shadowColor, blurRadius = 8.dp, offsetY = (-4).dp)
                    .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                    .background(colors.background, RectangleShape)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                // The coloredShadow modifier comes before clip in the sheet's chain, so the
                // rounded clip shapes the background and children but not that shadow.
                Spacer(Modifier.height(20.dp))
                // Sections stack in this order with 20dp gaps; the sheet's 16dp side padding
                // narrows every bar below, so a 360dp screen leaves 328dp.
                HeaderSection()
                Spacer(Modifier.height(20.dp))
                FooterButtons()
                Spacer(Modifier.height(20.dp))
                ListItems()
            }
        }
    }
}
@Composable
fun ActionButtons() { 
    // The 40dp padding comes before fillMaxWidth, so the weights share the row width minus 80dp.
    Row(
        modifier = Modifier.padding(horizontal = 40.dp).fillMaxWidth(fraction = 1.0f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Four blocks weighted 1 and three gaps weighted 0.5 sum to 5.5. Each block gets 1/5.5 of
        // the width and each gap half of that. With 248dp left, that is about 45dp per block and
        // 22.5dp per gap.
        ShimmerContainer(
            modifier = Modifier.width(60.dp).height(60.dp).weight(1f),
            onClick = {}
        ) {}
        Spacer(Modifier.width(8.dp).weight(0.5f))
        
        ShimmerContainer(
            modifier = Modifier.width(60.dp).height(60.dp).weight(1f),
            onClick = {}
        ) {}
        Spacer(Modifier.width(8.dp).weight(0.5f))
        
        ShimmerContainer(
            modifier = Modifier.width(60.dp).height(60.dp).weight(1f),
            onClick = {}
        ) {}
        Spacer(Modifier.width(8.dp).weight(0.5f))

        ShimmerContainer(
            modifier = Modifier.width(60.dp).height(60.dp).weight(1f),
            onClick = {}
        ) {}
    }
}
@Composable
fun ListItems() {
    Column {
        // The end padding of 140dp makes this first bar of each pair shorter than the full-width
        // bar under it: 328dp of sheet gives 188dp.
        ShimmerLoader(
            modifier = Modifier.padding(end = 140.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        Spacer(Modifier.height(8.dp))
        ShimmerLoader(
            modifier = Modifier.fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        
        // 16dp separates pairs while 8dp separates the two bars within a pair, so the four pairs
        // read as groups.
        Spacer(Modifier.height(16.dp))
        
        ShimmerLoader(
            modifier = Modifier.padding(end = 140.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        Spacer(Modifier.height(8.dp))
        ShimmerLoader(
            modifier = Modifier.fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        
        Spacer(Modifier.height(16.dp))
        
        ShimmerLoader(
            modifier = Modifier.padding(end = 140.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        Spacer(Modifier.height(8.dp))
        ShimmerLoader(
            modifier = Modifier.fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        
        Spacer(Modifier.height(16.dp))
        
        ShimmerLoader(
            modifier = Modifier.padding(end = 140.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        Spacer(Modifier.height(8.dp))
        ShimmerLoader(
            modifier = Modifier.fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
    }
}
@Composable
fun PrimaryButtons() {
    Row(
        modifier = Modifier.fillMaxWidth(fraction = 1.0f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The three columns have equal weight, so each takes a third of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) { 
            // The first bar is inset 30dp per side and the second 20dp, so the lower bar is 20dp
            // wider. Both center under the column's CenterHorizontally alignment.
            ShimmerLoader(
                modifier = Modifier.padding(horizontal = 30.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
                onClick = {}
            ) {}
            Spacer(Modifier.height(8.dp))
            ShimmerLoader(
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
                onClick = {}
            ) {}
        }
        
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) { 
            ShimmerLoader(
                modifier = Modifier.padding(horizontal = 30.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
                onClick = {}
            ) {}
            Spacer(Modifier.height(8.dp))
            ShimmerLoader(
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
                onClick = {}
            ) {}
        }
        
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) { 
            ShimmerLoader(
                modifier = Modifier.padding(horizontal = 30.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
                onClick = {}
            ) {}
            Spacer(Modifier.height(8.dp))
            ShimmerLoader(
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
                onClick = {}
            ) {}
        }
    }
}
@Composable
fun FooterButtons() {
    Column {
        // The 26dp bar is shortened by 140dp at the end, and below it sits a full-width 40dp bar.
        ShimmerLoader(
            modifier = Modifier.padding(end = 140.dp).fillMaxWidth(fraction = 1.0f).height(26.dp),
            onClick = {}
        ) {}
        Spacer(Modifier.height(8.dp))
        ShimmerLoader(
            modifier = Modifier.fillMaxWidth(fraction = 1.0f).height(40.dp),
            onClick = {}
        ) {}
    }
}
@Composable
fun HeaderSection() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) { 
        // The title bar is inset 80dp on each side, which takes 160dp off the available width. The
        // column centers all children, including the nested PrimaryButtons and ActionButtons rows.
        ShimmerLoader(
            modifier = Modifier.padding(horizontal = 80.dp).fillMaxWidth(fraction = 1.0f).height(26.dp),
            onClick = {}
        ) {}
        
        Spacer(Modifier.height(20.dp))
        
        PrimaryButtons()
        
        Spacer(Modifier.height(20.dp))
        
        // The two bars are inset 20dp and then 40dp per side, so the second is 40dp narrower and
        // stays centered under the first.
        ShimmerLoader(
            modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        
        Spacer(Modifier.height(8.dp))
        
        ShimmerLoader(
            modifier = Modifier.padding(horizontal = 40.dp).fillMaxWidth(fraction = 1.0f).height(20.dp),
            onClick = {}
        ) {}
        
        Spacer(Modifier.height(20.dp))
        ActionButtons()
    }
}
