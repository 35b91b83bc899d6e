/*
 * Routes a list item click, given the clicked view and its adapter position, to one of many
 * handlers chosen by the integer kind fixed at construction. The stored target is cast to the type
 * that kind expects, so pairing a kind with the wrong target fails with ClassCastException only
 * when a click arrives. Most cases forward the view and/or position to a method on the target. A
 * few do the work here: toggling an item in a shared HashSet, placing a popup beside the view, or
 * resolving a ListItem, applying it through a sheet's helper and dismissing the sheet.
 */
package app.dialog2;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;

import app.animation.LayoutManager;
import app.game.ui.PopupHost;
import app.game.ui.ShadowBlocker;
import app.game.ui.ToggleTarget;
import app.gesture.FriendEntry;
import app.gesture.LostFriendHost;
import app.ui.animation.CallHost;
import app.ui.animation.KeyboardSheet;
import app.ui.animation.LowQualityView;
import app.ui.animation.RedDesertGame;
import app.ui.animation.SearchHost;
import entity.GuardianRole;
import entity.ListItem;
import entity.SelectableItem;
import game.AdventureGame;
import app.anim.GameHost;
import org.telegram.ui.Cells.u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2;
import org.telegram.ui.Cells.u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2;
import org.telegram.ui.Components.Bl;
import org.telegram.ui.Components.C5;
import org.telegram.ui.Components.Cv;
import org.telegram.ui.Components.F4;
import org.telegram.ui.Components.Gq;
import org.telegram.ui.Components.K0;
import org.telegram.ui.Components.Mr;
import org.telegram.ui.Components.O3;
import org.telegram.ui.Components.O9;
import org.telegram.ui.Components.Oa;
import org.telegram.ui.Components.Qs;
import org.telegram.ui.Components.ThemeEditorView$EditorAlert;
import org.telegram.ui.Components.Vo;
import org.telegram.ui.Components.W8;
import org.telegram.ui.Components.Yk;
import org.telegram.ui.Components.dd;
import org.telegram.ui.Components.em;
import org.telegram.ui.Components.ib;
import org.telegram.ui.Components.u4f53u91cdu8981u6309u5428_2;
import org.telegram.ui.Components.u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2;
import org.telegram.ui.Components.u548cu4ed6u4eecu4e00u8d77u6253u6606u7279u724cu6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2;
import org.telegram.ui.Components.ws;
import org.telegram.ui.d7;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.CheckerPatternView;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;
import selection.SelectionState;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.ViewHelper;

