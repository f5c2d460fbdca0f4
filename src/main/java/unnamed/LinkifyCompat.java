/*
 * Adds clickable URLSpans to TextView text. On API 28 and above, each entry point hands the work
 * to android.text.util.Linkify; below that, it runs its own matching. The mask path removes
 * existing URLSpans, collects web and email matches into LinkSpec records through gatherLinks,
 * drops overlapping ones and only then sets spans. The pattern path spans each accepted match
 * directly. Both paths turn a match into a URL with applyScheme and, once links are added, switch
 * the view to LinkMovementMethod.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LinkifyCompat {
    /**
     * Shared empty array used when the caller passes null or no extra schemes.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final SortOrderComparator spanComparator = new SortOrderComparator();

    /**
     * Installs LinkMovementMethod only when the view has a different movement method and its links
     * are clickable, so a repeated call leaves the view unchanged.
     */
    public static void enableLinkMovement(TextView textView) {
        if (!(textView.getMovementMethod() instanceof LinkMovementMethod) && textView.getLinksClickable()) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Below API 28, a mask of 0 changes nothing. Text that is already Spannable is edited in
     * place, and only the movement method is set. Other text is copied into a SpannableString,
     * which replaces the view's text only if at least one link was added.
     */
    public static void addLinks(TextView textView, int mask) {
        if (Build.VERSION.SDK_INT >= 28) {
            Linkify.addLinks(textView, mask);
            return;
        }
        if (mask != 0) {
            CharSequence text = textView.getText();
            if (text instanceof Spannable) {
                if (addLinksToSpannable((Spannable) text, mask)) {
                    enableLinkMovement(textView);
                    return;
                }
                return;
            }
            SpannableString spannableText = SpannableString.valueOf(text);
            if (addLinksToSpannable(spannableText, mask)) {
                enableLinkMovement(textView);
                textView.setText(spannableText);
            }
        }
    }

    /**
     * Thin pass-throughs to the platform Linkify overloads that take a pattern.
     */
    public static final class PlatformLinkify {
        public static void linkifyView(TextView textView, Pattern pattern, String scheme, String[] schemes, LinkMatchFilter matchFilter, UrlTransformFilter transformFilter) {
            Linkify.addLinks(textView, pattern, scheme, schemes, matchFilter, transformFilter);
        }

        public static boolean linkifySpannable(SpannableString spannableString, Pattern pattern, String scheme, String[] schemes, LinkMatchFilter matchFilter, UrlTransformFilter transformFilter) {
            return Linkify.addLinks(spannableString, pattern, scheme, schemes, matchFilter, transformFilter);
        }
    }

    public static boolean addLinksToSpannable(Spannable spannable, int mask) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Linkify.addLinks(spannable, mask);
        }
        if (mask == 0) {
            return false;
        }
        // Existing URLSpans are removed first, so spans from an earlier run are not kept.
        URLSpan[] oldSpans = (URLSpan[]) spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (int index = oldSpans.length - 1; index >= 0; index--) {
            spannable.removeSpan(oldSpans[index]);
        }
        ArrayList links = new ArrayList();
        if ((mask & 1) != 0) {
            gatherLinks(links, spannable, LinkPatterns.webUrl, new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter);
        }
        if ((mask & 2) != 0) {
            gatherLinks(links, spannable, LinkPatterns.emailAddress, new String[]{"mailto:"}, (Linkify.MatchFilter) null);
        }
        for (URLSpan urlSpan : (URLSpan[]) spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            LinkSpec linkSpec = new LinkSpec();
            linkSpec.span = urlSpan;
            linkSpec.start = spannable.getSpanStart(urlSpan);
            linkSpec.end = spannable.getSpanEnd(urlSpan);
            links.add(linkSpec);
        }
        Collections.sort(links, spanComparator);
        // Resolve overlaps: a link lying inside the previous one is dropped; of two partly
        // overlapping links the shorter is dropped, and equally long ones are both kept.
        int current = 0;
        int size = links.size();
        // Neighbours in spanComparator order are compared pairwise. For example, [0,10) followed
        // by [4,8) removes the second. [0,10) followed by [5,20) has lengths 10 and 15, so the
        // first is removed. After a removal the index stays put, so the new neighbour is checked
        // next.
        while (current < size - 1) {
            LinkSpec currentSpec = (LinkSpec) links.get(current);
            int next = current + 1;
            LinkSpec nextSpec = (LinkSpec) links.get(next);
            int currentStart = currentSpec.start;
            int nextStart = nextSpec.start;
            if (currentStart <= nextStart) {
                int currentEnd = currentSpec.end;
                if (currentEnd > nextStart) {
                    int nextEnd = nextSpec.end;
                    int toRemove;
                    if (nextEnd > currentEnd) {
                        int currentLength = currentEnd - currentStart;
                        int nextLength = nextEnd - nextStart;
                        if (currentLength > nextLength) {
                            toRemove = next;
                        } else if (currentLength < nextLength) {
                            toRemove = current;
                        } else {
                            toRemove = -1;
                        }
                    } else {
                        toRemove = next;
                    }
                    if (toRemove != -1) {
                        URLSpan removedSpan = ((LinkSpec) links.get(toRemove)).span;
                        // Only specs taken from spans already on the text carry a span object;
                        // gathered matches have nothing to remove.
                        if (removedSpan != null) {
                            spannable.removeSpan(removedSpan);
                        }
                        links.remove(toRemove);
                        size--;
                        continue;
                    }
                }
            }
            current = next;
        }
        // When no candidate is left, false is returned and the text has no URLSpans.
        if (links.size() == 0) {
            return false;
        }
        Iterator it = links.iterator();
        while (it.hasNext()) {
            LinkSpec linkSpec = (LinkSpec) it.next();
            // Gathered matches get a new URLSpan over [start, end) with their scheme-adjusted url.
            if (linkSpec.span == null) {
                spannable.setSpan(new URLSpan(linkSpec.url), linkSpec.start, linkSpec.end, 33);
            }
        }
        return true;
    }

    /**
     * Link candidate. Offsets come from a regex match, with end exclusive as Matcher.end gives it.
     * The span field is filled only for a URLSpan already on the text.
     */
    public static final class LinkSpec {
        public URLSpan span;
        public String url;
        public int start;
        public int end;
    }

    /**
     * Appends a LinkSpec for each match the filter accepts, or for every match when the filter is
     * null. The spannable is not touched; spans are set later by the caller.
     */
    public static void gatherLinks(ArrayList<LinkSpec> links, Spannable spannable, Pattern pattern, String[] schemes, Linkify.MatchFilter filter) {
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String match = matcher.group(0);
            if ((filter == null || filter.acceptMatch(spannable, start, end)) && match != null) {
                LinkSpec linkSpec = new LinkSpec();
                linkSpec.url = applyScheme(match, schemes, matcher, (UrlTransformFilter) null);
                linkSpec.start = start;
                linkSpec.end = end;
                links.add(linkSpec);
            }
        }
    }

    public static String applyScheme(String url, String[] prefixes, Matcher matcher, UrlTransformFilter transformFilter) {
        int hasPrefix;
        if (transformFilter != null) {
            String transformed = transformFilter.transformUrl(matcher, url);
            url = transformed != null ? transformed : "";
        }
        int length = prefixes.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                hasPrefix = 0;
                break;
            }
            String prefix = prefixes[index];
            if (url.regionMatches(true, 0, prefix, 0, prefix.length())) {
                hasPrefix = 1;
                if (!url.regionMatches(false, 0, prefix, 0, prefix.length())) {
                    url = new StringBuilder(prefix).append(url.substring(prefix.length())).toString();
                }
                break;
            } else {
                index++;
            }
        }
        if (hasPrefix == 0 && prefixes.length > 0) {
            url = prefixes[0] + url;
        }
        return url;
    }

    public static boolean isPlatformLinkifyAvailable() {
        return Build.VERSION.SDK_INT >= 28;
    }

    /**
     * Below API 28, each match the filter accepts gets a URLSpan directly, with no removal of
     * existing spans and no overlap pruning. scheme must be non-null because it is lower-cased.
     */
    public static void addLinks(TextView textView, Pattern pattern, String scheme, String[] schemes, LinkMatchFilter linkMatchFilter, UrlTransformFilter transformFilter) {
        if (Build.VERSION.SDK_INT >= 28) {
            PlatformLinkify.linkifyView(textView, pattern, scheme, schemes, linkMatchFilter, transformFilter);
            return;
        }
        CharSequence text = textView.getText();
        boolean linked = true;
        SpannableString spannableText = SpannableString.valueOf(text);
        if (Build.VERSION.SDK_INT >= 28) {
            linked = PlatformLinkify.linkifySpannable(spannableText, pattern, scheme, schemes, linkMatchFilter, transformFilter);
        } else {
            if (schemes == null || schemes.length < 1) {
                schemes = EMPTY_STRINGS;
            }
            // prefixes[0] is the lower-cased scheme, so it is the one prepended to a match with no
            // known prefix. Null entries in schemes become empty strings. For example, scheme Geo
            // with schemes {X:} gives {geo, x:}.
            String[] prefixes = new String[(schemes.length + 1)];
            prefixes[0] = scheme.toLowerCase(Locale.ROOT);
            for (int i = 0; i < schemes.length; i++) {
                String extraScheme = schemes[i];
                prefixes[i + 1] = extraScheme == null ? "" : extraScheme.toLowerCase(Locale.ROOT);
            }
            Matcher matcher = pattern.matcher(spannableText);
            boolean found = false;
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                String match = matcher.group(0);
                if ((linkMatchFilter == null || linkMatchFilter.acceptMatch(spannableText, start, end)) && match != null) {
                    spannableText.setSpan(new URLSpan(applyScheme(match, prefixes, matcher, transformFilter)), start, end, 33);
                    found = true;
                }
            }
            linked = found;
        }
        // The view's text is replaced and link movement enabled only if some match was spanned.
        if (linked) {
            textView.setText(spannableText);
            enableLinkMovement(textView);
        }
    }
}
