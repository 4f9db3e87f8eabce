/*
 * Orders ranges by ascending start. For equal starts the longer range, the one with the larger
 * end, comes first. Identical ranges compare as 0.
 */
package app.text;

import java.util.Comparator;

public final class RangeComparator implements Comparator<MatchRange> {
    @Override
    public final int compare(MatchRange range1, MatchRange range2) {
        if (range1.start < range2.start) {
            return -1;
        } else if (range1.start > range2.start) {
            return 1;
        } else if (range1.end >= range2.end) {
            return range1.end > range2.end ? -1 : 0;
        } else {
            return 1;
        }
    }
}
