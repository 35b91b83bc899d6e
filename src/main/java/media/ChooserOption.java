package media;

import java.util.ArrayList;
import java.util.List;

/** A choice of the paint editor's chooser: a stroke weight. The first is the default. */
public class ChooserOption {
    public static final List<ChooserOption> options = new ArrayList<>();

    static {
        options.add(new ChooserOption(1f));
        options.add(new ChooserOption(2f));
        options.add(new ChooserOption(4f));
    }

    public final float weight;

    public ChooserOption(float weight) {
        this.weight = weight;
    }
}
