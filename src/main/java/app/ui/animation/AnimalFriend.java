/*
 * Runs one of three actions on a ClickDispatcher2, chosen by the action code: 0 forwards a click,
 * 1 ends a pause and resumes, and any other value reports a failed video conversion and resumes.
 */
package app.ui.animation;

import top.qwq2333.nullgram.R;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameTarget;

public final class AnimalFriend implements Runnable {
  public final ClickDispatcher2 target;
  public final int action;
  
  public AnimalFriend(ClickDispatcher2 target, int action) {
    this.action = action;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.action;
    if (i != 0) {
      if (i != 1) {
        ClickDispatcher2 photoEditorView = this.target;
        // The failure is reported only while the target is active and still has a pending
        // conversion, and the message stays up for 3500 ms.
        if (photoEditorView.active && photoEditorView.pendingConversion != null) {
          photoEditorView.notifier.show(GameTarget.getString("VideoConvertFail"), R.raw.error, 3500);
          photoEditorView.active = false;
          photoEditorView.resume();
        } 
        return;
      } 
      ClickDispatcher2 photoEditorView = this.target;
      photoEditorView.paused = false;
      if (photoEditorView.imageView != null) {
        // The image view is applied and then cleared, so a second run skips this step.
        photoEditorView.imageView.apply(true);
        photoEditorView.imageView = null;
      } 
      if (photoEditorView.notifier != null)
        photoEditorView.notifier.onClick();
      photoEditorView.active = false;
      photoEditorView.resume();
      return;
    } 
    this.target.onClick();
  }
}
