package org.telegram.messenger.voip;

import android.telecom.Connection;

/** The telecom connection of a call the app runs with its own call screen. */
public class VoIPService$CallConnection extends Connection {
}
