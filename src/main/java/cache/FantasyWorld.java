/*
 * Builds a text signature for a member from its modifier flags, declaring class and name, shaped
 * by CharsetConfigurer.defaultConfig. toString and toDefaultString both hand off to buildString.
 * buildString first looks in a soft-referenced array of three strings, using the config's
 * TintedDrawable value as the index. On a miss it assembles the text from modifiers, return type,
 * declaring type, name and parameter types, read through the AnimationUpdateDispatcher view of
 * this object. It then stores the text in the same slot, so later calls reuse it until the garbage
 * collector clears the array.
 */
package cache;

import java.lang.ref.SoftReference;
import java.lang.reflect.Modifier;

public abstract class FantasyWorld implements api.Descriptor {
    public store.StringCache TintedDrawable;
    public int modifiers;
    public String length;
    public Class declaringType;
    public String declaringTypeName;
    /**
     * Shared by every instance; once creating a StringCache throws, it is set to false, and every
     * later call rebuilds the string without caching.
     */
    public static boolean cacheEnabled = true;

    public FantasyWorld(int modifiers, Class declaringType, String name) {
        this.modifiers = modifiers;
        // The name is kept in the field called length, and buildString appends it after the
        // declaring type and a dot.
        this.length = name;
        this.declaringType = declaringType;
    }

    @Override // java.lang.Object
    public final String toString() {
        return toDefaultString();
    }

    public final String toDefaultString() {
        CharsetConfigurer config = CharsetConfigurer.defaultConfig;
        return buildString();
    }

    public final String buildString() {
        CharsetConfigurer config = CharsetConfigurer.defaultConfig;
        String result = null;
        // Reuse a previously built string from the soft-referenced cache
        if (cacheEnabled) {
            store.StringCache playfulLion = this.TintedDrawable;
            if (playfulLion == null) {
                try {
                    // On first use only the holder is created and nothing is read from it, so the
                    // string is built below and then stored.
                    this.TintedDrawable = new store.StringCache(21);
                } catch (Throwable unused) {
                    cacheEnabled = false;
                }
            } else {
                // The array is only softly reachable and may already be cleared; a null then falls
                // through to a rebuild.
                String[] cached = (String[]) ((SoftReference) playfulLion.cacheRef).get();
                if (cached != null) {
                    result = cached[config.TintedDrawable];
                }
            }
        }
        if (result == null) {
            AnimationUpdateDispatcher dispatcher = (AnimationUpdateDispatcher) this;
            StringBuffer stringBuffer = new StringBuffer();
            int modifierFlags = dispatcher.modifiers;
            // With a modifiers value of -1, throw null raises a NullPointerException.
            if (modifierFlags == -1) {
                throw null;
            }
            String prefix = "";
            if (config.includeModifiers) {
                String Modifiers = Modifier.toString(dispatcher.modifiers);
                if (Modifiers.length() != 0) {
                    prefix = Modifiers.concat(" ");
                }
            }
            stringBuffer.append(prefix);
            if (config.length) {
                Class returnType = dispatcher.returnType;
                // This getClass call and the similar ones below throw NullPointerException on a
                // null reference, so missing return, declaring, name, parameter or exception data
                // fails here.
                returnType.getClass();
                stringBuffer.append(CharsetConfigurer.formatTypeName(returnType, returnType.getName(), config.shortTypeNames));
            }
            if (config.length) {
                stringBuffer.append(" ");
            }
            Class declaringClass = dispatcher.declaringType;
            declaringClass.getClass();
            // The declaring type name is computed once from declaringType.getName() and then kept
            // on the object.
            if (dispatcher.declaringTypeName == null) {
                Class ownerClass = dispatcher.declaringType;
                ownerClass.getClass();
                dispatcher.declaringTypeName = ownerClass.getName();
            }
            stringBuffer.append(CharsetConfigurer.formatTypeName(declaringClass, dispatcher.declaringTypeName, config.shortDeclaringTypeName));
            stringBuffer.append(".");
            String name = dispatcher.length;
            name.getClass();
            stringBuffer.append(name);
            Class[] parameterTypes = dispatcher.parameterTypes;
            parameterTypes.getClass();
            if (config.length) {
                stringBuffer.append("(");
                for (int i = 0; i < parameterTypes.length; i++) {
                    if (i > 0) {
                        stringBuffer.append(", ");
                    }
                    Class parameterType = parameterTypes[i];
                    stringBuffer.append(CharsetConfigurer.formatTypeName(parameterType, parameterType.getName(), config.shortTypeNames));
                }
                stringBuffer.append(")");
            } else if (parameterTypes.length == 0) {
                stringBuffer.append("()");
            } else {
                stringBuffer.append("(..)");
            }
            dispatcher.exceptionTypes.getClass();
            result = stringBuffer.toString();
            // Remember the result in this format's cache slot
            if (cacheEnabled) {
                String[] cached = (String[]) ((SoftReference) this.TintedDrawable.cacheRef).get();
                if (cached == null) {
                    cached = new String[3];
                    this.TintedDrawable.cacheRef = new SoftReference<>(cached);
                }
                // config.TintedDrawable must be 0, 1 or 2, because the array created above has
                // three slots.
                cached[config.TintedDrawable] = result;
            }
        }
        return result;
    }
}
