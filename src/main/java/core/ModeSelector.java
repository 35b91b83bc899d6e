package core;

import android.content.Context;

import androidx.lifecycle.u4f46u662fu8d34u5427_2;

import java.util.Map;

import base.Actor;
import base.Pair;

import chain.Chain;

import chars.DismissAnimatorListener;

import checks.Recorder;

import client.Eye;

import config.Flags;
import config.Spirit;

import cookies.Key;
import cookies.Part;
import cookies.Texts;
import cookies.Traveler;

import functions.ItemList;

import holder.Holder;

import intercept.ChainInterceptor;
import intercept.Lookup;

import phase.Phase;

import pipeline.ChainStages;

import runtime.Lambda;

import scene.Scene;

import smoke.Interceptor;
import smoke.Smoke;

import stage.Stage;

import stages.Stages;

import tokens.Token;

public final class ModeSelector extends Lambda implements ItemList {
    public static final ModeSelector MODE_CONTEXT;
    public static final ModeSelector MODE_ENTRY;
    public static final ModeSelector MODE_INITIALIZER;
    public static final ModeSelector MODE_INSTALL;
    public static final ModeSelector MODE_NULL;
    public static final ModeSelector MODE_OBJECT;
    public static final ModeSelector MODE_RESET;
    public static final ModeSelector MODE_ACTIVITY;
    public static final ModeSelector MODE_STRING;
    public static final ModeSelector MODE_CHAR_9;
    public static final ModeSelector MODE_CHAR_10;
    public static final ModeSelector MODE_CHAR_11;
    public static final ModeSelector MODE_CHAR_12;
    public static final ModeSelector MODE_CHAR_13;
    public static final ModeSelector MODE_CHAR_14;
    public static final ModeSelector MODE_CHAR_15;
    public static final ModeSelector MODE_CHAR_16;
    public static final ModeSelector MODE_CHAR_17;
    public static final ModeSelector MODE_CHAR_18;
    public static final ModeSelector MODE_CHAR_19;
    public static final ModeSelector MODE_CHAR_20;
    public static final ModeSelector MODE_CHAR_21;
    public static final ModeSelector MODE_CHAR_22;
    public static final ModeSelector MODE_CHAR_23;
    public static final ModeSelector MODE_CHAR_24;
    public static final ModeSelector MODE_CHAR_25;
    public static final ModeSelector MODE_CHAR_26;
    public static final ModeSelector MODE_CHAR_27;
    public static final ModeSelector MODE_CHAR_28;
    public static final ModeSelector MODE_CHAR_29;
    public final int mode;

    public ModeSelector(int element) {
        super(1);
        this.mode = element;
    }

    @Override
    public final Object invoke(Object oo) {
        Actor actor = Actor.value;
        switch (this.mode) {
            case 0:
                Recorder.record("it", (Context) oo);
                return Phase.READY;
            case 1: {
                Map.Entry entry2 = (Map.Entry) oo;
                Recorder.record("entry", entry2);
                return "  " + ((entries.Element) entry2.getKey()).value + " = " + entry2.getValue();
            }
            case 2:
                Recorder.record("$this$initializer", (Scene) oo);
                return new u4f46u662fu8d34u5427_2();
            case 3: {
                Eye scope = (Eye) oo;
                Recorder.record("$this$install", scope);
                Token key = Smoke.value;
                Stage guardStage = Stages.guardStage;
                Interceptor interceptor = new Interceptor(2, null);
                scope.guard.travel(guardStage, interceptor);
                Stage chainStage = ChainStages.chainStage;
                ChainInterceptor chainInterceptor = new ChainInterceptor(null);
                Chain chain = scope.chain;
                chain.travel(chainStage, chainInterceptor);
                chain.travel(chainStage, new Interceptor(3, null));
                return actor;
            }
            case 4:
                Recorder.record("$this$null", (Lookup) oo);
                return actor;
            case 5:
                Recorder.record("$this$null", oo);
                return actor;
            case 6: {
                Flags $this$null = (Flags) oo;
                Recorder.record("$this$null", $this$null);
                $this$null.fight = false;
                $this$null.recover = false;
                $this$null.traveler = true;
                return actor;
            }
            case 7:
                Recorder.record("it", (Spirit) oo);
                return actor;
            case 8:
                Holder token = (Holder) oo;
                Recorder.record("it", token);
                return token.value.toString();
            case 13: {
                Traveler traveler = (Traveler) oo;
                Recorder.record("it", traveler);
                Key key = traveler.key;
                Part part = key.part(2);
                String value = "";
                String name;
                if (part == null || (name = part.value) == null) {
                    name = "";
                }
                Part part2 = key.part(4);
                if (part2 != null) {
                    String partValue = part2.value;
                    if (partValue != null) {
                        value = partValue;
                    }
                }
                return new Pair(name, value);
            }
            case 14: {
                Pair cookie = (Pair) oo;
                Recorder.record("cookie", cookie);
                String it = (String) cookie.second;
                // values wrapped in double quotes are stored without them
                if (Texts.startsWith(it, "\"", false) && Texts.endsWith(it, "\"")) {
                    String unquoted = Texts.unwrap(it);
                    cookie = new Pair(cookie.first, unquoted);
                }
                return cookie;
            }
            default:
                return isAcceptedChar((Character) oo);
        }
    }

