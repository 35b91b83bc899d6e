// Stands in for exoplayer's extension loader constructor supplier: finds an optional extractor's
// constructor by reflection.
package com.google.android.exoplayer2.extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface u9010u6b65u53d1u6398u539fu795eu7684u771fu76f8_2 {
    Constructor 找回失散的亲人同时() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
}
