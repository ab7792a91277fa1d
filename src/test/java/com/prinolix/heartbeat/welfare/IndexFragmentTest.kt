/*
 * Tests the 2048 page by reading its 4×4 grid of tile TextViews through tileIds and by writing
 * boards directly. board() sets both the tile texts and the fragment's private occupied matrix,
 * which must agree for the game to see the board as laid out. Flings go through
 * mFragmentTouchListeners as a down, move and up event. The tests cover the single starting tile,
 * moving and spawning, merging and scoring, and when a full board does or does not end the game.
 */
package com.prinolix.heartbeat.welfare

import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.widget.TextView
import com.prinolix.heartbeat.ScreenTest
import com.prinolix.heartbeat.common.widget.mFragmentTouchListeners
import com.prinolix.heartbeat.welfare.view.fragment.IndexFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The 2048 page: the board, flings that move and merge, the score, game over. */
@RunWith(RobolectricTestRunner::class)
class IndexFragmentTest : ScreenTest() {
    private lateinit var page: IndexFragment

    @Before
    fun setUp() {
        page = page("/module_welfare/welfareIndex")
    }

    private fun tile(row: Int, col: Int) = page.requireView().findViewById<TextView>(page.tileIds[row][col])!!

    /**
     * Each row becomes four texts joined by spaces, with an empty tile shown as "_", e.g. "_ 4 _
     * _".
     */
    private fun tiles() = (0..3).map { row -> (0..3).joinToString(" ") { col -> tile(row, col).text.ifEmpty { "_" } } }

    private fun occupied() = tiles().sumOf { row -> row.split(" ").count { it != "_" } }

    /** Lays out the board, row by row ("_" empty), as the game keeps it. */
    private fun board(vararg rows: String) {
        // occupied is private, so reflection reaches it.
        val occupied = IndexFragment::class.java.getDeclaredField("occupied").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val cells = occupied.get(page) as Array<Array<Boolean>>
        for (row in 0..3) for (col in 0..3) {
            // Rows not given default to empty, so board("2 2 2 2") leaves rows 1 to 3 blank.
            val value = rows.getOrElse(row) { "_ _ _ _" }.split(" ")[col]
            tile(row, col).text = if (value == "_") "" else value
            cells[row][col] = value != "_"
        }
    }

    /** A finger's fling of dx, dy pixels, handed to the page as the main screen hands it touches. */
    private fun fling(dx: Float, dy: Float) {
        val time = SystemClock.uptimeMillis()
        // The gesture runs from (400, 400) by dx, dy over 20 ms, so (0, -300) is an upward swipe
        // and (-300, 0) a leftward one.
        listOf(
            MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 400f, 400f, 0),
            MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 400f + dx / 2, 400f + dy / 2, 0),
            MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 400f + dx, 400f + dy, 0)
        ).forEach { event -> mFragmentTouchListeners.forEach { it.onTouchEvent(event) } }
        idle()
    }

    @Test
    fun newGameStartsWithOneTile() {
        assertEquals(1, occupied())
        assertTrue(tiles().joinToString(" ").split(" ").any { it == "2" || it == "4" })
        assertEquals("0", page.scoreView!!.text.toString())
    }

    @Test
    fun flingMovesTilesAndAddsOne() {
        board("_ _ _ 2", "_ 4 _ _")
        // Upward: the 2 in column 3 and the 4 in column 1 rise to row 0, and one new tile makes
        // three occupied.
        fling(0f, -300f)
        assertEquals("4", tile(0, 1).text.toString())
        assertEquals("2", tile(0, 3).text.toString())
        assertEquals(3, occupied())
        fling(100f, 0f)
        // The count stays at 3, so this 100-pixel sideways fling adds no tile.
        assertEquals(3, occupied())
    }

    @Test
    fun rowOfEqualPairsMergesIntoTwoTilesAndKeepsTheBestScore() {
        board("2 2 2 2")
        // Four 2s pair up as (2 2)(2 2) into 4 4, not a single 8. The score is 4 + 4 = 8, one new
        // tile makes three occupied, and the best score is stored as the string "8" under
        // BestScore.
        fling(-300f, 0f)
        assertTrue(tiles()[0].startsWith("4 4 "))
        assertEquals(3, occupied())
        assertEquals("8", page.scoreView!!.text.toString())
        assertEquals("8", page.bestScoreView!!.text.toString())
        assertEquals("8", PreferenceManager.getDefaultSharedPreferences(app).getString("BestScore", null))
    }

    @Test
    fun fullBoardWithNoMoveEndsTheGameAndAgreeingRestartsIt() {
        // A checkerboard of 2s and 4s has no empty cell and no equal neighbours, so the fling
        // changes nothing and the game-over dialog appears.
        board("2 4 2 4", "4 2 4 2", "2 4 2 4", "4 2 4 2")
        fling(300f, 0f)
        assertEquals("2 4 2 4", tiles()[0])
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        find(dialog, "游戏结束")!!
        find(dialog, "点击重新开始")!!
        idle(10)
        find(dialog, "看视频领取")!!.performClick()
        // Restarting from the dialog leaves one fresh tile and a score of 0.
        assertEquals(1, occupied())
        assertEquals("0", page.scoreView!!.text.toString())
    }

    @Test
    fun aMergedTileDoesNotMergeAgainInTheSameFling() {
        board("2 2 4 _", "4 2 2 8")
        // In row 0, 2 2 merge to 4, which must not then merge with the next 4. In row 1, the
        // middle 2 2 merge to 4 beside the leading 4, and the 8 slides up next to them. The score
        // is 4 + 4 = 8.
        fling(-300f, 0f)
        assertTrue(tiles()[0].startsWith("4 4 "))
        assertTrue(tiles()[1].startsWith("4 4 8 "))
        assertEquals("8", page.scoreView!!.text.toString())
    }

    @Test
    fun fullBoardWithEqualNeighboursGoesOn() {
        // No row has equal neighbours, so a right fling moves nothing. Column 0, however, has 2
        // over 2 in rows 0 and 1, so a move remains and no game-over dialog may show.
        board("2 4 2 4", "2 8 4 2", "4 2 8 4", "8 4 2 8")
        fling(300f, 0f)
        assertTrue(ShadowDialog.getShownDialogs().none { find(it.window!!.decorView, "游戏结束") != null })
        assertEquals("2 8 4 2", tiles()[1])
    }
}
