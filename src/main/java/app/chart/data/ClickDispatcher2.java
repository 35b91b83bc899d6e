/*
 * Routes a click to one of many actions, picked by the integer type fixed at construction, with
 * the two stored objects as that action's operands. Each case casts first and second to the
 * classes it expects, so a type paired with objects of other classes throws ClassCastException
 * only when the view is clicked. Most cases forward both objects to a static method on the first
 * object's class. A few do the work inline: choosing a page or tab, flipping a toggle mirrored
 * into an AtomicBoolean, opening a list sheet, applying submenu theme colors, running an action
 * and then notifying a dialog listener, and building a composite preview image for a guide view.
 */
package app.chart.data;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.telegram.ui.Cells.RowCell;
import org.telegram.ui.Cells.ToggleCell;
import org.telegram.ui.Components.ColorHelper;
import org.telegram.ui.Components.Fader;
import org.telegram.ui.Components.FragmentContextView;
import org.telegram.ui.Components.Interpolators;
import org.telegram.ui.Components.Labeler;
import org.telegram.ui.Components.ItemList;
import org.telegram.ui.Components.SheetPanel;
import org.telegram.ui.Components.Renderer;
import org.telegram.ui.Components.Shower;
import org.telegram.ui.Components.Tile;
import org.telegram.ui.Components.SmokeSource;
import org.telegram.ui.Components.Smoke;
import org.telegram.ui.Components.GuideHelper;
import org.telegram.ui.Components.ShadowHost;
import org.telegram.ui.Components.LayoutFactory;
import org.telegram.ui.Components.Spacer;
import org.telegram.ui.Components.TintSource;
import org.telegram.ui.Components.TextSync;
import org.telegram.ui.Components.ThemeHolder;
import org.telegram.ui.Components.LocationProvider;
import org.telegram.ui.ActionBar.ActionBarHelper;
import org.telegram.ui.ActionBar.ActionBarView;
import org.telegram.ui.UrlHolder;
import org.telegram.ui.BannerHost;
import org.telegram.ui.Drawer;
import org.telegram.ui.SendMessagesHelper;
import org.telegram.ui.Sender;
import org.telegram.ui.BannerData;
import org.telegram.ui.TaskTarget;
import org.telegram.ui.ListSheet;
import org.telegram.ui.SmokeHelper;

