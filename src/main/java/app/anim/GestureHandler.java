/*
 * Turns touch gestures into scrolling, flinging and tapping on one of two targets chosen by mode.
 * Mode 0 moves a ProgressView's horizontal scroll position between its bounds and selects items;
 * any other mode drags, expands, settles or resets an AnimatedPage. onDown clears per-gesture
 * state, stopping the bar's scroller and animator or clearing the page's flung flag. onScroll and
 * onFling then read and change the target's fields directly. The target is cast in every callback,
 * so it has to match the mode passed to the constructor.
 */
package app.anim;

import android.animation.Animator;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.telegram.messenger.Utilities;
import org.telegram.ui.Components.ViewHelper;

import tasks.RunnableTask;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Gesture listener shared by two targets: mode 0 drives a {@link ProgressView},
 * any other mode drives an {@link AnimatedPage}.
 */
public final class GestureHandler implements GestureDetector.OnGestureListener {

    public final int mode;
    /**
     * Cast in each callback to ProgressView or AnimatedPage according to mode; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public GestureHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                ProgressView bar = (ProgressView) target;
                // Stops any running fling so the new touch takes over the scroll position;
                // listeners are removed before cancel so the animator's cancel and end callbacks
                // do not reach them.
                bar.scroller.abortAnimation();
                
                Animator animator = bar.animator;
                if (animator != null) {
                    animator.removeAllListeners();
                    bar.animator.cancel();
                    bar.animator = null;
                }
                bar.flinging = false;
                bar.state.active = false;
                // Reports the down as handled in every case, unlike the page branch, which reports
                // it only when handleTouch returns false.
                return true;
            }
            default: {
                AnimatedPage page = (AnimatedPage) target;
                // Cleared here and set at the end of onFling, so it tells whether the current
                // gesture has ended in a fling.
                page.flung = false;

                float x = motionEvent.getX();
                float y = motionEvent.getY();
                return !AnimatedPage.handleTouch(page, page.view, x, y, false);
            }
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
        switch (this.mode) {
            case 0: {
                ProgressView view = (ProgressView) this.target;

                int startX = (int) view.scrollX;
                // Fling velocity follows the finger while scrollX grows the opposite way, so it is
                // negated; the scroller keeps the fling within minX..maxX.
                int velX = (int) -velocityX;
                int minX = (int) view.minX;
                int maxX = (int) view.maxX;
                view.scroller.fling(startX, 0, velX, 0, minX, maxX, 0, 0);

                view.invalidate();
                return false;
            }
            default: {
                AnimatedPage page = (AnimatedPage) this.target;
                // An upward fling faster than 1000 px/s with a horizontal offset starts the drag
                // action once, the same action onScroll fires past its limit.
                if (page.offsetX != 0.0f && velocityY < -1000.0f && !page.dragging) {
                    page.dragging = true;
                    page.view.performHapticFeedback(3);
                    AnimatedPage.length(page);
                }

                if (page.offsetY != 0.0f) {
                    if (velocityY < -1000.0f) {
                        page.setExpanded(true);
                    } else if (velocityY > 1000.0f) {
                        page.setExpanded(false);
                    } else {
                        // A slower fling decides by config.threshold, e.g. 0.6 expands and 0.5
                        // collapses.
                        boolean shouldExpand = page.config.threshold > 0.5f;
                        page.setExpanded(shouldExpand);
                    }
                }

                page.flung = true;
                return false;
            }
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distanceX, float distanceY) {
        switch (this.mode) {
            case 0: {
                ProgressView bar = (ProgressView) this.target;
                // distanceX is the previous minus the current finger position, so adding it
                // scrolls against the finger; e.g. scrollX 50 plus 30 with maxX 60 clamps to 60.
                bar.scrollX = bar.scrollX + distanceX;
                
                if (bar.scrollX < bar.minX) {
                    bar.scrollX = bar.minX;
                }
                if (bar.scrollX > bar.maxX) {
                    bar.scrollX = bar.maxX;
                }
                
                bar.invalidate();
                return false;
            }
            default: {
                AnimatedPage page = (AnimatedPage) this.target;
                // Read once: the result reports the scroll as handled only when the page allows
                // scrolling.
                boolean scrollX = page.canScrollX;
                if (scrollX) {
                    if (page.horizontal) {
                        // The horizontal offset is driven by the vertical scroll distance.
                        page.offsetX += distanceY;

                        int limit = Dispatcher.sumWithOffset(200.0f);
                        float offset = page.offsetX;

                        // Crossing the limit fires the drag action and haptic feedback once; the
                        // dragging flag stops it from repeating.
                        if (offset > limit && !page.dragging) {
                            page.dragging = true;
                            AnimatedPage.length(page);
                            page.view.performHapticFeedback(3);
                        }

                        // Progress toward the limit in the range 0..1, e.g. offsetX 100 with limit
                        // 200 gives 0.5.
                        page.secondaryProgress = Utilities.clamp(page.offsetX / (float) limit, 1.0f, 0.0f);
                        page.friend.getChild().invalidate();

                        // Only once the horizontal drag is back at its origin does the scroll go on.
                        if (page.offsetX < 0.0f) {
                            page.offsetX = 0.0f;
                            page.horizontal = false;
                        } else {
                            return true;
                        }
                    }

                    if (page.vertical) {
                        float o = page.offsetY;

                        // Resist dragging past the limit.
                        if (o > page.config.limit && distanceY > 0.0f) {
                            // E.g. a distanceY of 20 past the limit adds only 1.
                            page.offsetY = o + distanceY * 0.05f;
                        } else {
                            page.offsetY = o + distanceY;
                        }

                        ViewHelper.update(page.view);
                        page.friend.getChild().invalidate();
                        page.container.invalidate();

                        if (page.offsetY < 0.0f) {
                            page.offsetY = 0.0f;
                            page.vertical = false;
                        } else {
                            return true;
                        }
                    }

                    // When ratio exceeds 0.8 and the scroll pushes translationY further from zero,
                    // it moves at 0.3 of the finger distance instead of 0.6; e.g. translationY 5
                    // and distanceY -10 give 8.
                    boolean deceleratingUp = false;
                    float a = 0.6f;
                    if (page.ratio > 0.8f) {
                        deceleratingUp = (-distanceY > 0.0f && page.translationY > 0.0f) || (-distanceY < 0.0f && page.translationY < 0.0f);
                        a = 0.6f;
                        if (deceleratingUp) {
                            a = 0.3f;
                        }
                    }

                    page.translationY -= a * distanceY;

                    ViewHelper.update(page.view);
                    AnimatedPage.update(page);
                }
                return scrollX;
            }
        }
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                ProgressView bar = (ProgressView) this.target;
                // Every item whose hit area contains the tap acts on it: a different item is
                // selected, and the current one collapses the panel.
                for (int i = 0; i < bar.items.size(); i++) {
                    ArrayList<ItemRef> list = bar.items;
                    ItemRef item = list.get(i);

                    if (list.get(i).hitArea.bounds().contains(motionEvent.getX(), motionEvent.getY())) {
                        int currIndex = bar.currentIndex;
                        int targetIdx = item.index;
                        if (currIndex != targetIdx) {
                            bar.select(targetIdx, true, false);
                        } else {
                            bar.panel.setExpanded(false);
                        }
                    }
                }
                return false;
            }
            default: {
                AnimatedPage page = (AnimatedPage) this.target;
                
                float offsetY = page.offsetY;
                // Taps act only while the page has no vertical offset and canHunt is set.
                if (offsetY != 0.0f || !page.canHunt) {
                    return false;
                }

                boolean isActive = page.active;
                // Any of these states turns the tap into a reset instead of navigation.
                if (isActive || page.locked || page.busy || page.paused || page.closing) {
                    page.reset();
                    return false;
                }

                float touchX = motionEvent.getX();
                // The right two thirds count as the right side; e.g. a width of 900 puts the
                // boundary at 297 px.
                boolean isRightSide = touchX > page.container.getMeasuredWidth() * 0.33f;

                ChildView child = page.friend.getChild();
                // Nothing happens without a child or when the child matches the tapped side.
                if (child == null || child.matches(isRightSide)) {
                    return false;
                }

                AnimationHost friend = page.friend;
                boolean scrolled = friend.tryScroll(isRightSide);
                if (scrolled) {
                    friend.pressed = true;
                    // Cancel the touch currently in progress.
                    friend.sendEvent(MotionEvent.obtain(0L, 0L, 3, 0.0f, 0.0f, 0));

                    Dispatcher.post(friend.hideTask);
                    Dispatcher.postDelayed(friend.hideTask, 150L);
                } else if (isRightSide) {
                    page.settle(true);
                } else {
                    RunnableTask task = page.task;
                    if (task != null) {
                        task.run();
                    }
                }
                return false;
            }
        }
    }
}
