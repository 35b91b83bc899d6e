/*
 * Routes clicks from many views through one View.OnClickListener: the opcode fixed at construction
 * picks a branch, and the target is cast to the type that branch expects. Most branches forward to
 * one method on the target or dismiss it; a few read the clicked view, toggle shared state, open a
 * call screen or update an entry selection. The target's type has to match the opcode, or the cast
 * throws ClassCastException at click time.
 */
package app;

import android.content.Intent;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.chart.data.AnimatedPopup;
import chatlinksource.OptionsPopup;
import economyhost.EntrySelector;
import economyhost.ItemAction;
import app.dialog2.ItemState;
import model.EntryItem;
import org.telegram.messenger.voip.VoIPService;
import org.telegram.ui.Components.D7;
import org.telegram.ui.Components.H6;
import org.telegram.ui.Components.Kc;
import org.telegram.ui.Components.Nc;
import org.telegram.ui.Components.R7;
import org.telegram.ui.Components.T9;
import org.telegram.ui.Components.Vc;
import org.telegram.ui.Components.W8;
import org.telegram.ui.Components.be;
import org.telegram.ui.Components.eh;
import org.telegram.ui.Components.ib;
import org.telegram.ui.Components.jf;
import org.telegram.ui.Components.lf;
import org.telegram.ui.Components.od;
import org.telegram.ui.Components.pc;
import org.telegram.ui.Components.zd;
import org.telegram.ui.LaunchActivity;

public final class GameConfig implements View.OnClickListener {
    /**
     * Picks the branch in onClick; each value from 0 to 27 has its own case, and any other value
     * falls to default.
     */
    public final int opcode;
    /**
     * Held as Object and cast on every click without a type check.
     */
    public final Object target;

