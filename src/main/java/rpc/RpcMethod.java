/*
 * Runtime-retained annotation whose methodName string is required because it has no default.
 */
package rpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RpcMethod {
	String methodName();
}
