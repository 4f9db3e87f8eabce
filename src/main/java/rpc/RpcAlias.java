/*
 * Runtime-retained annotation holding an alias string, which is empty when omitted.
 */
package rpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RpcAlias {
	String alias() default "";
}
