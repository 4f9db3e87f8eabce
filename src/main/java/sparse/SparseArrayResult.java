/*
 * Holds a SparseArray as the result of a wrapper's build.
 */
package sparse;

import android.util.SparseArray;

/**
 * A copy of a SparseArray taken by SparseArrayWrapper.build.
 */
public final class SparseArrayResult {
    public final SparseArray<Object> array;

    public SparseArrayResult(SparseArray<Object> array) {
        this.array = array;
    }
}
