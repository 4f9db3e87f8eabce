package y0;

/** Options handed to an encoder. */
public class Options {
}
