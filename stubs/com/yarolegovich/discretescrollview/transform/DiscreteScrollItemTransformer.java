/*
 * Stand-in for DiscreteScrollView's item transformer interface (com.yarolegovich:discrete-scrollview, not served by
 * the registry): told each visible item's distance from the centre, -1 (one item left) to 1 (one item right).
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
