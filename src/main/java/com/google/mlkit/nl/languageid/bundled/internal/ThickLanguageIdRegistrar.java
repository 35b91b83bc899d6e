/*
 * Configures one builder obtained for ActionItem, with grade 1 and the ActionDispatcher singleton,
 * and stores its getLevel result in a one-slot array. After a null check, the array is wrapped in
 * a CameraRecorder, which is returned as the List.
 */
package com.google.mlkit.nl.languageid.bundled.internal;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import app.store.ActionDispatcher;
import app.store.ActionItem;

import app.chart.data.ChatLinkSource.Marker;

import app.step.AlphaView;
import app.step.CameraRecorder;
import app.step.AnimationUpdateDispatcher;

import app.frame.ProgressAnimationListener;

public class ThickLanguageIdRegistrar implements ComponentRegistrar {
  @Override
  public final List getComponents() {
    Object[] os = new Object[1];
    ProgressAnimationListener builder = app.battle.ActionItem.get(ActionItem.class);
    builder.grade = 1;
    builder.dispatcher = ActionDispatcher.INSTANCE;
    os[0] = builder.getLevel();
    AnimationUpdateDispatcher animationUpdateDispatcher = AlphaView.DEFAULT;
    // Every built component must be present before the list is created.
    for (int i = 0; i <= 0; i++) {
      // The loop covers index 0 only, so a null result fails as a NullPointerException built from
      // "at index " and 0.
      if (os[i] == null) {
        throw new NullPointerException(Marker.concat("at index ",
            i));
      }
    }
    // The count 1 matches the one slot filled above.
    return new CameraRecorder(1,
        os);
  }
}
