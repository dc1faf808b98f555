// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package j;

public class AdRequestInfo {
    public Object query, publisherId, appVersion, extraParams;
}
