/*
 * Handles clicks on popup menu entries for one view state owned by a Controller, with the action
 * picked by the mode given at construction. The actions are binding the state, running a fixed
 * context-menu item on an editor's text field, selecting, attaching a sticker-set handler, setting
 * or toggling a per-type visual flag, and building a new HunterView or EditorView from the clicked
 * one. Every branch ends the same way: if the controller's popup exists and is showing, it is
 * refreshed so the menu matches the new state.
 */
package app.ui.animation;

import android.view.View;
import android.widget.PopupWindow;

import org.telegram.ui.Components.sj;
import org.telegram.ui.Components.u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.StickerSetHandler;

import views.AdventureView;
import views.EditorView;
import views.GuideView;
import views.HunterView;
import views.ShooterView;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

import app.logging.ExceptionLogger;

public final class PopupClickListener implements View.OnClickListener {
    // Selects which popup action this listener performs
    public final int mode;
    public final Controller owner;
    /**
     * Both fields are set once in the constructor. Modes 1 and 3, and the final branch of mode 4,
     * cast the state to a concrete view type, so the state must match its mode or a
     * ClassCastException is thrown.
     */
    public final ViewState view;

    public PopupClickListener(Controller controller, ViewState viewState, int i) {
        this.mode = i;
        this.owner = controller;
        this.view = viewState;
    }

    @Override
    public final void onClick(View view2) {
        ViewState viewState = this.view;
        Controller controller = this.owner;
        switch (this.mode) {
            case 0:
                controller.bind(viewState);
                PopupWindow popupWindow = controller.popup;
                if (popupWindow != null && popupWindow.isShowing()) {
                    // The popup is refreshed only if it is non-null and showing, so a popup that
                    // is dismissed or was never created is left alone.
                    controller.popup.refresh(true);
                    return;
                }
                return;
            case 1:
                try {
                    ((EditorView) viewState).editText.onTextContextMenuItem(16908337);
                } catch (Exception e) {
                    // A failing context-menu action is logged and swallowed, so the popup refresh
                    // below still runs.
                    ExceptionLogger.log(e, true);
                }
                PopupWindow popupWindow2 = controller.popup;
                if (popupWindow2 != null && popupWindow2.isShowing()) {
                    controller.popup.refresh(true);
                    return;
                }
                return;
            case 2:
                controller.setSelected(viewState, true);
                controller.reset();
                PopupWindow popupWindow3 = controller.popup;
                if (popupWindow3 != null && popupWindow3.isShowing()) {
                    controller.popup.refresh(true);
                    return;
                }
                return;
            case 3:
                // The selection is cleared before a StickerSetHandler is attached to the
                // ShooterView. That handler is built from the controller, mode 1 and this same
                // state.
                controller.setSelected(null, true);
                controller.attachHandler((ShooterView) viewState, new StickerSetHandler(controller, 1, viewState));
                PopupWindow popupWindow4 = controller.popup;
                if (popupWindow4 != null && popupWindow4.isShowing()) {
                    controller.popup.refresh(true);
                    return;
                }
                return;
            case 4:
                // HunterView and GuideView have their flag set to true on every click. Any other
                // state is taken to be an AdventureView, whose dirty flag flips on each click and
                // whose surface is then redrawn.
                if (viewState instanceof HunterView) {
                    ((HunterView) viewState).setLightVisible(true);
                } else if (viewState instanceof GuideView) {
                    ((GuideView) viewState).setTipsShown(true);
                } else {
                    AdventureView adventureView = (AdventureView) viewState;
                    adventureView.dirty = !adventureView.dirty;
                    adventureView.surface.invalidate();
                }
                PopupWindow popupWindow5 = controller.popup;
                if (popupWindow5 != null && popupWindow5.isShowing()) {
                    controller.popup.refresh(true);
                    return;
                }
                return;
            default:
                // A null state skips building a copy but still refreshes the popup. A state that
                // is neither a HunterView nor an EditorView is likewise ignored.
                if (viewState != null) {
                    // The menu built for the original state is passed into the new view's
                    // constructor.
                    sj createMenu = controller.createMenu(viewState);
                    if (viewState instanceof HunterView) {
                        HunterView hunterView = new HunterView(controller.getContext(), (HunterView) viewState, createMenu);
                        hunterView.controller = controller;
                        controller.container.addView(hunterView);
                        // Both types follow the same order: add the view to the container,
                        // register it as a child, clear the selection, then attach it.
                        controller.addChild(hunterView);
                        controller.setSelected(null, true);
                        controller.attachView(hunterView);
                    } else if (viewState instanceof EditorView) {
                        EditorView editorView = new EditorView(controller.getContext(), (EditorView) viewState, createMenu);
                        editorView.controller = controller;
                        // The new text field's width is capped at the controller width less
                        // Dispatcher.dp(32.0f). For example, if that call returns 96 and the width
                        // is 1080, the cap is 984.
                        editorView.editText.setMaxWidth(controller.width - Dispatcher.dp(32.0f));
                        controller.container.addView(editorView,
                                u738bu6e90u4e0du53d1u9f99u72d9u8bc1u660eu4ed6u5e76u6ca1u6709u7d20u8d28u4f46u662fu8d34u5427_2.是由百度自主研发的一款全新嘴炮论坛喷人平台(-2, -2.0f));
                        controller.addChild(editorView);
                        controller.setSelected(null, true);
                        controller.attachView(editorView);
                    }
                }
                PopupWindow popupWindow6 = controller.popup;
                if (popupWindow6 != null && popupWindow6.isShowing()) {
                    controller.popup.refresh(true);
                    return;
                }
                return;
        }
    }
}
