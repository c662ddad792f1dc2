package unnamed

/** The layout params of the custom-theme list (its height is fitted in ThemeFragment). */
typealias ListLayoutParams = android.view.ViewGroup.LayoutParams
