package handlers;

import requests.Reply;

/** Takes a request's reply on the UI thread (errors are not passed to it). */
public class ResponseHandler extends Reply {
}
