package app.anim;

import org.telegram.ui.ActionBar.BaseFragment;

import app.chart.data.ActionTask;
import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import app.chart.data.Panel;

/** Holder of the story session's nested helpers. */
public final class SessionHost {

    private SessionHost() {
    }

    /**
     * The theme a screen hosted inside the story recorder or a sheet uses: colours and actions come
     * from the host's theme holder (the default theme when it has none); kind tells which host made it.
     */
    public static final class ThemeColorPalette implements BanInfo {
        public final BaseFragment fragment;
        public final BanInfo themeHolder;
        public final int kind;

        public ThemeColorPalette(BaseFragment fragment, BanInfo themeHolder, int kind) {
            this.fragment = fragment;
            this.themeHolder = themeHolder;
            this.kind = kind;
        }

        @Override
        public void onAction(long messageId, ActionTask action) {
            if (themeHolder != null) {
                themeHolder.onAction(messageId, action);
            }
        }

        @Override
        public boolean handle(long id, int action, int x, int y, Panel panel) {
            return themeHolder != null && themeHolder.handle(id, action, x, y, panel);
        }

        @Override
        public void onToggle(boolean enabled) {
            if (themeHolder != null) {
                themeHolder.onToggle(enabled);
            }
        }

        @Override
        public int getColor(int key) {
            return themeHolder != null ? themeHolder.getColor(key) : ColorUtil.getColor(key);
        }
    }
}
