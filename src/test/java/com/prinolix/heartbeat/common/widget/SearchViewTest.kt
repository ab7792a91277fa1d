/*
 * Drives SearchView's edit text directly and records what the query listener receives. Each change
 * hands the listener the full current text. The clear button is visible only while there is text,
 * and clicking it empties the box and sends an empty query.
 */
package com.prinolix.heartbeat.common.widget

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.prinolix.heartbeat.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search box (X3): every change reaches the listener whole; the clear button empties it. */
@RunWith(RobolectricTestRunner::class)
class SearchViewTest {
    @Test
    fun everyChangeReachesTheListenerAndClearEmptiesIt() {
        // A resumed activity supplies the context; the view itself is never added to it.
        val search = SearchView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val queries = mutableListOf<String>()
        search.setOnQuerySearchListener { queries += it }
        search.setHint("搜索商品")
        val edit = search.findViewById<EditText>(R.id.et_search)!!
        val clear = search.findViewById<View>(R.id.iv_clear)!!
        assertEquals("搜索商品", edit.hint.toString())
        // While the text is empty, the clear button starts invisible.
        assertEquals(View.INVISIBLE, clear.visibility)

        edit.append("手")
        edit.append("机")
        // Two appends give two calls, each with the whole text so far rather than the typed
        // character.
        assertEquals(listOf("手", "手机"), queries)
        assertEquals("手机", search.text)
        assertEquals(View.VISIBLE, clear.visibility)

        clear.performClick()
        // Clearing also reaches the listener, with "" as the last query.
        assertEquals("", queries.last())
        assertEquals("", search.text)
        assertEquals(View.INVISIBLE, clear.visibility)
    }
}
