/*
 * Runs a 4×4 sliding number game on a fragment screen, and also starts the view model's account
 * and welfare detail loads. initView must run before initData, because it binds the score views,
 * the preferences and the slide animation that initData and the scoring code dereference. initData
 * resets the board and builds the gesture detector. Each touch event then reaches onFling, which
 * picks one direction, slides every occupied tile toward that edge and spawns a new tile. Board
 * state is held twice, as text in the cell TextViews and as the occupied grid, so every move
 * updates both, and merges raise score and store a higher best score in default shared
 * preferences.
 */
package com.prinolix.heartbeat.welfare.view.fragment

import android.preference.PreferenceManager
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.util.UserManager
import com.prinolix.heartbeat.common.mvvm.view.BaseMvvmFragment
import com.prinolix.heartbeat.common.widget.FragmentTouchListener
import com.prinolix.heartbeat.common.widget.RewardDialog
import com.prinolix.heartbeat.common.widget.registerFragmentTouchListener
import com.prinolix.heartbeat.common.widget.unRegisterFragmentTouchListener
import com.prinolix.heartbeat.res.R as ResR
import com.prinolix.heartbeat.welfare.R
import com.prinolix.heartbeat.welfare.databinding.FragmentWealfareIndexBinding
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModel
import com.prinolix.heartbeat.welfare.viewmodel.WelfareViewModelFactory
import com.gyf.immersionbar.ImmersionBar
import java.util.Random

class IndexFragment : BaseMvvmFragment<FragmentWealfareIndexBinding, WelfareViewModel>() {


    var scoreView: TextView? = null // 分数
    var bestScoreView: TextView? = null // 最佳成绩
    /**
     * Holds the best score as a string under the key BestScore. It is read on each initData and
     * checked again on each merge.
     */
    var preferences: SharedPreferences? = null // 存储最佳成绩
    /**
     * Taken once in initView and reused for every best-score write.
     */
    var editor: SharedPreferences.Editor? = null
    /**
     * Sum of every merge result since the last initData. Only the best score is written to
     * preferences, not this value.
     */
    var score = 0 //记录当前分数
    /**
     * View ids indexed [row][col], matching the layout of occupied. Row 0 is the top and column 0 is
     * the left.
     */
    lateinit var tileIds: Array<IntArray>// 4*4 方格的id
    /**
     * Indexed [row][col] like tileIds, true where the cell holds a tile. spawnTile and
     * countOccupied trust this grid rather than the views, so every move must update it together
     * with the text.
     */
    private lateinit var occupied: Array<Array<Boolean>> // 方格里是否有数字
    private var gestureDetector: GestureDetector? = null // 滑动手势监听对象
    /**
     * Minimum travel along one axis, in MotionEvent coordinates, between the fling's start and end
     * events. Shorter flings are ignored.
     */
    private val threshold: Float = 200f // 阈值，用于判断滑动是否足够大
    /**
     * Loaded in initView and shared by every merge, so each merged tile restarts this same
     * instance.
     */
    var slideAnimation: Animation? = null
    /** Cells that took a merge in the current fling; none of them merges again in it. */
    private var merged = Array(4) { Array(4) { false } }

    /**
     * Registering here and in onFragmentVisible, and unregistering in onPause, limits swipes to
     * while the fragment is active. What a repeated registration does is up to
     * registerFragmentTouchListener.
     */
    override fun onResumeData() {
        super.onResumeData()
        registerFragmentTouchListener(touchListener)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        registerFragmentTouchListener(touchListener)
    }

    private var touchListener = object : FragmentTouchListener {
        override fun onTouchEvent(event: MotionEvent?): Boolean {
            // Forwards every touch to the detector, so setupGestures (run from initData) must have
            // built it before the first event arrives.
            return gestureDetector!!.onTouchEvent(event!!)
        }
    }

    override fun onPause() {
        super.onPause()
        unRegisterFragmentTouchListener(touchListener)
    }

