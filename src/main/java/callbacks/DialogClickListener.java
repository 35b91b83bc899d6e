package callbacks;

import groups.HeaderHost;
import lists.ControlPanel;

/** Makes the choosable tracks of one group of a renderer, given each track's support flags. */
public interface DialogClickListener {
    ControlPanel create(int rendererIndex, HeaderHost group, int[] supports);
}
