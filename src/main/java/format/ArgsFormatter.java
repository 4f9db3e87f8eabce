package format;

/** Joins message pieces. */
public final class ArgsFormatter {

    public static String format(String... parts) {
        return formatBuilder(parts).toString();
    }

    public static StringBuilder formatBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts)
            builder.append(part);
        return builder;
    }
}
