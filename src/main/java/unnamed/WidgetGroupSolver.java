/*
 * Splits a layout container's child widgets into independent horizontal and vertical WidgetGroups
 * and, when at least two groups result, fixes any wrap-content container dimension to the largest
 * group's measured size. solve first checks every child with isUnresolved, then sorts the children
 * into guidelines, group containers and unconnected widgets, and seeds groups through resolveGroup
 * in a fixed order for each orientation. resolveGroup records the group id on the widget and
 * recurses through its anchors, all calls sharing one groups list that they add to, merge into and
 * remove from. New group ids come from the static WidgetGroup.counter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WidgetGroupSolver {

    /**
     * Resolve a WidgetGroup from a LayoutWidget's existing {@code horizontalGroupId} / {@code verticalGroupId}.
     *
     * @param orientation 0 for horizontal, 1 for vertical
     * @param targetGroup Optional group to merge into; if null, will assign to existing or create
     * @return The resolved WidgetGroup
     */
    public static WidgetGroup resolveGroup(LayoutWidget start, int orientation,
                                           ArrayList<WidgetGroup> groups,
                                           WidgetGroup targetGroup) {
        // Four cases follow. If the widget's id for this orientation is set and differs from
        // targetGroup's, the matching group in the list becomes the target, absorbing and
        // replacing any given targetGroup. If the id equals targetGroup's id, targetGroup is
        // returned unchanged. If the id is set but is not in the list, targetGroup stays as given.
        // If the id is -1, the search is skipped.
        int targetGroupId = (orientation == 0)
                ? start.horizontalGroupId
                : start.verticalGroupId;

        // First, find by existing groupId
        if (targetGroupId != -1 && (targetGroup == null || targetGroupId != targetGroup.id)) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup group = groups.get(i);
                if (group.id == targetGroupId) {
                    // The given group is merged into the existing one through assignGroup and
                    // dropped from the list, so only the existing group survives.
                    if (targetGroup != null) {
                        targetGroup.assignGroup(orientation, group);
                        groups.remove(targetGroup);
                    }
                    targetGroup = group;
                    break;
                }
            }
        } else if (targetGroupId != -1) {
            // Already a member of the given group
            return targetGroup;
        }

        // If no group found, try to reuse the group of one of the helper's widgets
        if (targetGroup == null) {
            // For a GroupContainer, the first child already holding a group id for this
            // orientation decides; if none does, groupId ends as -1 and the lookup is skipped, and
            // an id missing from the list also leaves targetGroup null.
            if (start instanceof GroupContainer) {
                GroupContainer parent = (GroupContainer) start;
                int i = 0;
                int groupId = -1;

                for (; i < parent.childCount; i++) {
                    LayoutWidget child = parent.children[i];

                    if (orientation == 0) {
                        groupId = child.horizontalGroupId;
                        if (groupId != -1) break;
                    }
                    if (orientation == 1) {
                        groupId = child.verticalGroupId;
                        if (groupId != -1) break;
                    }
                }

                if (groupId != -1) {
                    for (int j = 0; j < groups.size(); j++) {
                        WidgetGroup g = groups.get(j);
                        if (g.id == groupId) {
                            targetGroup = g;
                            break;
                        }
                    }
                }
            }

            // Still null? Create a new group
            if (targetGroup == null) {
                // A new group starts empty with groupId -1 and takes the next counter value as its
                // id; for example, counter 7 gives id 7 and leaves the counter at 8.
                targetGroup = new WidgetGroup();
                targetGroup.widgets = new ArrayList<>();
                targetGroup.measures = null;
                targetGroup.groupId = -1;
                targetGroup.id = WidgetGroup.counter++;
                targetGroup.orientation = orientation;
            }
            groups.add(targetGroup);
        }

        // Add to group and propagate
        ArrayList<LayoutWidget> groupWidgets = targetGroup.widgets;
        // The membership test makes any repeat visit with the same group return at once without
        // propagating again, which bounds the recursion to one pass per widget and group.
        if (!groupWidgets.contains(start)) {
            groupWidgets.add(start);

            if (start instanceof Guideline) {
                Guideline guide = (Guideline) start;
                // The guideline's anchor is resolved in the opposite orientation into the same
                // group: type 0 maps to 1 and any other type maps to 0.
                int dir = (guide.guidelineType == 0) ? 1 : 0;
                guide.anchor.resolveGroup(dir, targetGroup, groups);
            }
            int resolvedId = targetGroup.id;

            // The id is stored before propagating, so later lookups of this widget find the group;
            // horizontal follows left and right, vertical follows top, baseline and bottom, and
            // center is followed in both.
            if (orientation == 0) {
                start.horizontalGroupId = resolvedId;
                start.left.resolveGroup(orientation, targetGroup, groups);
                start.right.resolveGroup(orientation, targetGroup, groups);
            } else {
                start.verticalGroupId = resolvedId;
                start.top.resolveGroup(orientation, targetGroup, groups);
                start.baseline.resolveGroup(orientation, targetGroup, groups);
                start.bottom.resolveGroup(orientation, targetGroup, groups);
            }

            start.center.resolveGroup(orientation, targetGroup, groups);
        }

        return targetGroup;
    }

    /**
     * Solve a LayoutContainer by grouping and measuring widgets via WidgetGroups.
     * Returns whether a wrap-content dimension of the container was fixed from a group's size.
     */
    public static boolean solve(LayoutContainer container, Metrics.Measurer measurer) {
        final ArrayList<LayoutWidget> widgets = container.children;
        final int count = widgets.size();
        int numWidgets = count;

        // This is a gate: every child must pass isUnresolved and must not be a VirtualLayout, and
        // the first child that fails either check makes solve return false before any group is
        // built. For example, a child with both dimensions MATCH_CONSTRAINT fails isUnresolved.
        for (int i = 0; i < numWidgets; i++) {
            LayoutWidget w = widgets.get(i);
            if (isUnresolved(container.behaviours[0], container.behaviours[1],
                    w.behaviours[0], w.behaviours[1])) {
                if (w instanceof VirtualLayout) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // Each list is created only on first use, so null means no widget of that kind was found
        // and the matching seeding loop is skipped.
        ArrayList<Guideline> guidesH = null;
        ArrayList<GroupContainer> groupsH = null;
        ArrayList<LayoutWidget> alignH = null;

        ArrayList<Guideline> guidesV = null;
        ArrayList<GroupContainer> groupsV = null;
        ArrayList<LayoutWidget> alignV = null;

        // 4) Partition widgets into categories
        for (int i = 0; i < numWidgets; i++) {
            LayoutWidget w = widgets.get(i);

            if (!isUnresolved(container.behaviours[0], container.behaviours[1],
                    w.behaviours[0], w.behaviours[1])) {
                LayoutContainer.applyMeasurement(w, measurer, container.optimizationFlags);
            }
            if (w instanceof Guideline) {
                Guideline g = (Guideline) w;
                // Guideline type 0 goes to the vertical list and type 1 to the horizontal list;
                // other types are not collected.
                if (g.guidelineType == 0) {
                    if (guidesV == null) guidesV = new ArrayList<>();
                    guidesV.add(g);
                }
                if (g.guidelineType == 1) {
                    if (guidesH == null) guidesH = new ArrayList<>();
                    guidesH.add(g);
                }
            }
            if (w instanceof GroupContainer) {
                // Barrier type 0 is collected horizontally and type 1 vertically; any other
                // GroupContainer is added to both lists.
                if (w instanceof Barrier) {
                    Barrier b = (Barrier) w;
                    if (b.getBarrierType() == 0) {
                        if (groupsH == null) groupsH = new ArrayList<>();
                        groupsH.add(b);
                    }
                    if (b.getBarrierType() == 1) {
                        if (groupsV == null) groupsV = new ArrayList<>();
                        groupsV.add(b);
                    }
                } else {
                    GroupContainer c = (GroupContainer) w;
                    if (groupsH == null) groupsH = new ArrayList<>();
                    groupsH.add(c);
                    if (groupsV == null) groupsV = new ArrayList<>();
                    groupsV.add(c);
                }
            }
            // Widgets with no left and no right target are seeded horizontally on their own;
            // vertically, top, bottom and baseline must all be unconnected. Guidelines and
            // barriers are excluded from both lists.
            if (w.left.target == null && w.right.target == null
                    && !(w instanceof Guideline) && !(w instanceof Barrier)) {
                if (alignH == null) alignH = new ArrayList<>();
                alignH.add(w);
            }
            if (w.top.target == null && w.bottom.target == null
                    && w.baseline.target == null
                    && !(w instanceof Guideline) && !(w instanceof Barrier)) {
                if (alignV == null) alignV = new ArrayList<>();
                alignV.add(w);
            }
        }

        // 5) Build start groups (HORIZONTAL = 0)
        final ArrayList<WidgetGroup> groups = new ArrayList<>();
        // Guidelines first
        if (guidesH != null) {
            // The seeding order for each orientation is guidelines, then group containers, then
            // anchor sets, then unconnected widgets. A widget that is already grouped resolves to
            // its existing group, so earlier seeds decide which group later widgets join.
            for (Guideline g : guidesH) {
                resolveGroup(g, 0, groups, null);
            }
        }
        // Then container-based barriers/groups
        if (groupsH != null) {
            for (GroupContainer c : groupsH) {
                // The container's own group is resolved first, and then layoutGroup and
                // updateGroup run against the shared list.
                WidgetGroup grp = resolveGroup(c, 0, groups, null);
                c.layoutGroup(0, grp, groups);
                grp.updateGroup(groups);
            }
        }
        // Anchor-based sets
        HashSet<Anchor> anchors = container.getAnchorSet(Anchor.Type.LEFT).anchors;
        if (anchors != null) {
            Iterator<Anchor> it = anchors.iterator();
            Anchor a;
            while (it.hasNext()) {
                a = it.next();
                resolveGroup(a.owner, 0, groups, null);
            }
        }
        HashSet<Anchor> anchors2 = container.getAnchorSet(Anchor.Type.RIGHT).anchors;
        if (anchors2 != null) {
            Iterator<Anchor> it = anchors2.iterator();
            Anchor a;
            while (it.hasNext()) {
                a = it.next();
                resolveGroup(a.owner, 0, groups, null);
            }
        }
        // CENTER anchors seed groups in both the horizontal pass and the vertical pass.
        HashSet<Anchor> anchors3 = container.getAnchorSet(Anchor.Type.CENTER).anchors;
        if (anchors3 != null) {
            Iterator<Anchor> it = anchors3.iterator();
            Anchor a;
            while (it.hasNext()) {
                a = it.next();
                resolveGroup(a.owner, 0, groups, null);
            }
        }
        // Widgets without horizontal connections
        if (alignH != null) {
            for (LayoutWidget w : alignH) {
                resolveGroup(w, 0, groups, null);
            }
        }

        // *****************************************************************************
        // 6) Build start groups (VERTICAL = 1)
        if (guidesV != null) {
            // Vertical seeding mirrors the horizontal pass, using the TOP, BASELINE, BOTTOM and
            // CENTER anchor sets and the same groups list.
            for (Guideline g : guidesV) {
                resolveGroup(g, 1, groups, null);
            }
        }
        if (groupsV != null) {
            for (GroupContainer c : groupsV) {
                WidgetGroup grp = resolveGroup(c, 1, groups, null);
                c.layoutGroup(1, grp, groups);
                grp.updateGroup(groups);
            }
        }
        HashSet<Anchor> anchors4 = container.getAnchorSet(Anchor.Type.TOP).anchors;
        if (anchors4 != null) {
            Iterator<Anchor> it = anchors4.iterator();
            Anchor a;
            while (it.hasNext()) {
                a = it.next();
                resolveGroup(a.owner, 1, groups, null);
            }
        }
        HashSet<Anchor> anchors5 = container.getAnchorSet(Anchor.Type.BASELINE).anchors;
        if (anchors5 != null) {
            Iterator<Anchor> it = anchors5.iterator();
            Anchor a;
            while (it.hasNext()) {
                a = it.next();
                resolveGroup(a.owner, 1, groups, null);
            }
        }
        HashSet<Anchor> anchors6 = container.getAnchorSet(Anchor.Type.BOTTOM).anchors;
        if (anchors6 != null) {
            Iterator<Anchor> it = anchors6.iterator();
            Anchor a;
            while (it.hasNext()) {
                a = it.next();
                resolveGroup(a.owner, 1, groups, null);
            }
        }
        HashSet<Anchor> anchors7 = container.getAnchorSet(Anchor.Type.CENTER).anchors;
        if (anchors7 != null) {
            Iterator<Anchor> it = anchors7.iterator();
            Anchor a;
            while (it.hasNext()) {
                a = it.next();
                resolveGroup(a.owner, 1, groups, null);
            }
        }
        if (alignV != null) {
            for (LayoutWidget w : alignV) {
                resolveGroup(w, 1, groups, null);
            }
        }

        // 7) Widgets matching constraints in both dimensions join their horizontal and vertical groups
        for (int i = 0; i < numWidgets; i++) {
            LayoutWidget w = widgets.get(i);
            if (w.behaviours[0] == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && w.behaviours[1] == LayoutWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                int udId = w.horizontalGroupId;
                WidgetGroup udGroup = null;
                for (int gi = 0, gs = groups.size(); gi < gs; gi++) {
                    WidgetGroup g = groups.get(gi);
                    if (udId == g.id) {
                        udGroup = g;
                        break;
                    }
                }
                int leftId = w.verticalGroupId;
                WidgetGroup leftGroup = null;
                for (int gi = 0, gs = groups.size(); gi < gs; gi++) {
                    WidgetGroup g = groups.get(gi);
                    if (leftId == g.id) {
                        leftGroup = g;
                        break;
                    }
                }
                if (udGroup != null && leftGroup != null) {
                    udGroup.assignGroup(0, leftGroup);
                    leftGroup.orientation = 2;
                    groups.remove(udGroup);
                }
            }
        }

        // 8) If too few groups remain, we can’t split layout
        if (groups.size() <= 1) {
            return false;
        }

        // 9) Estimate preferred sizes via group.measure(...)
        WidgetGroup chosenH = null;
        int maxHWidth = 0;
        // Only a WRAP_CONTENT width is fixed, and groups with orientation 1 are skipped. The
        // strictly largest measure wins, so ties keep the earlier group: measures 120, 300, 300
        // pick the second group and set the width to 300. If no group measures above 0, none is
        // chosen and the width stays wrap content.
        if (container.behaviours[0] == LayoutWidget.DimensionBehaviour.WRAP_CONTENT) {
            for (WidgetGroup grp : groups) {
                if (grp.orientation != 1) {
                    int w = grp.measure(container.system, 0);
                    if (w > maxHWidth) {
                        maxHWidth = w;
                        chosenH = grp;
                    }
                }
            }
            if (chosenH != null) {
                container.setHorizontalBehaviour(LayoutWidget.DimensionBehaviour.FIXED);
                container.setWidth(maxHWidth);
            }
        }

        WidgetGroup chosenV = null;
        int maxVHeight = 0;
        // The same applies to height, this time skipping groups with orientation 0, so groups with
        // orientation 2 are measured on both axes.
        if (container.behaviours[1] == LayoutWidget.DimensionBehaviour.WRAP_CONTENT) {
            for (WidgetGroup grp : groups) {
                if (grp.orientation != 0) {
                    int h = grp.measure(container.system, 1);
                    if (h > maxVHeight) {
                        maxVHeight = h;
                        chosenV = grp;
                    }
                }
            }
            if (chosenV != null) {
                container.setVerticalBehaviour(LayoutWidget.DimensionBehaviour.FIXED);
                container.setHeight(maxVHeight);
            }
        }

        // True when at least one container dimension was switched to FIXED above.
        return (chosenH != null) || (chosenV != null);
    }

    /**
     * True when either dimension is FIXED, WRAP_CONTENT, or MATCH_PARENT on a container axis that
     * is not WRAP_CONTENT; for example, a MATCH_PARENT width in a wrap-content container with a
     * MATCH_CONSTRAINT height gives false.
     */
    public static boolean isUnresolved(LayoutWidget.DimensionBehaviour containerH,
                                       LayoutWidget.DimensionBehaviour containerV,
                                       LayoutWidget.DimensionBehaviour widgetH,
                                       LayoutWidget.DimensionBehaviour widgetV) {

        // The leading false does not change the result.
        boolean horizontal = false
                // If widget is a fixed dimension
                || (widgetH == LayoutWidget.DimensionBehaviour.FIXED
                // Or wrap content
                || widgetH == LayoutWidget.DimensionBehaviour.WRAP_CONTENT
                // Or match parent AND is not in wrap content
                || (widgetH == LayoutWidget.DimensionBehaviour.MATCH_PARENT
                && containerH != LayoutWidget.DimensionBehaviour.WRAP_CONTENT));

        boolean vertical = false
                // If widget is a fixed dimension
                || (widgetV == LayoutWidget.DimensionBehaviour.FIXED
                // Or wrap content
                || widgetV == LayoutWidget.DimensionBehaviour.WRAP_CONTENT
                // Or match parent AND is not in wrap content
                || (widgetV == LayoutWidget.DimensionBehaviour.MATCH_PARENT
                && containerV != LayoutWidget.DimensionBehaviour.WRAP_CONTENT));

        return horizontal || vertical;
    }

}
