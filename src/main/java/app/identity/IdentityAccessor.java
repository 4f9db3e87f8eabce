/*
 * Defines the read, write, validate, compare and resolve operations that a single stored
 * identifier must support.
 */
package app.identity;

public interface IdentityAccessor {
    Object readId();

    void writeId(Object value);

    boolean isValidId(Object id);

    boolean equalsId(Object oldKey, Object newKey);

    Object resolveId(Object current, Object fallback, AccountCacheHelper helper);
}
