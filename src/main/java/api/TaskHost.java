package api;

/** A colour sheet with its touch hint: the hint sits at the top of the sheet's content until it is ended. */
public class TaskHost {
    public final ScrollContainer sheet;

    public TaskHost(LightGuideView picker) {
        sheet = picker.container;
        sheet.canvas = new CanvasView(picker.layout.getContext());
        picker.layout.addView(sheet.canvas, 0);
    }
}
