package app.ui.animation;

/** Run when the editor's video conversion is done: the editor takes the result and plays again. */
public final class Dispatcher implements Runnable {
    public final ClickDispatcher2 editor;

    public Dispatcher(ClickDispatcher2 editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.pendingConversion = null;
        editor.active = false;
        editor.resume();
    }
}
