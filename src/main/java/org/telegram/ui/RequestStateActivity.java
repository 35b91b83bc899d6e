package org.telegram.ui;

/** A screen whose request's reply comes back through ResponseDispatcher; state is its class-wide state code. */
public class RequestStateActivity extends ReplyScreen {
    public static int state;
}
