package com.elravo.pddact

/**
 * The reward promotion's shared state that other pages read and reset: the amounts given, by step, and
 * the rewards of the current loop.
 */
class RewardActivity {
    companion object {
        /**
         * Fixed at four slots, all 0.0 until written. An index outside 0..3 throws.
         */
        @JvmField
        val amountHistory = DoubleArray(4)

        private var rewardMap: HashMap<String, Any> = HashMap()

        /**
         * Keeps the caller's own map instance rather than a copy.
         */
        fun setRewardMap(map: HashMap<String, Any>) {
            rewardMap = map
        }
    }
}
