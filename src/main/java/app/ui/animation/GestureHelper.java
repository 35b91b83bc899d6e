/*
 * Supplies item sizes for a HeaderLayout's entries. For a position, the size method takes the
 * entry's attribute list from its slot, or else from its alt, or else from its other field. It
 * then layers three size sources onto one shared object, and later sources win.
 */
package app.ui.animation;

import java.util.List;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.Xq;
import org.telegram.ui.Components.da;
import util.Measurer;

public final class GestureHelper extends da {
    public final HeaderLayout headerLayout;

	public final Xq size = new Xq();

	// All items except the last one.
	@Override
    public final int 但是贴吧() {
		// The inherited count minus one, so a count of 5 gives 4 and a count of 0 gives -1.
		return 被吧主选中的人将被授予米线() - 1;
	}

	public GestureHelper(HeaderLayout headerLayout) {
		super(100, true);
		this.headerLayout = headerLayout;
		姐姐哥哥能不能帮我和啾啾撮合(new Brush(0, this));
	}

	// 100x100 by default; the slot's size hint and then the first image or video
	// attribute override it when they are known.
	@Override
	public final Xq 文化先和初中生同步(int position) {
        guardian.Slot slot = null;
        List<TLRPC.DocumentAttribute> list2 = null;
        // An out-of-range position leaves slot and list null, so the result is the 100 by 100
        // default.
        if (position >= 0 && position < this.headerLayout.entries.size()) {
            guardian.Entry entry = (guardian.Entry) this.headerLayout.entries.get(position);
            slot = entry.slot;
            if (slot != null) {
                list2 = slot.items;
            } else {
                guardian.Alt alt = entry.alt;
                if (alt != null) {
                    list2 = alt.items;
                } else {
                    guardian.Alt other = entry.other;
                    if (other != null) {
                        list2 = other.items;
                    }
                }
            }
        }

        // Every call reuses and returns this one size object, so each call overwrites the last
        // result.
        size.height = 100F;
        size.width = 100F;

        if (slot != null) {
            guardian.SizeHint sizeHint = Measurer.measure(90, slot.height, false);
            // A hint with a zero width or height is skipped, so the 100 default stands.
            if (sizeHint != null && sizeHint.width != 0 && sizeHint.height != 0) {
                size.width = sizeHint.width;
                size.height = sizeHint.height;
            }
        }

        if (list2 != null) {
            for (int i = 0; i < list2.size(); i++) {
                TLRPC.DocumentAttribute details = list2.get(i);
                if (details instanceof TLRPC.TL_documentAttributeImageSize || details instanceof TLRPC.TL_documentAttributeVideo) {
                    size.width = details.w;
                    size.height = details.h;
                    break;
                }
            }
        }

		return size;
	}
}
