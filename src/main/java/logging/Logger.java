package logging;

import java.util.logging.Level;

/**
 * A log sink taking java.util.logging levels.
 */
public interface Logger {
    void log(Level level, String msg);

    void log(Level level, String msg, Throwable throwable);
}
