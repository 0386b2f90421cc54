package unnamed

/** A page of a sheet whose title its parent can read. */
interface TitleHolder {
    val title: String
}
