/*
 * A bare holder; appId starts null and uploaded starts false.
 */
package alog;

/** The APM app id of a log upload, and whether the upload went through. */
public class LogConfig {
    public String appId;
    public boolean uploaded;
}
