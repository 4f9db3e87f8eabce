/*
 * Runtime-retained service annotation with option strings (empty by default), a requireAuth flag
 * that defaults to true, and a SerializeType that defaults to JSON.
 */
package rpc;

import com.bytedance.rpc.serialize.SerializeType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RpcService {
	String[] options() default {};

	boolean requireAuth() default true;

	SerializeType serializeType() default SerializeType.JSON;
}
