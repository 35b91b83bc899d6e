/*
 * Builds objects on demand from the dependencies in a BatchRequestRunner, with the AnimalFriend
 * key and integer type fixed at construction; create picks what to build from the type.
 */
package app.factory;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import component.AnimalFriend;

import component.ElementGuide;

import handle.AppHandle;

import motion.AnimateMove;

import request.BatchRequestRunner;

public final class ActionDispatcher implements ElementGuide {
    public final AnimalFriend friend;
    public final int type;

    public ActionDispatcher(AnimalFriend animalFriend, int i) {
        this.type = i;
        this.friend = animalFriend;
    }

    @Override
    public final Object create(BatchRequestRunner batchRequestRunner) {
        AnimalFriend animalFriend = this.friend;
        // type selects which object this factory builds
        switch (this.type) {
            case 0:
                // Type 0 builds an AnimationUpdateDispatcher from the runner's Context, its
                // AppHandle value, a named AlphaView lookup, an AnimateMove lookup and the
                // Executor registered under friend.
                return new AnimationUpdateDispatcher((Context) batchRequestRunner.get(Context.class), ((AppHandle) batchRequestRunner.get(AppHandle.class)).getValue(), batchRequestRunner.lookupNamed(AnimalFriend.of(AlphaView.class)), batchRequestRunner.lookup(AnimateMove.class), (Executor) batchRequestRunner.getNamed(animalFriend));
            default:
                // Every other type, including negative values, passes the friend key and runner to
                // RemoteConfigRegistrar to produce the result.
                return RemoteConfigRegistrar.你说得对(animalFriend, batchRequestRunner);
        }
    }
}
