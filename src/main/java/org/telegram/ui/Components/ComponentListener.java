package org.telegram.ui.Components;

import app.backend.settings.BattleSetup;
import app.photo.MediaOptions;
import app.photo.UploadedFile;

/**
 * Hears that a picked profile photo is ready: its uploaded photo and video (either may be null),
 * the video's start time and path, its big and small sizes, and its emoji markup.
 */
public interface ComponentListener {
    void sendUploadRequest(UploadedFile file, UploadedFile videoFile, double videoStartTs, String videoPath, BattleSetup big, BattleSetup small, boolean isVideo, MediaOptions markup);
}
