/*
 * Key contract for digest-based caching. Implementations feed their identity bytes into a
 * MessageDigest, and UTF-8 is the shared charset.
 */
package cache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A cache key: equal keys add the same bytes to a digest.
 */
public interface CacheKey {
    Charset CHARSET = StandardCharsets.UTF_8;

    void updateDigest(MessageDigest messageDigest);
}
