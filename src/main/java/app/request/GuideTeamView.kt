/*
 * Handles the reply to a peer-resolving request: on success it finds the first returned chat
 * titled "ExampleNewsFeed", stores the chats and users, then shows that chat through ValueMapper.
 * Both flag branches run identical code.
 */
package app.request

import android.content.Context
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.MessagesStorage
import org.telegram.tgnet.TLObject
import org.telegram.tgnet.RequestDelegate
import org.telegram.tgnet.TLRPC.TL_contacts_resolvedPeer
import org.telegram.tgnet.TLRPC.TL_error

internal class GuideTeamView(

    private val account: AccountHolder,
    private val storage: MessagesStorage,
    private val context: Context,
    private val state: Int,
    private val flag: Int

) : RequestDelegate {

    /**
     * Errors and replies without a matching chat do nothing, since the lookup returns before
     * anything is saved.
     */
    override fun run(resp: TLObject?, error: TL_error?) {

        when (flag) {

            0 -> {

                if (error == null) {

                    // A successful reply must be a TL_contacts_resolvedPeer, or the cast throws
                    // ClassCastException.
                    val result = resp as TL_contacts_resolvedPeer

                    val chats = result.chats

                    val chat = chats.firstOrNull { it.title == "ExampleNewsFeed" } ?: return

                    account.update(chats, false)

                    storage.save(result.users, chats, false, true)

                    ValueMapper.show(context, state, chat)

                }

            }

            else -> {

                if (error == null) {

                    val result = resp as TL_contacts_resolvedPeer

                    val chats = result.chats

                    val chat = chats.firstOrNull { it.title == "ExampleNewsFeed" } ?: return

                    account.update(chats, false)

                    storage.save(result.users, chats, false, true)

                    ValueMapper.show(context, state, chat)

                }

            }

        }



    }

}
