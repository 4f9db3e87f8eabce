/*
 * Runtime-retained annotation holding a string array that defaults to empty when omitted.
 */
package rpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RpcNames {
	String[] values() default {};
}
