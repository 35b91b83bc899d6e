package org.telegram.ui.Components;

/** An action run once a request it waited for has answered. */
public interface u7ecfu8fc7Au95e8u7684u65f6u5019u5e2eu6211u628au70dfu96feu7ed9u5c01u6b7bu6709u70dfu5f39u5bc4u4e00u4e2a_2 extends Runnable {
}