    public final Boolean isAcceptedChar(char cc) {
        Boolean bl;
        int n = this.mode;
        boolean bl2 = true;
        switch (n) {
            case 15: {
                bl = DismissAnimatorListener.value(cc);
                break;
            }
            case 16: {
                boolean bl6 = cc >= '\u0000' && cc < '\u0100';
                bl = bl6;
                break;
            }
            case 17: {
                bl = DismissAnimatorListener.permitsChar(cc);
                break;
            }
            case 18: {
                bl = DismissAnimatorListener.permitsChar(cc);
                break;
            }
            case 19: {
                bl = cc == ':';
                break;
            }
            case 20: {
                char it = cc;
                boolean bl7 = it == ':' ? bl2 : false;
                bl = bl7;
                break;
            }
            case 21: {
                bl = DismissAnimatorListener.value(cc);
                break;
            }
            case 22: {
                boolean bl8 = cc >= '\u0000' && cc < '\u0100';
                bl = bl8;
                break;
            }
            case 23: {
                bl = DismissAnimatorListener.permitsChar(cc);
                break;
            }
            case 24: {
                bl = DismissAnimatorListener.permitsChar(cc);
                break;
            }
            case 25: {
                bl = DismissAnimatorListener.permitsChar(cc);
                break;
            }
            case 26: {
                bl = DismissAnimatorListener.permitsChar(cc);
                break;
            }
            case 9: {
                bl = DismissAnimatorListener.acceptsChar(cc);
                break;
            }
            case 10: {
                bl = DismissAnimatorListener.allowsChar(cc);
                break;
            }
            case 11: {
                bl = DismissAnimatorListener.acceptsChar(cc);
                break;
            }
            case 27: {
                bl = DismissAnimatorListener.permitsChar(cc);
                break;
            }
            case 28: {
                bl = DismissAnimatorListener.permitsChar(cc);
                break;
            }
            case 12: {
                bl = DismissAnimatorListener.allowsChar(cc);
                break;
            }
            default: {
                bl = DismissAnimatorListener.value(cc);
            }
        }
        return bl;
    }

    static {
        MODE_CONTEXT = new ModeSelector(0);
        MODE_ENTRY = new ModeSelector(1);
        MODE_INITIALIZER = new ModeSelector(2);
        MODE_INSTALL = new ModeSelector(3);
        MODE_NULL = new ModeSelector(4);
        MODE_OBJECT = new ModeSelector(5);
        MODE_RESET = new ModeSelector(6);
        MODE_ACTIVITY = new ModeSelector(7);
        MODE_STRING = new ModeSelector(8);
        MODE_CHAR_9 = new ModeSelector(9);
        MODE_CHAR_10 = new ModeSelector(10);
        MODE_CHAR_11 = new ModeSelector(11);
        MODE_CHAR_12 = new ModeSelector(12);
        MODE_CHAR_13 = new ModeSelector(13);
        MODE_CHAR_14 = new ModeSelector(14);
        MODE_CHAR_15 = new ModeSelector(15);
        MODE_CHAR_16 = new ModeSelector(16);
        MODE_CHAR_17 = new ModeSelector(17);
        MODE_CHAR_18 = new ModeSelector(18);
        MODE_CHAR_19 = new ModeSelector(19);
        MODE_CHAR_20 = new ModeSelector(20);
        MODE_CHAR_21 = new ModeSelector(21);
        MODE_CHAR_22 = new ModeSelector(22);
        MODE_CHAR_23 = new ModeSelector(23);
        MODE_CHAR_24 = new ModeSelector(24);
        MODE_CHAR_25 = new ModeSelector(25);
        MODE_CHAR_26 = new ModeSelector(26);
        MODE_CHAR_27 = new ModeSelector(27);
        MODE_CHAR_28 = new ModeSelector(28);
        MODE_CHAR_29 = new ModeSelector(29);
    }
}
