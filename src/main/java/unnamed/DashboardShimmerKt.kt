/*
 * Builds a static loading skeleton for a dashboard out of placeholder blocks laid out with
 * Compose. ShimmerScreen is the entry point: it renders ShimmerPage, wrapping it in
 * pull-to-refresh only when a state object is supplied. ShimmerPage stacks a header and a column
 * of bordered cards top to bottom, separated by 8dp gaps. Every card repeats the same container
 * modifier chain and differs only in the sizes and arrangement of its ShimmerLoader calls. Nothing
 * here holds state, and every onClick passed to ShimmerLoader is an empty lambda.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

@Composable
fun ShimmerPage(){
    // Children are laid out in this fixed order: header, two button rows, footer, list, chip and
    // tile cards. ShimmerButtonRow is called twice, so the page shows seven blocks in all.
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        ShimmerHeader()
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerButtonRow()

        Spacer(modifier = Modifier.height(8.dp))
        ShimmerButtonRow()
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerFooterRow()
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerListRow()
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerChipRow()
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerTileRow()
    }
}

/**
 * A card with a short title bar above a row of two 20dp bars.
 */
@Composable
fun ShimmerButtonRow() {
    // Modifier order matters here. The horizontal 8dp padding comes before the border, so it acts
    // as an outer margin and the border follows the padded area. Clip applies to everything after
    // it (shadow, background, children). The final 12dp padding insets the children inside the
    // card.
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
        .clip(MaterialTheme.shapes.small)
        .shadow(1.dp)
        .background(MaterialTheme.colorScheme.background)
        .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        // Title bar: 16dp tall and 40% of the card's inner width, since the Column passes its
        // inner width as the constraint.
        ShimmerLoader(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth(0.4f)
                .clip(MaterialTheme.shapes.small),
            onClick = {}
        ) {}

        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row measures its unweighted children in order, each against the width still left.
            // This bar takes 30% of the row, and the last bar's fillMaxWidth(1f) takes whatever
            // remains after the 16dp spacer. For a 300dp row that gives 90dp, 16dp and 194dp.
            ShimmerLoader(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth(0.3f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}
            Spacer(Modifier.width(16.dp))
            ShimmerLoader(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth(1f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}

        }
    }
}

/**
 * Same container chain as the other cards, but the lower row holds taller 36dp and 32dp bars.
 */
@Composable
fun ShimmerChipRow() {
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
        .clip(MaterialTheme.shapes.small)
        .shadow(1.dp)
        .background(MaterialTheme.colorScheme.background)
        .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerLoader(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth(0.4f)
                .clip(MaterialTheme.shapes.small),
            onClick = {}
        ) {}

        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bars have unequal heights, 36dp and 32dp. CenterVertically centres the shorter
            // second bar, leaving 2dp above and below it.
            ShimmerLoader(
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth(0.3f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}
            Spacer(Modifier.width(16.dp))
            ShimmerLoader(
                modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth(1f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}

        }
    }
}

/**
 * A card whose top row puts one bar at the left edge and one at the right, with a thinner subtitle
 * bar beneath.
 */
@Composable
fun ShimmerListRow() {
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
        .clip(MaterialTheme.shapes.small)
        .shadow(1.dp)
        .background(MaterialTheme.colorScheme.background)
        .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This Row has no fillMaxWidth. Because it contains a weighted child and its width
        // constraint is bounded, it still takes the full inner width of the card.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerLoader(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(0.4f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}
            // The weighted spacer is measured after both bars and absorbs the leftover width,
            // which pushes the second bar to the right edge. The second bar's 30% is taken of the
            // width left after the first bar. For a 300dp row the bars are 120dp and 54dp, and the
            // spacer is 126dp.
            Spacer(Modifier.weight(1f))
            ShimmerLoader(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(0.3f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}
        }
        Spacer(Modifier.height(8.dp))
        // Subtitle bar: 12dp tall and 60% of the card's inner width, below the top row.
        ShimmerLoader(
            modifier = Modifier
                .height(12.dp)
                .fillMaxWidth(0.6f)
                .clip(MaterialTheme.shapes.small),
            onClick = {}
        ) {}
    }
}

