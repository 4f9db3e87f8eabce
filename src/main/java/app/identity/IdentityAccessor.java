package app.identity;

/**
 * DeviceIdStore casts every argument to String, so other types throw.
 */
public interface IdentityAccessor {
    Object readId();

    void writeId(Object o);

    boolean isValidId(Object o);

    boolean equalsId(Object o, Object o2);

    Object resolveId(Object o, Object o2, AccountCacheHelper accountCacheHelper);
}
