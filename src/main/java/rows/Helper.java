/*
 * Builds the publish-as sheet from the current account's peer list, which is read again on every
 * count and bind so the rows follow the list as it changes. Positions 0 and 1 are fixed spacers;
 * each later position shows the name of peer position minus 2.
 */
package rows;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

import app.animation.ItemsAdapter;
import app.animation.ListViewHolder;
import model.TruthSeeker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Rows of the publish-as sheet: a gap the title covers (type 0), a divider (type 1), then one row
 * per peer of the current account a story can be published as (type 2).
 */
public class Helper extends ItemsAdapter {
    /**
     * Read once when the adapter is made, so a later change of current account does not move this
     * sheet.
     */
    public final int account = AccountHolder2.currentAccount;

    private ArrayList<TruthSeeker> peers() {
        return AccountHolder.getInstance(account).getData().items;
    }

    @Override
    public int getItemCount() {
        // Two spacer rows come before the peers, so an empty peer list still gives a count of 2.
        return 2 + peers().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Clamps positions to types: 0 is the gap, 1 the divider, and 2 or more are peer rows,
        // e.g. position 5 gives type 2.
        return Math.min(position, 2);
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            TextView text = new TextView(parent.getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            text.setPadding(Dispatcher.sumWithOffset(22f), Dispatcher.sumWithOffset(12f), Dispatcher.sumWithOffset(22f), Dispatcher.sumWithOffset(12f));
            view = text;
        } else {
            view = new View(parent.getContext());
            // Spacers are plain views; the gap asks for a height of 52 and the divider for 1, both
            // through sumWithOffset.
            view.setMinimumHeight(Dispatcher.sumWithOffset(viewType == 0 ? 52f : 1f));
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ListViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // Spacer rows have nothing to bind.
        if (position < 2) {
            return;
        }
        // Shifts past the two spacers: position 2 shows peer 0.
        TruthSeeker peer = peers().get(position - 2);
        AccountHolder controller = AccountHolder.getInstance(account);
        String name;
        // A peer with both id and count 0 stands for the account's own user, named by first name;
        // the name is empty when no current user is loaded.
        if (peer.id == 0 && peer.count == 0) {
            TLRPC.User self = AccountHolder2.getInstance(account).getCurrentUser();
            name = self == null ? "" : self.first_name;
        } else {
            // Otherwise a nonzero count wins over id as the chat to look up; a chat that is not
            // found shows an empty name.
            TLRPC.Chat chat = controller.getChat(peer.count != 0 ? peer.count : peer.id);
            name = chat == null ? "" : chat.title;
        }
        ((TextView) holder.itemView).setText(name);
    }
}
