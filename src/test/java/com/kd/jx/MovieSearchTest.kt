/*
 * Drives MovieSearchActivity. The hot list and the typing suggestions fill from the local servers.
 * A search starts MovieExhibitActivity with the keyword and also stores the keyword in the Room
 * history, which the record page of a new search screen reads back. Tests use waitUntil because
 * the lists fill from callbacks. One test recreates the screen to check that the hot list shown
 * afterwards is the one that gets filled.
 */
package com.kd.jx

import android.view.View
import android.view.inputmethod.EditorInfo
import com.kd.jx.ui.activity.MovieExhibitActivity
import com.kd.jx.ui.activity.MovieSearchActivity
import com.kd.jx.ui.fragment.MovieThinkFragment
import com.kd.jx.ui.fragment.SearchHotFragment
import com.kd.jx.ui.fragment.SearchRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The search screen's hot list, suggestions while typing, and the search history. */
@RunWith(HostRunner::class)
class MovieSearchTest : HostTest() {
    private fun open() = Robolectric.buildActivity(MovieSearchActivity::class.java).setup().get()

    @Test
    fun hotListAndSuggestionsForAPrefix() {
        val activity = open()
        // Index 0 of the pager adapter is the hot list; index 1 is the history page.
        val hot = activity.myFragmentAdapter.getFragments(0) as SearchHotFragment
        waitUntil { hot.searchHotAdapter.items.isNotEmpty() }
        // The stand-in ranks by heat: the hottest film first.
        assertEquals("星河旅人", hot.searchHotAdapter.items[0].title)

        // single fails if there is no suggestions fragment or more than one.
        val think = activity.supportFragmentManager.fragments.filterIsInstance<MovieThinkFragment>().single()
        activity.binding.etSearchEdit.setText("山")
        waitUntil { think.thinkAdapter.items.isNotEmpty() }
        assertEquals(listOf("山海小镇"), think.thinkAdapter.items)
        // Suggestions are shown in frameLayout while the field has text.
        assertEquals(View.VISIBLE, activity.binding.frameLayout.visibility)

        // Clearing the field hides the suggestions.
        activity.binding.etSearchEdit.setText("")
        // This is checked without idling the looper, so the hiding must happen during setText
        // itself.
        assertEquals(View.GONE, activity.binding.frameLayout.visibility)
    }

    @Test
    fun aRecreatedScreenFillsTheHotListItShows() {
        val screen = Robolectric.buildActivity(MovieSearchActivity::class.java).setup()
        screen.recreate()
        // The fragment comes from the restored activity's fragment manager, so the check is on the
        // instance that is actually shown.
        val shown = screen.get().supportFragmentManager.fragments.filterIsInstance<SearchHotFragment>().single()
        waitUntil { shown.searchHotAdapter.items.isNotEmpty() }
    }

    @Test
    fun searchOpensTheAggregatorAndKeepsTheKeywordInHistory() {
        val activity = open()
        activity.binding.etSearchEdit.setText("雾港往事")
        activity.binding.ivSearch.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MovieExhibitActivity::class.java.name, started.component?.className)
        assertEquals("雾港往事", started.getStringExtra("keyword"))
        // Polled because the history row may be written after the click returns. Comparing with a
        // one-item list also rules out a duplicate entry.
        waitUntil { App.db.movieHistoryDao().getNameAll() == listOf("雾港往事") }

        // The history page of a new search screen reads the keyword back from Room.
        val again = open()
        val record = again.myFragmentAdapter.getFragments(1) as SearchRecordFragment
        waitUntil { record.recordAdapter.items == listOf("雾港往事") }

        // Clearing the history empties the table and the page.
        again.binding.cvClearHistory.performClick()
        // Clearing the history goes through a confirmation popup, which is accepted here.
        confirmPopup()
        waitUntil { record.recordAdapter.items.isEmpty() }
        assertTrue(App.db.movieHistoryDao().getNameAll().isEmpty())
    }

    @Test
    fun theKeyboardsSearchKeySearches() {
        val activity = open()
        val edit = activity.binding.etSearchEdit
        // Masking with IME_MASK_ACTION drops the flag bits, so only the action itself is compared.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, edit.imeOptions and EditorInfo.IME_MASK_ACTION)
        edit.setText("雾港往事")
        // Delivers the keyboard's search action to the field's editor-action listener.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("雾港往事", shadowOf(activity).nextStartedActivity.getStringExtra("keyword"))
    }
}
