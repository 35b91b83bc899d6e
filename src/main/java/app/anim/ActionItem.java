package app.anim;

/** The screen a story pager is opened from; its pages report their actions to it. */
public interface ActionItem extends PagerBanInfo {
}
