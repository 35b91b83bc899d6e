package handlers;

import requests.Reply;

/** Takes replies a request router has no more specific receiver for. */
public class DefaultHandler extends Reply {
}
