/*
 * Runtime-retained annotation that carries a request serializer, so reflection can read it.
 */
package rpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RequestSerializer {
	com.bytedance.rpc.serialize.e serializer();
}
