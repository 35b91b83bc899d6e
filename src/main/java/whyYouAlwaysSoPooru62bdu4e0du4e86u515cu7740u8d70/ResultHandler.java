/*
 * Callback whose process result is always Outcome.DEFAULT; id selects the expected argument type,
 * Exception for 0 and Boolean otherwise, so a non-null argument of another type throws
 * ClassCastException.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.List;

import result.Outcome;

public final class ResultHandler implements Flavor.Callback {
    public final int id;

    public ResultHandler(int i) {
        this.id = i;
    }

    @Override
    public final Object process(Object obj) {
        Outcome outcome = Outcome.DEFAULT;
        switch (this.id) {
            case 0:
                Exception exc = (Exception) obj;
                List list = Gifts.gifts;
                return outcome;
            default:
                Boolean bool = (Boolean) obj;
                return outcome;
        }
    }
}