/**
 * Loading placeholder for the dashboard; wrapped in pull-to-refresh when a state is available.
 */
@Composable
fun ShimmerScreen(state: PartnerProfileState?) {

    // This runs on each composition that executes this body, and only when BuildFlags.DEBUG is
    // set.
    if (BuildFlags.DEBUG) Log2.logDebug("[craftsmen]PrimeDashboardShimmerScreen showing")

    // With a null state the page is rendered without PullRefreshWithHandler, so no refreshing flag
    // or callback is involved.
    if(state != null){
        // The refreshing flag is read from state.isRefreshing when this composes. onRefresh is
        // handed through unchanged, so the refresh action comes entirely from the caller's state.
        PullRefreshWithHandler(
            refreshing = state.isRefreshing.value,
            onRefresh = state.onRefresh,
            content = {
                ShimmerPage()
            }
        )

    }else
        ShimmerPage()



}

/**
 * Identical in layout and every size to ShimmerChipRow. The two are separate copies, so changing
 * one does not change the other.
 */
@Composable
fun ShimmerTileRow() {
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
        .clip(MaterialTheme.shapes.small)
        .shadow(1.dp)
        .background(MaterialTheme.colorScheme.background)
        .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerLoader(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth(0.4f)
                .clip(MaterialTheme.shapes.small),
            onClick = {}
        ) {}

        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerLoader(
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth(0.3f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}
            Spacer(Modifier.width(16.dp))
            ShimmerLoader(
                modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth(1f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}

        }
    }
}

/**
 * Like the chip card, except the second bar in the row is 20dp tall, and a tall block follows
 * below the row.
 */
@Composable
fun ShimmerFooterRow() {
    Column (modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
        .clip(MaterialTheme.shapes.small)
        .shadow(1.dp)
        .background(MaterialTheme.colorScheme.background)
        .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerLoader(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth(0.4f)
                .clip(MaterialTheme.shapes.small),
            onClick = {}
        ) {}

        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerLoader(
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth(0.3f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}
            Spacer(Modifier.width(16.dp))
            ShimmerLoader(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth(1f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}

        }
        Spacer(Modifier.height(8.dp))
        // A 70dp block spanning the card's full inner width. It is a direct child of the Column,
        // so fillMaxWidth(1f) is not reduced by any sibling.
        ShimmerLoader(
            modifier = Modifier
                .height(70.dp)
                .fillMaxWidth(1f)
                .clip(MaterialTheme.shapes.small),
            onClick = {}
        ) {}
    }
}

/**
 * A fixed 50dp by 60dp block whose size does not depend on the parent's width. ShimmerHeader
 * places four of them in a row.
 */
@Composable
fun ShimmerBanner(){

    ShimmerLoader(
        modifier = Modifier
            .height(60.dp)
            .width(50.dp)
            .clip(MaterialTheme.shapes.small),
        onClick = {}
    ) {}

}

@Composable
fun ShimmerHeader() {

    // The header differs from the cards: it has no outer horizontal margin and no shadow. Its
    // shape lists corners as top-start, top-end, bottom-end and bottom-start, so only the bottom
    // corners get a 4dp radius. animateContentSize comes after the 8dp padding, so it animates
    // size changes of the padded content.
    Column (modifier = Modifier
        .fillMaxWidth()
        .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp))
        .clip(RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp))
        .background(MaterialTheme.colorScheme.background)
        .padding(8.dp)
        .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {

        // With a single child, SpaceBetween places it at the start. The start padding shifts it
        // 8dp inward, and its 70% is taken of the width left after that padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerLoader(
                modifier = Modifier
                    .height(26.dp)
                    .fillMaxWidth(0.7f)
                    .clip(MaterialTheme.shapes.small),
                onClick = {}
            ) {}
        }

        Spacer(modifier = Modifier.height(8.dp))

        // SpaceEvenly splits the free width into five equal gaps around the four 50dp banners. For
        // a 344dp row, each gap is (344 − 200) / 5 = 28.8dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBanner()
            ShimmerBanner()
            ShimmerBanner()
            ShimmerBanner()
        }

    }

}
