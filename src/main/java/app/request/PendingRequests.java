package app.request;

import java.util.ArrayList;

/** Requests waiting for an answer; callers only read the list. */
public class PendingRequests {
    public static final ArrayList<Object> list = new ArrayList<>();
}
