/*
 * Compose UI for a row with a favourite toggle and an optional dropdown, both driven by a
 * FavoriteMenuState. FavoriteMenuContent places FavoriteIcon and then FavoriteMenuDropdown between
 * 16dp spacers. FavoriteIcon swaps between two icons according to isFavored. The dropdown appears
 * only while menuItems is non-empty, and it keeps its own local expansion flag, which the trigger
 * icon, the animated surface and the item list all share.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FavoriteMenu {
    @Composable
    fun FavoriteMenuDropdown(stateHolder: FavoriteMenuState) {
        // The whole dropdown, including its leading spacer, leaves the layout when menuItems is
        // empty, and reading .value here recomposes it when the list changes.
        AnimatedVisibility(
            stateHolder.menuItems.value.isNotEmpty()
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SpacerComposable(
                    modifier = Modifier
                        .width(16.dp)
                )
                Box(
                    contentAlignment = Alignment.TopStart,
                ) {
                    // This state belongs to this Box's composition slot, so each dropdown instance
                    // has its own flag, and it survives recomposition but not removal from the
                    // tree.
                    val isExpanded = remember { mutableStateOf(false) }
                    TintedIcon(
                        painter = painterResource(2131230991),
                        contentDescription = "",
                        modifier = Modifier
                            .size(28.dp)
                            .clickableWithoutRipple(
                                remember {
                                    ActionRunner2(
                                        isExpanded,
                                        1,
                                    )
                                }
                            ),
                        color = LocalTheme.current.iconColor,
                    )
                    // The value is read here so that AnimatedToggleSurface recomposes whenever the
                    // flag changes.
                    val booleanValue = isExpanded.value
                    AnimatedToggleSurface(
                        expanded = booleanValue,
                        onValueChange = remember {
                            ToggleExpanded(
                                isExpanded,
                                0,
                            )
                        },
                    ) {
                        // The items get the same isExpanded state object that the trigger and the
                        // surface use.
                        FavoriteMenuItems(stateHolder, isExpanded)
                    }
                }
            }
        }
    }

    @Composable
    fun FavoriteIcon(stateHolder: FavoriteMenuState) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The two AnimatedVisibility blocks have opposite conditions, so only one icon is the
            // target at a time, though both can show briefly while one exits and the other enters.
            AnimatedVisibility(
                stateHolder.isFavored.value,
                modifier = Modifier
                    .padding(end = 8.dp),
                enter = Holder.enterTransition(
                    AnimationSpecs.spring(
                        dampingRatio = 0.2f,
                        stiffness = 1500.0f,
                    )
                ),
                exit = Holder.exitTransition(
                    AnimationSpecs.spring(
                        stiffness = 400.0f,
                    )
                ),
            ) {
                TintedIcon(
                    painter = painterResource(2131231513),
                    contentDescription = "",
                    modifier = Modifier
                        .size(28.dp)
                        .clickableWithoutRipple(
                            remember(stateHolder) {
                                FavoriteClick(
                                    stateHolder,
                                )
                            }
                        )
                        .padding(4.dp),
                    color = LocalTheme.current.iconColor,
                )
            }
            // Shown when not favoured, with the same springs as the favoured icon, so the swap
            // animates the same way in both directions.
            AnimatedVisibility(
                !stateHolder.isFavored.value,
                modifier = Modifier
                    .padding(end = 8.dp),
                enter = Holder.enterTransition(
                    AnimationSpecs.spring(
                        dampingRatio = 0.2f,
                        stiffness = 1500.0f,
                    )
                ),
                exit = Holder.exitTransition(
                    AnimationSpecs.spring(
                        stiffness = 400.0f,
                    )
                ),
            ) {
                TintedIcon(
                    painter = painterResource(2131231512),
                    contentDescription = "",
                    modifier = Modifier
                        .size(28.dp)
                        .clickableWithoutRipple(
                            remember(stateHolder) {
                                UnfavoriteClick(
                                    stateHolder,
                                )
                            }
                        )
                        .padding(4.dp),
                    color = LocalTheme.current.iconColor,
                )
            }
        }
    }

    @Composable
    fun FavoriteMenuContent(stateHolder: FavoriteMenuState) {
        // The row spans the full width, and the two 16dp spacers inset its contents from both
        // edges.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SpacerComposable(
                modifier = Modifier
                    .width(16.dp)
            )
            FavoriteIcon(
                stateHolder = stateHolder,
            )
            // The dropdown follows the icon in the row and takes no space while menuItems is
            // empty.
            FavoriteMenuDropdown(
                stateHolder = stateHolder,
            )
            SpacerComposable(
                modifier = Modifier
                    .width(16.dp)
            )
        }
    }
}
