package unnamed;

import java.util.List;

/**
 * One piece of an animation layer's shape content; each is told the contents drawn before and
 * after it (trims and corner rounding act on the paths that follow them).
 */
public interface DrawContent {
    void setContents(List<DrawContent> contentsBefore, List<DrawContent> contentsAfter);
}
