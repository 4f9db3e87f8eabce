/*
 * Lets an image loader ask how a resource is cached and write the resource to a file, given the
 * load options.
 */
package y0;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes a resource to a file; the strategy tells how it is cached. */
public interface ResourceEncoder {
    int getEncodeStrategy(Options options);

    boolean encode(Object resource, File file, Options options);
}
