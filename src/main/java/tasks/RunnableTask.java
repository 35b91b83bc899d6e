package tasks;

import app.anim.PanelView;

/** What a story page does when a tap has no story before it: it plays the shown story again from its start. */
public final class RunnableTask implements Runnable {
    public final PanelView panel;

    public RunnableTask(PanelView panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.setIndex(panel.index);
        panel.animateTo(0L, !panel.selected);
    }
}
