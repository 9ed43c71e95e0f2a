/*
 * Pairs the root walker with the child walker it delegates to.
 */
package com.fn.adsdk.viewtree;

public final class ViewTraversal {
    public final ChildViewWalker childWalker = new ChildViewWalker();
    public final RootViewWalker rootWalker = new RootViewWalker(childWalker);
}
