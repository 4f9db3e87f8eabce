/*
 * Declares no members, so implementing it only tags a type.
 */
package app.identity;

public interface IdentityMarker {
}
