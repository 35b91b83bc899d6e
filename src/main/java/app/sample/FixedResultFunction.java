/*
 * Writes one record's timestamp and four text fields (type, app, device, log) into a
 * LiveRoom.Writer through a single shared callback. The static initializer builds that instance
 * and one LiveRoom.Config key per field, each named after its field.
 */
package app.sample;

import java.io.IOException;

public final class FixedResultFunction implements
    LiveRoom.Callback
{

    public static final LiveRoom.Config timestamp;
    public static final FixedResultFunction INSTANCE;
    public static final LiveRoom.Config device;
    public static final LiveRoom.Config app;
    public static final LiveRoom.Config log;
    public static final LiveRoom.Config type;

    @Override
    public final void accept(Object obj, Object obj1)
        throws IOException
    {
        // Both casts must succeed, so the first argument has to be a LocationPickerDialog and also
        // a PeerChatRouter; otherwise a ClassCastException is thrown before anything is written.
        obj = (LocationPickerDialog)obj;
        obj1 = (LiveRoom.Writer)obj1;
        PeerChatRouter peerchatrouter = (PeerChatRouter)obj;
        // The long timestamp is written first with putLong, then the strings in the order type,
        // app, device, log.
        long l = peerchatrouter.timestamp;
        ((LiveRoom.Writer) (obj1)).putLong(timestamp, l);
        String s = peerchatrouter.type;
        ((LiveRoom.Writer) (obj1)).put(type, s);
        s = peerchatrouter.app;
        ((LiveRoom.Writer) (obj1)).put(app, s);
        s = peerchatrouter.device;
        ((LiveRoom.Writer) (obj1)).put(device, s);
        s = peerchatrouter.log;
        ((LiveRoom.Writer) (obj1)).put(log, s);
    }

    static 
    {
        // The keys are filled in during class initialization, before accept can run.
        FixedResultFunction fixedresultfunction = new FixedResultFunction();
        INSTANCE = fixedresultfunction;
        LiveRoom.Config config = LiveRoom.Config.of("timestamp");
        timestamp = config;
        config = LiveRoom.Config.of("type");
        type = config;
        config = LiveRoom.Config.of("app");
        app = config;
        config = LiveRoom.Config.of("device");
        device = config;
        config = LiveRoom.Config.of("log");
        log = config;
    }
}
