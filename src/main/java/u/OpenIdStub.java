/*
 * Constants for calling the id service over a binder: its interface descriptor and the transaction
 * code.
 */
package u;

/** The HeyTap OpenID service interface descriptor: transaction 1 asks for an id. */
public final class OpenIdStub {
    public static final String DESCRIPTOR = "com.heytap.openid.IOpenID";
    public static final int TRANSACTION_CODE = 1;

    /**
     * Private, so no instance can be made.
     */
    private OpenIdStub() {
    }
}
