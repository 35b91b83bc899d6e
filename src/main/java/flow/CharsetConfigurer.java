/*
 * Holds one shared CameraRecorder constant built from the string "NULL" and 2.
 */
package flow;

import symbol.CameraRecorder;

public abstract class CharsetConfigurer {
    public static final CameraRecorder NULL_MARKER = new CameraRecorder("NULL", 2);
}
