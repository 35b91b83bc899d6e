package remote;

import api.ShapeCache;
import client.SettingsCall;
import completion.TaskSource;

/** The calls a service client answers with a task. */
public abstract class RemoteApi {
    /** Removes the listener registered under key (method methodKey); the task gives whether one was. */
    public abstract TaskSource connect(ShapeCache key, int methodKey);

    /** Runs the settings check call; the task gives whether the settings allow its requests. */
    public abstract TaskSource setPosition(int flags, SettingsCall call);
}
