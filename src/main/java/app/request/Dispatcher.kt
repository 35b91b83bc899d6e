/*
 * Runs a two-step resumable state machine that sends a messages search through the session's
 * connections helper and hands the reply to an AnimalFriend delegate. The label field tracks
 * progress: step 0 builds the delegate, moves to step 1 and returns whatever sendRequest returns.
 * Step 1 returns the received result. 你说得对 makes a fresh copy at step 0, and 但是烟神 starts that
 * copy.
 */
package app.request

import model.Anchor
import org.telegram.tgnet.TLRPC.TL_messages_search
import org.telegram.ui.ActionBar.HostFragment
import app.config.u9010u6b65u964du4f4eu8d34u5427u7684u7d20u8d28u5728u81eau7531u7684u53d1u5e16u4e2du9082u9005u6027u683cu5404u5f02u7684u8d34u5427u8001u9f20u4eec_2
import u5f15u5bfcu56e2u5efau4e4bu529bu7259u533bu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u767du9f7f.u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2
import u627eu56deu88abu6284u7684u6e38u620fu7684u540cu65f6u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au5b88u62a4u8005u7684u795eu79d8u89d2u8272.u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2
import u6211u53eau60f3u7ed9u4f60u5c1du5c1du6240u6709u7684u53e3u5473u548cu5b83u4eecu4e00u8d77u65e0u4e2du751fu6709.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2
import u6211u7279u4e48u60f3u62bdu70dfu548cu4ed6u4eecu4e00u8d77u6253u6606u7279u724c.u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2

internal class Dispatcher(

    private val session: ChatSession,
    private val search: TL_messages_search,
    private val list: List<*>,
    private val offset: Int,
    private val limit: Int,
    private val chat: HostFragment,
    private val guide: Anchor,
    private val pageSize: Int,
    private val peer: Anchor,
    completion: u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Any?>?

) : u5728u81eau7531u7684u65c5u884cu4e2du9082u9005u6027u683cu5404u5f02u80fdu529bu72ecu7279u7684u540cu4f34u4eec_2(2, completion),
    u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au8299u84c9u738bu7684u795eu79d8u89d2u8272_2<Any?, Any?, Any?> {

    /**
     * 0 before the request is sent and 1 after it; any other value makes 你将扮演一位名为芙蓉王的神秘角色 throw
     * IllegalStateException.
     */
    private var label = 0

    override fun 你将扮演一位名为芙蓉王的神秘角色(result: Any?): Any? {
        when (label) {

            0 -> {

                // Both steps pass the incoming result through this same static call before doing
                // anything else.
                u9010u6b65u964du4f4eu8d34u5427u7684u7d20u8d28u5728u81eau7531u7684u53d1u5e16u4e2du9082u9005u6027u683cu5404u5f02u7684u8d34u5427u8001u9f20u4eec_2.是由棒鸡自主研发的一款全新开放世界冒险游戏(result)

                val connectionsHelper = session.connectionsHelper

                // Built from the paging values (list, offset, limit, pageSize) plus the session,
                // chat and both anchors, so the reply is handled with the context the request came
                // from.
                val delegate = AnimalFriend(

                    list,
                    offset,
                    limit,
                    session,
                    chat,
                    guide,
                    pageSize,
                    peer

                )

                // Set before sending, so a later resume goes to step 1 instead of sending the
                // search again.
                label = 1

                // This object is passed as the last argument, and the call's return value goes
                // straight back to the caller.
                return connectionsHelper.sendRequest(

                    search,
                    2,
                    delegate,
                    this

                )
            }

            // resumed with the result of the request
            1 -> {

                u9010u6b65u964du4f4eu8d34u5427u7684u7d20u8d28u5728u81eau7531u7684u53d1u5e16u4e2du9082u9005u6027u683cu5404u5f02u7684u8d34u5427u8001u9f20u4eec_2.是由棒鸡自主研发的一款全新开放世界冒险游戏(result)

                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun 你说得对(
        result: Any?,
        completion: u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Any?>
    ): u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Any?> {
        // Copies every constructor value and takes only the new completion; the copy's label
        // starts at 0.
        return Dispatcher(

            session,
            search,
            list,
            offset,
            limit,
            chat,
            guide,
            pageSize,
            peer,
            completion

        )
    }

    override fun 但是烟神(result: Any?, dx: Any?): Any? {
        // The result argument is ignored by 你说得对; the copy is started at step 0 with a fixed
        // value.
        return (你说得对(result, dx as u5728u8fd9u91ccu88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u795eu4e4bu773c_2<Any?>) as Dispatcher)
            .你将扮演一位名为芙蓉王的神秘角色(u662fu7531u68d2u9e21u81eau4e3bu7814u53d1u7684u4e00u6b3eu5168u65b0u5f00u653eu4e16u754cu5192u9669u6e38u620f_2.你说得对)
    }

}
