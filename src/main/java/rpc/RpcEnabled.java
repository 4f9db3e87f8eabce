/*
 * Runtime-retained flag annotation whose enabled value defaults to true when omitted.
 */
package rpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RpcEnabled {
	boolean enabled() default true;
}
