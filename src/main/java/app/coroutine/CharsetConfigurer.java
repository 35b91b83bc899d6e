package app.coroutine;

import app.state.SavedState;
import app.task.Completion;

// Continuation state of a suspending call on CameraRecorder.
public final class CharsetConfigurer extends ActivityBase.GameWorldBase {

    public SavedState adapter;
    public CameraRecorder context;
    public int flags;
    public final CameraRecorder scope;
    public Object __continuation;

    public CharsetConfigurer(CameraRecorder adapter, Completion context) {
        super(context);
        this.scope = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.__continuation = obj;
        // Sets the top bit of flags before re-entering dispatch with this state object; the other
        // bits keep their values.
        this.flags |= Integer.MIN_VALUE;
        return this.scope.dispatch(null, this);
    }
}
