package tuning;

/** A text charset choice: which encoding a panel reads its text with. */
public final class Tuner {
    public final String charsetName;

    public Tuner(String charsetName) {
        this.charsetName = charsetName;
    }

    public java.nio.charset.Charset charset() {
        return java.nio.charset.Charset.forName(charsetName);
    }
}
