/*
 * Plain settings holder; appId starts null and the lookup timeout defaults to 2000 ms.
 */
package app.identity;

/** The analytics init settings: the app id and how long the advertising-id lookup may take. */
public class AppConfig {
    public String appId;
    public int gaidTimeOutMilliSeconds = 2000;
}
