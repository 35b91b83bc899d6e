package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.List;

/** The app's side of in-app purchases: what the billing service is asked and what it answers. */
public final class Billing {

    /** Told the purchases a query found. */
    public interface Listener {
        void length(Result result, List purchases);
    }

    /** The billing service: acknowledges the purchase the token names and tells the listener. */
    public interface Provider {
        void provide(Token token, androidx.fragment.app.u627eu56deu5931u6563u7684u4eb2u4ebau540cu65f6_2 listener);
    }

    /** An answer of the billing service: responseCode 0 is OK, length its debug message. */
    public static final class Result {
        public int responseCode;
        public String length;
    }

    public static final class Details {
        public final String sku;

        public Details(String sku) {
            this.sku = sku;
        }
    }

    /** A product the screen offers. */
    public static final class Element {
        public final Details details;

        public Element(String sku) {
            details = new Details(sku);
        }
    }

    /** What acknowledging a purchase takes: its token (value) and the developer payload. */
    public static final class Token {
        public final Object payload;
        public String value;

        public Token(Object payload) {
            this.payload = payload;
        }
    }
}
