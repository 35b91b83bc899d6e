/*
 * Runnable that advances a preformatted block's horizontal fling. Each frame it reads the
 * scroller's position, clamps it to the range 0 to maxScrollX, and, if the position changed,
 * stores it, places the texts again and invalidates the view. It stops when the scroller or the
 * view is null.
 */
package org.telegram.messenger;

class RichMessageLayout$RichPreformattedBlock$1 implements Runnable {

    final RichMessageLayout$RichPreformattedBlock block;

    public RichMessageLayout$RichPreformattedBlock$1(RichMessageLayout$RichPreformattedBlock block) {
        this.block = block;
    }

    @Override
    public void run() {
        if (RichMessageLayout$RichPreformattedBlock.getScroller(block) == null || block.view == null) return;
        if (RichMessageLayout$RichPreformattedBlock.getScroller(block).computeScrollOffset()) {
            int scrollX = RichMessageLayout$RichPreformattedBlock.getScroller(block).getCurrX();
            int maxScrollX = RichMessageLayout$RichPreformattedBlock.getMaxScrollX(block);
            if (scrollX < 0) scrollX = 0;
            if (scrollX > maxScrollX) scrollX = maxScrollX;
            if (scrollX != RichMessageLayout$RichPreformattedBlock.getScrollX(block)) {
                RichMessageLayout$RichPreformattedBlock.setScrollX(block, scrollX);
                block.placeTexts(block.layoutX, block.layoutY, block.layoutRow);
                block.view.invalidate();
            }
            if (!RichMessageLayout$RichPreformattedBlock.getScroller(block).isFinished()) {
                // The runnable is posted again for the next animation frame only while the
                // scroller is unfinished, so the loop ends on its own.
                block.view.postOnAnimation(this);
            }
        }
    }
}
