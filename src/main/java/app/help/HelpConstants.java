package app.help;

/**
 * Constants of the help sequences.
 */
public final class HelpConstants {

    /**
     * The id number of the movie play help sequence ("906").
     */
    public static final int TUTORIAL_MOVIE_PLAY = 906;

    /**
     * Flags of a help config without extra offset.
     */
    public static final int DEFAULT_STYLE = 0;

    private HelpConstants() {
    }
}