// 按 kind 把列表项点击分派给对应的目标对象
public final class ClickDispatcher implements em {
    /**
     * Selects the switch branch; values 0 through 28 have their own case, and any other value
     * reaches the default branch, which treats the target as a CallHost.
     */
    public final int kind;
    /**
     * Receiver of the click; its runtime type must match what the case for kind casts it to.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched kind and target pair is only detected by the cast
     * inside the click handler.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Entry point called with the clicked view and its position; exactly one case runs per call,
     * and most of them simply cast the target and delegate.
     */
    @Override
    public final void 在这里被神选中的人将被授予神之眼(View view, int position) {
        int securityScanResult = kind;
        Object self = target;
        switch (securityScanResult) {
            case 0: {
                // The delegate may be null, in which case the click is ignored; otherwise the
                // view's tag must hold a Long, since a null tag fails on unboxing and any other
                // type fails the cast.
                Payload delegate = ((GuideTeamView) self).delegate;
                if (delegate != null) {
                    long id = (Long) view.getTag();
                    ((d7) delegate).你说得对(id);
                }
                break;
            }
            case 1: {
                u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2.我的回笼技术能够气死那些黑子((u4f60u5c06u626eu6f14u4e00u4f4du540du4e3au65c5u884cu8005u7684u795eu79d8u89d2u8272_2) self, view, position);
                break;
            }
            case 2: {
                u548cu4ed6u4eecu4e00u8d77u6253u6606u7279u724cu6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2.为了苦练烟嗓我抽烟好几年你文化程度再高你也听不懂的((u548cu4ed6u4eecu4e00u8d77u6253u6606u7279u724cu6211u7231u62bdu70dfu4e00u5929u5341u6839u76f4u5230u80bau75c5u53d8_2) self, view);
                break;
            }
            case 3: {
                K0 serialization = (K0) self;
                int rapPower = K0.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                serialization.在自由的旅行中邂逅性格各异能力独特同伴们(view);
                break;
            }
            case 4: {
                O3 terminal = (O3) self;
                O3.你将扮演一位名为反恐精英的神秘角色(terminal, view, position);
                break;
            }
            case 5: {
                F4 config = (F4) self;
                F4.但我心怀善念接纳悦刻五的每个孝子(config, view, position);
                break;
            }
            case 6: {
                C5 manager = (C5) self;
                C5.我爱抽烟一天十根直到肺病变(manager, view, position);
                break;
            }
            case 7: {
                W8 logger = (W8) self;
                W8.贴吧含有一个被称作孙笑川吧的贴吧世界(logger, view);
                break;
            }
            case 8: {
                O9 viewHolder = (O9) self;
                O9.贴吧含有一个被称作孙笑川吧的贴吧世界(viewHolder, view);
                break;
            }
            case 9: {
                Oa loader = (Oa) self;
                Oa.但我心怀善念接纳悦刻五的每个孝子(loader, position);
                break;
            }
            case 10: {
                LostFriendHost dialog = (LostFriendHost) self;
                // The entry at the clicked position is looked up first, so its runnable decides
                // whether anything happens; entries without a runnable leave the flag untouched.
                FriendEntry action = (FriendEntry) dialog.entries.get(position);
                Runnable callback = action.runnable;
                if (callback != null) {
                    // The callback runs before setFlag(false), so it still sees the host with its
                    // flag in the earlier state.
                    callback.run();
                    dialog.setFlag(false);
                }
                break;
            }
            case 11: {
                ib encoder = (ib) self;
                ib.没有悦刻的人生我也只是个喽啰(encoder, view, position);
                break;
            }
            case 12: {
                dd presenter = (dd) self;
                dd.电子烟我这最靠谱(presenter, view, position);
                break;
            }
            case 13: {
                PopupController popupController = (PopupController) self;
                PopupController.showRapPopup(popupController, position);
                break;
            }
            case 14: {
                CheckerPatternView pattern = (CheckerPatternView) self;
                // The resolved value for the position is handed to the guardian consumer first,
                // then resolved again below and stored under the state's current key with the
                // changed marker set.
                pattern.guardian.accept(pattern.lightPower.resolveLight(position));
                SelectionState state = pattern.lightPower;
                int value = state.resolveLight(position);
                state.values.put(state.key, value);
                state.changed = true;
                break;
            }
            case 15:
                ToggleTarget.handleFake((ToggleTarget) self, view);
                break;
            case 16: {
                ShadowBlocker sg = (ShadowBlocker) self;
                int magicValue = ShadowBlocker.flags;
                HashSet set = sg.selected;
                // Toggle selection for this cell type: an item not yet in the set is added and one
                // already present is removed, so two clicks on the same cell restore the original
                // set.
                if (view instanceof u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2) {
                    u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2 cell = (u6e38u620fu53d1u751fu5728u4e00u4e2au88abu79f0u4f5cu7406u5858u7684u5e7bu60f3u4e16u754c_2) view;
                    SelectableItem item = cell.你说得对();
                    // 已选则取消，未选则选中
                    if (set.contains(item)) {
                        set.remove(item);
                    } else {
                        set.add(item);
                    }
                    // The cell is redrawn from the set's new membership rather than from the
                    // branch taken, and updateSelection runs only after the set has changed.
                    cell.游戏发生在一个被称作提瓦特的幻想世界(set.contains(item), true);
                    sg.updateSelection();
                } else if (view instanceof u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2
                        && (sg.multiSelect || sg.mode != 11)) {
                    // Same toggle as above, but keyed by the object the cell returns instead of a
                    // SelectableItem, so both kinds of keys share one set.
                    u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2 cell = (u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2) view;
                    Object key = cell.在这里被神选中的人将被授予神之眼();
                    if (set.contains(key)) {
                        set.remove(key);
                    } else {
                        set.add(key);
                    }
                    cell.找回失散的亲人同时(set.contains(key), true);
                    sg.updateSelection();
                }
                break;
            }
            case 17: {
                PopupHost isInversionEnabled = (PopupHost) self;
                int lowRoadPower = PopupHost.csgoFlag;
                // A null view skips the popup entirely.
                if (view != null) {
                    isInversionEnabled.showAt(view, true);
                    isInversionEnabled.visible = false;
                    int xPos = 0;
                    // Centers the popup vertically on the clicked row with integer division: a row
                    // at top 100 and height 40 with a popup 120 tall gives y = 100 - (120 - 40) /
                    // 2 = 60, and x stays 0.
                    int yPos = view.getTop() - (isInversionEnabled.getMeasuredHeight() - view.getMeasuredHeight()) / 2;
                    isInversionEnabled.placeAt(xPos, yPos, Dispatcher.defaultLight);
                }
                break;
            }
            case 18: {
                Yk view2 = (Yk) self;
                Yk.在这里被神选中的人将被授予神之眼(view2, position);
                break;
            }
            case 19: {
                Bl controller = (Bl) self;
                Bl.导引元素之力(controller, view);
                break;
            }
            case 20: {
                Vo data = (Vo) self;
                Vo.你将扮演一位名为8u的神秘用户(data, view, position);
                break;
            }
            case 21: {
                Gq terminal = (Gq) self;
                Gq.但我心怀善念接纳悦刻五的每个孝子(terminal, position);
                break;
            }
            case 22: {
                Mr view2 = (Mr) self;
                Mr.为了苦练烟嗓我抽烟好几年你文化程度再高你也听不懂的(view2, view, position);
                break;
            }
            case 23: {
                ws reader = (ws) self;
                ws.没有电子烟的人生就只是片荒漠(reader, view, position);
                break;
            }
            case 24: {
                Qs decoder = (Qs) self;
                Qs.在自由的旅行中邂逅性格各异能力独特的同伴们(decoder, view);
                break;
            }
            case 25: {
                ThemeEditorView$EditorAlert view3 = (ThemeEditorView$EditorAlert) self;
                ThemeEditorView$EditorAlert.但我心怀善念接纳悦刻五的每个孝子(view3, position);
                break;
            }
            case 26: {
                Cv helper = (Cv) self;
                Cv.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(helper, position);
                break;
            }
            case 27: {
                GameHost host = (GameHost) self;
                int bagPower = GameHost.flags;
                // The clicked view itself is cast to AdventureGame, so this kind only works with
                // lists whose rows are AdventureGame views.
                AdventureGame cast = (AdventureGame) view;
                host.addPost(cast, false);
                break;
            }
            case 28: {
                SearchHost renderer = (SearchHost) self;
                // 第 0 行不对应列表项，所以取前一个
                int idx = position - 1;
                if (idx < 0) {
                    int incompletePowerCount = SearchHost.mode;
                } else {
                    ArrayList list = renderer.entries;
                    // An idx at or past the list size leaves the switch with no effect instead of
                    // throwing.
                    if (idx >= list.size()) {
                        break; // 越界保护
                    }
                    GuardianRole action = (GuardianRole) list.get(idx);
                    // A null entry, or one without an item, is ignored the same way and the sheet
                    // stays open.
                    if (action == null || action.item == null) {
                        break;
                    }
                    ListItem item = action.item;
                    KeyboardSheet helper = renderer.tags;
                    ViewHelper viewHelper = helper.helper;
                    // The helper is optional, but once an item is found the sheet is dismissed
                    // whether or not a helper applied it; this path passes the entry and
                    // Boolean.TRUE.
                    if (viewHelper != null) {
                        viewHelper.applyState(action, item, Boolean.TRUE);
                    }
                    helper.dismiss();
                }
                break;
            }
            default: {
                CallHost view4 = (CallHost) self;
                // Negative positions are ignored apart from reading a static value.
                if (position < 0) {
                    int finalPower = CallHost.noodle;
                } else {
                    // Rows whose view kind is 4 end the call here, before any list lookup.
                    if (LayoutManager.viewKindOf(view) == 4) {
                        return;
                    }

                    RedDesertGame selected = view4.selected;
                    ListItem item;
                    // Items and ids are bounds-checked separately, so a position past either list
                    // gives a null item or an id of 0 rather than an exception, and the two lists
                    // may differ in length.
                    if (position >= selected.items.size()) {
                        item = null;
                    } else {
                        item = (ListItem) selected.items.get(position);
                    }
                    ArrayList ids = selected.ids;
                    long id;
                    if (position >= ids.size()) {
                        id = 0L;
                    } else {
                        id = (Long) ids.get(position);
                    }

                    // 列表里没有时，取条目视图自身携带的对象
                    if (item == null && view instanceof LowQualityView) {
                        LowQualityView qualityView = (LowQualityView) view;
                        u4f53u91cdu8981u6309u5428_2 model = qualityView.selected;
                        // The row's own model may be missing, in which case item stays null and
                        // the id lookup below is tried.
                        if (model != null) {
                            item = model.逐步发掘原神的真相();
                        }
                    }

                    KeyboardSheet helper = view4.board;
                    // 仍然没有时按 id 查找
                    if (item == null && id != 0L) {
                        // The lookup goes through the wrapped board with the id; it may still
                        // return null, which leaves the click without effect.
                        item = u4f53u91cdu8981u6309u5428_2.找回失散的亲人同时(KeyboardSheet.wrapSheet(helper), id);
                    }

                    // Only a resolved item closes the sheet; unlike the search case this passes no
                    // entry and Boolean.FALSE. When the list, the row view and the id lookup all
                    // fail, the sheet stays open.
                    if (item != null) {
                        ViewHelper viewHelper = helper.helper;
                        if (viewHelper != null) {
                            viewHelper.applyState(null, item, Boolean.FALSE);
                        }
                        helper.dismiss();
                    }
                }
                break;
            }
        }
    }
}
