/*
 * Cache key wrapping a non-null object, which the constructor checks. Equality and hash defer to
 * the wrapped object, and the digest is fed the bytes of its toString in CacheKey.CHARSET.
 */
package signature;

import java.security.MessageDigest;

import cache.CacheKey;
import util.Checks;

public final class ObjectKey implements CacheKey {
	public final Object object;

	public ObjectKey(Object obj) {
		Checks.checkNotNull(obj, "Argument must not be null");
		this.object = obj;
	}

	@Override
	public final void updateDigest(MessageDigest messageDigest) {
		// Two keys whose objects print the same text give the same digest input, even if their
		// equals results differ.
		messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ObjectKey) {
			return this.object.equals(((ObjectKey) obj).object);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.object.hashCode();
	}

	@Override
	public final String toString() {
		return "ObjectKey{object=" + this.object + "}";
	}
}
