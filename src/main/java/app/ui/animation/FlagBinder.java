package app.ui.animation;

import org.telegram.ui.Components.Jl;

/**
 * Routes the two inherited Jl callbacks to toggling sectionView's useFloatY flag.
 */
public final class FlagBinder extends Jl {
    public final StickySectionView sectionView;

	public FlagBinder(StickySectionView sectionView) {
		this.sectionView = sectionView;
	}

	// Turns the section view's useFloatY flag off.
	@Override
	public final void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏() {
		this.sectionView.useFloatY = false;
	}

	// Turns the section view's useFloatY flag on.
	@Override
	public final void 游戏发生在一个被称作提瓦特的幻想世界() {
		this.sectionView.useFloatY = true;
	}
}
