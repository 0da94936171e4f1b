/*
 * Settings screen with four on/off switches and a playback quality label, all read from
 * DataStoreUtils. Each change is written straight back under the same key. Switches default to
 * true when nothing is stored. Quality is stored as a level key and shown as a label, and getSign
 * and getNotSign convert between the two forms.
 */
package com.kd.jx.ui.activity

import com.base.jx.utils.DataStoreUtils
import com.kd.jx.base.BaseActivity
import com.kd.jx.databinding.ActivitySetBinding

class SetActivity : BaseActivity<ActivitySetBinding>() {
    override fun initTitle() {
        setTitleStrSize("软件设置")
    }

    override fun initData() {
        binding.apply {
            scPlayRecord.isChecked = DataStoreUtils.getData("scPlayRecord", true)
            // This switch uses the key "danmakus" rather than the view name, and its listener
            // below writes under the same key.
            scDanmaku.isChecked = DataStoreUtils.getData("danmakus", true)
            scBottomBar.isChecked = DataStoreUtils.getData("scBottomBar", true)
            scAutoSwap.isChecked = DataStoreUtils.getData("scAutoSwap", true)
            // The stored value is a level key that defaults to "lossless". getNotSign turns it
            // into a label, and any unknown key is shown as 无损.
            tvSign.text = getNotSign(DataStoreUtils.getData("lossless", "lossless"))
        }
    }

    override fun setListener() {
        binding.apply {
            scPlayRecord.setOnCheckedChangeListener { _, isChecked ->
                DataStoreUtils.setData("scPlayRecord", isChecked)
            }
            scDanmaku.setOnCheckedChangeListener { _, isChecked ->
                DataStoreUtils.setData("danmakus", isChecked)
            }
            scBottomBar.setOnCheckedChangeListener { _, isChecked ->
                DataStoreUtils.setData("scBottomBar", isChecked)
            }
            scAutoSwap.setOnCheckedChangeListener { _, isChecked ->
                DataStoreUtils.setData("scAutoSwap", isChecked)
            }
            // The picker offers the same eight labels that getSign recognises, so every choice
            // maps to a real key.
            llSign.setOnClickListener {
                xPopup().asCenterList(
                    "播放音质",
                    arrayOf("标准", "较高", "极高", "无损", "Hi-Res", "高清环绕声", "沉浸环绕声", "超清母带"),
                ) { _, text ->
                    binding.tvSign.text = text
                    // The label is converted back to its key before saving. For example, choosing
                    // Hi-Res stores "hires", and getNotSign shows it as Hi-Res when the screen
                    // opens again.
                    DataStoreUtils.setData("lossless", getSign(text))
                }.show()
            }
        }
    }

    // Maps a displayed quality label to its stored level key
    private fun getSign(str: String): String =
        when (str) {
            "标准" -> "standard"
            "较高" -> "higher"
            "极高" -> "exhigh"
            "无损" -> "lossless"
            "Hi-Res" -> "hires"
            "高清环绕声" -> "jyeffect"
            "沉浸环绕声" -> "sky"
            "超清母带" -> "jymaster"
            else -> "lossless"
        }

    // Maps a stored level key back to its displayed quality label
    private fun getNotSign(str: String): String =
        when (str) {
            "standard" -> "标准"
            "higher" -> "较高"
            "exhigh" -> "极高"
            "lossless" -> "无损"
            "hires" -> "Hi-Res"
            "jyeffect" -> "高清环绕声"
            "sky" -> "沉浸环绕声"
            "jymaster" -> "超清母带"
            else -> "无损"
        }
}
