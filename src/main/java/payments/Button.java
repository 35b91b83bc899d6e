package payments;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ChatLinkSource;

/** A link button: the link it opens, as the link handlers take it. */
public class Button extends ChatLinkSource.Link {
    public Button(String name) {
        super(name);
    }
}
