/*
 * Bottom sheet that tunes how ArticleActivity's article list is drawn. Three seek bars push font
 * size, line spacing and word spacing into the activity's articleAdapter as they move, and four
 * swatches recolor the activity background. Each change redraws the whole list with
 * notifyDataSetChanged, but the value is written to DataStoreUtils only when the finger lifts, so
 * storage is written once per drag. beforeShow loads the stored values back into the bars each
 * time the sheet opens. The reset button writes the defaults 16, 40, 0 and white to both the
 * adapter and storage, then closes the sheet.
 */
package com.kd.jx.dialog

import android.app.Activity
import android.widget.SeekBar
import com.base.jx.listener.MySeekBarChangeListener
import com.base.jx.utils.DataStoreUtils
import com.kd.jx.R
import com.kd.jx.databinding.DialogArticleBinding
import com.kd.jx.ui.activity.ArticleActivity
import com.lxj.xpopup.core.BottomPopupView

class ArticleDialog(private val activity: Activity) : BottomPopupView(activity) {
    private lateinit var binding: DialogArticleBinding
    /**
     * Lazy, so the cast runs on first use; a host that is not an ArticleActivity throws
     * ClassCastException at that point rather than at construction.
     */
    private val articleActivity by lazy { activity as ArticleActivity }

    override fun getImplLayoutId(): Int = R.layout.dialog_article

    override fun onCreate() {
        super.onCreate()
        binding = DialogArticleBinding.bind(popupImplView)
        //初始化seek并设置监听
        binding.fontSizeOfSeek.setOnSeekBarChangeListener(object : MySeekBarChangeListener() {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Label, adapter and redraw follow every progress change, including changes made
                // from code, so the list matches the bar while dragging.
                binding.fontSizeOfText.text = progress.toString()
                articleActivity.articleAdapter.setSizeOf(progress)
                articleActivity.articleAdapter.notifyDataSetChanged()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Uses the same key that beforeShow reads, so the next opening restores this size.
                DataStoreUtils.setData("ArticleSizeOf", seekBar!!.progress)
            }
        })
        binding.lineSpacingSeek.setOnSeekBarChangeListener(object : MySeekBarChangeListener() {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.lineSpacingText.text = progress.toString()
                articleActivity.articleAdapter.setLineSpacing(progress)
                articleActivity.articleAdapter.notifyDataSetChanged()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                DataStoreUtils.setData("ArticleLineSpacing", seekBar!!.progress)
            }
        })
        binding.spaceBetweenWordsSeek.setOnSeekBarChangeListener(object : MySeekBarChangeListener() {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.spaceBetweenWordsText.text = progress.toString()
                articleActivity.articleAdapter.setSpaceBetween(progress)
                articleActivity.articleAdapter.notifyDataSetChanged()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                DataStoreUtils.setData("ArticleSpaceBetween", seekBar!!.progress)
            }
        })
        //背景色选项设置点击监听
        binding.night.setOnClickListener {
            articleActivity.setBackground(com.base.jx.R.color.black)

        }
        binding.white.setOnClickListener {
            articleActivity.setBackground(com.base.jx.R.color.white)

        }
        binding.yellow.setOnClickListener {
            articleActivity.setBackground(com.base.jx.R.color.yellow)

        }
        binding.green.setOnClickListener {
            articleActivity.setBackground(com.base.jx.R.color.green)

        }
        binding.button.setOnClickListener {
            // These defaults match the fallbacks in beforeShow, so a reset sheet and an empty
            // store show the same values.
            articleActivity.articleAdapter.setSizeOf(16)
            articleActivity.articleAdapter.setLineSpacing(40)
            articleActivity.articleAdapter.setSpaceBetween(0)
            articleActivity.articleAdapter.setBackground(com.base.jx.R.color.white)
            DataStoreUtils.setData("ArticleSizeOf", 16)
            DataStoreUtils.setData("ArticleLineSpacing", 40)
            DataStoreUtils.setData("ArticleSpaceBetween", 0)
            DataStoreUtils.setData("ArticleBackground", com.base.jx.R.color.white)
            articleActivity.setBackground(com.base.jx.R.color.white)
            articleActivity.articleAdapter.notifyDataSetChanged()
            dismiss()
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        // Skips the restore until onCreate has run, because binding is lateinit and would throw if
        // read before it is set.
        if (isCreated) {
            // Falls back to 16, 40 and 0 when nothing is stored; the as Int cast throws if a value
            // of another type was saved under one of these keys.
            val sizeOf = DataStoreUtils.getData("ArticleSizeOf", 16) as Int
            val lineSpacing = DataStoreUtils.getData("ArticleLineSpacing", 40) as Int
            val spaceBetween = DataStoreUtils.getData("ArticleSpaceBetween", 0) as Int
            // Assigning progress fires onProgressChanged when the value differs, which also pushes
            // it into the adapter and redraws; e.g. a stored 20 while the bar shows 16 reapplies
            // 20 to the list.
            binding.fontSizeOfSeek.progress = sizeOf
            binding.fontSizeOfText.text = sizeOf.toString()
            binding.lineSpacingSeek.progress = lineSpacing
            binding.lineSpacingText.text = lineSpacing.toString()
            binding.spaceBetweenWordsSeek.progress = spaceBetween
            binding.spaceBetweenWordsText.text = spaceBetween.toString()
        }
    }
}
