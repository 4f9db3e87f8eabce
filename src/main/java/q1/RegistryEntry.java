/*
 * Both classes are raw and final, fixed when the entry is built.
 */
package q1;

/** A registered implementation: which data type it takes and which class it is. */
public class RegistryEntry {
    public final Class type;
    public final Class impl;

    public RegistryEntry(Class type, Class impl) {
        this.type = type;
        this.impl = impl;
    }
}
