// Stand-in for BRV's HoverGridLayoutManager (com.drake.brv.layoutmanager), published on JitPack only,
// not on Maven Central. A plain GridLayoutManager: ItemHover rows scroll with the list, they are not pinned.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Overrides nothing, so BRV's pinned hover item is never drawn.
 */
class HoverGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout)
