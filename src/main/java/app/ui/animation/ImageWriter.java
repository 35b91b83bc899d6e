package app.ui.animation;

import java.io.File;

/** The files of a story media being edited: the media itself and the layer drawn over it. */
public class ImageWriter {
    public File firstFile;
    public File secondFile;
    /** Where the edited picture is written when the editor saves it. */
    public File outputFile;

    /** Hands the task this writer's files, on the writer's own thread. */
    public void execute(ActionDispatcher task) {
        EXECUTOR.execute(() -> task.dispatch(this));
    }

    private static final java.util.concurrent.Executor EXECUTOR = java.util.concurrent.Executors.newSingleThreadExecutor();

    public ImageWriter(File firstFile, File secondFile) {
        this.firstFile = firstFile;
        this.secondFile = secondFile;
    }
}
