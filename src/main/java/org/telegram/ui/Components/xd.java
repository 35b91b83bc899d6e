package org.telegram.ui.Components;

/** Told once a profile photo upload request has been handed to the connection. */
public interface xd {
    void 被神选中的人将被授予电子烟();
}
