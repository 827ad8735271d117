// Stand-in for the push SDK's user segmentation (com.telnotec.sdk, not served): the segments the user is in.
package com.telnotec.sdk.segmentation;

import java.util.HashSet;
import java.util.Set;

public class Segmenter {
    final Set<String> segments = new HashSet<>();

    public boolean isMember(String segment) {
        return segment == null || segments.contains(segment);
    }
}
