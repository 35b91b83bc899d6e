package app.frame.async;

import java.io.Serializable;

/** A profile writer's result on its way to the writer's listener; type 0 delivers it as an event. */
public final class DispatchTask implements Runnable {
    public final ActionDispatcher writer;
    public final int time;
    public final Serializable data;
    public final int type;

    public DispatchTask(ActionDispatcher writer, int time, Serializable data, int type) {
        this.writer = writer;
        this.time = time;
        this.data = data;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            writer.length.onEvent(time, data);
        }
    }
}
