/*
 * Turns a single argument into a result, with the behaviour fixed by an integer kind set at
 * construction. Twenty-one shared constants cover kinds 0 to 20. dispatch casts the argument to
 * the type that kind expects, then either handles it inline or hands it to a helper method, and
 * each helper switches on the same kind again. If the argument is of a different type, the cast
 * throws ClassCastException. Kinds that act only for side effects return the shared VoidValue
 * instance, and the throwable-handling kinds return null.
 */
package u4f53u91cdu8981u6309u5428u54e5u4eecLetsGo;

import java.util.Map;

import model.FantasyWorld;
import model.ReverseGuide;

import base.FunctionBase;
import callable.Invokable;
import config.DismissAnimatorListener;
import app.config.LightGuide;
import app.config.StringSource;
import app.config.ValueMapper;
import descriptors.DescriptorSupplier;
import elements.Element;
import app.search.indexing.LogEmitter;
import json.DeferredDescriptor;
import json.JsonOptions;
import json.JsonValue;
import keys.Key;
import keys.RouteHelper;
import mapping.MappedValue;
import serial.DescriptorBuilder;
import setup.SetupScope;
import sources.SourceValue;
import text.JsonQuoting;
import values.Parameter;
import values.VoidValue;

/* One-argument function whose body is chosen by kind. */
public final class OptionEnum extends FunctionBase implements Invokable {
    /**
     * Final and set once in the constructor, so every later call on an instance takes the same
     * branch in dispatch and in the helpers.
     */
    public final int kind;
    public static final OptionEnum OPTION_0 = new OptionEnum(0);
    public static final OptionEnum OPTION_1 = new OptionEnum(1);
    public static final OptionEnum OPTION_2 = new OptionEnum(2);
    public static final OptionEnum OPTION_3 = new OptionEnum(3);
    public static final OptionEnum OPTION_4 = new OptionEnum(4);
    public static final OptionEnum OPTION_5 = new OptionEnum(5);
    public static final OptionEnum OPTION_6 = new OptionEnum(6);
    public static final OptionEnum OPTION_7 = new OptionEnum(7);
    public static final OptionEnum OPTION_8 = new OptionEnum(8);
    public static final OptionEnum OPTION_9 = new OptionEnum(9);
    public static final OptionEnum OPTION_10 = new OptionEnum(10);
    public static final OptionEnum OPTION_11 = new OptionEnum(11);
    public static final OptionEnum OPTION_12 = new OptionEnum(12);
    public static final OptionEnum OPTION_13 = new OptionEnum(13);
    public static final OptionEnum OPTION_14 = new OptionEnum(14);
    public static final OptionEnum OPTION_15 = new OptionEnum(15);
    public static final OptionEnum OPTION_16 = new OptionEnum(16);
    public static final OptionEnum OPTION_17 = new OptionEnum(17);
    public static final OptionEnum OPTION_18 = new OptionEnum(18);
    public static final OptionEnum OPTION_19 = new OptionEnum(19);
    /**
     * Kind 20 has no case of its own in dispatch and falls to its default branch, which formats a
     * map entry.
     */
    public static final OptionEnum OPTION_20 = new OptionEnum(20);

    @Override
    public final Object dispatch(Object o) {
        // The single result value for kinds 4, 5, 18 and 19, which change or check their argument
        // and have nothing else to return.
        VoidValue unit = VoidValue.INSTANCE;
        int i = this.kind;
        // Returned by kinds 13 and 14 when the element is not of the tested type, so those kinds
        // yield either the typed element or null.
        FantasyWorld noMatch = null;
        switch (i) {
            case 0:
                return isLatin1((Character) o);
            case 1:
                return isLatin1((Character) o);
            case 2:
                return isLatin1((Character) o);
            case 3: {
                Parameter parameter = (Parameter) o;
                LogEmitter.checkParameter("it", parameter);
                String s = (String) parameter.name;
                Object value = parameter.value;
                // For example, name "q" with value 5 gives "q=5". A null value gives just "q" with
                // no "=".
                return value != null ? s + "=" + value : s;
            }
            case 4:
                LogEmitter.checkParameter("$this$null", (SetupScope) o);
                return unit;
            case 5: {
                JsonOptions options = (JsonOptions) o;
                LogEmitter.checkParameter("$this$Json", options);
                // These six flags are set on the options object passed in and nothing is returned.
                // The caller's builder keeps the configuration.
                options.ignoreUnknownKeys = true;
                options.isLenient = true;
                options.coerceInputValues = true;
                options.encodeDefaults = true;
                options.prettyPrint = false;
                options.explicitNulls = false;
                return unit;
            }
            case 6:
                return encodeEntry((Map.Entry) o);
            case 7:
                return encodeEntry((Map.Entry) o);
            case 8: {
                Key key = (Key) o;
                LogEmitter.checkParameter("$this$$receiver", key);
                return key.name;
            }
            case 9: {
                String s = (String) o;
                LogEmitter.checkParameter("$this$$receiver", s);
                return StringSource.fromString(s);
            }
            case 10:
                handleError((Throwable) o);
                return null;
            case 11:
                handleError((Throwable) o);
                return null;
            case 12: {
                String s = (String) o;
                LogEmitter.checkParameter("line", s);
                return s;
            }
            case 13: {
                Element element = (Element) o;
                // This is a filter-and-cast step. The same element comes back only when it is a
                // FantasyWorld.
                return element instanceof FantasyWorld ? (FantasyWorld) element : noMatch;
            }
            case 14: {
                Element element = (Element) o;
                return element instanceof ReverseGuide ? (ReverseGuide) element : noMatch;
            }
            case 15:
                handleError((Throwable) o);
                return null;
            case 16:
                return convert((SourceValue) o);
            case 17:
                return convert((SourceValue) o);
            case 18:
                writeValue((DescriptorBuilder) o);
                return unit;
            case 19:
                writeValue((DescriptorBuilder) o);
                return unit;
            default: {
                // Expects a map entry with a String key and a JsonValue value. Any other key or
                // value type fails the cast.
                Map.Entry entry = (Map.Entry) o;
                LogEmitter.checkParameter("<name for destructuring parameter 0>", entry);
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonQuoting.appendQuoted(key, builder);
                // The quoted key is followed by ':' and the value's toString(). For key a and a
                // value printing as 1, the result is the quoted a, then :1.
                String s = builder.append(':').append(value).toString();
                LogEmitter.checkExpression("StringBuilder().apply(builderAction).toString()", s);
                return s;
            }
        }
    }

