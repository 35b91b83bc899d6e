package app.anim;

/** A picker opened over a story page: it shows in that page's context and colours. */
public class LocationPickerDialog {
    /** The page the picker was opened from. */
    public final ChildView host;
    /** The panel the picker lists the story's viewers in. */
    public final DataSet dataSet;

    public LocationPickerDialog(ChildView host) {
        this.host = host;
        dataSet = new DataSet(host.getContext());
    }
}
