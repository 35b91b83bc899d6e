/*
 * Converts between ChildView values and their text code for serialization, under the descriptor
 * that getReversedElement returns. Decoding reads the decoder's name and returns the ChildView
 * constant whose code equals it, while encoding always fails. So only the read direction is
 * usable. The nested Sized class pairs an app.model.ChildView with an int length.
 */
package app.game;

import java.util.NoSuchElementException;

import app.check.Checks;
import app.codec.ValueDecoder;
import app.codec.ValueEncoder;
import app.config.LogSink;
import app.config.Logger2;
import app.schema.TypeDescriptor;
import app.search.indexing.ProgressAnimationListener;
import app.serial.EventHandler;
import app.ui.AppUtils;

public final class DialogClickListener implements EventHandler {
    public static final DialogClickListener INSTANCE = new DialogClickListener();
    public static final ProgressAnimationListener length = LogSink.create("RegDateType");

    @Override
    public final void onEvent(ValueEncoder encoder, Object o) {
        ChildView value = (ChildView) o;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", value);
        // Every value is refused here after the null checks, so the checks only shape which
        // exception a null argument gets.
        throw new IllegalStateException("This object should not be serialized");
    }

    @Override
    public final TypeDescriptor getReversedElement() {
        return length;
    }

    @Override
    public final Object getValue(ValueDecoder decoder) {
        Checks.checkNotNullParameter("decoder", decoder);
        try {
            // pick the constant whose code matches the decoded text
            for (ChildView item : (ChildView[]) ChildView.$VALUES.clone())
            {
                if (Checks.areEqual(item.code, decoder.getName())) {
                    return item;
                }
            }

            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (NoSuchElementException e) {
            Logger2.log("Unknown RegDateType: " + decoder.getName(), null);
            throw new IllegalStateException(AppUtils.concat("Unknown RegDateType: ", decoder.getName()));
        } catch (Exception e) {
            Logger2.logError(e);
            throw e;
        }
    }

    /** The other class of this name: a child view with a length. */
    public static final class Sized {
        public final app.model.ChildView childView;
        public final int length;


        public Sized(app.model.ChildView childView, int length) {
            this.childView = childView;
            this.length = length;
        }
    }
}
