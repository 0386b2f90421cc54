package unnamed

import air.com.musclemotion.ui.search.SearchFragment

/** A tap on a letter of the alphabet index: the results scroll to it. */
class LetterClickCallback(private val fragment: SearchFragment) : (String) -> Unit {
    override fun invoke(letter: String) = SearchFragment.scrollToLetter(fragment, letter)
}
