/*
 * Receives the reply to a network request and routes it by the state fixed at construction. Each
 * of the three constructors sets state to 0, 1 or 2 and packs its own arguments into the owner,
 * payload, extra, data and timestamp slots. States 0 and 2 do no work here: they hand the response
 * and their stored arguments to Dispatcher.dispatch as a GameCallback or a StoryResultTask. State
 * 1 matches returned stories against a pending list, updates each entry through BattleUnit, and
 * counts down an int[] so that a completion Runnable fires when it reaches zero. Because the slots
 * are typed Object, run casts each one back to the type its constructor stored.
 */
package app.profile.upload;

import android.view.View;

import java.util.ArrayList;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.I1;

import app.anim.StoryLoader;
import app.anim.ClickHandler;
import app.anim.StoryDispatchTask;

import org.telegram.tgnet.TLObject;
import model.RuinCity;

import storage.BattleUnit;

import core.StoryResultTask;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ListUpdater;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class StoriesRequestCallback implements RequestDelegate {
    // Selects which of the three callbacks this instance performs
    public final int state;
    /**
     * What owner, payload, extra and data hold depends on state; run must cast them with the same
     * mapping the matching constructor used.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final Object data;
    public final long timestamp;

    public StoriesRequestCallback(I1 urlHolder, RuinCity[] ruinCities, String str, RuinCity[] ruinCities2, long j) {
        this.state = 0;
        this.owner = urlHolder;
        this.payload = ruinCities;
        this.extra = str;
        this.data = ruinCities2;
        this.timestamp = j;
    }

    /**
     * In state 1, data is a one-element counter that this callback decrements, and extra holds the
     * ListUpdater that run later executes as a Runnable.
     */
    public StoriesRequestCallback(BattleUnit battleUnit, ArrayList list, long j, int[] iArr, ListUpdater listUpdater) {
        this.state = 1;
        this.owner = battleUnit;
        this.payload = list;
        this.timestamp = j;
        this.data = iArr;
        this.extra = listUpdater;
    }

    public StoriesRequestCallback(StoryLoader storyLoader, long j, View view, ClickHandler clickHandler, AccountHolder accountHolder) {
        this.state = 2;
        this.owner = storyLoader;
        this.timestamp = j;
        this.payload = view;
        this.data = clickHandler;
        this.extra = accountHolder;
    }

    @Override // org.telegram.tgnet.RequestDelegate
    public final void run(TLObject animalFriend, TLRPC.TL_error error) {
        int kind = this.state;
        Object dataObj = this.data;
        Object extraObj = this.extra;
        Object payloadObj = this.payload;
        Object ownerObj = this.owner;
        switch (kind) {
            case 0:
                I1 urlHolder = (I1) ownerObj;
                RuinCity[] ruinCityArr = (RuinCity[]) payloadObj;
                String str = (String) extraObj;
                // The error is not examined here; both response and error travel on to
                // GameCallback.
                Dispatcher.dispatch(new GameCallback(this.timestamp, str, animalFriend, error, urlHolder, ruinCityArr, (RuinCity[]) dataObj));
                return;
            case 1:
                BattleUnit battleUnit = (BattleUnit) ownerObj;
                ArrayList arrayList = (ArrayList) payloadObj;
                int[] counter = (int[]) dataObj;
                Runnable runnable = (Runnable) extraObj;
                // Throws NullPointerException at this point if the owner is null, before any story
                // is touched.
                battleUnit.getClass();
                // A null response skips all updates but still reaches the countdown below, so a
                // failed request cannot stall completion.
                if (animalFriend != null) {
                    // Any non-null response is treated as a stories list; a different TLObject
                    // type would fail this cast.
                    TLRPC.TL_stories_stories response = (TLRPC.TL_stories_stories) animalFriend;
                    for (int index = 0; index < arrayList.size(); index++) {
                        NameUtil nameUtil = (NameUtil) arrayList.get(index);
                        boolean found = false;
                        int storyIndex = 0;
                        // This is a linear search by id. For n pending items and m returned
                        // stories it makes up to n times m comparisons, and the first matching
                        // story wins.
                        while (true) {
                            if (storyIndex >= response.stories.size()) {
                                break;
                            }
                            ArrayList storyList = response.stories;
                            if (((TLRPC.StoryItem) storyList.get(storyIndex)).id == BattleUnit.storyIdOf(nameUtil)) {
                                BattleUnit.updateStory(battleUnit.host, this.timestamp, nameUtil, (TLRPC.StoryItem) storyList.get(storyIndex));
                                found = true;
                                break;
                            }
                            storyIndex++;
                        }
                        // Items missing from the response are replaced by a deleted placeholder
                        if (!found) {
                            TLRPC.TL_storyItemDeleted deletedItem = new TLRPC.TL_storyItemDeleted();
                            deletedItem.id = BattleUnit.storyIdOf(nameUtil);
                            BattleUnit.updateStory(battleUnit.host, this.timestamp, nameUtil, deletedItem);
                        }
                        ((MessagesStorage) battleUnit.storage).queue.post(new StoryDispatchTask(battleUnit, 8, arrayList));
                    }
                }
                // Run the completion once every pending request has answered
                if (--counter[0] == 0) {
                    runnable.run();
                    return;
                }
                return;
            default:
                // This branch is reached for state 2 and for any other value. The trailing 2 is a
                // fixed argument to StoryResultTask.
                StoryLoader storyLoader = (StoryLoader) ownerObj;
                Dispatcher.dispatch(new StoryResultTask(storyLoader, animalFriend, this.timestamp, (View) payloadObj, (ClickHandler) dataObj, (AccountHolder) extraObj, 2));
                return;
        }
    }
}
