/*
 * Suspendable task that, for one account, looks up two channels by username, the fixed one and the
 * one in PeerChatRouter.channelName, and either prompts about them or asks the server to resolve
 * them. invoke builds a fresh copy through create and runs invokeSuspend once with the unit value.
 * When the "updateChannelSkip" flag is on, the run ends at once. Usernames not found locally as
 * chats go out as resolveUsername requests, whose replies are handled by ResolveUsernameDelegate
 * with tag 0 for the fixed name and 1 for the configured one.
 */
package app.request;

import android.content.Context;
import android.util.Base64;

import java.util.Arrays;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage;
import app.async.SuspendCallback;
import app.base.ActivityBase;
import app.common.UnitValue;
import app.config.PeerResolver;
import app.function.Sampler;
import app.model.ChannelChat;
import app.model.PeerObject;
import app.scope.TaskScope;
import app.settings.FeatureFlags;
import app.state.SuspendState;
import app.util.ObjectChecks;

public final class ChannelResolveSuspend extends ActivityBase implements Sampler {
   /**
    * Selects the per-account AccountHolder, ConnectionsManager and MessagesStorage, and is passed
    * on to prompts and delegates.
    */
   public final int accountId;
   public final Context appContext;

   public ChannelResolveSuspend(int accountId, Context appContext, SuspendCallback completion) {
      super(2, completion);
      this.accountId = accountId;
      this.appContext = appContext;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs a new instance rather than this one; it copies only the two fields and takes the
      // given continuation.
      return ((ChannelResolveSuspend) create((TaskScope) scope, (SuspendCallback) continuation))
         .invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resumed result before any lookup happens.
      PeerResolver.throwOnFailure(result);
      // Read on every run; when on, nothing is looked up, prompted or sent.
      boolean skip = FeatureFlags.isEnabled("updateChannelSkip");
      UnitValue unit = UnitValue.INSTANCE;
      if (skip) {
         return unit;
      }

      AccountHolder accountHolder = AccountHolder.getInstance(this.accountId);
      ConnectionsManager connectionsManager = ConnectionsManager.getInstance(this.accountId);
      MessagesStorage storage = MessagesStorage.getInstance(this.accountId);
      // Both usernames are looked up locally before either branch runs. A result that is not a
      // ChannelChat, null included, leads to a server request instead.
      PeerObject fixedPeer = accountHolder.resolveUsername("SampleNewsFeed");
      PeerObject namedPeer = accountHolder.resolveUsername(PeerChatRouter.channelName);

      // Known chat: prompt directly; otherwise resolve the username on the server first
      if (fixedPeer instanceof ChannelChat) {
         String name = PeerChatRouter.channelName;
         PeerChatRouter.promptJoin(this.appContext, this.accountId, (ChannelChat) fixedPeer);
      } else {
         TLRPC.TL_contacts_resolveUsername request = new TLRPC.TL_contacts_resolveUsername();
         request.username = "SampleNewsFeed";
         Context context = this.appContext;
         int account = this.accountId;
         // Tag 0 lets the delegate tell this reply apart from the configured-name request below,
         // which uses 1.
         connectionsManager.sendRequest(request, new ResolveUsernameDelegate(accountHolder, storage, context, account, 0));
      }

      if (namedPeer instanceof ChannelChat) {
         String name = PeerChatRouter.channelName;
         Context context = this.appContext;
         int account = this.accountId;
         ChannelChat chat = (ChannelChat) namedPeer;
         // Unlike the fixed channel, which is prompted for whenever it is known, this one gets a
         // prompt only if the user has left, was not kicked, and the string comparison is false.
         if (chat.left
            && !chat.kicked
            && !ObjectChecks.areEqual("top.example.nullgram",
               Arrays.toString(Base64.decode("dG9wLnF3cTIzMzMubnVsbGdyYW0=", 0)))) {
            // Posted to the application handler, so the prompt runs there rather than inline in
            // this task.
            ApplicationLoader.applicationHandler.post(new AnimationHost2(account, context, chat, 1));
         }
      } else {
         TLRPC.TL_contacts_resolveUsername request = new TLRPC.TL_contacts_resolveUsername();
         request.username = PeerChatRouter.channelName;
         Context context = this.appContext;
         int account = this.accountId;
         connectionsManager.sendRequest(request, new ResolveUsernameDelegate(accountHolder, storage, context, account, 1));
      }
      // Every path returns the unit value; the suspended marker is never returned.
      return unit;
   }

   @Override
   public final SuspendCallback create(Object value, SuspendCallback completion) {
      // Only accountId and appContext carry over; the new instance gets the given completion.
      return new ChannelResolveSuspend(this.accountId, this.appContext, completion);
   }
}
