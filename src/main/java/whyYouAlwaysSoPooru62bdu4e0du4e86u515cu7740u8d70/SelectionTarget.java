package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import model.SelectionData;

/** Is told of the option a user picked. */
public interface SelectionTarget {
    void onSelected(SelectionData data);
}
