/*
 * Runtime-retained annotation that chooses a SerializeType and falls back to JSON when omitted.
 */
package rpc;

import com.bytedance.rpc.serialize.SerializeType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RpcSerialize {
	SerializeType serializeType() default SerializeType.JSON;
}
