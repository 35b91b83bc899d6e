package model;

import org.telegram.tgnet.TLObject;

/** Base of an area placed on a story (a place, a venue). */
public abstract class StoryMediaArea extends TLObject {
}
