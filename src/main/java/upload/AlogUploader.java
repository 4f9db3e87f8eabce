package upload;

import java.io.File;

/**
 * Uploads ALog files to the APM Insight collector. That collector is proprietary and not
 * reachable from here, so every upload fails and the caller keeps its files.
 */
public final class AlogUploader {

    public static Result upload(String target, String tag, File[] files) {
        return new Result(false);
    }

    public static final class Result {
        private final boolean success;

        Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