    override fun getViewModelClass(): Class<*> {
        return WelfareViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory? {
        return WelfareViewModelFactory.getInstance(mApplication)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wealfare_index
    }

    override fun getLoadingView(): View? {
        return null
    }

    /**
     * This also runs as the game-over dialog's restart action. Each call therefore reloads
     * view-model data as well as resetting the board and building a fresh gesture detector.
     */
    override fun initData() {
        if (UserManager.isLoggedIn()) {
            viewModel.loadAccounts()
        }
        viewModel.loadWelfareDetail()

        score = 0//重置游戏
        tileIds = arrayOf(//初始化 4 *4个数字方格的ID
            intArrayOf(
                R.id.welfareIdL,
                R.id.welfareIdM,
                R.id.welfareIdN,
                R.id.welfareIdO
            ),
            intArrayOf(
                R.id.welfareIdP,
                R.id.welfareIdQ,
                R.id.welfareIdR,
                R.id.welfareIdS
            ),
            intArrayOf(
                R.id.welfareIdT,
                R.id.welfareIdU,
                R.id.welfareIdV,
                R.id.welfareIdW
            ),
            intArrayOf(
                R.id.welfareIdX,
                R.id.welfareIdY,
                R.id.welfareIdZ,
                R.id.welfareIdBigA
            )
        )
        // 4*4计算矩阵，标记方格里面是否有数字
        occupied = Array(4) { Array(4) { false } }
        // scoreView is bound in initView, so that must have run before this line.
        scoreView!!.text = "0"
        // Clears every cell's text and background so the views match the all-false occupied grid.
        for (i in tileIds) {
            for (j in i) {
                val textView = view?.findViewById<TextView>(j)
                textView?.setBackgroundResource(ResR.drawable.tile_empty)
                textView?.text = ""
            }
        }
        // Shows the stored best, or 0 when nothing has been saved yet.
        bestScoreView!!.text = preferences?.getString("BestScore", "0")
        //每次游戏开始界面随机生成一个数字方块
        spawnTile()
        // Replaces any detector from an earlier game. touchListener reads the field on each event,
        // so it picks up the new one.
        setupGestures()
    }

    override fun observeViewModel() {

    }

    /**
     * Binds the views, preferences and editor that initData, spawnTile and addScore dereference.
     * The casts throw if a view id is not found.
     */
    override fun initView() {
        //界面适配
        ImmersionBar.setTitleBar(mActivity, binding?.titleBar)
        scoreView = view?.findViewById<View>(R.id.welfareIdI) as TextView
        bestScoreView = view?.findViewById<View>(R.id.welfareIdE) as TextView
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
//        数字滑动的动画
        slideAnimation = AnimationUtils.loadAnimation(context, ResR.anim.anim_slide)
        editor = preferences?.edit()
    }

    private fun setupGestures() {
        gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Without a start event there is no distance to measure, so the fling is
                    // declined.
                    if (e1 == null) return false
                    // A fresh grid for each fling: a tile merged in this fling cannot merge again
                    // in it, but it may merge on the next fling.
                    merged = Array(4) { Array(4) { false } }
                    // Horizontal tests come first, so a diagonal fling that passes both thresholds
                    // counts as left or right. The outer loop walks columns from the left, so
                    // tiles nearer the left edge settle before the ones behind them slide. For the
                    // row 2 2 2 2, column 1 merges into 0, column 2 moves to 1 and stops at that
                    // 4, and column 3 moves to 2 and merges into 1, giving 4 4 _ _.
                    if (e1.x - e2.x > threshold) { //向左滑
                        for (i in 0..3) {
                            for (j in 0..3) {
                                if (occupied[j][i]) {
                                    slideLeft(j, i)
                                }
                            }
                        }
                    } else if (e2.x - e1.x > threshold) { //向右滑
                        // Mirror of the left case: columns run from 3 down, so the rightmost tiles
                        // settle first.
                        for (i in 3 downTo 0) {
                            for (j in 3 downTo 0) {
                                if (occupied[j][i]) {
                                    slideRight(j, i)
                                }
                            }
                        }
                    } else if (e1.y - e2.y > threshold) { //向上滑
                        // Rows run from the top, so upper tiles settle before lower ones. Here i
                        // is the row, matching slideUp(row, col).
                        for (i in 0..3) {
                            for (j in 0..3) {
                                if (occupied[i][j]) {
                                    slideUp(i, j)
                                }
                            }
                        }
                    } else if (e2.y - e1.y > threshold) { //向下滑
                        // Rows run from the bottom, so tiles nearest the bottom edge settle first.
                        for (i in 3 downTo 0) {
                            for (j in 0..3) {
                                if (occupied[i][j]) {
                                    slideDown(i, j)
                                }
                            }
                        }
                    } else {
                        // Neither axis reached the threshold, so no tile moves and none is
                        // spawned.
                        return false
                    }
                    // Runs after every accepted fling, even one that moved nothing, so a blocked
                    // direction still adds a tile while any cell is empty.
                    spawnTile()
                    return true
                }
            })
    }

    /**
     * Picks a random empty cell and places a 2 or a 4 there. When all 16 cells are occupied and no
     * two neighbouring tiles are equal, it shows the game-over dialog instead, whose confirm button
     * restarts through initData.
     */
    private fun spawnTile() {
        // Counts occupied cells from the occupied grid. A value of 16 means the board is full.
        val occupiedCount = countOccupied()
        // nextInt(4) gives 0 to 3, so 0 and 1 show a 2 and 2 and 3 show a 4, each half the time.
        var randomNumber: Int = Random().nextInt(4) //randomNumber是产生随机数的变量 ,如果小于2那么方格种显示2，大于则显示4
        var i = Random().nextInt(4) //i是所产生随机数的行数 i=0,i=1,i=2,i=3
        var j = Random().nextInt(4) //j是所产生随机数的列数  j=0,j=1,j=2,j=3
        // Below 16 a tile is always placed. At 16 the game ends only when canMerge finds no equal
        // neighbours; otherwise nothing happens until a fling frees a cell.
        if (occupiedCount != 16) {
            // Retries random cells until an empty one turns up. The loop ends only because the
            // count check above guarantees at least one false cell.
            while (occupied[i][j]) {
                i = Random().nextInt(4)
                j = Random().nextInt(4)
            }
            val textView = view?.findViewById<TextView>(tileIds[i][j])!!
            occupied[i][j] = true
            if (randomNumber < 2) {
                textView.text = "2"
            } else {
                textView.text = "4"
            }
            textView.setBackgroundResource(ResR.drawable.tile_default)//初始化数字方块
            //                     新产生的数字方块自身的动画效果，类似于弹出效果
            val animSpawn =
                AnimationUtils.loadAnimation(context, ResR.anim.anim_spawn)
            // A fresh spawn animation is loaded for each new tile, unlike the shared
            // slideAnimation that merges restart.
            textView.setAnimation(animSpawn)
            textView.startAnimation(animSpawn)
        } else if (!canMerge()) {

            // Confirming the dialog calls initData, which clears the board, the score and the
            // occupied grid.
            RewardDialog.Builder(mActivity!!).setOnItemClickListener(
                object : RewardDialog.Builder.OnItemClickListener {
                    override fun onAgreeClick() {
                        initData()
                    }
                }).setContent("游戏结束", "点击重新开始").show()
        }
    }

    /**
     * Moves the tile at (row, col) down at most three steps. Here downTile names the cell one
     * row below the current one.
     */
    private fun slideDown(row: Int, col: Int) {
        // The k and p loops give four passes, and p == col holds once in each. currentRow < 3
        // stops the walk at the bottom row, and each pass moves the tile one row down.
        var currentRow = row // 初始化 curr 变量
        for (k in 0..3) {
            for (p in 0..3) {
                if (p == col && currentRow < 3) {
                    val downTile = view?.findViewById<TextView>(tileIds[currentRow + 1][col])!!
                    val currentTile = view?.findViewById<TextView>(tileIds[currentRow][col])!!
                    // Merges only into an equal tile that has not merged in this fling. The merge
                    // ends the walk, so a tile merges at most once per fling.
                    if (!TextUtils.isEmpty(downTile.text) && downTile.text.toString() == currentTile.text.toString() && !merged[currentRow + 1][col]) {
                        val downTileNum = parseTileValue(downTile.text.toString())
                        // Doubles the shared value: two 8s give 16.
                        downTile.text = (downTileNum + downTileNum).toString()
                        currentTile.text = ""
                        downTile.startAnimation(slideAnimation)
                        currentTile.setBackgroundResource(ResR.drawable.tile_empty)
                        merged[currentRow + 1][col] = true
                        // occupied must stay in step with whether each TextView has text, because
                        // spawnTile and countOccupied read only occupied.
                        occupied[currentRow + 1][col] = true
                        occupied[currentRow][col] = false
                        updateTileColors(downTile, currentTile)
                        // addScore reads the doubled text, so it must run after the assignment
                        // above.
                        addScore(downTile)
                        return
                    } else if (TextUtils.isEmpty(downTile.text)) {
                        occupied[currentRow + 1][col] = true
                        occupied[currentRow][col] = false
                        downTile.text = currentTile.text.toString()
                        currentTile.text = ""
                        currentTile.setBackgroundResource(ResR.drawable.tile_empty)
                        updateTileColors(downTile, currentTile)
                    } else {
                        // Blocked by a different tile, or by an equal one that already merged in
                        // this fling.
                        return
                    }
                    currentRow++
                }
            }
        }
    }

    /**
     * Walks the tile at (row, col) leftward one cell at a time, stepping into empty cells and
     * stopping at the first tile it meets, which it merges into when equal and not yet merged in
     * this fling. For example, row "2 _ 2 _" with col 2 gives "4 _ _ _".
     */
    private fun slideLeft(row: Int, col: Int) {
        // Only the p equal to row passes, so the body runs once. A tile in column 0 is already at
        // the edge and is skipped.
        for (p in 0..3) {
            if (row == p && col != 0) {
                var j = col
                while (j >= 1) {
                    val leftTile = view?.findViewById<TextView>(tileIds[row][j - 1])!!
                    val currentTile = view?.findViewById<TextView>(tileIds[row][j])!!
                    // For the row 2 2 4 _, column 1 merges into column 0, giving 4 _ 4 _ and
                    // marking column 0. Column 2 then slides to column 1 and stops beside that 4,
                    // giving 4 4 _ _ rather than 8.
                    if (leftTile.text.toString() != "" && leftTile.text.toString() == currentTile.text.toString() && !merged[row][j - 1]) {
                        val leftNum = parseTileValue(leftTile.text.toString())
                        leftTile.text = (leftNum + leftNum).toString()
                        leftTile.startAnimation(slideAnimation)
                        currentTile.text = ""
                        currentTile.setBackgroundResource(ResR.drawable.tile_empty)
                        occupied[row][j - 1] = true
                        occupied[row][j] = false
                        merged[row][j - 1] = true
                        updateTileColors(leftTile, currentTile)
                        addScore(leftTile)
                        return
                    } else if (leftTile.text.toString() == "") {
                        occupied[row][j - 1] = true
                        occupied[row][j] = false
                        leftTile.text = currentTile.text
                        currentTile.text = ""
                        currentTile.setBackgroundResource(ResR.drawable.tile_empty)
                        updateTileColors(leftTile, currentTile)
                    } else {
                        return
                    }
                    j--
                }
            }
        }
    }

    /**
     * Mirror of slideLeft toward column 3: the tile walks right through empty cells and merges
     * once into an equal, unmerged tile. For the row _ 2 _ 2, column 3 stays put, and column 1
     * moves to column 2 and then merges into column 3, giving _ _ _ 4.
     */
    private fun slideRight(row: Int, col: Int) {
        for (p in 0..3) {
            if (row == p && col != 3) {
                var j = col
                while (j < 3) {
                    val rightTile = view?.findViewById<TextView>(tileIds[row][j + 1])!!
                    val currentTile = view?.findViewById<TextView>(tileIds[row][j])!!
                    if (rightTile.text.toString() != "" && rightTile.text.toString() == currentTile.text.toString() && !merged[row][j + 1]) {
                        val rightTileNum = parseTileValue(rightTile.text.toString())
                        rightTile.text = (rightTileNum + rightTileNum).toString()
                        currentTile.text = ""
                        rightTile.startAnimation(slideAnimation)
                        currentTile.setBackgroundResource(ResR.drawable.tile_empty)
                        occupied[row][j + 1] = true
                        occupied[row][j] = false
                        merged[row][j + 1] = true
                        updateTileColors(rightTile, currentTile)
                        addScore(rightTile)
                        return
                    } else if (rightTile.text.toString() == "") {
                        occupied[row][j + 1] = true
                        occupied[row][j] = false
                        rightTile.text = currentTile.text
                        currentTile.text = ""
                        currentTile.setBackgroundResource(ResR.drawable.tile_empty)
                        updateTileColors(rightTile, currentTile)
                    } else {
                        return
                    }
                    j++
                }
            }
        }
    }

    /**
     * Mirror of slideDown toward row 0. currentRow != 0 stops the walk at the top row, and each
     * pass moves the tile one row up.
     */
    private fun slideUp(row: Int, col: Int) {
        var currentRow = row // 初始化 curr 变量
        for (k in 0..3) {
            for (p in 0..3) {
                if (p == col && currentRow != 0) {
                    val upTile = view?.findViewById<TextView>(tileIds[currentRow - 1][col])!!
                    val currentTile = view?.findViewById<TextView>(tileIds[currentRow][col])!!
                    if (!TextUtils.isEmpty(upTile.text) && upTile.text.toString() == currentTile.text.toString() && !merged[currentRow - 1][col]) {
                        val upTileNum = parseTileValue(upTile.text.toString())
                        upTile.text = (upTileNum + upTileNum).toString()
                        currentTile.text = ""
                        upTile.startAnimation(slideAnimation)
                        currentTile.setBackgroundResource(ResR.drawable.tile_empty)
                        merged[currentRow - 1][col] = true
                        occupied[currentRow - 1][col] = true
                        occupied[currentRow][col] = false
                        updateTileColors(upTile, currentTile)
                        addScore(upTile)
                        return
                    } else if (TextUtils.isEmpty(upTile.text)) {
                        occupied[currentRow - 1][col] = true
                        occupied[currentRow][col] = false
                        upTile.text = currentTile.text.toString()
                        currentTile.text = ""
                        currentTile.setBackgroundResource(ResR.drawable.tile_empty)
                        updateTileColors(upTile, currentTile)
                    } else {
                        return
                    }
                    currentRow--
                }
            }
        }
    }

    /**
     * Any non-empty text of up to 10 characters sets the size to 5. An emptied tile matches no
     * branch and keeps the tile_empty background its caller set. Values above 2048 keep their
     * previous background.
     */
    private fun updateTileColors(targetTile: TextView, currentTile: TextView) {
        if (targetTile.text.toString().length in 1..10) {
            // setTextSize with a plain float uses scaled pixels, so each moved or merged tile ends
            // at 5sp.
            targetTile.textSize = 5f
        }
        when (targetTile.text.toString()) {
            "2" -> {
                targetTile.setBackgroundResource(ResR.drawable.tile_2)
            }
            "4" -> {
                targetTile.setBackgroundResource(ResR.drawable.tile_4)
            }
            "8", "16", "32", "64", "128", "256", "512", "1024", "2048" -> {
                targetTile.setBackgroundResource(ResR.drawable.tile_default)
            }
        }
        // Every shown caller clears currentTile before calling, so this match finds nothing for
        // them and the tile_empty background set earlier stays.
        when (currentTile.text.toString()) {
            "2" -> {
                currentTile.setBackgroundResource(ResR.drawable.tile_2)
            }
            "4" -> {
                currentTile.setBackgroundResource(ResR.drawable.tile_4)
            }
            "8", "16", "32", "64", "128", "256", "512", "1024", "2048" -> {
                currentTile.setBackgroundResource(ResR.drawable.tile_default)
            }
        }
    }

    /**
     * Adds the value shown on the merged tile, so merging two 32s adds 64. Texts outside 2 to 2048
     * add nothing, but the display and the best-score check still run.
     */
    private fun addScore(mergedTile: TextView) {
        when (mergedTile.text.toString()) {
            "2" -> {
                score += 2
            }
            "4" -> {
                score += 4
            }
            "8" -> {
                score += 8
            }
            "16" -> {
                score += 16
            }
            "32" -> {
                score += 32
            }
            "64" -> {
                score += 64
            }
            "128" -> {
                score += 128
            }
            "256" -> {
                score += 256
            }
            "512" -> {
                score += 512
            }
            "1024" -> {
                score += 1024
            }
            "2048" -> {
                score += 2048
            }
            else -> {

            }
        }
        scoreView!!.text = score.toString()
        // Compares with the stored value rather than with bestScoreView. Both strings must parse
        // as an Int, or parseTileValue throws.
        if (parseTileValue(scoreView!!.text.toString()) > parseTileValue(
                preferences!!.getString(
                    "BestScore",
                    "0"
                )
            )
        ) {
            editor!!.putString("BestScore", score.toString())
            // commit writes synchronously, so a restart from the dialog reads the new best through
            // getString.
            editor!!.commit()
            bestScoreView!!.text = "$score"
        }
    }

    /** Whether two neighbouring tiles are equal, so a fling can still merge them. */
    private fun canMerge(): Boolean {
        // spawnTile calls this only when countOccupied is 16. Comparing each cell with the one to
        // its right and the one below covers every neighbouring pair once.
        for (row in 0..3) {
            for (col in 0..3) {
                val text = view?.findViewById<TextView>(tileIds[row][col])!!.text.toString()
                if (col < 3 && text == view?.findViewById<TextView>(tileIds[row][col + 1])!!.text.toString()) return true
                if (row < 3 && text == view?.findViewById<TextView>(tileIds[row + 1][col])!!.text.toString()) return true
            }
        }
        return false
    }

    /**
     * Counts from the grid, not the views, so it is only as accurate as the slide methods keep
     * occupied.
     */
    private fun countOccupied(): Int {
        var occupiedCount = 0
        for (row in occupied) {
            for (cell in row) {
                if (cell) {
                    occupiedCount++
                }
            }
        }
        return occupiedCount
    }

    /**
     * A null value throws at the !!, and text that is not a decimal Int throws
     * NumberFormatException.
     */
    private fun parseTileValue(value: String?): Int {
        return value!!.toInt()
    }
}
