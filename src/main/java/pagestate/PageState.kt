package pagestate

import androidx.annotation.LayoutRes

/**
 * One state page of a screen (loading, error, empty) drawn over its content; the content state
 * has no layout and shows the content itself. Pages are told apart by their class.
 */
abstract class PageState(@LayoutRes val layoutId: Int, val retryOnClick: Boolean)
