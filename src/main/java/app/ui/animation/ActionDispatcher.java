package app.ui.animation;

import org.telegram.messenger.MediaController;

/**
 * A task the story editor hands to its ImageWriter, which delivers itself as the argument; kind
 * picks what it does: 8 starts converting the writer's media for a DimenUtil watching it.
 */
public final class ActionDispatcher {
    public final int kind;
    public final Object payload;

    public ActionDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public void dispatch(Object arg) {
        switch (kind) {
            case 8: {
                DimenUtil watcher = (DimenUtil) payload;
                ImageWriter writer = (ImageWriter) arg;
                // A watcher reset before the task ran has nothing left to convert.
                if (watcher.nameUtil != null) {
                    MediaController.getInstance().convertVideo(watcher.nameUtil, writer.firstFile);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