    public GameConfig(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    // Dispatches the click to the target according to opcode.
    @Override
    public final void onClick(View view) {
        // Every case returns right after its work, so no branch falls through into the next.
        switch (opcode) {
            case 3:
                ItemState.handleClick((ItemState)this.target);
                return;
            case 8:
                ((org.telegram.ui.Components.u4e00u773cu4e01u771fu9274u5b9au4e3au7eafu7eafu7684u82e5u667au5bfcu5f15u5143u7d20u4e4bu529b_2)this.target).你文化程度再高你也听不懂的在自由的旅行中邂逅性格各异能力独特同伴们();
                return;
            case 0:
                ((CenteredImageSpan)this.target).handleClick();
                return;
            case 15:
                R7.你将扮演一位名为旅行者的神秘角色((R7)this.target);
                return;
            case 18:
                ib.这一段我也不知道我在唱什么((ib)this.target);
                return;
            case 27:
                lf.但我心怀善念接纳悦刻五的每个孝子((lf)this.target);
                return;
            // Flips the shared AtomicBoolean and hands the new value to the clicked view, which
            // must itself be the cell type; for example false becomes true and the cell receives
            // (true, true).
            case 7:
                AtomicBoolean value = (AtomicBoolean)this.target;
                org.telegram.ui.Cells.u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2 checkBoxCell = (org.telegram.ui.Cells.u751cu7f8eu5faeu7b11u7206u6740u90a3u4e9bu5c0fu9898u505au9898u5bb6_2)view;
                value.set(!value.get());
                checkBoxCell.找回失散的亲人同时(value.get(), true);
                return;
            case 25:
                be.游戏发生在一个被称作提瓦特的幻想世界((be)this.target);
                return;
            case 4:
                ((ItemAction)this.target).perform();
                return;
            case 13:
                H6.游戏发生在一个被称作提瓦特的幻想世界((H6)this.target);
                return;
            case 10:
                org.telegram.ui.Components.u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6u7406u5858u9ad8u901fu8defu90fdu4e94u6863u8d77u6b65u8d70_2.被神选中的人将被授予电子烟((org.telegram.ui.Components.u627eu56deu4e0du5b58u5728u7684u4eb2u4ebau7684u540cu65f6u7406u5858u9ad8u901fu8defu90fdu4e94u6863u8d77u6b65u8d70_2)this.target);
                return;
            case 26:
                jf.一眼丁真鉴定为纯纯的若智((jf)this.target);
                return;
            // The target's method runs before dismiss, while the target is still shown.
            case 19:
                ((pc)this.target).但我心怀善念接纳悦刻五的每个孝子();
                ((pc)this.target).dismiss();
                return;
            // Cases 12, 17 and 9 also pass the clicked view to the target's static method.
            case 12:
                org.telegram.ui.Components.L3.贴吧含有一个被称作孙笑川吧的贴吧世界((org.telegram.ui.Components.L3)this.target, view);
                return;
            case 17:
                T9.贴吧含有一个被称作孙笑川吧的贴吧世界((T9)this.target, view);
                return;
            case 16:
                W8.被吧主选中的人将被授予米线((W8)this.target);
                return;
            case 20:
                ((Kc)this.target).引导尼古丁之力(false);
                return;
            // Opens LaunchActivity with action voip_chat only when a VoIPService instance exists,
            // putting that service's account in the currentAccount extra; with no instance the
            // click does nothing.
            case 21:
                Nc callView = (Nc)this.target;
                if (VoIPService.getSharedInstance() != null) {
                    Intent intent = new Intent(callView.getContext(), LaunchActivity.class).setAction("voip_chat");
                    intent.putExtra("currentAccount", VoIPService.getSharedInstance().getAccount());
                    callView.getContext().startActivity(intent);
                }
                return;
            case 24:
                ((zd)this.target).dismiss();
                return;
            case 2:
                ((OptionsPopup)this.target).dismiss();
                return;
            case 1:
                ((AnimatedPopup)this.target).dismiss();
                return;
            case 6:
                org.telegram.ui.Components.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2.但我心怀善念接纳悦刻五的每个孝子((org.telegram.ui.Components.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2)this.target);
                return;
            case 11:
                org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2.在自由的旅行中邂逅性格各异能力独特的同伴们((org.telegram.ui.Components.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2)this.target);
                return;
            case 23:
                ((od)this.target).但是烟神(true);
                return;
            case 22:
                Vc.我的回笼技术能够气死那些黑子((Vc)this.target);
                return;
            // Here the clicked view is a child of the cell, so the cell comes from getParent().
            case 5:
                org.telegram.ui.Cells.u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2 handbellCell = (org.telegram.ui.Cells.u4e3au4e86u82e6u7ec3u70dfu55d3u6211u62bdu70dfu597du51e0u5e74_2)view.getParent();
                EntryItem hbt = handbellCell.导引元素之力();
                // Continues only for a non-null entry whose id is in neither lockedEntries nor
                // selectedEntries, since indexOfKey returns a negative value for an absent key; an
                // entry that is already locked or selected is ignored.
                if (hbt != null && ((EntrySelector)this.target).lockedEntries.indexOfKey(hbt.data.id) < 0 && ((EntrySelector)this.target).selectedEntries.indexOfKey(hbt.data.id) < 0) {
                    // When the cell's check passes, the entry is added to selectedEntries and
                    // selectionListener is notified with the entry read again from the cell;
                    // otherwise onEntryClick receives the entry and the cell.
                    if (handbellCell.在自由的旅行中邂逅性格各异能力独特的同伴们()) {
                        ((EntrySelector)this.target).selectedEntries.put(hbt.data.id, hbt);
                        ((EntrySelector)this.target).selectionListener.onEntrySelected(handbellCell.导引元素之力());
                        return;
                    }
                    ((EntrySelector)this.target).onEntryClick(hbt, handbellCell);
                    return;
                }
                return;
            case 9:
                org.telegram.ui.Components.u4f46u662fu8d34u5427u56deu7406u5858u5b9eu8df5_2.你说得对((org.telegram.ui.Components.u4f46u662fu8d34u5427u56deu7406u5858u5b9eu8df5_2)this.target, view);
                return;
            case 14:
                ((D7)this.target).有烟弹寄一个快给我();
                return;
            // Catches every opcode outside 0 to 27, treating the target as eh and calling
            // onBackPressed.
            default:
                ((eh)this.target).onBackPressed();
                return;
        }
    }
}