    /**
     * Kind 0 tests the Unicode code range 0 to 255, so 'é' (233) gives true and 'Ā' (256) gives
     * false. Kinds 1 and 2 both defer to DismissAnimatorListener.accepts.
     */
    public final Boolean isLatin1(char charAt) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(charAt >= 0 && charAt < 256);
            case 1:
                return Boolean.valueOf(DismissAnimatorListener.accepts(charAt));
            default:
                return Boolean.valueOf(DismissAnimatorListener.accepts(charAt));
        }
    }

    /**
     * Builds a RouteHelper from an entry, keeping the entry's value unchanged. Kind 6 takes a Key
     * key and uses its name. Kind 7 and any other kind take a String key and convert it with
     * StringSource.fromString.
     */
    public final RouteHelper encodeEntry(Map.Entry entry) {
        switch (this.kind) {
            case 6:
                LogEmitter.checkParameter("$this$$receiver", entry);
                return new RouteHelper(((Key) entry.getKey()).name, entry.getValue());
            default:
                LogEmitter.checkParameter("$this$$receiver", entry);
                return new RouteHelper(StringSource.fromString((String) entry.getKey()), entry.getValue());
        }
    }

    /**
     * Kind 18 only checks the builder and adds nothing. Kind 19 and any other kind add five named
     * elements, each wrapping a DescriptorSupplier in a DeferredDescriptor.
     */
    public final void writeValue(DescriptorBuilder builder) {
        switch (this.kind) {
            case 18:
                LogEmitter.checkParameter("$this$null", builder);
                return;
            default:
                LogEmitter.checkParameter("$this$buildSerialDescriptor", builder);
                DescriptorSupplier primitive = DescriptorSupplier.PRIMITIVE;
                // The elements are added in this order: JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, JsonArray.
                DescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(primitive));
                DescriptorSupplier nullValue = DescriptorSupplier.NULL;
                DescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(nullValue));
                DescriptorSupplier literal = DescriptorSupplier.LITERAL;
                DescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(literal));
                DescriptorSupplier object = DescriptorSupplier.OBJECT;
                DescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(object));
                DescriptorSupplier array = DescriptorSupplier.ARRAY;
                DescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(array));
                return;
        }
    }

    /**
     * Both branches start from LightGuide.lookup. Kind 16 returns that result as is, while kind 17
     * and any other kind also pass it through ValueMapper.remap.
     */
    public final MappedValue convert(SourceValue source) {
        switch (this.kind) {
            case 16:
                LogEmitter.checkParameter("it", source);
                return LightGuide.lookup(source);
            default:
                LogEmitter.checkParameter("it", source);
                MappedValue mapped = LightGuide.lookup(source);
                // A null lookup result is passed straight through, so remap never receives null.
                return mapped != null ? ValueMapper.remap(mapped) : null;
        }
    }

    /**
     * Kinds 10 and 11 only pass the throwable to LogEmitter.checkParameter. Kind 15 and any other
     * kind ignore it. The throwable is never rethrown here.
     */
    public final void handleError(Throwable th) {
        switch (this.kind) {
            case 10:
                LogEmitter.checkParameter("it", th);
                return;
            case 11:
                LogEmitter.checkParameter("it", th);
                return;
            default:
                return;
        }
    }

    /**
     * The kind is not range-checked. Values outside 0 to 19 behave like kind 20 in dispatch.
     */
    public OptionEnum(int kind) {
        super(1);
        this.kind = kind;
    }
}
