package org.telegram.ui.Components;

import android.util.FloatProperty;

/** An animatable float property of a view, read and written through a getter and a setter. */
public class FloatAnimProperty extends FloatProperty<Object> {
    private final FloatGetter getter;
    private final FloatSetter setter;

    public FloatAnimProperty(String name, FloatGetter getter, FloatSetter setter) {
        super(name);
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public void setValue(Object target, float value) {
        setter.accept(target, value);
    }

    @Override
    public Float get(Object target) {
        return getter.get(target);
    }
}
