/*
 * Cache key that adds no bytes to a digest and is shared through the EMPTY constant. Its toString
 * returns a fixed name.
 */
package signature;

import java.security.MessageDigest;

import cache.CacheKey;

public final class EmptySignature implements CacheKey {
	public static final EmptySignature EMPTY = new EmptySignature();

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
	}

	@Override
	public final String toString() {
		return "EmptySignature";
	}
}
