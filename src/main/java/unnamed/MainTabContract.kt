package unnamed

/** The main screen's presenter: it loads the tabs and hands them to its [MainTabView]. */
interface MainTabContract
