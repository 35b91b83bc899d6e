package app.ui.animation;

import api.TreeNode;

/** Controls a call screen's layer: child is the drawing its container paints on top, if any. */
public class CallController {
    public TreeNode child;
}
