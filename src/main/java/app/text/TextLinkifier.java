/*
 * Collects link-like spans from text. addMatches runs a pattern over the text and, for each hit
 * that passes the optional checks, records a MatchRange. resolveMatch rewrites the match text to
 * begin with one of the given schemes. The static patterns match digit runs with an optional
 * leading plus and dash or space separators, and dotted number strings. The four CallbackHolder
 * constants are built with codes 2 to 5.
 */
package app.text;

import android.text.SpannableStringBuilder;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.linkify.CallbackHolder;
import format.ArgsFormatter;

public abstract class TextLinkifier {
    public static final Pattern phonePattern = Pattern.compile("\\+?(\\d{2,8}([- ]?\\d{3,8}){2,6}|\\d{5,20})");
    public static final Pattern versionPattern = Pattern.compile("^\\d+(\\.\\d+)+(-\\d+)*$");
    public static final CallbackHolder filterLow = new CallbackHolder(2);
    public static final CallbackHolder filterMid = new CallbackHolder(3);
    public static final CallbackHolder filterHigh = new CallbackHolder(4);
    public static final CallbackHolder filterTop = new CallbackHolder(5);

    public static void addMatches(ArrayList<MatchRange> matches, SpannableStringBuilder spanText, Pattern pattern, String[] schemes, CallbackHolder callback) {
        Matcher matcher = pattern.matcher(spanText);
        nextMatch:
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // The checks run only when a callback is passed. An exception thrown inside them lets
            // the match through.
            if (callback != null) {
                try {
                    // a match holding a character above U+0100 is skipped
                    for (int i = start; i < end; i++) {
                        if (spanText.charAt(i) > 256) {
                            continue nextMatch;
                        }
                    }
                    try {
                        // charAt(end) throws when the match ends the text, and the catch below
                        // keeps such a match.
                        char next = spanText.charAt(end);
                        // the match must be followed by a wide character, '[', '$', ']' or whitespace
                        if (next < 256 && "[$]".indexOf(next) < 0 && !Character.isWhitespace(next)) {
                            continue nextMatch;
                        }
                    } catch (Exception unused) {
                        // the match reaches the end of the text
                    }
                    // A match directly after '@' is dropped, such as the digits in "x@12345678".
                    if (start != 0 && spanText.charAt(start - 1) == '@') {
                        continue nextMatch;
                    }
                } catch (Exception unused) {
                    // do nothing
                }
            }
            MatchRange spec = new MatchRange();
            // resolveMatch gets a null callback here, so the raw group text is used rather than
            // digitsAndPlusOnly.
            spec.text = resolveMatch(matcher.group(0), schemes, matcher, null);
            spec.start = start;
            spec.end = end;
            matches.add(spec);
        }
    }

    /**
     * With a callback, the text is first replaced by the matcher's digits and plus signs. Schemes
     * are tried in order. The first one the text starts with, ignoring case, has its own spelling
     * put in place of the prefix, so {"tel:"} turns "TEL:123" into "tel:123". With no scheme match
     * the result is ArgsFormatter.concat(schemes[0], text), so schemes must not be empty.
     */
    public static String resolveMatch(String text, String[] schemes, Matcher m, CallbackHolder callback) {
        if (callback != null) {
            text = Patterns.digitsAndPlusOnly(m);
        }
        for (String curScheme: schemes) {
            if (text.regionMatches(true, 0, curScheme, 0, curScheme.length())) {
                // use the scheme in its own case
                if (!text.regionMatches(false, 0, curScheme, 0, curScheme.length())) {
                    StringBuilder sb = new StringBuilder(curScheme);
                    sb.append(text.substring(curScheme.length()));
                    return sb.toString();
                } else {
                    return text;
                }
            }
        }
        return ArgsFormatter.concat(schemes[0], text);
    }


}
