package logging

/** The app's log trees; none is planted before privacy consent. */
object Timber {
    val trees = ArrayList<Tree>()

    fun plant(tree: Tree) {
        trees.add(tree)
    }

    open class Tree

    /** The tree for logcat. */
    class DebugTree : Tree()
}
