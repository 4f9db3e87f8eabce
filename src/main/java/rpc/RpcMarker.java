/*
 * Marker annotation with no members, kept at runtime for reflective presence checks.
 */
package rpc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RpcMarker {
}
