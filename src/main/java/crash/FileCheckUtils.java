/*
 * Writes text to a file, and reads a file back as a JSON array of its lines.
 */
package crash;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Small file helpers of the crash uploader. */
public final class FileCheckUtils {
    private FileCheckUtils() {
    }

    /**
     * Missing parent folders are created first. If they cannot be made, FileWriter throws the
     * IOException. Append true adds to the end and false replaces the content. The text is written
     * in the platform default charset.
     */
    public static void writeFile(String text, File file, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer writer = new FileWriter(file, append)) {
            writer.write(text);
        }
    }

    /** The lines of the file, or null when it cannot be read. */
    public static JSONArray readFileLines(String path) {
        // Each line becomes one string entry without its line terminator, so an empty file gives
        // an empty array.
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            JSONArray lines = new JSONArray();
            String line;
            while ((line = reader.readLine()) != null) {
                lines.put(line);
            }
            return lines;
        } catch (IOException e) {
            return null;
        }
    }
}
