// Stand-in for BRV's ItemHover (com.drake.brv.item), published on JitPack only, not on Maven Central.
package com.drake.brv.item

/** A row that would stay pinned at the top of a [com.drake.brv.layoutmanager.HoverGridLayoutManager]. */
interface ItemHover {
    var itemHover: Boolean
}
