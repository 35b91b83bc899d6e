package org.telegram.ui;

/** A screen whose request's reply comes back through ResponseDispatcher. */
public class ResultActivity extends ReplyScreen {
}
