/*
 * One class serves many single-method callback interfaces, and the int selector given at
 * construction picks which branch each method runs. A caller builds one instance per selector and
 * passes it where the matching interface is expected. Float getters and setters come in pairs on
 * the same property, with the getter at an even selector and the setter at the next odd one.
 * formatLabel turns picker indices into display text, and accept(int) is the only method that
 * ignores the selector.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.Calendar;
import java.util.Locale;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.AnimatedPanel;
import org.telegram.ui.Components.AnimatedValueView;
import org.telegram.ui.Components.FloatGetter;
import org.telegram.ui.Components.FloatSetter;
import org.telegram.ui.Components.IntCallback;
import org.telegram.ui.Components.LabelFormatter;
import org.telegram.ui.Components.ObjectCallback;
import org.telegram.ui.Components.ProgressView;

import top.qwq2333.nullgram.R;

public final class SelectorAdapter implements
        ValueMapper,
        FloatGetter, FloatSetter, ObjectCallback, IntCallback, LabelFormatter,
        StatusFlags.EntityFactory,
        Callbacks.Handler {
    /**
     * Fixed after construction. It decides the branch in apply, get, both accept(Object…) methods,
     * formatLabel and createEntity, so one value must fit every interface the caller uses the
     * instance through.
     */
    public final int selector;

    public SelectorAdapter(int selector) {
        this.selector = selector;
    }

    public SelectorAdapter(ActionManager.Source source, String name, int selector) {
        this.selector = selector;
    }

    @Override
    public Object apply(Object obj) {
        // Selector 0 wraps a Status in a new StatusAction. Any other selector returns the entry
        // object itself. The cast still throws ClassCastException when obj is not an
        // Entries.Entry.
        switch (this.selector) {
            case 0:
                return new ActionManager.StatusAction((StatusFlags.Status) obj);
            default: {
                Entries.Entry entry = (Entries.Entry) obj;
                int i = Entries.Config.defaultIndex;
                return entry;
            }
        }
    }

    @Override
    public float get(Object obj) {
        // Pairs with the setter at selector + 1 (4↔5, 6↔7, 8↔9, 10↔11, 26↔27). Any unlisted
        // selector falls through to AnimatedValueView, so passing another view type there throws
        // ClassCastException.
        switch (this.selector) {
            case 4:
                return AnimatedPanel.getShowProgress((AnimatedPanel) obj);
            case 6:
                return AnimatedPanel.getExpandProgress((AnimatedPanel) obj);
            case 8:
                return AnimatedPanel.getSwitchProgress((AnimatedPanel) obj);
            case 10:
                return AnimatedPanel.getFadeProgress((AnimatedPanel) obj);
            case 26:
                return ProgressView.getProgress((ProgressView) obj);
            default:
                return AnimatedValueView.getValue((AnimatedValueView) obj);
        }
    }

    /**
     * Both branches do the same thing. A non-Listener obj throws ClassCastException, while a null
     * obj passes the cast and then throws NullPointerException on getClass.
     */
    @Override
    public void accept(Object obj) {
        // Only a null check on the listener is performed.
        switch (this.selector) {
            case 0: {
                ((ActionManager.Listener) obj).getClass();
                return;
            }
            default: {
                ((ActionManager.Listener) obj).getClass();
                return;
            }
        }
    }

    /**
     * Maps picker index to stored option by a rotation: 0→3, 1→0, 2→1, 3→2, equal to (value + 3) %
     * 4. Values outside 0..3 change nothing.
     */
    @Override
    public void accept(int value) {
        if (value == 0) {
            Settings.setSelectedOption(3);
        } else if (value == 1) {
            Settings.setSelectedOption(0);
        } else if (value == 2) {
            Settings.setSelectedOption(1);
        } else if (value == 3) {
            Settings.setSelectedOption(2);
        }
    }

    @Override
    public String formatLabel(int value) {
        int selector = this.selector;
        String ret = "";
        switch (selector) {
            // Index 0 means forever. Indices 1..15 go to formatTTLString unchanged, and 16..20 map
            // to the larger steps 30, 60, 3600, 86400 and 604800; for example, index 18 formats
            // 3600. Negative indices or indices above 20 return the empty string.
            case 12:
                if (value == 0) {
                    ret = StringsHost.getString(R.string.ShortMessageLifetimeForever, "ShortMessageLifetimeForever");
                } else if (value >= 1 && value < 16) {
                    ret = StringsHost.formatTTLString(value);
                } else if (value == 16) {
                    ret = StringsHost.formatTTLString(30);
                } else if (value == 17) {
                    ret = StringsHost.formatTTLString(60);
                } else if (value == 18) {
                    ret = StringsHost.formatTTLString(3600);
                } else if (value == 19) {
                    ret = StringsHost.formatTTLString(86400);
                } else if (value == 20) {
                    ret = StringsHost.formatTTLString(604800);
                }
                return ret;
            case 13:
                return Labels.Counter.format("", value);
            case 14: {
                String str;
                // Indices 0..10 pick January to November. Index 11, and anything out of range
                // including negatives, falls to December.
                switch (value) {
                    case 0:
                        str = StringsHost.getString(R.string.January, "January");
                        break;
                    case 1:
                        str = StringsHost.getString(R.string.February, "February");
                        break;
                    case 2:
                        str = StringsHost.getString(R.string.March, "March");
                        break;
                    case 3:
                        str = StringsHost.getString(R.string.April, "April");
                        break;
                    case 4:
                        str = StringsHost.getString(R.string.May, "May");
                        break;
                    case 5:
                        str = StringsHost.getString(R.string.June, "June");
                        break;
                    case 6:
                        str = StringsHost.getString(R.string.July, "July");
                        break;
                    case 7:
                        str = StringsHost.getString(R.string.August, "August");
                        break;
                    case 8:
                        str = StringsHost.getString(R.string.September, "September");
                        break;
                    case 9:
                        str = StringsHost.getString(R.string.October, "October");
                        break;
                    case 10:
                        str = StringsHost.getString(R.string.November, "November");
                        break;
                    default:
                        str = StringsHost.getString(R.string.December, "December");
                        break;
                }
                return str;
            }
            case 15:
                // Pads to at least two digits, so 5 gives "05" and 123 stays "123".
                return String.format("%02d", Integer.valueOf(value));
            case 16:
                return String.format("%02d", Integer.valueOf(value));
            case 17:
                return String.format("%02d", Integer.valueOf(value));
            case 18:
                // Adds one so that index 0 reads as a count of one.
                return StringsHost.formatPluralString("Times", value + 1);
            case 19:
                return StringsHost.formatPluralString("Minutes", value + 1);
            case 20:
                // Returns the same divider text for every value.
                return StringsHost.getString(R.string.NotificationsFrequencyDivider, "NotificationsFrequencyDivider");
            case 21: {
                Calendar calendar = Calendar.getInstance();
                // Calendar field 5 is DAY_OF_MONTH and 2 is MONTH. The day is set to 1 before the
                // month because the lenient calendar would roll a day like the 31st into the next
                // month, e.g. February. Display style 1 is SHORT, giving the abbreviated month
                // name in the default locale.
                calendar.set(5, 1);
                calendar.set(2, value);
                return calendar.getDisplayName(2, 1, Locale.getDefault());
            }
            case 22:
                return String.format("%02d", Integer.valueOf(value));
            case 23:
                return String.format("%02d", Integer.valueOf(value));
            case 24:
                return String.format("%02d", Integer.valueOf(value));
            // Selectors 22–24 and any unlisted selector share this two-digit padding.
            default:
                return String.format("%02d", Integer.valueOf(value));
        }
    }

    @Override
    public void accept(Object obj, float f) {
        // Setter half of the pairs read in get; an unlisted selector writes to an
        // AnimatedValueView.
        switch (this.selector) {
            case 5:
                AnimatedPanel.setShowProgress((AnimatedPanel) obj, f);
                return;
            case 7:
                AnimatedPanel.setExpandProgress((AnimatedPanel) obj, f);
                return;
            case 9:
                AnimatedPanel.setSwitchProgress((AnimatedPanel) obj, f);
                return;
            case 11:
                AnimatedPanel.setFadeProgress((AnimatedPanel) obj, f);
                return;
            case 27:
                ProgressView.setProgress((ProgressView) obj, f);
                return;
            default:
                AnimatedValueView.setValue((AnimatedValueView) obj, f);
                return;
        }
    }

    @Override
    public Object createEntity(Object obj) {
        // The Void cast succeeds only for null, so callers must pass null. Selector 0 builds a
        // spoiler entity and any other selector builds a strike entity.
        switch (this.selector) {
            case 0: {
                Void unused = (Void) obj;
                return new TLRPC.TL_messageEntitySpoiler();
            }
            default: {
                Void unused = (Void) obj;
                return new TLRPC.TL_messageEntityStrike();
            }
        }
    }
}
