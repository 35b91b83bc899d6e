package org.telegram.ui.ActionBar;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian;

/** The game a link opened: the bot user that serves it and the game's short name. */
public class GameHolder {
    public Guardian.Track user;
    public String query;
}
