package org.telegram.ui;

import org.json.JSONException;

/** Something that writes itself out as text, one JSON record a line. */
public interface Xy {
    String toText() throws JSONException;
}
