package org.telegram.ui;

import java.util.HashMap;

import core.AccountComponent;
import org.telegram.tgnet.TLObject;

/** A screen's requests: keeps the last answer to each query, with the id it came for. */
public class mp implements AccountComponent {
    public final HashMap<String, TLObject> answers = new HashMap<>();
    public int lastId;

    /** An answer arrived; null when the request failed, which drops the query's old answer. */
    public void onAnswer(String query, int id, TLObject response) {
        lastId = id;
        if (response == null) {
            answers.remove(query);
        } else {
            answers.put(query, response);
        }
    }
}
