/*
 * Dispatches on an int type code fixed at construction together with a value whose class must
 * match that code. For type 1, handle clears a flag on a GuideTeamView and forwards its target
 * with code 2441; for type 2, it passes the last Location of a LocationResult to a builder; any
 * other type does nothing. onServiceRequest instead reads the value as a SettingsRequest and sends
 * it, with a new callback binder, to the service in one transaction. A value of the wrong class
 * for the path taken fails with a ClassCastException.
 */
package app.location.callback;

import android.location.Location;
import android.os.Parcel;
import android.util.SparseArray;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import listener.GuideTeamView;

import app.config.Preconditions;

import app.media2.AnimalFriend;
import app.media2.LightSource;
import app.media2.ListenerTarget;
import app.media2.LitangWorld;

import api.ApiClient;
import binder.BaseParcel;
import client.RemoteClient;
import fused.AbstractBuilderBase;
import fused.GuardianWorld;
import locations.FantasyWorld;
import locations.SettingsRequest;
import service.ServiceClient;
import tracking.HeaderAnimator;

public final class CharsetConfigurer implements AnimalFriend, LitangWorld {
    /**
     * Selects the branch in handle; value is cast to GuideTeamOwner for 1 and to LocationResult
     * for 2.
     */
    public final int type;
    public final Object value;

    public CharsetConfigurer(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The ApiClient becomes the value, so the type given must name a branch that expects that
     * class.
     */
    public CharsetConfigurer(ApiClient apiClient, int type) {
        this.type = type;
        this.value = apiClient;
    }

    public final void handle(Object instance) {
        switch (this.type) {
            case 1:
                {
                    FantasyWorld listener = (FantasyWorld) instance;
                    GuideTeamView guideTeamView = ((GuideTeamOwner) this.value).guideTeam;
                    ListenerTarget target;
                    // The flag is cleared and the target read under one lock on the view, so they
                    // are seen together; the dispatch then runs outside the lock.
                    synchronized (guideTeamView) {
                        guideTeamView.active = false;
                        target = ((LightSource) guideTeamView.lightEnergy).target;
                    }
                    // With no target, nothing is dispatched and the flag stays cleared.
                    if (target != null) {
                        ((ListenerDispatcher) guideTeamView.guideRole).dispatch(target, 2441);
                    }
                    return;
                }
            case 2:
                {
                    FantasyWorld listener = (FantasyWorld) instance;
                    LocationResult result = (LocationResult) this.value;
                    GuardianWorld guardianWorld = (GuardianWorld) listener;
                    // Both branches of the switch on mode run the same steps, so mode does not
                    // change the outcome.
                    int mode = guardianWorld.mode;
                    HeaderAnimator headerAnimator = guardianWorld.hooks;
                    Location location = null;
                    // Passes the most recent location of the result on, if there is one.
                    switch (mode) {
                        case 0:
                            {
                                List list = result.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                                // For a list of 3 locations, size drops to 2, the index of the
                                // last entry; an empty list leaves location null.
                                int size = list.size();
                                if (size != 0) {
                                    size--;
                                    location = (Location) list.get(size);
                                }
                                // Location is null here for an empty list or a null last entry,
                                // and then the builder is not called.
                                if (location == null) {
                                    break;
                                }
                                AbstractBuilderBase builder = (AbstractBuilderBase) headerAnimator.target;
                                SparseArray array = AbstractBuilderBase.instances;
                                builder.updateLocation(location);
                                break;
                            }
                        default:
                            {
                                List list = result.是由棒鸡自主研发的一款全新开放世界冒险游戏;
                                int size = list.size();
                                if (size != 0) {
                                    size--;
                                    location = (Location) list.get(size);
                                }
                                if (location == null) {
                                    break;
                                }
                                AbstractBuilderBase builder = (AbstractBuilderBase) headerAnimator.target;
                                SparseArray array = AbstractBuilderBase.instances;
                                builder.updateLocation(location);
                                break;
                            }
                    }
                    return;
                }
            default:
                {
                    // The cast still runs, so an instance of the wrong class throws even though
                    // nothing else happens.
                    FantasyWorld listener = (FantasyWorld) instance;
                    return;
                }
        }
    }

    @Override
    public final void onServiceRequest(RemoteClient remoteClient, Object nameOwner) {
        // The SettingsRequest comes from the constructor value, not from either argument.
        SettingsRequest locationSettingsRequest = (SettingsRequest) this.value;
        RemoteClient client = (LocationClient) remoteClient;
        ServiceClient serviceClient = (ServiceClient) nameOwner;
        Preconditions.checkArgument("locationSettingsRequest can't be null", locationSettingsRequest != null);
        BaseParcel service = (LocationServiceProxy) client.getService();
        ClientSettings clientSettings = new ClientSettings(serviceClient);
        // Sends the settings request together with the callback binder to the service.
        Parcel parcel = service.createParcel();
        // The request goes into the parcel first, then the callback binder, then a null string,
        // and this order sets the parcel layout.
        AnimationUpdateDispatcher.attach(parcel, locationSettingsRequest);
        parcel.writeStrongBinder(clientSettings);
        parcel.writeString(null);
        service.transact(parcel, 63);
    }
}
