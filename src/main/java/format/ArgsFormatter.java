package format;

// 字符串拼接
public final class ArgsFormatter {
    private ArgsFormatter() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
