package app.ads;

/** String joins and the view-per-image scale used when mapping touches onto a photo. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** (span * a) / (size * b); called as (view span, 1, image size, 1), the view pixels per image pixel. */
    public static float scaleRatio(int span, float a, float size, float b) {
        return (span * a) / (size * b);
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
