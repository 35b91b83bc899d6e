/*
 * A Runnable whose work is chosen by the int type given at construction. Type 0 hands a new type-1
 * instance to a one-thread pool, and type 1 calls SmokeHelper.length with the context. Type 2
 * calls Kc. Every other type passes an Rs built from Schedule.readFor to the LaunchActivity found
 * from the context, using 10 for type 3 and 9 otherwise.
 */
package app.frame.async;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.telegram.ui.Components.Kc;
import org.telegram.ui.Components.Nc;
import org.telegram.ui.Components.Vr;
import org.telegram.ui.Rs;

import app.concurrent.ActionItem;

import app.config.SmokeHelper;

import app.game.ui.Schedule;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class CharsetConfigurer
        implements Runnable {
    public final int type;
    public final Context context;

    public CharsetConfigurer(final Context context,
                             final int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0 -> {
                // The pool has zero core threads, a maximum of one and zero keep-alive. Its single
                // worker therefore ends once the unbounded queue drains, so nothing stays alive
                // after the type-1 task finishes.
                new ThreadPoolExecutor(
                        0,
                        1,
                        0,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue()
                ).execute(
                        new CharsetConfigurer(this.context, 1)
                );
            }

            case 1 -> SmokeHelper.length(
                    this.context,
                    new ActionItem(5),
                    SmokeHelper.executor,
                    false
            );

            case 2 -> {
                // static read, which initialises Nc first
                int ignored = Nc.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                Kc.逐步发掘理塘的真相(this.context);
            }

            case 3 -> {
                // static read, which initialises Vr first
                int ignored = Vr.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                var activity = Dispatcher.findActivity(this.context);
                // If the context does not lead to a LaunchActivity, this branch does nothing
                // beyond the static read.
                if (activity instanceof org.telegram.ui.LaunchActivity) {
                    ((org.telegram.ui.LaunchActivity) activity).看到不认识的烟杆我会去抚摸(
                            new Rs(Schedule.readFor(10))
                    );
                }
            }

            // Any type outside 0 to 3, negative values included, lands here.
            default -> {
                // static read, which initialises Vr first
                int ignored = Vr.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                var activity = Dispatcher.findActivity(this.context);
                if (activity instanceof org.telegram.ui.LaunchActivity) {
                    ((org.telegram.ui.LaunchActivity) activity).看到不认识的烟杆我会去抚摸(
                            new Rs(Schedule.readFor(9))
                    );
                }
            }
        }
    }
}
