package logformat;

import app.config.Logger2;

/** Finishes a log line built by the caller and writes it. */
public final class LogFormat {

    private LogFormat() {
    }

    public static void appendAndLog(StringBuilder line, int value) {
        Logger2.log(line.append(value).toString());
    }
}
