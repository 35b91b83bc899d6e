/*
 * Listens for a time picked in a dialog, joins it with the year, month and day captured at
 * construction, and passes the resulting moment in seconds to ChatSession.length with the session,
 * owner, source, topic, time and store it was built with.
 */
package app.request;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import org.telegram.tgnet.TLRPC;

import app.chart.data.PageStore;
import app.image.ImageSource;
import org.telegram.ui.ActionBarHost;

public final class ClientSettings implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;
    public final int year, month, day;
    public final ChatSession session;
    public final ActionBarHost owner;
    public final ImageSource source;
    public final TLRPC.TL_forumTopic topic;
    public final long time;
    public final PageStore store;

    public ClientSettings(Calendar calendar, int year, int month, int day,
                   ChatSession session, ActionBarHost owner,
                   ImageSource source, TLRPC.TL_forumTopic topic,
                   long time, PageStore store) {
        this.calendar = calendar;
        this.year = year;
        this.month = month;
        this.day = day;
        this.session = session;
        this.owner = owner;
        this.source = source;
        this.topic = topic;
        this.time = time;
        this.store = store;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        Calendar calendar = this.calendar;
        int year = this.year;
        int month = this.month;
        int day = this.day;
        TLRPC.TL_forumTopic topic = this.topic;
        PageStore store = this.store;
        ChatSession session = this.session;
        ActionBarHost owner = this.owner;
        // The month goes to Calendar as given, so it must already be zero-based; seconds are not
        // reset, and the shared calendar object is changed in place.
        calendar.set(year, month, day, hour, minute);
        // Dividing milliseconds by 1000 gives epoch seconds, so 1700000000123 becomes 1700000000,
        // which is then narrowed to int.
        ChatSession.length(session, owner, source, topic, time, store, (int) (this.calendar.getTimeInMillis() / 1000));
    }
}
