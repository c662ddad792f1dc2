package unnamed;

import java.util.List;

/** One piece of drawable content that a layer builds from its model (see ExtractorFactory). */
public interface LayerContent {
    /** Hands the content the contents drawn before and after it in its group. */
    void setContents(List contentsBefore, List contentsAfter);
}
