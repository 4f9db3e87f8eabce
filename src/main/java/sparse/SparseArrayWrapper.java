/*
 * Wraps a SparseArray and builds a result that holds a copy of it.
 */
package sparse;

import android.util.SparseArray;

public final class SparseArrayWrapper {
    public final SparseArray<Object> array;

    public SparseArrayWrapper(SparseArray<Object> array) {
        this.array = array;
    }

    public SparseArrayResult build() {
        // clone makes a shallow copy: the key table is new, but the values are the same objects.
        return new SparseArrayResult(array.clone());
    }
}
