package unnamed

/** The modifier chain of a composable. */
typealias Modifier = UiModifier
