/*
 * Holds two selectable option lists, coins and danmakus, whose items each carry a mutable isSelect
 * flag; the lists can be read anywhere but only assigned inside StoreBean.
 */
package com.kd.jx.bean

class StoreBean {
    var coins: List<Coins>? = null
        private set
    var danmakus: List<Danmaku>? = null
        private set

    data class Coins(
        val name: String? = null,
        val coin: String? = null,
        var isSelect: Boolean = false
    )

    data class Danmaku(
        val name: String? = null,
        val color: String? = null,
        val coin: String? = null,
        var isSelect: Boolean = false
    )
}
