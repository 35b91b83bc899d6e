package delegates;

/** Told which charset was picked at which list position. */
public interface CharsetConfigurer {
    void onCharset(int position, tuning.Tuner tuner);
}
