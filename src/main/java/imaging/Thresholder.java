package imaging;

/** Turns a grey image into black and white. */
public interface Thresholder {
}