import callhost.CallController;
import economy.RestartDispatcher;
import api.HolderBase;
import guide.ImagePreview;
import guide.LightGuideView;
import injection.Injector;
import overlay.GuideHolder;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.PopupController;
import popup.Updater;
import scene.Cityscape;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the case in onClick; 0 to 28 have their own branch, and any other value, negatives
     * included, falls to the default branch that calls Injector.inject.
     */
    public final int type;
    /**
     * The receiver in most cases: the object whose class's static method is called, or whose
     * methods the inline cases use.
     */
    public final Object first;
    /**
     * The argument handed alongside first, such as a context, a cell, a layout or an array.
     */
    public final Object second;

    /**
     * The arguments are not in field order: the first parameter becomes first and the third
     * becomes second, so callers must pass the receiver first.
     */
    public ClickDispatcher2(Object injector1, int type, Object injector) {
        this.type = type;
        this.first = injector1;
        this.second = injector;
    }

    /**
     * Fixes type 1; the session becomes second and the helper first, which matches the casts in
     * case 1.
     */
    public ClickDispatcher2(Session3 session, ActionBarHelper helper) {
        this.type = 1;
        this.second = session;
        this.first = helper;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        Object settingComponent = this.second;
        Object settingComponent1 = this.first;
        switch (i) {
            case 0:
                ActionBarHelper.attachGame((ActionBarHelper) settingComponent1, (ShooterGame) settingComponent);
                return;
            case 1:
                Session3 session = (Session3) settingComponent;
                ActionBarHelper helper = (ActionBarHelper) settingComponent1;
                // Acts as a null check: a null session throws NullPointerException here, before
                // any helper state is read or changed.
                session.getClass();
                // With the dialog showing and the session active, an already attached helper ends
                // the click with no page change; otherwise the helper is detached and the dialog
                // is reattached to its owner, and the page selection below still runs.
                if (ActionBarHelper.getDialog(helper) != null && ActionBarHelper.getDialog(helper).isShowing() && session.active) {
                    if (ActionBarHelper.isAttached(helper)) {
                        return;
                    }
                    ActionBarHelper.detach(helper);
                    ActionBarHelper.getDialog(helper).attachTo(ActionBarHelper.getOwner(helper));
                }
                // The clicked view's tag is cast to Integer as the page or tab index; a pager wins
                // over a tab host, and with neither present the click does nothing more.
                if (ActionBarHelper.getPager(helper) != null) {
                    ActionBarHelper.getPager(helper).setPage(((Integer) v.getTag()));
                    return;
                } else if (ActionBarHelper.getTabHost(helper) != null) {
                    ActionBarHelper.getTabHost(helper).selectTab(((Integer) v.getTag()));
                    return;
                } else {
                    return;
                }

            case 2:
                SmokeHelper.bindToggle((SmokeHelper) settingComponent1, (ToggleCell) settingComponent);
                return;
            case 3:
                BannerHost.attachBanner((BannerHost) settingComponent1, (BannerData) settingComponent);
                return;
            case 4:
                Sender.sendItem((Sender) settingComponent1, (ShapeDrawable) settingComponent);
                return;
            case 5:
                UrlHolder.showHint((UrlHolder) settingComponent1, (Context) settingComponent);
                return;
            case 6:
                UrlHolder instagram = (UrlHolder) settingComponent1;
                ArrayList data = (ArrayList) settingComponent;
                Pattern publicMsgUrlPattern = UrlHolder.publicMsgUrlPattern;
                // Throws NullPointerException if the holder is null, before a sheet is built.
                instagram.getClass();
                SheetBase sheet = new ListSheet(instagram, instagram, instagram.getLayoutContainer(), instagram.themeDelegate, data);
                // Chained assignment: both drawNavigationBar and calcMandatoryInsets take the
                // single hasNavBar() result.
                sheet.drawNavigationBar = sheet.calcMandatoryInsets = instagram.hasNavBar();
                sheet.dimBehind = false;
                // The busy state is cleared before the sheet is shown.
                instagram.setBusy(false);
                instagram.show(sheet);
                return;
            case 7:
                UrlHolder.showNotice((UrlHolder) settingComponent1, (NameUtil) settingComponent);
                return;
            case 8:
                ToggleCell sdk = (ToggleCell) settingComponent1;
                AtomicBoolean atomicBoolean = (AtomicBoolean) settingComponent;
                Pattern publicMsgUrlPattern1 = UrlHolder.publicMsgUrlPattern;
                // Inverts the current state, e.g. an unchecked cell becomes checked, is redrawn
                // with animation (true), and the new value true is written to the AtomicBoolean so
                // any code sharing that flag sees it.
                boolean checked = !sdk.isChecked();
                sdk.setChecked(checked, true);
                atomicBoolean.set(checked);
                return;
            case 9:
                Drawer.openDrawer((Drawer) settingComponent1, (Context) settingComponent);
                return;
            case 10:
                Drawer.closeDrawer((Drawer) settingComponent1, (FrameLayout) settingComponent, v);
                return;
            case 11:
                SendMessagesHelper.sendDrag((SendMessagesHelper) settingComponent1, (Dragger) settingComponent, v);
                return;
            case 12:
                ActionBarHelper helper1 = (ActionBarHelper) settingComponent1;
                ThemeHolder themeHolder = (ThemeHolder) settingComponent;
                // Reset runs first, so the text, selector and background colors below are applied
                // after it rather than before.
                helper1.reset();
                helper1.setTextColor(themeHolder.subMenuTextColor, false);
                helper1.setSelectorColor(themeHolder.subMenuSelectorColor);
                helper1.setBackgroundColor(themeHolder.subMenuBackgroundColor);
                return;
            case 13:
                ViewConfig config = (ViewConfig) settingComponent1;
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) settingComponent;
                // The tag is read as the item index before the action runs; after the config's
                // action, the listener gets a null dialog and that index, e.g. tag 2 leads to
                // listener.onClick(null, 2).
                int n = (Integer) v.getTag();
                config.getAction().run();
                listener.onClick(null, n);
                return;
            case 14:
                Spacer.setMargins((Spacer) settingComponent1, (float[]) settingComponent);
                return;
            case 15:
                TextSync.bindText((TextSync) settingComponent1, (TextView) settingComponent);
                return;
            case 16:
                GuideHelper.applyFlags((GuideHelper) settingComponent1, (boolean[]) settingComponent);
                return;
            case 17:
                ShadowHost.attachShadow((ShadowHost) settingComponent1, (FrameLayout) settingComponent);
                return;
            case 18:
                Renderer.render((Renderer) settingComponent1, (PageStore) settingComponent);
                return;
            case 19:
                LocationProvider.setLocation((LocationProvider) settingComponent1, (Cityscape) settingComponent);
                return;
            case 20:
                Fader.fade((Fader) settingComponent1, (UrlHolder) settingComponent);
                return;
            case 21:
                Labeler.setLabel((Labeler) settingComponent1, (String) settingComponent);
                return;
            case 22:
                SheetBase panel = (SheetPanel) settingComponent1;
                ActionBarView actionBarView = (ActionBarView) settingComponent;
                int n1 = SheetPanel.initialState;
                // The panel is dismissed before the action bar's leading view is replaced with a
                // new TaskTarget.
                panel.dismiss();
                actionBarView.setLeadingView(new TaskTarget());
                return;
            case 23:
                ColorHelper.applyTint((ColorHelper) settingComponent1, (TintSource) settingComponent);
                return;
            case 24:
                ItemList.bindItems((ItemList) settingComponent1, (RowCell) settingComponent);
                return;
            case 25:
                FragmentContextView.applyBounds((FragmentContextView) settingComponent1, (float[]) settingComponent);
                return;
            case 26:
                Smoke.blockSmoke((Smoke) settingComponent1, (SmokeSource) settingComponent);
                return;
            case 27:
                LightGuideView p = (LightGuideView) settingComponent1;
                Context context = (Context) settingComponent;
                boolean flag;
                // Both branches read the same flag; it is set true at the end of this case, so
                // once a preview has been shown, later clicks return here and do nothing.
                switch (((GuideHolder) p.holder).mode) {
                    case 6:
                        flag = ((GuideHolder) p.holder).flag;
                        break;
                    default:
                        flag = ((GuideHolder) p.holder).flag;
                        break;
                }
                if (flag) {
                    return;
                }
                Tile anchor;
                // Mode 6 treats the anchor as a PopupController and any other mode as a
                // CallController; the same split later decides which view supplies the transform
                // and which ViewGroup receives the preview.
                switch (((GuideHolder) p.holder).mode) {
                    case 6:
                        anchor = (PopupController) ((GuideHolder) p.holder).anchor;
                        break;
                    default:
                        anchor = (CallController) ((GuideHolder) p.holder).anchor;
                        break;
                }
                Bitmap bitmap = Dispatcher.toBitmap(anchor);
                // The composite has the anchor bitmap's size and is filled with opaque black;
                // bitmapSource is drawn under the anchor view's transform, and the anchor bitmap
                // is drawn on top at the origin.
                Bitmap composite = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(composite);
                canvas.drawColor(0xff000000);
                switch (((GuideHolder) p.holder).mode) {
                    case 6:
                        Matrix matrix = PopupController.toView(((PopupController) ((GuideHolder) p.holder).anchor)).getMatrix();
                        canvas.save();
                        // Moves to the view's position and applies its matrix, so the source image
                        // lands where the view sits.
                        canvas.translate(PopupController.toView(((PopupController) ((GuideHolder) p.holder).anchor)).getX(), PopupController.toView(((PopupController) ((GuideHolder) p.holder).anchor)).getY());
                        canvas.concat(matrix);
                        float width = PopupController.toView(((PopupController) ((GuideHolder) p.holder).anchor)).getWidth();
                        // Scales the source bitmap to the view's size, e.g. a 300 px wide view
                        // over a 150 px wide source gives an x scale of 2; height is handled the
                        // same way.
                        canvas.scale(width / ((Bitmap) (((GuideHolder) p.holder).bitmapSource)).getWidth(), (float) PopupController.toView(((PopupController) ((GuideHolder) p.holder).anchor)).getHeight() / ((Bitmap) (((GuideHolder) p.holder).bitmapSource)).getHeight(), 0f, 0f);
                        canvas.drawBitmap(((Bitmap) (((GuideHolder) p.holder).bitmapSource)), 0f, 0f, null);
                        canvas.restore();
                        break;
                    default:
                        Matrix matrix1 = ((CallController) ((GuideHolder) p.holder).anchor).view.getMatrix();
                        canvas.save();
                        // Same placement as the mode 6 branch, using the CallController's view for
                        // position, matrix and size.
                        canvas.translate(((CallController) ((GuideHolder) p.holder).anchor).view.getX(), ((CallController) ((GuideHolder) p.holder).anchor).view.getY());
                        canvas.concat(matrix1);
                        float width1 = ((CallController) ((GuideHolder) p.holder).anchor).view.getWidth();
                        canvas.scale(width1 / ((Bitmap) (((GuideHolder) p.holder).bitmapSource)).getWidth(), (float) ((CallController) ((GuideHolder) p.holder).anchor).view.getHeight() / ((Bitmap) (((GuideHolder) p.holder).bitmapSource)).getHeight(), 0f, 0f);
                        canvas.drawBitmap(((Bitmap) (((GuideHolder) p.holder).bitmapSource)), 0f, 0f, null);
                        canvas.restore();
                        break;
                }
                canvas.drawBitmap(bitmap, 0, 0, null);
                // The anchor bitmap has already been copied into the composite and is recycled;
                // only the composite goes on to the preview.
                bitmap.recycle();

                ImagePreview v1 = new ImagePreview(p, context, composite);
                ViewGroup viewGroup;
                switch (((GuideHolder) p.holder).mode) {
                    case 6:
                        viewGroup = PopupController.getGroup(((PopupController) ((GuideHolder) p.holder).anchor));
                        break;
                    default:
                        viewGroup = ((CallController) ((GuideHolder) p.holder).anchor).container;
                        break;
                }

                viewGroup.addView(v1, LayoutFactory.createParams(-1, -1f));

                HolderBase var = p.holder;
                // Throws NullPointerException if the holder is null, after the preview has been
                // added but before its dispatcher is set.
                Objects.requireNonNull(var);
                v1.dispatcher = new RestartDispatcher(5, var);
                // Runs 0 to 1 over 150 ms, with the Updater receiving each animated value for the
                // preview.
                ValueAnimator animate = ValueAnimator.ofFloat(0, 1);
                animate.setDuration(150);
                animate.setInterpolator(Interpolators.DEFAULT);
                animate.addUpdateListener(new Updater(v1, 1));
                animate.start();

                // Both modes set the same flag, which makes the early return above stop any repeat
                // of this case.
                switch (((GuideHolder) p.holder).mode) {
                    case 6:
                        ((GuideHolder) p.holder).flag = true;
                        break;
                    default:
                        ((GuideHolder) p.holder).flag = true;
                        break;
                }
                // The guide view is dismissed only after the preview is attached and animating.
                p.dismiss();
                return;
            case 28:
                Shower.showPage((Shower) settingComponent1, (PageStore) settingComponent);
                return;

            default:
                // Catches every type without its own case, so an unexpected type value still casts
                // first to Injector and second to Context.
                Injector.inject((Injector) settingComponent1, (Context) settingComponent);
                return;
        }
    }
}
