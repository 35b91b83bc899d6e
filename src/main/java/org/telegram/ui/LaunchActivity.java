package org.telegram.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.telegram.messenger.Utilities;
import org.telegram.ui.ActionBar.ActionBarLayout;
import org.telegram.ui.ActionBar.DrawerLayoutContainer;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.BattleSetup;
import app.model.ChannelChat;
import app.model.PeerObject;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.InitTask;

/**
 * The launcher activity: the root container that the program's screens are shown in. Creating it
 * starts the application's init task in the background; the intent it is started with (or a new
 * one it is given) is handled once the account is ready.
 */
public class LaunchActivity extends Activity {
    public static final Pattern PREFIX_T_ME_PATTERN =
            Pattern.compile("^(?:http(?:s|)://|)([a-z0-9]+?)\\.t\\.me");
    public static LaunchActivity instance;

    public DrawerLayoutContainer drawerLayoutContainer;
    public ActionBarLayout actionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Utilities.在这里被神选中的人将被授予神之眼.postRunnable(
                new InitTask(0, System.currentTimeMillis(), "LaunchActivity", "app"));
        drawerLayoutContainer = new DrawerLayoutContainer(this);
        actionBarLayout = new ActionBarLayout(this);
        drawerLayoutContainer.addView(actionBarLayout);
        setContentView(drawerLayoutContainer);
        BattleSetup.start(new Xa(this, getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BattleSetup.start(new Xa(this, intent));
    }

    /** Makes account the current one; a negative account is ignored. */
    public static void 是由valve自主研发的一款全新竞技类FPS游戏(LaunchActivity activity, int account) {
        if (account >= 0) {
            whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2.currentAccount = account;
        }
    }

    /** The screen shown on top of the launcher's layout, or null when none is shown. */
    public static org.telegram.ui.ActionBar.BaseFragment 但我心怀善念接纳悦刻五的每个孝子() {
        LaunchActivity activity = instance;
        if (activity == null || activity.actionBarLayout == null || activity.actionBarLayout.fragmentsStack.isEmpty()) {
            return null;
        }
        java.util.ArrayList<org.telegram.ui.ActionBar.BaseFragment> stack = activity.actionBarLayout.fragmentsStack;
        return stack.get(stack.size() - 1);
    }

    /** Shows the sheet over the screens. */
    public boolean 看到不认识的烟杆我会去抚摸(org.telegram.ui.ActionBar.BaseFragment sheet) {
        return actionBarLayout != null && actionBarLayout.presentFragment(sheet, false);
    }

    /** The dialog a launch link opened (a channel's is minus its id); 0 when none. */
    public long shownDialogId;

    /**
     * The answer to resolving a link's name: the peer's users and chats are kept, the peer becomes
     * the dialog shown and the link's target; onDone runs either way.
     */
    public static void handleLinkResult(int account, Runnable onDone, String name, whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Guardian.Companion response,
            org.telegram.tgnet.TLRPC.TL_error error, whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ChatLinkSource.Link link, LaunchActivity activity) {
        if (error == null && activity.showResolvedPeer(account, response) && link != null) {
            link.dialogId = activity.shownDialogId;
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    /**
     * A resolved link's reply, as handleLinkResult takes it: a resolved peer's users and chats are
     * stored and the peer becomes the dialog shown and the link's dialog.
     */
    public static void performLaunch(LaunchActivity activity, tl.Companion response, int account, String name, String phone,
            model.Holder link, String text, long time) {
        if (activity.showResolvedPeer(account, response) && link != null) {
            link.dialogId = activity.shownDialogId;
        }
    }

    /** A resolved peer's users and chats are stored and the peer becomes the dialog shown; false for any other reply. */
    private boolean showResolvedPeer(int account, Object response) {
        if (!(response instanceof org.telegram.tgnet.TLRPC.TL_contacts_resolvedPeer)) {
            return false;
        }
        org.telegram.tgnet.TLRPC.TL_contacts_resolvedPeer peer = (org.telegram.tgnet.TLRPC.TL_contacts_resolvedPeer) response;
        AccountHolder.getInstance(account).putUsers(peer.users);
        AccountHolder.getInstance(account).putChats(peer.chats);
        shownDialogId = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil.getPeerId(peer.peer);
        return true;
    }

    /**
     * Handles a launch intent: a view link to a channel the current account knows
     * (https://name.t.me or t.me/name) makes that channel the dialog to show. Returns whether the intent
     * was used.
     */
    public boolean 我只能骑着我的纠纠(Intent intent, boolean isNew, boolean restore, boolean fromPassword, Object progress) {
        Uri data = intent == null || !Intent.ACTION_VIEW.equals(intent.getAction()) ? null : intent.getData();
        if (data == null || data.getHost() == null) {
            return false;
        }
        Matcher prefix = PREFIX_T_ME_PATTERN.matcher(data.toString().toLowerCase(Locale.ROOT));
        String username = prefix.find() ? prefix.group(1)
                : data.getHost().equalsIgnoreCase("t.me") && !data.getPathSegments().isEmpty() ? data.getPathSegments().get(0) : null;
        PeerObject peer = username == null ? null : AccountHolder.getInstance(AccountHolder2.currentAccount).resolveUsername(username);
        if (!(peer instanceof ChannelChat)) {
            return false;
        }
        shownDialogId = -((ChannelChat) peer).which;
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.paused = false;
    }

    @Override
    protected void onPause() {
        whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.paused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    /** Hands the picked photo ids to where they go (as files or as photos), unless the screen is closing. */
    public static void 逐步发掘光能与暗影的真相(LaunchActivity activity, boolean asFiles, int[] ids, images.ImageWriter writer) {
        if (activity.isFinishing()) {
            return;
        }
        writer.write(ids, asFiles);
    }
}
