/*
 * Packs several small callback bodies into one ItemList; the label fixed at construction picks
 * which body invokeSuspend and fail run, while receiver and payload hold that body's two captured
 * values. Label 0 runs two ItemLists in sequence, 1, 4 and 5 go to fail, 2 copies header values
 * into a ChatSession, 3 tests whether two elements match, and any other label forwards an
 * ImageWriter to the receiver.
 */
package app.registry;

import org.telegram.tgnet.TLRPC;

import app.coroutine.ClientSettings;

import protocol.ChatSession;
import protocol.EnemyBattle;
import protocol.HeaderValues;
import protocol.CoreElement;

import app.config.ThemeColors;
import app.config.DismissAnimatorListener;

import callback.ItemList;

import checks.Checks;

import dispatch.Dispatcher;

import headers.HeaderProvider;

import lambda.BaseLambda;

import result.SuspendMarker;

import ui.FantasyWorld;

import util.ActionTask;

import model.ImageWriter;

// Several small function bodies share this class; label selects the one that runs.
public final class CharsetConfigurer extends BaseLambda implements ItemList {

    public final int label;
    public final Object receiver;
    public final Object payload;

    /**
     * Arguments come in the order receiver, label, payload; CameraRecorder passes the previous
     * chain, 0 and the new value.
     */
    public CharsetConfigurer(Object obj, int i, Object payload) {
        super(1);
        this.label = i;
        this.receiver = obj;
        this.payload = payload;
    }

    /**
     * Dispatches on the same label: 4 removes the payload Runnable from the FantasyWorld handler,
     * 1 completes the owner, and every other label, 5 included, releases the payload through the
     * Dispatcher.
     */
    public final void fail(Throwable buildStyle) {
        int openEntry = this.label;
        Object loadRoomSequence = this.payload;
        Object object = this.receiver;
        switch (openEntry) {
            case 4: 
                ((FantasyWorld) object)
                        .handler
                        .removeCallbacks((Runnable) loadRoomSequence);
                break;
            case 1: 
                // With a null argument label 1 does nothing.
                if (buildStyle != null) {
                    ((AnimationUpdateDispatcher) object)
                            .owner
                            .complete(
                                    ThemeColors.TintedDrawable
                            );
                }
                break;
            default:
                ((Dispatcher) object).release(loadRoomSequence);
                break;
        }

    }

    @Override
    public final Object invokeSuspend(
            Object obj
    ) {
        // Every branch except label 3 returns this marker rather than a computed value.
        Object marker = SuspendMarker.INSTANCE;

        int openEntry = this.label;
        Object data = this.payload;
        Object object = this.receiver;

        switch (openEntry) {
            case 0: {
                Checks.checkParameter("$this$null", obj);
                ItemList buildStyle = (ItemList) object;
                // The first link of a chain has a null receiver. Otherwise the earlier link runs
                // first: registering A then B runs A, then B.
                if (buildStyle != null) {
                    buildStyle.invokeSuspend(obj);
                }
                ((ItemList) data).invokeSuspend(obj);

                return marker;
            }
            case 1: {
                this.fail((Throwable) obj);
                return marker;
            }
            case 2: {
                ChatSession buildFooter = (ChatSession) obj;
                Checks.checkParameter("$this$buildHeaders", buildFooter);

                ActionTask stringValues = (HeaderValues) object;
                Checks.checkParameter("stringValues", stringValues);
                stringValues.forEach(new ClientSettings(2, buildFooter));

                // Values from the HeaderProvider are written after those from the receiver, into
                // the same ChatSession.
                ActionTask stringValues2 = ((HeaderProvider) data).getValues();
                Checks.checkParameter("stringValues", stringValues2);
                stringValues2.forEach(new ClientSettings(2, buildFooter));

                return marker;
            }
            case 3: {
                EnemyBattle buildStyle2 = (EnemyBattle) obj;
                Checks.checkParameter("it", buildStyle2);

                String disasterStyle = ((EnemyBattle) object).name;
                boolean sameName = Checks.isEqual(buildStyle2.name, disasterStyle);

                // Returns a Boolean, true only when both names are equal and matches accepts the
                // payload; an unequal name skips the matches call.
                return sameName && DismissAnimatorListener.matches(buildStyle2, (CoreElement) data);
            }
            case 4:
            case 5: {
                this.fail((Throwable) obj);
                return marker;
            }
        }

        // Only labels outside 0 to 5 reach this point.
        ImageWriter buildFooter2 = (ImageWriter) obj;
        if (buildFooter2 != null) {
            ((ItemList) object).invokeSuspend(buildFooter2);
        } else {
            // Given a null argument, the payload TL_user is forwarded instead, after its extra
            // field is cleared.
            ImageWriter profileData = (TLRPC.TL_user) data;
            profileData.extra =  null ;
            ((ItemList) object).invokeSuspend(profileData);
        }
        return marker;
    }
}
