package com.midaza.shortvideo.greathit

import java.io.Serializable

/**
 * One song of the practice list and the guess-the-song quiz. answer is the right option's text;
 * the option the user chose is kept apart, in chosenOption (0 none yet, 1 the first option, 2 the
 * second). isPlay tells whether its audio is playing.
 */
class VideoBean : Serializable {
    /**
     * Defaults stand for any field the JSON leaves out.
     */
    var id: Int = 0
    var title: String = ""
    var songValue: String = ""
    var sourceUrl: String = ""
    var options: String = ""
    var answer: String = ""
    var isPlay: Boolean = false
    /**
     * 0 until the user picks an option, then 1 or 2.
     */
    var chosenOption: Int = 0
}
