/*
 * Holds either a forum info or a Mind; each constructor sets one field and leaves the other null.
 */
package app.anim;

public final class CallbackHolder {

    public Guardian.ForumInfo first;
    public Mind second;

    public CallbackHolder(Guardian.ForumInfo forumInfo) {
        this.first = forumInfo;
    }

    public CallbackHolder(Mind mind) {
        this.second = mind;
    }
}
